/*
 * Binds the layout paper_list_head_view_layout and exposes its two required TextViews as final
 * fields. inflate builds the tree and passes the root to bind. bind looks up tv_continue, then
 * tv_title, and returns a binding only if both exist; otherwise it throws an exception naming the
 * first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaperListHeadViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled by bind from the child with id tv_continue, searched under the root.
   */
  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind once both children are found.
   */
  private PaperListHeadViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContinue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContinue = tvContinue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperListHeadViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperListHeadViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the root; the next step
    // attaches it when asked.
    View root = inflater.inflate(R.layout.paper_list_head_view_layout, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperListHeadViewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // tv_continue is checked first, so if both ids are absent the message names tv_continue.
      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown
      // here.
      return new PaperListHeadViewLayoutBinding((LinearLayout) rootView, tvContinue, tvTitle);
    }
    // Converts the failed id to its resource name, package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
