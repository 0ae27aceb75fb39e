package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;

import o0.c_2;
import o0.d_2;

/**
 * Binding for item_question_submit with a RelativeLayout root. submitLayout is that root, not a
 * separate child.
 */
public final class QuestionSubmitBinding implements c_2 {
  @a.i0_2
  private final RelativeLayout rootView;

  @a.i0_2
  public final TextView submitButton;

  @a.i0_2
  public final View submitLine;

  @a.i0_2
  public final TextView submitNum;

  @a.i0_2
  public final RelativeLayout submitLayout;

  @a.i0_2
  public final TextView submitSize;

  @a.i0_2
  public final TextView submitTip;

  private QuestionSubmitBinding(@a.i0_2 RelativeLayout rootView,
      @a.i0_2 TextView submitButton, @a.i0_2 View submitLine, @a.i0_2 TextView submitNum,
      @a.i0_2 RelativeLayout submitLayout, @a.i0_2 TextView submitSize,
      @a.i0_2 TextView submitTip) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.submitLine = submitLine;
    this.submitNum = submitNum;
    this.submitLayout = submitLayout;
    this.submitSize = submitSize;
    this.submitTip = submitTip;
  }

  @Override
  @a.i0_2
  public RelativeLayout c() {
    return rootView;
  }

  @a.i0_2
  public static QuestionSubmitBinding inflate(@a.i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a.i0_2
  public static QuestionSubmitBinding inflate(@a.i0_2 LayoutInflater inflater,
      @a.j0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item root rather than the parent, while keeping the parent's
    // layout params.
    View root = inflater.inflate(R.layout.item_question_submit, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a.i0_2
  public static QuestionSubmitBinding bind(@a.i0_2 View rootView) {
    // A missing required view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.submit_button;
      TextView submitButton = (TextView) d_2.a(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.submit_line;
      // Kept as a plain View with no cast, so submit_line may be any view type in the layout.
      View submitLine = d_2.a(rootView, id);
      if (submitLine == null) {
        break missingId;
      }

      id = R.id.submit_num;
      TextView submitNum = (TextView) d_2.a(rootView, id);
      if (submitNum == null) {
        break missingId;
      }

      // This is the root cast and cannot be missing. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout submitLayout = (RelativeLayout) rootView;

      id = R.id.submit_size;
      TextView submitSize = (TextView) d_2.a(rootView, id);
      if (submitSize == null) {
        break missingId;
      }

      id = R.id.submit_tip;
      TextView submitTip = (TextView) d_2.a(rootView, id);
      if (submitTip == null) {
        break missingId;
      }

      return new QuestionSubmitBinding((RelativeLayout) rootView, submitButton, submitLine,
          submitNum, submitLayout, submitSize, submitTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
