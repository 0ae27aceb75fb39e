/*
 * Wraps the past paper list group item layout: an ImageView and three TextViews under a
 * LinearLayout root. inflate builds the tree from the layout resource and passes the root to bind.
 * bind finds the four children and returns a binding. It fails with the resource name of the first
 * child it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

public final class PastPaperListGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * The three TextView parameters (line, description, title) share a type, so an argument swap
   * compiles but binds the wrong views.
   */
  private PastPaperListGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull TextView line, @NonNull TextView description,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.line = line;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PastPaperListGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PastPaperListGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.past_paper_list_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PastPaperListGroupItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run icon, line, description, title. The first missing one stops the search.
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The description field is filled from the ID tv_parent_expandable_des, and the title from
      // tv_parent_expandable_title.
      id = R.id.tv_parent_expandable_des;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tv_parent_expandable_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A different root type throws ClassCastException rather
      // than the missing-view exception.
      return new PastPaperListGroupItemBinding((LinearLayout) rootView, icon, line, description,
          title);
    }
    // The ID left in id after the break names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
