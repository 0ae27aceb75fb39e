/*
 * Wraps the R.layout.activity_answer_report view tree and exposes its 42 required child views as
 * typed final fields, plus the LinearLayout root. Callers either call inflate, which inflates the
 * layout and then hands its root to bind, or call bind directly on a tree they already have. bind
 * looks up every id in a fixed order under the root. It then either builds the binding through the
 * private constructor or throws a NullPointerException naming the first id it could not find. An
 * instance holds nothing but these view references, and they never change after construction.
 */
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
 * Implements ViewBinding so generic code can reach any binding's root through getRoot. The class
 * is final and its constructor private, so every instance comes from bind, directly or through
 * inflate. bind checks each view before construction, so every field of an instance holds a
 * non-null view.
 */
public final class ActivityAnswerReportBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out by getRoot with its concrete LinearLayout
   * type. bind casts its argument to LinearLayout, so a root of any other class fails there with a
   * ClassCastException.
   */
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods such as setVisibility are usable without a cast.
   * Each field name is its layout id in camel case, for example R.id.analysis_line gives
   * analysisLine.
   */
  @androidx.annotation.NonNull
  public final View analysisLine;

  /**
   * The three grids answerCardGv1 to answerCardGv3 use WrapHeightGridView from a separate widgets
   * package, while lvKnowledge uses WrapHeightListView from the app's own widget package. If the
   * view class in the layout changes, the field type here must change too, or the assignment in
   * bind throws a ClassCastException.
   */
  @androidx.annotation.NonNull
  public final WrapHeightGridView answerCardGv1;

  @androidx.annotation.NonNull
  public final WrapHeightGridView answerCardGv2;

  @androidx.annotation.NonNull
  public final WrapHeightGridView answerCardGv3;

  @androidx.annotation.NonNull
  public final LinearLayout answerReportLoading;

  /**
   * flRound1 to flRound3, tvRound1 to tvRound3 and tvUseRoundTip1 to tvUseRoundTip3 are each found
   * by the id with the same number suffix, for example fl_round_2 gives flRound2. Keep the
   * suffixes aligned in the layout when adding or removing one.
   */
  @androidx.annotation.NonNull
  public final FrameLayout flRound1;

  @androidx.annotation.NonNull
  public final FrameLayout flRound2;

  @androidx.annotation.NonNull
  public final FrameLayout flRound3;

  @androidx.annotation.NonNull
  public final LinearLayout llBeat;

  /**
   * llCardParent1 to llCardParent3 and tvType1 to tvType3 are numbered like the card grids. The
   * binding links none of them to each other, so any pairing by number is left to calling code.
   */
  @androidx.annotation.NonNull
  public final LinearLayout llCardParent1;

  @androidx.annotation.NonNull
  public final LinearLayout llCardParent2;

  @androidx.annotation.NonNull
  public final LinearLayout llCardParent3;

  /**
   * Names containing Eqully are spelled as in their layout ids. Changing that spelling in the
   * layout renames the field and breaks every caller that uses it.
   */
  @androidx.annotation.NonNull
  public final LinearLayout llEqullyTimeParent;

  @androidx.annotation.NonNull
  public final LinearLayout llKnowledgeParent;

  @androidx.annotation.NonNull
  public final LinearLayout llParent;

  @androidx.annotation.NonNull
  public final LinearLayout llRightAnswerParent;

  @androidx.annotation.NonNull
  public final LinearLayout llUseTimeParent;

  @androidx.annotation.NonNull
  public final WrapHeightListView lvKnowledge;

  @androidx.annotation.NonNull
  public final RelativeLayout rlAnalysisParent;

  @androidx.annotation.NonNull
  public final TextView tvAnalysisAll;

  @androidx.annotation.NonNull
  public final TextView tvAnalysisError;

  @androidx.annotation.NonNull
  public final TextView tvBeat;

  @androidx.annotation.NonNull
  public final TextView tvBeatTip;

  @androidx.annotation.NonNull
  public final TextView tvEqullyTime;

  @androidx.annotation.NonNull
  public final TextView tvEqullyTimeTip;

  @androidx.annotation.NonNull
  public final TextView tvErrorAnswer;

  @androidx.annotation.NonNull
  public final TextView tvKnowledge;

  @androidx.annotation.NonNull
  public final TextView tvLy;

  @androidx.annotation.NonNull
  public final TextView tvRightAnswer;

  @androidx.annotation.NonNull
  public final TextView tvRound1;

  @androidx.annotation.NonNull
  public final TextView tvRound2;

  @androidx.annotation.NonNull
  public final TextView tvRound3;

  @androidx.annotation.NonNull
  public final TextView tvSubmitTime;

  @androidx.annotation.NonNull
  public final TextView tvType1;

  @androidx.annotation.NonNull
  public final TextView tvType2;

  @androidx.annotation.NonNull
  public final TextView tvType3;

  @androidx.annotation.NonNull
  public final TextView tvUncompleteAnswer;

  @androidx.annotation.NonNull
  public final TextView tvUseRoundTip1;

  @androidx.annotation.NonNull
  public final TextView tvUseRoundTip2;

  @androidx.annotation.NonNull
  public final TextView tvUseRoundTip3;

  @androidx.annotation.NonNull
  public final TextView tvUseTime;

  @androidx.annotation.NonNull
  public final TextView tvUseTimeTip;

  /**
   * Private and only called from bind, with the 43 arguments in the same order as the parameters.
   * Most of them are TextViews, so swapping two still compiles but wires each field to the other's
   * view. It does no checking of its own.
   */
  private ActivityAnswerReportBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull View analysisLine, @androidx.annotation.NonNull WrapHeightGridView answerCardGv1,
      @androidx.annotation.NonNull WrapHeightGridView answerCardGv2, @androidx.annotation.NonNull WrapHeightGridView answerCardGv3,
      @androidx.annotation.NonNull LinearLayout answerReportLoading, @androidx.annotation.NonNull FrameLayout flRound1,
      @androidx.annotation.NonNull FrameLayout flRound2, @androidx.annotation.NonNull FrameLayout flRound3, @androidx.annotation.NonNull LinearLayout llBeat,
      @androidx.annotation.NonNull LinearLayout llCardParent1, @androidx.annotation.NonNull LinearLayout llCardParent2,
      @androidx.annotation.NonNull LinearLayout llCardParent3, @androidx.annotation.NonNull LinearLayout llEqullyTimeParent,
      @androidx.annotation.NonNull LinearLayout llKnowledgeParent, @androidx.annotation.NonNull LinearLayout llParent,
      @androidx.annotation.NonNull LinearLayout llRightAnswerParent, @androidx.annotation.NonNull LinearLayout llUseTimeParent,
      @androidx.annotation.NonNull WrapHeightListView lvKnowledge, @androidx.annotation.NonNull RelativeLayout rlAnalysisParent,
      @androidx.annotation.NonNull TextView tvAnalysisAll, @androidx.annotation.NonNull TextView tvAnalysisError, @androidx.annotation.NonNull TextView tvBeat,
      @androidx.annotation.NonNull TextView tvBeatTip, @androidx.annotation.NonNull TextView tvEqullyTime,
      @androidx.annotation.NonNull TextView tvEqullyTimeTip, @androidx.annotation.NonNull TextView tvErrorAnswer,
      @androidx.annotation.NonNull TextView tvKnowledge, @androidx.annotation.NonNull TextView tvLy, @androidx.annotation.NonNull TextView tvRightAnswer,
      @androidx.annotation.NonNull TextView tvRound1, @androidx.annotation.NonNull TextView tvRound2, @androidx.annotation.NonNull TextView tvRound3,
      @androidx.annotation.NonNull TextView tvSubmitTime, @androidx.annotation.NonNull TextView tvType1, @androidx.annotation.NonNull TextView tvType2,
      @androidx.annotation.NonNull TextView tvType3, @androidx.annotation.NonNull TextView tvUncompleteAnswer,
      @androidx.annotation.NonNull TextView tvUseRoundTip1, @androidx.annotation.NonNull TextView tvUseRoundTip2,
      @androidx.annotation.NonNull TextView tvUseRoundTip3, @androidx.annotation.NonNull TextView tvUseTime, @androidx.annotation.NonNull TextView tvUseTimeTip) {
    // Fields are copied one to one from the parameters and are final. A binding therefore keeps
    // pointing at the views it was built with, even if those views are later removed from the
    // tree.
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

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received; this is the view to place on screen. Holding the
    // binding keeps the whole tree reachable through these fields.
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityAnswerReportBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a parent and is not
    // attached anywhere; the caller adds it itself through getRoot.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityAnswerReportBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, because
    // LayoutInflater would otherwise return the parent instead of the layout's root, and bind
    // needs the root. A non-null parent is still passed so the root receives layout parameters
    // generated by that parent.
    View root = inflater.inflate(R.layout.activity_answer_report, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, addView is called
    // on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attachment, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a LinearLayout holding all 42 ids.
   * ViewBindings.findChildViewById searches the children of rootView, not rootView itself.
   */
  @androidx.annotation.NonNull
  public static ActivityAnswerReportBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // The labeled block works as a forward jump: each break leaves it with id still naming the
    // view that was not found, skipping the return. Control therefore reaches the code after the
    // block only on failure.
    missingId: {
      // Lookups run in the fixed order below and stop at the first miss. If both tv_beat and
      // tv_use_time were absent, only tv_beat would be reported, because it is checked first.
      id = R.id.analysis_line;
      View analysisLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (analysisLine == null) {
        break missingId;
      }

      id = R.id.answer_card_gv1;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id but of another class throws a ClassCastException here instead of
      // reaching the missing-id path.
      WrapHeightGridView answerCardGv1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (answerCardGv1 == null) {
        break missingId;
      }

      id = R.id.answer_card_gv2;
      WrapHeightGridView answerCardGv2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (answerCardGv2 == null) {
        break missingId;
      }

      id = R.id.answer_card_gv3;
      WrapHeightGridView answerCardGv3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (answerCardGv3 == null) {
        break missingId;
      }

      id = R.id.answer_report_loading;
      LinearLayout answerReportLoading = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (answerReportLoading == null) {
        break missingId;
      }

      id = R.id.fl_round_1;
      FrameLayout flRound1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (flRound1 == null) {
        break missingId;
      }

      id = R.id.fl_round_2;
      FrameLayout flRound2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (flRound2 == null) {
        break missingId;
      }

      id = R.id.fl_round_3;
      FrameLayout flRound3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (flRound3 == null) {
        break missingId;
      }

      id = R.id.ll_beat;
      LinearLayout llBeat = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llBeat == null) {
        break missingId;
      }

      id = R.id.ll_card_parent1;
      LinearLayout llCardParent1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llCardParent1 == null) {
        break missingId;
      }

      id = R.id.ll_card_parent2;
      LinearLayout llCardParent2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llCardParent2 == null) {
        break missingId;
      }

      id = R.id.ll_card_parent3;
      LinearLayout llCardParent3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llCardParent3 == null) {
        break missingId;
      }

      id = R.id.ll_eqully_time_parent;
      LinearLayout llEqullyTimeParent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llEqullyTimeParent == null) {
        break missingId;
      }

      id = R.id.ll_knowledge_parent;
      LinearLayout llKnowledgeParent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llKnowledgeParent == null) {
        break missingId;
      }

      // Views are matched by id alone, so if several views share an id, the one bound is whichever
      // is found first while walking the children in order.
      id = R.id.ll_parent;
      LinearLayout llParent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.ll_right_answer_parent;
      LinearLayout llRightAnswerParent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llRightAnswerParent == null) {
        break missingId;
      }

      id = R.id.ll_use_time_parent;
      LinearLayout llUseTimeParent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llUseTimeParent == null) {
        break missingId;
      }

      id = R.id.lv_knowledge;
      WrapHeightListView lvKnowledge = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lvKnowledge == null) {
        break missingId;
      }

      id = R.id.rl_analysis_parent;
      RelativeLayout rlAnalysisParent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlAnalysisParent == null) {
        break missingId;
      }

      id = R.id.tv_analysis_all;
      TextView tvAnalysisAll = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysisAll == null) {
        break missingId;
      }

      id = R.id.tv_analysis_error;
      TextView tvAnalysisError = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysisError == null) {
        break missingId;
      }

      id = R.id.tv_beat;
      TextView tvBeat = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvBeat == null) {
        break missingId;
      }

      id = R.id.tv_beat_tip;
      TextView tvBeatTip = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvBeatTip == null) {
        break missingId;
      }

      id = R.id.tv_eqully_time;
      TextView tvEqullyTime = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvEqullyTime == null) {
        break missingId;
      }

      id = R.id.tv_eqully_time_tip;
      TextView tvEqullyTimeTip = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvEqullyTimeTip == null) {
        break missingId;
      }

      id = R.id.tv_error_answer;
      TextView tvErrorAnswer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvErrorAnswer == null) {
        break missingId;
      }

      id = R.id.tv_knowledge;
      TextView tvKnowledge = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvKnowledge == null) {
        break missingId;
      }

      id = R.id.tv_ly;
      TextView tvLy = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvLy == null) {
        break missingId;
      }

      id = R.id.tv_right_answer;
      TextView tvRightAnswer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvRightAnswer == null) {
        break missingId;
      }

      id = R.id.tv_round_1;
      TextView tvRound1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvRound1 == null) {
        break missingId;
      }

      id = R.id.tv_round_2;
      TextView tvRound2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvRound2 == null) {
        break missingId;
      }

      id = R.id.tv_round_3;
      TextView tvRound3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvRound3 == null) {
        break missingId;
      }

      id = R.id.tv_submit_time;
      TextView tvSubmitTime = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      id = R.id.tv_type1;
      TextView tvType1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type2;
      TextView tvType2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.tv_type3;
      TextView tvType3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvType3 == null) {
        break missingId;
      }

      id = R.id.tv_uncomplete_answer;
      TextView tvUncompleteAnswer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvUncompleteAnswer == null) {
        break missingId;
      }

      id = R.id.tv_use_round_tip1;
      TextView tvUseRoundTip1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvUseRoundTip1 == null) {
        break missingId;
      }

      id = R.id.tv_use_round_tip2;
      TextView tvUseRoundTip2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvUseRoundTip2 == null) {
        break missingId;
      }

      id = R.id.tv_use_round_tip3;
      TextView tvUseRoundTip3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvUseRoundTip3 == null) {
        break missingId;
      }

      id = R.id.tv_use_time;
      TextView tvUseTime = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      id = R.id.tv_use_time_tip;
      TextView tvUseTimeTip = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvUseTimeTip == null) {
        break missingId;
      }

      // Reached only when all 42 lookups succeeded. The cast of rootView to LinearLayout happens
      // only here, so a root of the wrong class that still holds every id fails with a
      // ClassCastException rather than the missing-view error.
      return new ActivityAnswerReportBinding((LinearLayout) rootView, analysisLine, answerCardGv1,
          answerCardGv2, answerCardGv3, answerReportLoading, flRound1, flRound2, flRound3, llBeat,
          llCardParent1, llCardParent2, llCardParent3, llEqullyTimeParent, llKnowledgeParent,
          llParent, llRightAnswerParent, llUseTimeParent, lvKnowledge, rlAnalysisParent,
          tvAnalysisAll, tvAnalysisError, tvBeat, tvBeatTip, tvEqullyTime, tvEqullyTimeTip,
          tvErrorAnswer, tvKnowledge, tvLy, tvRightAnswer, tvRound1, tvRound2, tvRound3,
          tvSubmitTime, tvType1, tvType2, tvType3, tvUncompleteAnswer, tvUseRoundTip1,
          tvUseRoundTip2, tvUseRoundTip3, tvUseTime, tvUseTimeTip);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so a
    // missing tv_beat is reported as ending in id/tv_beat rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object; the
    // message is the fixed prefix joined to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
