/*
 * Binds the item_question_state layout to typed fields: ten children of a RelativeLayout root,
 * including text views, two AppCompatImageViews, a plain View and an inner ConstraintLayout. The
 * inflate methods build the tree and pass it to bind. bind looks up each ID in a fixed order,
 * builds the binding only when all ten are found, and otherwise throws naming the first missing
 * ID. getRoot returns the top RelativeLayout, which differs from the public root field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemQuestionStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView index;

  /**
   * Held as a plain View, so any view type in the layout under iqs_lines is accepted without a
   * cast failure.
   */
  @NonNull
  public final View lines;

  @NonNull
  public final TextView mark;

  @NonNull
  public final AppCompatImageView query;

  /**
   * An inner ConstraintLayout found by iqs_root, not the top RelativeLayout; code that needs the
   * item's outermost view must use getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout sourceLayout;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView sum;

  @NonNull
  public final TextView type;

  @NonNull
  public final AppCompatImageView typeImg;

  /**
   * Takes the top view plus ten children in the same order bind finds them, so a new child means
   * adding a field, a parameter, an assignment and a lookup together.
   */
  private ItemQuestionStateBinding(@NonNull RelativeLayout rootView, @NonNull FontTextView index,
      @NonNull View lines, @NonNull TextView mark, @NonNull AppCompatImageView query,
      @NonNull ConstraintLayout root, @NonNull LinearLayout sourceLayout,
      @NonNull TextView sourceText, @NonNull TextView sum, @NonNull TextView type,
      @NonNull AppCompatImageView typeImg) {
    this.rootView = rootView;
    this.index = index;
    this.lines = lines;
    this.mark = mark;
    this.query = query;
    this.root = root;
    this.sourceLayout = sourceLayout;
    this.sourceText = sourceText;
    this.sum = sum;
    this.type = type;
    this.typeImg = typeImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true a non-null parent is needed, since addView is called on it.
    View root = inflater.inflate(R.layout.item_question_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionStateBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checks run from iqs_index through iqs_type_img in this order; each one that fails stops
      // the rest, so only one missing ID is reported even if several are gone.
      id = R.id.iqs_index;
      FontTextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.iqs_lines;
      View lines = ViewBindings.findChildViewById(rootView, id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.iqs_mark;
      TextView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.iqs_query;
      AppCompatImageView query = ViewBindings.findChildViewById(rootView, id);
      if (query == null) {
        break missingId;
      }

      id = R.id.iqs_root;
      // The lookup only searches descendants, so it cannot return the top RelativeLayout even
      // though the ID names a root.
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.iqs_source_layout;
      LinearLayout sourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (sourceLayout == null) {
        break missingId;
      }

      id = R.id.iqs_source_text;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.iqs_sum;
      TextView sum = ViewBindings.findChildViewById(rootView, id);
      if (sum == null) {
        break missingId;
      }

      id = R.id.iqs_type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.iqs_type_img;
      AppCompatImageView typeImg = ViewBindings.findChildViewById(rootView, id);
      if (typeImg == null) {
        break missingId;
      }

      // The top view is cast only after all ten lookups pass; a different top view type then
      // throws ClassCastException.
      return new ItemQuestionStateBinding((RelativeLayout) rootView, index, lines, mark, query,
          root, sourceLayout, sourceText, sum, type, typeImg);
    }
    // For example, if iqs_sum is missing, the earlier seven checks have passed and the message
    // ends in ":id/iqs_sum".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
