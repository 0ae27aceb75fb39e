/*
 * Binds the fragment_ztss layout: a LinearLayout root, one RecyclerView and three text views under
 * the ids tv_mn, tv_zt and tv_zx. inflate builds the tree and passes it to bind, which looks up
 * the four children in a fixed order. The first one it cannot find stops bind with a
 * NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZtssBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is held; setting its adapter and layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMn;

  @NonNull
  public final TextView tvZt;

  @NonNull
  public final TextView tvZx;

  /**
   * Called only from bind, after all four lookups have succeeded.
   */
  private ZtssBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvMn, @NonNull TextView tvZt, @NonNull TextView tvZx) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvMn = tvMn;
    this.tvZt = tvZt;
    this.tvZx = tvZx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZtssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZtssBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from that
    // parent; attaching happens only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_ztss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZtssBinding bind(@NonNull View rootView) {
    // The lookup order is recyclerView, tv_mn, tv_zt, tv_zx; if tv_zt and tv_zx are both absent,
    // only tv_zt is reported.
    int id = R.id.recyclerView;
    missingId: {
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_mn;
      TextView tvMn = ViewBindings.findChildViewById(rootView, id);
      if (tvMn == null) {
        break missingId;
      }

      id = R.id.tv_zt;
      TextView tvZt = ViewBindings.findChildViewById(rootView, id);
      if (tvZt == null) {
        break missingId;
      }

      id = R.id.tv_zx;
      TextView tvZx = ViewBindings.findChildViewById(rootView, id);
      if (tvZx == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all four checks, so a root of another type fails only
      // here, with ClassCastException.
      return new ZtssBinding((LinearLayout) rootView, recyclerView, tvMn, tvZt, tvZx);
    }
    // At this point id holds the lookup that returned null, and getResourceName turns it into the
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
