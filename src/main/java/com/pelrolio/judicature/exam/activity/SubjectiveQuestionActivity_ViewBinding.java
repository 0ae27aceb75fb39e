/*
 * Binds SubjectiveQuestionActivity's timer, image buttons, parent layout, pager and floating ball
 * by id, and routes clicks on four of the buttons to the activity's onViewClicked. The constructor
 * looks up each view through Utils, which fails when a required id is missing or the view has the
 * wrong type. It also keeps the four clickable views in fields of its own. unbind first nulls the
 * activity's fields and then detaches the listeners from those saved views, so it relies on the
 * constructor having completed and may run only once.
 */
package com.pelrolio.judicature.exam.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.timer.TimerView;
import com.pelrolio.library.widgets.FloatingBallView;
import com.pelrolio.library.widgets.XViewPager;

public class SubjectiveQuestionActivity_ViewBinding implements Unbinder {
  private SubjectiveQuestionActivity target;

  /**
   * Held apart from the activity's fields so unbind can still reach these views after it has
   * nulled the activity's references.
   */
  private View practiceBackView;
  private View practiceSharView;
  private View practiceCollectionView;
  private View practiceSettingView;

  @UiThread
  public SubjectiveQuestionActivity_ViewBinding(SubjectiveQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectiveQuestionActivity_ViewBinding(final SubjectiveQuestionActivity target,
      View source) {
    this.target = target;

    View view;
    target.practiceTime = Utils.findRequiredViewAsType(source, R.id.practice_time, "field 'practiceTime'", TimerView.class);
    view = Utils.findRequiredView(source, R.id.practice_back, "field 'practiceBack' and method 'onViewClicked'");
    target.practiceBack = Utils.castView(view, R.id.practice_back, "field 'practiceBack'", ImageView.class);
    practiceBackView = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick; onViewClicked
    // receives the tapped view so it can tell the four buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // practiceQuestionCard, like practiceTime and the views bound after the four buttons, gets no
    // click handler here.
    target.practiceQuestionCard = Utils.findRequiredViewAsType(source, R.id.practice_question_card, "field 'practiceQuestionCard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.practice_shar, "field 'practiceShar' and method 'onViewClicked'");
    target.practiceShar = Utils.castView(view, R.id.practice_shar, "field 'practiceShar'", ImageView.class);
    practiceSharView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.practice_collection, "field 'practiceCollection' and method 'onViewClicked'");
    target.practiceCollection = Utils.castView(view, R.id.practice_collection, "field 'practiceCollection'", ImageView.class);
    practiceCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.practice_setting, "field 'practiceSetting' and method 'onViewClicked'");
    target.practiceSetting = Utils.castView(view, R.id.practice_setting, "field 'practiceSetting'", ImageView.class);
    practiceSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlPracticeParent = Utils.findRequiredViewAsType(source, R.id.rl_practice_parent, "field 'rlPracticeParent'", RelativeLayout.class);
    target.subjectiveVp = Utils.findRequiredViewAsType(source, R.id.subjective_vp, "field 'subjectiveVp'", XViewPager.class);
    target.subjectiveQuestionFloatBall = Utils.findRequiredViewAsType(source, R.id.subjective_question_floatBall, "field 'subjectiveQuestionFloatBall'", FloatingBallView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectiveQuestionActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.practiceTime = null;
    target.practiceBack = null;
    target.practiceQuestionCard = null;
    target.practiceShar = null;
    target.practiceCollection = null;
    target.practiceSetting = null;
    target.rlPracticeParent = null;
    target.subjectiveVp = null;
    target.subjectiveQuestionFloatBall = null;

    // Listeners are removed through the saved views rather than the activity fields, because those
    // fields were set to null just above.
    practiceBackView.setOnClickListener(null);
    practiceBackView = null;
    practiceSharView.setOnClickListener(null);
    practiceSharView = null;
    practiceCollectionView.setOnClickListener(null);
    practiceCollectionView = null;
    practiceSettingView.setOnClickListener(null);
    practiceSettingView = null;
  }
}
