/*
 * Exposes the views of R.layout.item_objective_list: a RelativeLayout root with a LinearLayout, a
 * plain View and three text views, one of them a FontTextView. inflate builds the hierarchy and
 * delegates to bind. bind looks up each child by ID and either returns a fully populated binding
 * or throws NullPointerException naming the first ID it could not find.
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
import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.FontTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemObjectiveListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed only as View, so callers get just the View methods unless they cast.
   */
  @NonNull
  public final View topTag;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView remarkText;

  /**
   * Declared as FontTextView, and the generic lookup infers that type, so a view of another class
   * under tv_title fails with ClassCastException at the assignment.
   */
  @NonNull
  public final FontTextView titleText;

  private ItemObjectiveListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull View topTag, @NonNull TextView progressText,
      @NonNull TextView remarkText, @NonNull FontTextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.topTag = topTag;
    this.progressText = progressText;
    this.remarkText = remarkText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObjectiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout attributes are not turned into layout params
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemObjectiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_objective_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObjectiveListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ll_root;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.top_tag;
      View topTag = ViewBindings.findChildViewById(rootView, id);
      if (topTag == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemObjectiveListBinding((RelativeLayout) rootView, contentLayout, topTag,
          progressText, remarkText, titleText);
    }
    // Reached only through a break, with id left at the lookup that failed. For example, if
    // tv_remark is absent, id equals R.id.tv_remark and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
