/*
 * Wires forty-one view fields of an AnswerReportActivity to views found by resource id, and clears
 * them again on unbind. The views fall into groups: three round frames with value and tip texts,
 * right, error and uncomplete answer counts, use-time, eqully-time and beat rows, three
 * answer-card grids with type labels, a knowledge section, and an analysis bar. The two-argument
 * constructor does every lookup, and the one-argument constructor passes it the activity's decor
 * view. unbind may be called at most once, and it nulls each field the constructor set.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.WrapHeightListView;
import com.pelrolio.library.widgets.WrapHeightGridView;

public class AnswerReportActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; null marks the bindings as already
   * cleared.
   */
  private AnswerReportActivity target;

  @UiThread
  public AnswerReportActivity_ViewBinding(AnswerReportActivity target) {
    // Delegates with the decor view as root, which holds the layout's views only after the
    // activity's content has been set; binding earlier makes the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerReportActivity_ViewBinding(AnswerReportActivity target, View source) {
    // The target is saved before the lookups so unbind can reach it; if any lookup throws,
    // construction aborts and no binder exists to unbind.
    this.target = target;

    // Each required lookup throws IllegalStateException, quoting the field description, when the
    // id is absent from source, and it also fails when the found view is not of the given class.
    // So every one of these ids must exist in the layout with a matching widget type.
    target.tvLy = Utils.findRequiredViewAsType(source, R.id.tv_ly, "field 'tvLy'", TextView.class);
    target.tvSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_submit_time, "field 'tvSubmitTime'", TextView.class);
    target.tvRound1 = Utils.findRequiredViewAsType(source, R.id.tv_round_1, "field 'tvRound1'", TextView.class);
    target.tvUseRoundTip1 = Utils.findRequiredViewAsType(source, R.id.tv_use_round_tip1, "field 'tvUseRoundTip1'", TextView.class);
    target.flRound1 = Utils.findRequiredViewAsType(source, R.id.fl_round_1, "field 'flRound1'", FrameLayout.class);
    target.tvRound2 = Utils.findRequiredViewAsType(source, R.id.tv_round_2, "field 'tvRound2'", TextView.class);
    target.tvUseRoundTip2 = Utils.findRequiredViewAsType(source, R.id.tv_use_round_tip2, "field 'tvUseRoundTip2'", TextView.class);
    target.flRound2 = Utils.findRequiredViewAsType(source, R.id.fl_round_2, "field 'flRound2'", FrameLayout.class);
    target.tvRound3 = Utils.findRequiredViewAsType(source, R.id.tv_round_3, "field 'tvRound3'", TextView.class);
    target.tvUseRoundTip3 = Utils.findRequiredViewAsType(source, R.id.tv_use_round_tip3, "field 'tvUseRoundTip3'", TextView.class);
    target.flRound3 = Utils.findRequiredViewAsType(source, R.id.fl_round_3, "field 'flRound3'", FrameLayout.class);
    target.tvRightAnswer = Utils.findRequiredViewAsType(source, R.id.tv_right_answer, "field 'tvRightAnswer'", TextView.class);
    target.tvErrorAnswer = Utils.findRequiredViewAsType(source, R.id.tv_error_answer, "field 'tvErrorAnswer'", TextView.class);
    target.tvUncompleteAnswer = Utils.findRequiredViewAsType(source, R.id.tv_uncomplete_answer, "field 'tvUncompleteAnswer'", TextView.class);
    target.llRightAnswerParent = Utils.findRequiredViewAsType(source, R.id.ll_right_answer_parent, "field 'llRightAnswerParent'", LinearLayout.class);
    target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
    target.tvUseTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_use_time_tip, "field 'tvUseTimeTip'", TextView.class);
    target.llUseTimeParent = Utils.findRequiredViewAsType(source, R.id.ll_use_time_parent, "field 'llUseTimeParent'", LinearLayout.class);
    target.tvEqullyTime = Utils.findRequiredViewAsType(source, R.id.tv_eqully_time, "field 'tvEqullyTime'", TextView.class);
    target.tvEqullyTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_eqully_time_tip, "field 'tvEqullyTimeTip'", TextView.class);
    target.llEqullyTimeParent = Utils.findRequiredViewAsType(source, R.id.ll_eqully_time_parent, "field 'llEqullyTimeParent'", LinearLayout.class);
    target.tvBeat = Utils.findRequiredViewAsType(source, R.id.tv_beat, "field 'tvBeat'", TextView.class);
    target.tvBeatTip = Utils.findRequiredViewAsType(source, R.id.tv_beat_tip, "field 'tvBeatTip'", TextView.class);
    target.llBeat = Utils.findRequiredViewAsType(source, R.id.ll_beat, "field 'llBeat'", LinearLayout.class);
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvType1'", TextView.class);
    // The answer-card grids and the knowledge list use custom widget classes, so the layout must
    // declare these exact classes, or subclasses of them, at these ids rather than a plain
    // GridView or ListView.
    target.answerCardGv1 = Utils.findRequiredViewAsType(source, R.id.answer_card_gv1, "field 'answerCardGv1'", WrapHeightGridView.class);
    target.llCardParent1 = Utils.findRequiredViewAsType(source, R.id.ll_card_parent1, "field 'llCardParent1'", LinearLayout.class);
    target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tvType2'", TextView.class);
    target.answerCardGv2 = Utils.findRequiredViewAsType(source, R.id.answer_card_gv2, "field 'answerCardGv2'", WrapHeightGridView.class);
    target.llCardParent2 = Utils.findRequiredViewAsType(source, R.id.ll_card_parent2, "field 'llCardParent2'", LinearLayout.class);
    target.tvType3 = Utils.findRequiredViewAsType(source, R.id.tv_type3, "field 'tvType3'", TextView.class);
    target.answerCardGv3 = Utils.findRequiredViewAsType(source, R.id.answer_card_gv3, "field 'answerCardGv3'", WrapHeightGridView.class);
    target.llCardParent3 = Utils.findRequiredViewAsType(source, R.id.ll_card_parent3, "field 'llCardParent3'", LinearLayout.class);
    target.tvKnowledge = Utils.findRequiredViewAsType(source, R.id.tv_knowledge, "field 'tvKnowledge'", TextView.class);
    target.llKnowledgeParent = Utils.findRequiredViewAsType(source, R.id.ll_knowledge_parent, "field 'llKnowledgeParent'", LinearLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    // analysisLine is bound as a plain View, the only lookup here with no type check.
    target.analysisLine = Utils.findRequiredView(source, R.id.analysis_line, "field 'analysisLine'");
    target.tvAnalysisError = Utils.findRequiredViewAsType(source, R.id.tv_analysis_error, "field 'tvAnalysisError'", TextView.class);
    target.tvAnalysisAll = Utils.findRequiredViewAsType(source, R.id.tv_analysis_all, "field 'tvAnalysisAll'", TextView.class);
    target.rlAnalysisParent = Utils.findRequiredViewAsType(source, R.id.rl_analysis_parent, "field 'rlAnalysisParent'", RelativeLayout.class);
    target.lvKnowledge = Utils.findRequiredViewAsType(source, R.id.lv_knowledge, "field 'lvKnowledge'", WrapHeightListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so the field can be cleared first; a repeated unbind then
    // finds null and throws instead of clearing twice.
    AnswerReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing releases the activity's references to the view tree. A new binding must be added
    // here as well as in the constructor, or that field keeps its view after unbind.
    target.tvLy = null;
    target.tvSubmitTime = null;
    target.tvRound1 = null;
    target.tvUseRoundTip1 = null;
    target.flRound1 = null;
    target.tvRound2 = null;
    target.tvUseRoundTip2 = null;
    target.flRound2 = null;
    target.tvRound3 = null;
    target.tvUseRoundTip3 = null;
    target.flRound3 = null;
    target.tvRightAnswer = null;
    target.tvErrorAnswer = null;
    target.tvUncompleteAnswer = null;
    target.llRightAnswerParent = null;
    target.tvUseTime = null;
    target.tvUseTimeTip = null;
    target.llUseTimeParent = null;
    target.tvEqullyTime = null;
    target.tvEqullyTimeTip = null;
    target.llEqullyTimeParent = null;
    target.tvBeat = null;
    target.tvBeatTip = null;
    target.llBeat = null;
    target.tvType1 = null;
    target.answerCardGv1 = null;
    target.llCardParent1 = null;
    target.tvType2 = null;
    target.answerCardGv2 = null;
    target.llCardParent2 = null;
    target.tvType3 = null;
    target.answerCardGv3 = null;
    target.llCardParent3 = null;
    target.tvKnowledge = null;
    target.llKnowledgeParent = null;
    target.llParent = null;
    target.analysisLine = null;
    target.tvAnalysisError = null;
    target.tvAnalysisAll = null;
    target.rlAnalysisParent = null;
    target.lvKnowledge = null;
  }
}
