/*
 * Looks up the analysis screen's title bar controls, timer and pager by id and stores them in
 * fields of a QuestionsAnalysisActivity, then nulls those fields on unbind. The constructor needs
 * the activity's layout already set, and unbind may be called only once.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.timer.TimerView;
import com.pelrolio.library.widgets.CanotSlidingRightViewpager;

public class QuestionsAnalysisActivity_ViewBinding implements Unbinder {
  private QuestionsAnalysisActivity target;

  @UiThread
  public QuestionsAnalysisActivity_ViewBinding(QuestionsAnalysisActivity target) {
    // The window's decor view is the root, so any id in the activity's content layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionsAnalysisActivity_ViewBinding(QuestionsAnalysisActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent. The typed lookups also throw if the view has another
    // class, and the message names the field.
    target.titleQue = Utils.findRequiredView(source, R.id.ll_title_que, "field 'titleQue'");
    target.titleLine = Utils.findRequiredViewAsType(source, R.id.iv_title_line_clone, "field 'titleLine'", TextView.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.ib_leftbtn_title, "field 'leftBtn'", ImageButton.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.ib_rightbtn_title, "field 'rightBtn'", ImageButton.class);
    target.answerSheet = Utils.findRequiredViewAsType(source, R.id.ib_answer_sheet_title, "field 'answerSheet'", ImageButton.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_tv_answer_sheet_time_title, "field 'time'", TimerView.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.ib_share_title, "field 'shareBtn'", ImageButton.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", CanotSlidingRightViewpager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionsAnalysisActivity target = this.target;
    // A second unbind fails here instead of quietly passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleQue = null;
    target.titleLine = null;
    target.leftBtn = null;
    target.rightBtn = null;
    target.answerSheet = null;
    target.time = null;
    target.shareBtn = null;
    target.viewPager = null;
  }
}
