package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrolio.judicature.exam.R;

import a.i0_2;
import a.j0_2;
import o0.c_2;
import o0.d_2;

/**
 * Holds the views of R.layout.item_error_question_child. Only bind builds it, after all lookups
 * succeed.
 */
public final class ItemErrorQuestionChildBinding implements c_2 {
  @i0_2
  private final ConstraintLayout rootView;

  @i0_2
  public final TextView content;

  @i0_2
  public final CheckBox itemChecked;

  @i0_2
  public final ConstraintLayout itemLayout;

  @i0_2
  public final TextView itemQtNumText;

  @i0_2
  public final TextView size;

  private ItemErrorQuestionChildBinding(@i0_2 ConstraintLayout rootView,
      @i0_2 TextView content, @i0_2 CheckBox itemChecked, @i0_2 ConstraintLayout itemLayout,
      @i0_2 TextView itemQtNumText, @i0_2 TextView size) {
    this.rootView = rootView;
    this.content = content;
    this.itemChecked = itemChecked;
    this.itemLayout = itemLayout;
    this.itemQtNumText = itemQtNumText;
    this.size = size;
  }

  // Returns the root view of the layout.
  @Override
  @i0_2
  public ConstraintLayout c() {
    return rootView;
  }

  @i0_2
  public static ItemErrorQuestionChildBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static ItemErrorQuestionChildBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the layout root, not parent, is returned for bind.
    View root = inflater.inflate(R.layout.item_error_question_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static ItemErrorQuestionChildBinding bind(@i0_2 View rootView) {
    int id;
    // id keeps the last ID tried, so a break reports the first missing view.
    missingId: {
      id = R.id.content;
      TextView content = (TextView) d_2.a(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.item_checked;
      CheckBox itemChecked = (CheckBox) d_2.a(rootView, id);
      if (itemChecked == null) {
        break missingId;
      }

      // itemLayout is the root itself, so it needs no null check. This cast throws
      // ClassCastException if the root is not a ConstraintLayout, after the first two lookups but
      // before the last two.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.item_qtNum_text;
      TextView itemQtNumText = (TextView) d_2.a(rootView, id);
      if (itemQtNumText == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = (TextView) d_2.a(rootView, id);
      if (size == null) {
        break missingId;
      }

      return new ItemErrorQuestionChildBinding((ConstraintLayout) rootView, content, itemChecked,
          itemLayout, itemQtNumText, size);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
