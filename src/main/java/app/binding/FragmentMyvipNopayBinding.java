/*
 * Binds the fragment_myvip_nopay layout. inflate builds the tree, and bind finds a FontTextView, a
 * SmartRefreshLayout and a ProgressWebView by id and holds them beside the root ConstraintLayout.
 * Every lookup is required: the first one that comes back null ends bind with a
 * NullPointerException that names its resource id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.ProgressWebView;
import com.pelrolio.library.widgets.FontTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyvipNopayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView myVipNopayBuyNow;

  /**
   * This is not the root view. It is a child found by the my_vip_nopay_root id, while getRoot
   * returns the ConstraintLayout.
   */
  @NonNull
  public final SmartRefreshLayout myVipNopayRoot;

  @NonNull
  public final ProgressWebView myVipNopayWebView;

  private FragmentMyvipNopayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView myVipNopayBuyNow, @NonNull SmartRefreshLayout myVipNopayRoot,
      @NonNull ProgressWebView myVipNopayWebView) {
    this.rootView = rootView;
    this.myVipNopayBuyNow = myVipNopayBuyNow;
    this.myVipNopayRoot = myVipNopayRoot;
    this.myVipNopayWebView = myVipNopayWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyvipNopayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyvipNopayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view joins parent solely through the addView below,
    // which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_myvip_nopay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyvipNopayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message.
    int id;
    missingId: {
      // Order matters for the error: if all three children are absent, the message names
      // my_vip_nopay_buyNow, because the search stops there.
      id = R.id.my_vip_nopay_buyNow;
      FontTextView myVipNopayBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (myVipNopayBuyNow == null) {
        break missingId;
      }

      id = R.id.my_vip_nopay_root;
      SmartRefreshLayout myVipNopayRoot = ViewBindings.findChildViewById(rootView, id);
      if (myVipNopayRoot == null) {
        break missingId;
      }

      id = R.id.my_vip_nopay_webView;
      ProgressWebView myVipNopayWebView = ViewBindings.findChildViewById(rootView, id);
      if (myVipNopayWebView == null) {
        break missingId;
      }

      // The root cast happens last, so a non-ConstraintLayout root throws ClassCastException only
      // after all three children were found.
      return new FragmentMyvipNopayBinding((ConstraintLayout) rootView, myVipNopayBuyNow,
          myVipNopayRoot, myVipNopayWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
