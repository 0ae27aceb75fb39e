package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.WrapHeightListView;
import com.pelrolio.library.widgets.WrapHeightGridView;

/**
 * Binds activity_answer_report: a LinearLayout root plus 42 required child views. If any one of
 * them is absent from the layout, bind throws, so a view removed from the layout must also be
 * removed here.
 */
public final class ActivityAnswerReportBinding implements o0.c_2 {
  @a.i0_2
  private final LinearLayout rootView;

  @a.i0_2
  public final View analysisLine;

  @a.i0_2
  public final WrapHeightGridView answerCardGv1;

  @a.i0_2
  public final WrapHeightGridView answerCardGv2;

  @a.i0_2
  public final WrapHeightGridView answerCardGv3;

  @a.i0_2
  public final LinearLayout answerReportLoading;

  @a.i0_2
  public final FrameLayout flRound1;

  @a.i0_2
  public final FrameLayout flRound2;

  @a.i0_2
  public final FrameLayout flRound3;

  @a.i0_2
  public final LinearLayout llBeat;

  @a.i0_2
  public final LinearLayout llCardParent1;

  @a.i0_2
  public final LinearLayout llCardParent2;

  @a.i0_2
  public final LinearLayout llCardParent3;

  @a.i0_2
  public final LinearLayout llEqullyTimeParent;

  @a.i0_2
  public final LinearLayout llKnowledgeParent;

  @a.i0_2
  public final LinearLayout llParent;

  @a.i0_2
  public final LinearLayout llRightAnswerParent;

  @a.i0_2
  public final LinearLayout llUseTimeParent;

  @a.i0_2
  public final WrapHeightListView lvKnowledge;

  @a.i0_2
  public final RelativeLayout rlAnalysisParent;

  @a.i0_2
  public final TextView tvAnalysisAll;

  @a.i0_2
  public final TextView tvAnalysisError;

  @a.i0_2
  public final TextView tvBeat;

  @a.i0_2
  public final TextView tvBeatTip;

  @a.i0_2
  public final TextView tvEqullyTime;

  @a.i0_2
  public final TextView tvEqullyTimeTip;

  @a.i0_2
  public final TextView tvErrorAnswer;

  @a.i0_2
  public final TextView tvKnowledge;

  @a.i0_2
  public final TextView tvLy;

  @a.i0_2
  public final TextView tvRightAnswer;

  @a.i0_2
  public final TextView tvRound1;

  @a.i0_2
  public final TextView tvRound2;

  @a.i0_2
  public final TextView tvRound3;

  @a.i0_2
  public final TextView tvSubmitTime;

  @a.i0_2
  public final TextView tvType1;

  @a.i0_2
  public final TextView tvType2;

  @a.i0_2
  public final TextView tvType3;

  @a.i0_2
  public final TextView tvUncompleteAnswer;

  @a.i0_2
  public final TextView tvUseRoundTip1;

  @a.i0_2
  public final TextView tvUseRoundTip2;

  @a.i0_2
  public final TextView tvUseRoundTip3;

  @a.i0_2
  public final TextView tvUseTime;

  @a.i0_2
  public final TextView tvUseTimeTip;

  /**
   * Arguments are positional, and 23 TextViews run in a row at the end. Swapping two of them still
   * compiles but binds fields to the wrong views, so this order must match the call in bind.
   */
  private ActivityAnswerReportBinding(@a.i0_2 LinearLayout rootView,
      @a.i0_2 View analysisLine, @a.i0_2 WrapHeightGridView answerCardGv1,
      @a.i0_2 WrapHeightGridView answerCardGv2, @a.i0_2 WrapHeightGridView answerCardGv3,
      @a.i0_2 LinearLayout answerReportLoading, @a.i0_2 FrameLayout flRound1,
      @a.i0_2 FrameLayout flRound2, @a.i0_2 FrameLayout flRound3, @a.i0_2 LinearLayout llBeat,
      @a.i0_2 LinearLayout llCardParent1, @a.i0_2 LinearLayout llCardParent2,
      @a.i0_2 LinearLayout llCardParent3, @a.i0_2 LinearLayout llEqullyTimeParent,
      @a.i0_2 LinearLayout llKnowledgeParent, @a.i0_2 LinearLayout llParent,
      @a.i0_2 LinearLayout llRightAnswerParent, @a.i0_2 LinearLayout llUseTimeParent,
      @a.i0_2 WrapHeightListView lvKnowledge, @a.i0_2 RelativeLayout rlAnalysisParent,
      @a.i0_2 TextView tvAnalysisAll, @a.i0_2 TextView tvAnalysisError, @a.i0_2 TextView tvBeat,
      @a.i0_2 TextView tvBeatTip, @a.i0_2 TextView tvEqullyTime,
      @a.i0_2 TextView tvEqullyTimeTip, @a.i0_2 TextView tvErrorAnswer,
      @a.i0_2 TextView tvKnowledge, @a.i0_2 TextView tvLy, @a.i0_2 TextView tvRightAnswer,
      @a.i0_2 TextView tvRound1, @a.i0_2 TextView tvRound2, @a.i0_2 TextView tvRound3,
      @a.i0_2 TextView tvSubmitTime, @a.i0_2 TextView tvType1, @a.i0_2 TextView tvType2,
      @a.i0_2 TextView tvType3, @a.i0_2 TextView tvUncompleteAnswer,
      @a.i0_2 TextView tvUseRoundTip1, @a.i0_2 TextView tvUseRoundTip2,
      @a.i0_2 TextView tvUseRoundTip3, @a.i0_2 TextView tvUseTime, @a.i0_2 TextView tvUseTimeTip) {
    this.rootView = rootView;
    this.analysisLine = analysisLine;
    this.answerCardGv1 = answerCardGv1;
    this.answerCardGv2 = answerCardGv2;
    this.answerCardGv3 = answerCardGv3;
    this.answerReportLoading = answerReportLoading;
    this.flRound1 = flRound1;
    this.flRound2 = flRound2;
    this.flRound3 = flRound3;
    this.llBeat = llBeat;
    this.llCardParent1 = llCardParent1;
    this.llCardParent2 = llCardParent2;
    this.llCardParent3 = llCardParent3;
    this.llEqullyTimeParent = llEqullyTimeParent;
    this.llKnowledgeParent = llKnowledgeParent;
    this.llParent = llParent;
    this.llRightAnswerParent = llRightAnswerParent;
    this.llUseTimeParent = llUseTimeParent;
    this.lvKnowledge = lvKnowledge;
    this.rlAnalysisParent = rlAnalysisParent;
    this.tvAnalysisAll = tvAnalysisAll;
    this.tvAnalysisError = tvAnalysisError;
    this.tvBeat = tvBeat;
    this.tvBeatTip = tvBeatTip;
    this.tvEqullyTime = tvEqullyTime;
    this.tvEqullyTimeTip = tvEqullyTimeTip;
    this.tvErrorAnswer = tvErrorAnswer;
    this.tvKnowledge = tvKnowledge;
    this.tvLy = tvLy;
    this.tvRightAnswer = tvRightAnswer;
    this.tvRound1 = tvRound1;
    this.tvRound2 = tvRound2;
    this.tvRound3 = tvRound3;
    this.tvSubmitTime = tvSubmitTime;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.tvUncompleteAnswer = tvUncompleteAnswer;
    this.tvUseRoundTip1 = tvUseRoundTip1;
    this.tvUseRoundTip2 = tvUseRoundTip2;
    this.tvUseRoundTip3 = tvUseRoundTip3;
    this.tvUseTime = tvUseTime;
    this.tvUseTimeTip = tvUseTimeTip;
  }

  /**
   * Returns the same root object that bind received and cast, not a new view.
   */
  @Override
  @a.i0_2
  public LinearLayout c() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @a.i0_2
  public static ActivityAnswerReportBinding inflate(@a.i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a.i0_2
  public static ActivityAnswerReportBinding inflate(@a.i0_2 LayoutInflater inflater,
      @a.j0_2 ViewGroup parent, boolean attachToParent) {
    // false is needed because inflating with true would return parent rather than the layout root.
    // bind would then be searching and casting the wrong view.
    View root = inflater.inflate(R.layout.activity_answer_report, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a.i0_2
  public static ActivityAnswerReportBinding bind(@a.i0_2 View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each step records its id before the lookup, and any null result leaves the block. The error
    // therefore names the first missing view in this order, which need not match layout order.
    missingId: {
      id = R.id.analysis_line;
      // analysisLine is kept as a plain View, so any view class is accepted for analysis_line.
      // Every other lookup casts its result.
      View analysisLine = o0.d_2.a(rootView, id);
      if (analysisLine == null) {
        break missingId;
      }

      id = R.id.answer_card_gv1;
      // The answer-card grids must be WrapHeightGridView. A plain GridView with the same id is
      // found but throws ClassCastException here, not the missing-view error.
      WrapHeightGridView answerCardGv1 = (WrapHeightGridView) o0.d_2.a(rootView, id);
      if (answerCardGv1 == null) {
        break missingId;
      }

      id = R.id.answer_card_gv2;
      WrapHeightGridView answerCardGv2 = (WrapHeightGridView) o0.d_2.a(rootView, id);
      if (answerCardGv2 == null) {
        break missingId;
      }

      id = R.id.answer_card_gv3;
      WrapHeightGridView answerCardGv3 = (WrapHeightGridView) o0.d_2.a(rootView, id);
      if (answerCardGv3 == null) {
        break missingId;
      }

      id = R.id.answer_report_loading;
      LinearLayout answerReportLoading = (LinearLayout) o0.d_2.a(rootView, id);
      if (answerReportLoading == null) {
        break missingId;
      }

      id = R.id.fl_round_1;
      FrameLayout flRound1 = (FrameLayout) o0.d_2.a(rootView, id);
      if (flRound1 == null) {
        break missingId;
      }

      id = R.id.fl_round_2;
      FrameLayout flRound2 = (FrameLayout) o0.d_2.a(rootView, id);
      if (flRound2 == null) {
        break missingId;
      }

      id = R.id.fl_round_3;
      FrameLayout flRound3 = (FrameLayout) o0.d_2.a(rootView, id);
      if (flRound3 == null) {
        break missingId;
      }

      id = R.id.ll_beat;
      LinearLayout llBeat = (LinearLayout) o0.d_2.a(rootView, id);
      if (llBeat == null) {
        break missingId;
      }

      id = R.id.ll_card_parent1;
      LinearLayout llCardParent1 = (LinearLayout) o0.d_2.a(rootView, id);
      if (llCardParent1 == null) {
        break missingId;
      }

      id = R.id.ll_card_parent2;
      LinearLayout llCardParent2 = (LinearLayout) o0.d_2.a(rootView, id);
      if (llCardParent2 == null) {
        break missingId;
      }

      id = R.id.ll_card_parent3;
      LinearLayout llCardParent3 = (LinearLayout) o0.d_2.a(rootView, id);
      if (llCardParent3 == null) {
        break missingId;
      }

      id = R.id.ll_eqully_time_parent;
      LinearLayout llEqullyTimeParent = (LinearLayout) o0.d_2.a(rootView, id);
      if (llEqullyTimeParent == null) {
        break missingId;
      }

      id = R.id.ll_knowledge_parent;
      LinearLayout llKnowledgeParent = (LinearLayout) o0.d_2.a(rootView, id);
      if (llKnowledgeParent == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = (LinearLayout) o0.d_2.a(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.ll_right_answer_parent;
      LinearLayout llRightAnswerParent = (LinearLayout) o0.d_2.a(rootView, id);
      if (llRightAnswerParent == null) {
        break missingId;
      }

      id = R.id.ll_use_time_parent;
      LinearLayout llUseTimeParent = (LinearLayout) o0.d_2.a(rootView, id);
      if (llUseTimeParent == null) {
        break missingId;
      }

      id = R.id.lv_knowledge;
      // Only a WrapHeightListView passes this cast. A plain ListView with id lv_knowledge throws
      // ClassCastException.
      WrapHeightListView lvKnowledge = (WrapHeightListView) o0.d_2.a(rootView, id);
      if (lvKnowledge == null) {
        break missingId;
      }

      id = R.id.rl_analysis_parent;
      RelativeLayout rlAnalysisParent = (RelativeLayout) o0.d_2.a(rootView, id);
      if (rlAnalysisParent == null) {
        break missingId;
      }

      id = R.id.tv_analysis_all;
      TextView tvAnalysisAll = (TextView) o0.d_2.a(rootView, id);
      if (tvAnalysisAll == null) {
        break missingId;
      }

      id = R.id.tv_analysis_error;
      TextView tvAnalysisError = (TextView) o0.d_2.a(rootView, id);
      if (tvAnalysisError == null) {
        break missingId;
      }

      id = R.id.tv_beat;
      TextView tvBeat = (TextView) o0.d_2.a(rootView, id);
      if (tvBeat == null) {
        break missingId;
      }

      id = R.id.tv_beat_tip;
      TextView tvBeatTip = (TextView) o0.d_2.a(rootView, id);
      if (tvBeatTip == null) {
        break missingId;
      }

      id = R.id.tv_eqully_time;
      TextView tvEqullyTime = (TextView) o0.d_2.a(rootView, id);
      if (tvEqullyTime == null) {
        break missingId;
      }

      id = R.id.tv_eqully_time_tip;
      TextView tvEqullyTimeTip = (TextView) o0.d_2.a(rootView, id);
      if (tvEqullyTimeTip == null) {
        break missingId;
      }

      id = R.id.tv_error_answer;
      TextView tvErrorAnswer = (TextView) o0.d_2.a(rootView, id);
      if (tvErrorAnswer == null) {
        break missingId;
      }

      id = R.id.tv_knowledge;
      TextView tvKnowledge = (TextView) o0.d_2.a(rootView, id);
      if (tvKnowledge == null) {
        break missingId;
      }

      id = R.id.tv_ly;
      TextView tvLy = (TextView) o0.d_2.a(rootView, id);
      if (tvLy == null) {
        break missingId;
      }

      id = R.id.tv_right_answer;
      TextView tvRightAnswer = (TextView) o0.d_2.a(rootView, id);
      if (tvRightAnswer == null) {
        break missingId;
      }

      id = R.id.tv_round_1;
      TextView tvRound1 = (TextView) o0.d_2.a(rootView, id);
      if (tvRound1 == null) {
        break missingId;
      }

      id = R.id.tv_round_2;
      TextView tvRound2 = (TextView) o0.d_2.a(rootView, id);
      if (tvRound2 == null) {
        break missingId;
      }

      id = R.id.tv_round_3;
      TextView tvRound3 = (TextView) o0.d_2.a(rootView, id);
      if (tvRound3 == null) {
        break missingId;
      }

      id = R.id.tv_submit_time;
      TextView tvSubmitTime = (TextView) o0.d_2.a(rootView, id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      id = R.id.tv_type1;
      TextView tvType1 = (TextView) o0.d_2.a(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type2;
      TextView tvType2 = (TextView) o0.d_2.a(rootView, id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.tv_type3;
      TextView tvType3 = (TextView) o0.d_2.a(rootView, id);
      if (tvType3 == null) {
        break missingId;
      }

      id = R.id.tv_uncomplete_answer;
      TextView tvUncompleteAnswer = (TextView) o0.d_2.a(rootView, id);
      if (tvUncompleteAnswer == null) {
        break missingId;
      }

      id = R.id.tv_use_round_tip1;
      TextView tvUseRoundTip1 = (TextView) o0.d_2.a(rootView, id);
      if (tvUseRoundTip1 == null) {
        break missingId;
      }

      id = R.id.tv_use_round_tip2;
      TextView tvUseRoundTip2 = (TextView) o0.d_2.a(rootView, id);
      if (tvUseRoundTip2 == null) {
        break missingId;
      }

      id = R.id.tv_use_round_tip3;
      TextView tvUseRoundTip3 = (TextView) o0.d_2.a(rootView, id);
      if (tvUseRoundTip3 == null) {
        break missingId;
      }

      id = R.id.tv_use_time;
      TextView tvUseTime = (TextView) o0.d_2.a(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      id = R.id.tv_use_time_tip;
      TextView tvUseTimeTip = (TextView) o0.d_2.a(rootView, id);
      if (tvUseTimeTip == null) {
        break missingId;
      }

      // Reached only when all 42 lookups returned a view. The root cast happens last, so a root
      // that is not a LinearLayout throws ClassCastException only after every child was found.
      return new ActivityAnswerReportBinding((LinearLayout) rootView, analysisLine, answerCardGv1,
          answerCardGv2, answerCardGv3, answerReportLoading, flRound1, flRound2, flRound3, llBeat,
          llCardParent1, llCardParent2, llCardParent3, llEqullyTimeParent, llKnowledgeParent,
          llParent, llRightAnswerParent, llUseTimeParent, lvKnowledge, rlAnalysisParent,
          tvAnalysisAll, tvAnalysisError, tvBeat, tvBeatTip, tvEqullyTime, tvEqullyTimeTip,
          tvErrorAnswer, tvKnowledge, tvLy, tvRightAnswer, tvRound1, tvRound2, tvRound3,
          tvSubmitTime, tvType1, tvType2, tvType3, tvUncompleteAnswer, tvUseRoundTip1,
          tvUseRoundTip2, tvUseRoundTip3, tvUseTime, tvUseTimeTip);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view as the layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
