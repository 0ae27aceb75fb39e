/*
 * Wires an ObjectiveQuestionActivity to its layout by finding each view by resource id, casting it
 * to the expected widget type and storing it in the activity's fields. Five image buttons also get
 * a debouncing click listener, and every one of them forwards to the activity's single
 * onViewClicked(View), which must tell them apart by view id. The binder keeps its own references
 * to those five clickable views so that unbind can detach their listeners later. unbind clears the
 * activity's fields and the listeners, and it may run only once; a second call throws
 * IllegalStateException.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.timer.TimerView;
import com.pelrolio.library.widgets.FloatingBallView;
import com.pelrolio.library.widgets.XViewPager;

public class ObjectiveQuestionActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private ObjectiveQuestionActivity target;

    /**
     * Separate references to the five clickable views. They let unbind remove the listeners even
     * after it has nulled the activity's fields.
     */
    private View viewPracticeBack;
    private View viewPracticeQuestionCard;
    private View viewPracticeShar;
    private View viewPracticeCollection;
    private View viewPracticeSetting;

    /**
     * Uses the window's decor view as the search root, so every id is searched across the whole
     * activity tree. The content view must already be set, or the required lookups throw.
     */
    @UiThread
    public ObjectiveQuestionActivity_ViewBinding(ObjectiveQuestionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ObjectiveQuestionActivity_ViewBinding(final ObjectiveQuestionActivity target, View source) {
        this.target = target;

        View view;
        target.practiceTime = Utils.findRequiredViewAsType(source, R.id.practice_time, "field 'practiceTime'", TimerView.class);
        // Each button follows the same order: find the raw view, cast it into the activity field,
        // remember the raw view, then attach the listener to it.
        view = Utils.findRequiredView(source, R.id.practice_back, "field 'practiceBack' and method 'onViewClicked'");
        target.practiceBack = Utils.castView(view, R.id.practice_back, "field 'practiceBack'", ImageView.class);
        viewPracticeBack = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not call
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.practice_question_card, "field 'practiceQuestionCard' and method 'onViewClicked'");
        target.practiceQuestionCard = Utils.castView(view, R.id.practice_question_card, "field 'practiceQuestionCard'", ImageView.class);
        viewPracticeQuestionCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.practice_shar, "field 'practiceShar' and method 'onViewClicked'");
        target.practiceShar = Utils.castView(view, R.id.practice_shar, "field 'practiceShar'", ImageView.class);
        viewPracticeShar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.practice_collection, "field 'practiceCollection' and method 'onViewClicked'");
        target.practiceCollection = Utils.castView(view, R.id.practice_collection, "field 'practiceCollection'", ImageView.class);
        viewPracticeCollection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.practice_setting, "field 'practiceSetting' and method 'onViewClicked'");
        target.practiceSetting = Utils.castView(view, R.id.practice_setting, "field 'practiceSetting'", ImageView.class);
        viewPracticeSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last three views get no listener. They need no local reference, and unbind only
        // clears their activity fields.
        target.rlPracticeParent = Utils.findRequiredViewAsType(source, R.id.rl_practice_parent, "field 'rlPracticeParent'", RelativeLayout.class);
        target.objectiveVp = Utils.findRequiredViewAsType(source, R.id.subjective_vp, "field 'objectiveVp'", XViewPager.class);
        target.subjectiveQuestionFloatBall = Utils.findRequiredViewAsType(source, R.id.subjective_question_floatBall, "field 'subjectiveQuestionFloatBall'", FloatingBallView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local and nulling the field first means a second unbind hits the
        // exception instead of touching fields that are already cleared.
        ObjectiveQuestionActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.practiceTime = null;
        target.practiceBack = null;
        target.practiceQuestionCard = null;
        target.practiceShar = null;
        target.practiceCollection = null;
        target.practiceSetting = null;
        target.rlPracticeParent = null;
        target.objectiveVp = null;
        target.subjectiveQuestionFloatBall = null;

        // The anonymous listeners capture target. Removing them from the views stops the view tree
        // from keeping the unbound activity reachable.
        viewPracticeBack.setOnClickListener(null);
        viewPracticeBack = null;
        viewPracticeQuestionCard.setOnClickListener(null);
        viewPracticeQuestionCard = null;
        viewPracticeShar.setOnClickListener(null);
        viewPracticeShar = null;
        viewPracticeCollection.setOnClickListener(null);
        viewPracticeCollection = null;
        viewPracticeSetting.setOnClickListener(null);
        viewPracticeSetting = null;
    }
}
