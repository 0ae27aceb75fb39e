/*
 * Binds item_question_submit, a RelativeLayout root with four TextViews and a plain View. bind
 * resolves five child IDs in a fixed order and exposes the root a second time as submitLayout. If
 * any ID is absent it throws, naming that ID, so a returned binding has no null fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuestionSubmitBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final TextView submitButton;

  /**
   * Typed as View, so any widget class with ID submit_line is accepted.
   */
  @androidx.annotation.NonNull
  public final View submitLine;

  @androidx.annotation.NonNull
  public final TextView submitNum;

  /**
   * Same object as rootView, taken from a cast of the root rather than by ID lookup.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout submitLayout;

  @androidx.annotation.NonNull
  public final TextView submitSize;

  @androidx.annotation.NonNull
  public final TextView submitTip;

  private QuestionSubmitBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull TextView submitButton, @androidx.annotation.NonNull View submitLine, @androidx.annotation.NonNull TextView submitNum,
      @androidx.annotation.NonNull RelativeLayout submitLayout, @androidx.annotation.NonNull TextView submitSize,
      @androidx.annotation.NonNull TextView submitTip) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.submitLine = submitLine;
    this.submitNum = submitNum;
    this.submitLayout = submitLayout;
    this.submitSize = submitSize;
    this.submitTip = submitTip;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that is also held in submitLayout.
    return rootView;
  }

  @androidx.annotation.NonNull
  public static QuestionSubmitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static QuestionSubmitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. addView then attaches it only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_question_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static QuestionSubmitBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing required view breaks out to report its resource name.
    int id;
    // Each step sets id before its lookup so that, on a break, id names the view that failed.
    missingId: {
      id = R.id.submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.submit_line;
      View submitLine = ViewBindings.findChildViewById(rootView, id);
      if (submitLine == null) {
        break missingId;
      }

      id = R.id.submit_num;
      TextView submitNum = ViewBindings.findChildViewById(rootView, id);
      if (submitNum == null) {
        break missingId;
      }

      // The root is cast after three lookups. A non-RelativeLayout root gets past submit_button,
      // submit_line and submit_num, then throws ClassCastException, unless one of those IDs was
      // already missing.
      RelativeLayout submitLayout = (RelativeLayout) rootView;

      id = R.id.submit_size;
      TextView submitSize = ViewBindings.findChildViewById(rootView, id);
      if (submitSize == null) {
        break missingId;
      }

      id = R.id.submit_tip;
      TextView submitTip = ViewBindings.findChildViewById(rootView, id);
      if (submitTip == null) {
        break missingId;
      }

      return new QuestionSubmitBinding((RelativeLayout) rootView, submitButton, submitLine,
          submitNum, submitLayout, submitSize, submitTip);
    }
    // Example: if only submit_tip is absent, the first four lookups succeed and the message names
    // submit_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
