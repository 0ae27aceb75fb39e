/*
 * Holds typed references to the nineteen required views of the fragment_objective_card layout
 * under its ConstraintLayout root. These are a NestedScrollView with question and submit layouts,
 * has-answer and no-answer texts and views, and three fov groups (indefinite, multiple and single)
 * that each pair a layout, a RecyclerView and a TextView. Inflation goes through bind, which
 * resolves every id in a fixed order and either builds the holder with all of them or throws for
 * the first one absent. Callers get the root from getRoot and the children from the public final
 * fields, which never change after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrolio.judicature.exam.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ObjectiveCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView focHasAnswerText;

  /**
   * Typed only as View, so any widget with this id passes the lookup; the same holds for focLines1
   * and focNoAnswerView.
   */
  @NonNull
  public final View focHasAnswerView;

  @NonNull
  public final View focLines1;

  @NonNull
  public final TextView focNoAnswerText;

  @NonNull
  public final View focNoAnswerView;

  @NonNull
  public final LinearLayout focParent;

  @NonNull
  public final LinearLayout focQuestionLayout;

  @NonNull
  public final NestedScrollView focScroll;

  @NonNull
  public final TextView focSubmit;

  @NonNull
  public final LinearLayout focSubmitLayout;

  @NonNull
  public final LinearLayout fovIndefiniteLayout;

  @NonNull
  public final RecyclerView fovIndefiniteRv;

  @NonNull
  public final TextView fovIndefiniteText;

  @NonNull
  public final LinearLayout fovMultipleLayout;

  @NonNull
  public final RecyclerView fovMultipleRv;

  @NonNull
  public final TextView fovMultipleText;

  /**
   * Unlike the other two group layouts this one is a ConstraintLayout, so the view with
   * fov_single_layout must be of that class or the typed lookup in bind fails.
   */
  @NonNull
  public final ConstraintLayout fovSingleLayout;

  @NonNull
  public final RecyclerView fovSingleRv;

  @NonNull
  public final TextView fovSingleText;

  /**
   * Private, so instances come only from bind after every view has been found; the fields are
   * stored as given, with no checks of their own.
   */
  private ObjectiveCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView focHasAnswerText,
      @NonNull View focHasAnswerView, @NonNull View focLines1, @NonNull TextView focNoAnswerText,
      @NonNull View focNoAnswerView, @NonNull LinearLayout focParent,
      @NonNull LinearLayout focQuestionLayout, @NonNull NestedScrollView focScroll,
      @NonNull TextView focSubmit, @NonNull LinearLayout focSubmitLayout,
      @NonNull LinearLayout fovIndefiniteLayout, @NonNull RecyclerView fovIndefiniteRv,
      @NonNull TextView fovIndefiniteText, @NonNull LinearLayout fovMultipleLayout,
      @NonNull RecyclerView fovMultipleRv, @NonNull TextView fovMultipleText,
      @NonNull ConstraintLayout fovSingleLayout, @NonNull RecyclerView fovSingleRv,
      @NonNull TextView fovSingleText) {
    this.rootView = rootView;
    this.focHasAnswerText = focHasAnswerText;
    this.focHasAnswerView = focHasAnswerView;
    this.focLines1 = focLines1;
    this.focNoAnswerText = focNoAnswerText;
    this.focNoAnswerView = focNoAnswerView;
    this.focParent = focParent;
    this.focQuestionLayout = focQuestionLayout;
    this.focScroll = focScroll;
    this.focSubmit = focSubmit;
    this.focSubmitLayout = focSubmitLayout;
    this.fovIndefiniteLayout = fovIndefiniteLayout;
    this.fovIndefiniteRv = fovIndefiniteRv;
    this.fovIndefiniteText = fovIndefiniteText;
    this.fovMultipleLayout = fovMultipleLayout;
    this.fovMultipleRv = fovMultipleRv;
    this.fovMultipleText = fovMultipleText;
    this.fovSingleLayout = fovSingleLayout;
    this.fovSingleRv = fovSingleRv;
    this.fovSingleText = fovSingleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectiveCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectiveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching here gives the root layout params from parent and still
    // returns the inflated view itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_objective_card, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated from this layout by other means, but the root must be a
   * ConstraintLayout because of the cast at the end.
   */
  @NonNull
  public static ObjectiveCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends the block with its id.
    int id;
    missingId: {
      id = R.id.foc_has_answer_text;
      // findChildViewById is generic, so the declared local type is the cast target. A view with
      // this id that is not a TextView throws ClassCastException here instead of reaching the
      // missing-view path.
      TextView focHasAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (focHasAnswerText == null) {
        break missingId;
      }

      id = R.id.foc_has_answer_view;
      View focHasAnswerView = ViewBindings.findChildViewById(rootView, id);
      if (focHasAnswerView == null) {
        break missingId;
      }

      id = R.id.foc_lines_1;
      View focLines1 = ViewBindings.findChildViewById(rootView, id);
      if (focLines1 == null) {
        break missingId;
      }

      id = R.id.foc_no_answer_text;
      TextView focNoAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (focNoAnswerText == null) {
        break missingId;
      }

      id = R.id.foc_no_answer_view;
      View focNoAnswerView = ViewBindings.findChildViewById(rootView, id);
      if (focNoAnswerView == null) {
        break missingId;
      }

      id = R.id.foc_parent;
      LinearLayout focParent = ViewBindings.findChildViewById(rootView, id);
      if (focParent == null) {
        break missingId;
      }

      id = R.id.foc_question_layout;
      LinearLayout focQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (focQuestionLayout == null) {
        break missingId;
      }

      id = R.id.foc_scroll;
      NestedScrollView focScroll = ViewBindings.findChildViewById(rootView, id);
      if (focScroll == null) {
        break missingId;
      }

      id = R.id.foc_submit;
      TextView focSubmit = ViewBindings.findChildViewById(rootView, id);
      if (focSubmit == null) {
        break missingId;
      }

      id = R.id.foc_submit_layout;
      LinearLayout focSubmitLayout = ViewBindings.findChildViewById(rootView, id);
      if (focSubmitLayout == null) {
        break missingId;
      }

      // The three fov groups are looked up indefinite, then multiple, then single. When several
      // are absent, the error names the earliest in this order, for example fov_indefinite_layout
      // before fov_single_rv.
      id = R.id.fov_indefinite_layout;
      LinearLayout fovIndefiniteLayout = ViewBindings.findChildViewById(rootView, id);
      if (fovIndefiniteLayout == null) {
        break missingId;
      }

      id = R.id.fov_indefinite_rv;
      RecyclerView fovIndefiniteRv = ViewBindings.findChildViewById(rootView, id);
      if (fovIndefiniteRv == null) {
        break missingId;
      }

      id = R.id.fov_indefinite_text;
      TextView fovIndefiniteText = ViewBindings.findChildViewById(rootView, id);
      if (fovIndefiniteText == null) {
        break missingId;
      }

      id = R.id.fov_multiple_layout;
      LinearLayout fovMultipleLayout = ViewBindings.findChildViewById(rootView, id);
      if (fovMultipleLayout == null) {
        break missingId;
      }

      id = R.id.fov_multiple_rv;
      RecyclerView fovMultipleRv = ViewBindings.findChildViewById(rootView, id);
      if (fovMultipleRv == null) {
        break missingId;
      }

      id = R.id.fov_multiple_text;
      TextView fovMultipleText = ViewBindings.findChildViewById(rootView, id);
      if (fovMultipleText == null) {
        break missingId;
      }

      id = R.id.fov_single_layout;
      ConstraintLayout fovSingleLayout = ViewBindings.findChildViewById(rootView, id);
      if (fovSingleLayout == null) {
        break missingId;
      }

      id = R.id.fov_single_rv;
      RecyclerView fovSingleRv = ViewBindings.findChildViewById(rootView, id);
      if (fovSingleRv == null) {
        break missingId;
      }

      id = R.id.fov_single_text;
      TextView fovSingleText = ViewBindings.findChildViewById(rootView, id);
      if (fovSingleText == null) {
        break missingId;
      }

      // Arguments are positional and match the constructor's parameter order; moving one without
      // the other would store a view in the wrong field whenever the two parameters share a type.
      return new ObjectiveCardBinding((ConstraintLayout) rootView, focHasAnswerText,
          focHasAnswerView, focLines1, focNoAnswerText, focNoAnswerView, focParent,
          focQuestionLayout, focScroll, focSubmit, focSubmitLayout, fovIndefiniteLayout,
          fovIndefiniteRv, fovIndefiniteText, fovMultipleLayout, fovMultipleRv, fovMultipleText,
          fovSingleLayout, fovSingleRv, fovSingleText);
    }
    // Example: if every id through foc_submit_layout resolves but fov_indefinite_rv does not, id
    // still holds R.id.fov_indefinite_rv. The message then names that resource, and the ids after
    // it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
