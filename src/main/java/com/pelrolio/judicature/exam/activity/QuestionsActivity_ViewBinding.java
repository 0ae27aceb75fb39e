/*
 * Binds the views of QuestionsActivity to its fields and releases them later. Construction looks
 * up each view by id under a root view, checks its type and assigns it to the matching activity
 * field. unbind nulls all ten of those fields and drops the activity reference, so each binding
 * instance can be unbound only once.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.timer.TimerView;
import com.pelrolio.library.widgets.CanotSlidingRightViewpager;

/**
 * Keeps the bound activity only until unbind, which also serves as the marker that the bindings
 * are still live.
 */
public class QuestionsActivity_ViewBinding implements Unbinder {
    private QuestionsActivity activity;

    @UiThread
    public QuestionsActivity_ViewBinding(QuestionsActivity activity) {
        // The window's decor view is the root of the whole activity hierarchy, so every id below
        // can be found under it.
        this(activity, activity.getWindow().getDecorView());
    }

    @CallSuper
    @Override
    public void unbind() {
        QuestionsActivity target = this.activity;
        // The activity reference is cleared right after this check, so a second unbind call fails
        // here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        target.titleQue = null;
        target.titleLine = null;
        target.leftBtn = null;
        target.rightBtn = null;
        target.answerSheet = null;
        target.time = null;
        target.shareBtn = null;
        target.mTitle = null;
        target.gameBg = null;
        target.viewPager = null;
    }

    @UiThread
    public QuestionsActivity_ViewBinding(QuestionsActivity target, View source) {
        this.activity = target;

        // Each lookup fails with an exception naming the quoted field when the id is absent; the
        // typed lookups below also fail when the found view has a different class.
        target.titleQue = Utils.findRequiredView(source, R.id.ll_title_que, "field 'titleQue'");
        target.titleLine = Utils.findRequiredViewAsType(source, R.id.iv_title_line_clone, "field 'titleLine'", TextView.class);
        target.leftBtn = Utils.findRequiredViewAsType(source, R.id.ib_leftbtn_title, "field 'leftBtn'", ImageButton.class);
        target.rightBtn = Utils.findRequiredViewAsType(source, R.id.ib_rightbtn_title, "field 'rightBtn'", ImageButton.class);
        target.answerSheet = Utils.findRequiredViewAsType(source, R.id.ib_answer_sheet_title, "field 'answerSheet'", ImageButton.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.tv_tv_answer_sheet_time_title, "field 'time'", TimerView.class);
        target.shareBtn = Utils.findRequiredViewAsType(source, R.id.ib_share_title, "field 'shareBtn'", ImageButton.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.gameBg = Utils.findRequiredViewAsType(source, R.id.fl_game_bg, "field 'gameBg'", FrameLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", CanotSlidingRightViewpager.class);
    }
}
