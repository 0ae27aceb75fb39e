/*
 * Wraps the subjective practice layout so callers reach its floating ball and view pager through
 * typed fields. Both inflate methods build the view tree from the layout resource, then pass the
 * root to bind. bind finds each child and stores it, together with the root LinearLayout, in a new
 * binding. Code that already has an inflated root can call bind directly and skip inflation.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.FloatingBallView;
import com.pelrolio.library.widgets.XViewPager;

public final class ActivitySubjectivePracticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingBallView floatBall;

  @NonNull
  public final XViewPager viewPager;

  /**
   * Private, so every instance comes from bind, which passes non-null views only.
   */
  private ActivitySubjectivePracticeBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingBallView floatBall, @NonNull XViewPager viewPager) {
    this.rootView = rootView;
    this.floatBall = floatBall;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubjectivePracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectivePracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but attaching
    // is left to addView below. If attachToParent is true while parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_subjective_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectivePracticeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The floating ball is looked up first, so if both children are missing, its ID is the one
      // reported.
      id = R.id.subjective_question_floatBall;
      FloatingBallView floatBall = ViewBindings.findChildViewById(rootView, id);
      if (floatBall == null) {
        break missingId;
      }

      id = R.id.subjective_vp;
      XViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a LinearLayout, for example
      // a view from another layout.
      return new ActivitySubjectivePracticeBinding((LinearLayout) rootView, floatBall, viewPager);
    }
    // Reached only through a break, so id still holds the ID of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
