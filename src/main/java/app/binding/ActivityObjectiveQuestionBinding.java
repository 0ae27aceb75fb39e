/*
 * Holds typed references to the nine required child views of one inflated question-screen layout.
 * The inflate methods inflate the layout resource and pass the root to bind. bind checks each id
 * in a fixed order and either builds the binding or throws a NullPointerException naming the first
 * missing id. The layout root must be a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.QuestionBarView;
import com.pelrolio.judicature.exam.widget.QuestionStateView;

/**
 * Instances come only from bind through the private constructor, and the fields never change
 * afterwards.
 */
public final class ActivityObjectiveQuestionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the received view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView aoqAdView;

  @NonNull
  public final QuestionBarView aoqBar;

  @NonNull
  public final FrameLayout aoqCardLayout;

  /**
   * Typed as plain View, so any kind of view with this id satisfies the lookup.
   */
  @NonNull
  public final View aoqLines1;

  @NonNull
  public final ConstraintLayout aoqQuestionRoot;

  @NonNull
  public final QuestionStateView aoqState;

  @NonNull
  public final TextView aoqSubmit;

  @NonNull
  public final RelativeLayout aoqTargetLayout;

  @NonNull
  public final ViewPager2 aoqVp;

  private ActivityObjectiveQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView aoqAdView, @NonNull QuestionBarView aoqBar,
      @NonNull FrameLayout aoqCardLayout, @NonNull View aoqLines1,
      @NonNull ConstraintLayout aoqQuestionRoot, @NonNull QuestionStateView aoqState,
      @NonNull TextView aoqSubmit, @NonNull RelativeLayout aoqTargetLayout,
      @NonNull ViewPager2 aoqVp) {
    this.rootView = rootView;
    this.aoqAdView = aoqAdView;
    this.aoqBar = aoqBar;
    this.aoqCardLayout = aoqCardLayout;
    this.aoqLines1 = aoqLines1;
    this.aoqQuestionRoot = aoqQuestionRoot;
    this.aoqState = aoqState;
    this.aoqSubmit = aoqSubmit;
    this.aoqTargetLayout = aoqTargetLayout;
    this.aoqVp = aoqVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObjectiveQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObjectiveQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the returned view is always the layout
    // root, never parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_objective_question2023, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObjectiveQuestionBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it identifies exactly the view that was
    // not found.
    int id;
    // A break from this labeled block skips the constructor call and falls through to the error
    // path; all nine lookups must succeed to reach the return.
    missingId: {
      id = R.id.aoq_ad_view;
      AppCompatImageView aoqAdView = ViewBindings.findChildViewById(rootView, id);
      if (aoqAdView == null) {
        break missingId;
      }

      id = R.id.aoq_bar;
      QuestionBarView aoqBar = ViewBindings.findChildViewById(rootView, id);
      if (aoqBar == null) {
        break missingId;
      }

      id = R.id.aoq_card_layout;
      FrameLayout aoqCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (aoqCardLayout == null) {
        break missingId;
      }

      id = R.id.aoq_lines_1;
      // Any view type is accepted for this id, unlike the typed lookups around it.
      View aoqLines1 = ViewBindings.findChildViewById(rootView, id);
      if (aoqLines1 == null) {
        break missingId;
      }

      id = R.id.aoq_question_root;
      ConstraintLayout aoqQuestionRoot = ViewBindings.findChildViewById(rootView, id);
      if (aoqQuestionRoot == null) {
        break missingId;
      }

      id = R.id.aoq_state;
      QuestionStateView aoqState = ViewBindings.findChildViewById(rootView, id);
      if (aoqState == null) {
        break missingId;
      }

      id = R.id.aoq_submit;
      TextView aoqSubmit = ViewBindings.findChildViewById(rootView, id);
      if (aoqSubmit == null) {
        break missingId;
      }

      id = R.id.aoq_target_layout;
      RelativeLayout aoqTargetLayout = ViewBindings.findChildViewById(rootView, id);
      if (aoqTargetLayout == null) {
        break missingId;
      }

      id = R.id.aoq_vp;
      ViewPager2 aoqVp = ViewBindings.findChildViewById(rootView, id);
      if (aoqVp == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityObjectiveQuestionBinding((LinearLayout) rootView, aoqAdView, aoqBar,
          aoqCardLayout, aoqLines1, aoqQuestionRoot, aoqState, aoqSubmit, aoqTargetLayout, aoqVp);
    }
    // Example: if aoq_state is missing, the first five lookups pass, id stays R.id.aoq_state, and
    // its resource name, package and type included, ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
