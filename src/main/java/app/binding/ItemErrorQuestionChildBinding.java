/*
 * Wraps one inflated error-question list item, rooted at a ConstraintLayout, in an object with
 * typed references to its views. inflate builds the tree and hands it to bind, which finds four
 * children by id and reuses the root as itemLayout, throwing on the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrolio.judicature.exam.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemErrorQuestionChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final CheckBox itemChecked;

  /**
   * Same object as rootView: bind casts the root rather than looking for an item_layout id.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView itemQtNumText;

  @NonNull
  public final TextView size;

  private ItemErrorQuestionChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull CheckBox itemChecked, @NonNull ConstraintLayout itemLayout,
      @NonNull TextView itemQtNumText, @NonNull TextView size) {
    this.rootView = rootView;
    this.content = content;
    this.itemChecked = itemChecked;
    this.itemLayout = itemLayout;
    this.itemQtNumText = itemQtNumText;
    this.size = size;
  }

  // Returns the root view of the layout.
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrorQuestionChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrorQuestionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the item's own root; parent only supplies layout params unless
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_error_question_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorQuestionChildBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that after a break it names the first absent view, such as
    // R.id.size if only that one is missing.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.item_checked;
      CheckBox itemChecked = ViewBindings.findChildViewById(rootView, id);
      if (itemChecked == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after content and item_checked are found; a missing one of those
      // is reported first.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.item_qtNum_text;
      TextView itemQtNumText = ViewBindings.findChildViewById(rootView, id);
      if (itemQtNumText == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      return new ItemErrorQuestionChildBinding((ConstraintLayout) rootView, content, itemChecked,
          itemLayout, itemQtNumText, size);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
