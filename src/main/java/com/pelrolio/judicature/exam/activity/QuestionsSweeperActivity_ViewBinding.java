/*
 * Looks up each view QuestionsSweeperActivity needs inside the given root view and assigns it to
 * the activity's fields, and unbind later sets those fields back to null. Each lookup throws an
 * exception naming the field when the id is missing. For typed lookups it also throws when the
 * view has another class, so a layout mismatch shows up when the views are bound rather than later
 * as a null.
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

public class QuestionsSweeperActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; once it is null the binding counts as cleared.
   */
  private QuestionsSweeperActivity target;

  @UiThread
  public QuestionsSweeperActivity_ViewBinding(QuestionsSweeperActivity target) {
    // Binds against the window's decor view, so every id is searched for across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionsSweeperActivity_ViewBinding(QuestionsSweeperActivity target, View source) {
    this.target = target;

    // titleQue is looked up without a cast, so any View class is accepted for this id.
    target.titleQue = Utils.findRequiredView(source, R.id.ll_title_que, "field 'titleQue'");
    target.titleLine = Utils.findRequiredViewAsType(source, R.id.iv_title_line_clone, "field 'titleLine'", TextView.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.ib_leftbtn_title, "field 'leftBtn'", ImageButton.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.ib_rightbtn_title, "field 'rightBtn'", ImageButton.class);
    target.answerSheet = Utils.findRequiredViewAsType(source, R.id.ib_answer_sheet_title, "field 'answerSheet'", ImageButton.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_tv_answer_sheet_time_title, "field 'time'", TimerView.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.ib_share_title, "field 'shareBtn'", ImageButton.class);
    target.gameBg = Utils.findRequiredViewAsType(source, R.id.fl_game_bg, "field 'gameBg'", FrameLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", CanotSlidingRightViewpager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionsSweeperActivity target = this.target;
    // A second call to unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleQue = null;
    target.titleLine = null;
    target.leftBtn = null;
    target.rightBtn = null;
    target.answerSheet = null;
    target.time = null;
    target.shareBtn = null;
    target.gameBg = null;
    target.viewPager = null;
  }
}
