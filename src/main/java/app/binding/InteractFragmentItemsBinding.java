/*
 * Binds the interact_fragment_items layout. inflate builds the view tree, and bind finds a
 * LoadMoreListView, a SmartRefreshLayout, a TextView and a LinearLayout by id and returns them
 * with the root RelativeLayout. A failed lookup throws a NullPointerException naming the missing
 * id, so a returned binding has every field non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.LoadMoreListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class InteractFragmentItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadMoreListView interactListview;

  @NonNull
  public final SmartRefreshLayout interactSmartRefreshLayout;

  @NonNull
  public final TextView interactTvNothing;

  @NonNull
  public final LinearLayout nothingFace;

  private InteractFragmentItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadMoreListView interactListview,
      @NonNull SmartRefreshLayout interactSmartRefreshLayout, @NonNull TextView interactTvNothing,
      @NonNull LinearLayout nothingFace) {
    this.rootView = rootView;
    this.interactListview = interactListview;
    this.interactSmartRefreshLayout = interactSmartRefreshLayout;
    this.interactTvNothing = interactTvNothing;
    this.nothingFace = nothingFace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InteractFragmentItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root comes back detached, without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteractFragmentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps one path for both cases, but
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.interact_fragment_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteractFragmentItemsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message.
    int id;
    missingId: {
      // The four lookups run in field order and stop at the first null. With interact_tv_nothing
      // and nothing_face both missing, only interact_tv_nothing is reported.
      id = R.id.interact_listview;
      LoadMoreListView interactListview = ViewBindings.findChildViewById(rootView, id);
      if (interactListview == null) {
        break missingId;
      }

      id = R.id.interact_SmartRefreshLayout;
      SmartRefreshLayout interactSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (interactSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.interact_tv_nothing;
      TextView interactTvNothing = ViewBindings.findChildViewById(rootView, id);
      if (interactTvNothing == null) {
        break missingId;
      }

      id = R.id.nothing_face;
      LinearLayout nothingFace = ViewBindings.findChildViewById(rootView, id);
      if (nothingFace == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four children are found, so a wrong root
      // type is reported last.
      return new InteractFragmentItemsBinding((RelativeLayout) rootView, interactListview,
          interactSmartRefreshLayout, interactTvNothing, nothingFace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
