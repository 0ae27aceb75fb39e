/*
 * Holds typed references to the two views of the item_answer_sheet layout, a text view and a
 * TriangleView under a RelativeLayout root. inflate builds the tree and passes its root to bind.
 * bind returns a binding only when both views are found, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.TriangleView;

public final class AnswerSheetItemBinding implements ViewBinding {

  @NonNull

  private final RelativeLayout rootView;

  @NonNull

  public final TextView itemSheetText;

  /**
   * Bound from R.id.tv_mark; the generic lookup casts to TriangleView on assignment, so a view of
   * another type under that id throws ClassCastException.
   */
  @NonNull

  public final TriangleView markTriangle;

  private AnswerSheetItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemSheetText, @NonNull TriangleView markTriangle) {
    this.rootView = rootView;
    this.itemSheetText = itemSheetText;
    this.markTriangle = markTriangle;
  }

  @Override

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, never by the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_answer_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerSheetItemBinding bind(@NonNull View rootView) {
    // Unlike binders that set id up front, this one assigns it only inside each failing branch;
    // every break is preceded by an assignment, so id is definitely set before the throw.
    int id;
    missingId: {
      TextView itemSheetText = ViewBindings.findChildViewById(rootView, R.id.tv_item_sheet);
      if (itemSheetText == null) {
        id = R.id.tv_item_sheet;
        break missingId;
      }

      TriangleView markTriangle = ViewBindings.findChildViewById(rootView, R.id.tv_mark);
      if (markTriangle == null) {
        id = R.id.tv_mark;
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new AnswerSheetItemBinding((RelativeLayout) rootView, itemSheetText, markTriangle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
