package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.library.widgets.FontTextView;

/**
 * Binding for activity_answer_report_2023.
 */
public final class AnswerReportBinding implements o0.c_2 {
    /**
     * Instances come only from bind, through the private constructor, and bind returns one only
     * after every lookup came back non-null. So each field below is non-null once an instance
     * exists. This field is the view passed to bind, cast to LinearLayout, and c() returns it.
     */
    @a.i0_2 private final LinearLayout root;
    /**
     * The three answer-card lists are matched by suffix with flRound1..3, tvRound1..3, tvType1..3
     * and tvUseRoundTip1..3, so the numbers stay aligned across these groups.
     */
    @a.i0_2 public final RecyclerView answerCardGv1;
    @a.i0_2 public final RecyclerView answerCardGv2;
    @a.i0_2 public final RecyclerView answerCardGv3;
    @a.i0_2 public final ConstraintLayout btnLayout;
    @a.i0_2 public final LinearLayout flRound1;
    @a.i0_2 public final LinearLayout flRound2;
    @a.i0_2 public final LinearLayout flRound3;
    @a.i0_2 public final LinearLayout fovIndefiniteLayout;
    @a.i0_2 public final LinearLayout fovMultipleLayout;
    @a.i0_2 public final LinearLayout fovSingleLayout;
    /**
     * lines1 to lines7 are typed as plain View and bind never casts them. Any view class may sit
     * at these ids in the layout without changing this class.
     */
    @a.i0_2 public final View lines1;
    @a.i0_2 public final View lines2;
    @a.i0_2 public final View lines3;
    @a.i0_2 public final View lines4;
    @a.i0_2 public final View lines5;
    @a.i0_2 public final View lines6;
    @a.i0_2 public final View lines7;
    @a.i0_2 public final RelativeLayout llBeat;
    @a.i0_2 public final ConstraintLayout llCardParent1;
    @a.i0_2 public final View llCardParent1Lines;
    @a.i0_2 public final LinearLayout llKnowledgeParent;
    /**
     * The type here and the cast in bind must match the layout's NestedScrollView. A different
     * class at this id would make bind throw ClassCastException, not the missing-view
     * NullPointerException.
     */
    @a.i0_2 public final NestedScrollView llParent;
    @a.i0_2 public final RecyclerView lvKnowledge;
    @a.i0_2 public final LinearLayout mkLayout;
    @a.i0_2 public final FontTextView mkScore;
    @a.i0_2 public final TextView mkScoreTip;
    @a.i0_2 public final FontTextView mkUseTime;
    @a.i0_2 public final TextView mkUseTimeTip;
    @a.i0_2 public final LinearLayout numLayout;
    @a.i0_2 public final TextView planDate;
    @a.i0_2 public final FontTextView questionCard;
    @a.i0_2 public final View questionNullTip;
    @a.i0_2 public final TextView questionNullTipText;
    @a.i0_2 public final RecyclerView questionScoreAnalysis;
    /**
     * This is not the same view as root. It is the ConstraintLayout with id aar_root, found inside
     * the root view, while root is the view passed to bind.
     */
    @a.i0_2 public final ConstraintLayout rootLayout;
    @a.i0_2 public final LinearLayout scoreAnalysisLayout;
    @a.i0_2 public final RecyclerView subjectScoreAnalysis;
    @a.i0_2 public final TextView tvAnalysisAll;
    @a.i0_2 public final TextView tvAnalysisError;
    @a.i0_2 public final FontTextView tvKnowledge;
    @a.i0_2 public final FontTextView tvLy;
    @a.i0_2 public final FontTextView tvRound1;
    @a.i0_2 public final FontTextView tvRound2;
    @a.i0_2 public final FontTextView tvRound3;
    @a.i0_2 public final TextView tvSubmitTime;
    @a.i0_2 public final AppCompatImageView tvSubmitTimeImg;
    @a.i0_2 public final LinearLayout tvSubmitTimeLayout;
    @a.i0_2 public final TextView tvSubmitTimeTxt;
    @a.i0_2 public final TextView tvType1;
    @a.i0_2 public final TextView tvType2;
    @a.i0_2 public final TextView tvType3;
    @a.i0_2 public final TextView tvUseRoundTip1;
    @a.i0_2 public final TextView tvUseRoundTip2;
    @a.i0_2 public final TextView tvUseRoundTip3;
    @a.i0_2 public final FontTextView tvUseTime;
    @a.i0_2 public final TextView tvUseTime2;
    @a.i0_2 public final LinearLayout tvUseTime2Layout;
    @a.i0_2 public final LinearLayout tvUseTimeLayout;
    @a.i0_2 public final TextView tvUseTimeTip;
    @a.i0_2 public final TextView tvUseTimeTip2;
    /**
     * These four fields use ids without the aar_ prefix, so renaming them in the layout must keep
     * the question_* names that bind looks up.
     */
    @a.i0_2 public final View questionErrorTip;
    @a.i0_2 public final TextView questionErrorTipText;
    @a.i0_2 public final View questionRightTip;
    @a.i0_2 public final TextView questionRightTipText;
 /**
  * Parameter order must match the argument list in bind exactly. Many neighbours share a type,
  * such as the RecyclerViews, the Views and the TextViews, so a swapped pair still compiles and
  * silently binds the wrong view to a field.
  */
 private AnswerReportBinding(@a.i0_2 LinearLayout root,
            @a.i0_2 RecyclerView answerCardGv1, @a.i0_2 RecyclerView answerCardGv2, @a.i0_2 RecyclerView answerCardGv3, @a.i0_2 ConstraintLayout btnLayout, @a.i0_2 LinearLayout flRound1, @a.i0_2 LinearLayout flRound2, @a.i0_2 LinearLayout flRound3, @a.i0_2 LinearLayout fovIndefiniteLayout, @a.i0_2 LinearLayout fovMultipleLayout, @a.i0_2 LinearLayout fovSingleLayout, @a.i0_2 View lines1, @a.i0_2 View lines2, @a.i0_2 View lines3, @a.i0_2 View lines4, @a.i0_2 View lines5, @a.i0_2 View lines6, @a.i0_2 View lines7, @a.i0_2 RelativeLayout llBeat, @a.i0_2 ConstraintLayout llCardParent1, @a.i0_2 View llCardParent1Lines, @a.i0_2 LinearLayout llKnowledgeParent, @a.i0_2 NestedScrollView llParent, @a.i0_2 RecyclerView lvKnowledge, @a.i0_2 LinearLayout mkLayout, @a.i0_2 FontTextView mkScore, @a.i0_2 TextView mkScoreTip, @a.i0_2 FontTextView mkUseTime, @a.i0_2 TextView mkUseTimeTip, @a.i0_2 LinearLayout numLayout, @a.i0_2 TextView planDate, @a.i0_2 FontTextView questionCard, @a.i0_2 View questionNullTip, @a.i0_2 TextView questionNullTipText, @a.i0_2 RecyclerView questionScoreAnalysis, @a.i0_2 ConstraintLayout rootLayout, @a.i0_2 LinearLayout scoreAnalysisLayout, @a.i0_2 RecyclerView subjectScoreAnalysis, @a.i0_2 TextView tvAnalysisAll, @a.i0_2 TextView tvAnalysisError, @a.i0_2 FontTextView tvKnowledge, @a.i0_2 FontTextView tvLy, @a.i0_2 FontTextView tvRound1, @a.i0_2 FontTextView tvRound2, @a.i0_2 FontTextView tvRound3, @a.i0_2 TextView tvSubmitTime, @a.i0_2 AppCompatImageView tvSubmitTimeImg, @a.i0_2 LinearLayout tvSubmitTimeLayout, @a.i0_2 TextView tvSubmitTimeTxt, @a.i0_2 TextView tvType1, @a.i0_2 TextView tvType2, @a.i0_2 TextView tvType3, @a.i0_2 TextView tvUseRoundTip1, @a.i0_2 TextView tvUseRoundTip2, @a.i0_2 TextView tvUseRoundTip3, @a.i0_2 FontTextView tvUseTime, @a.i0_2 TextView tvUseTime2, @a.i0_2 LinearLayout tvUseTime2Layout, @a.i0_2 LinearLayout tvUseTimeLayout, @a.i0_2 TextView tvUseTimeTip, @a.i0_2 TextView tvUseTimeTip2, @a.i0_2 View questionErrorTip, @a.i0_2 TextView questionErrorTipText, @a.i0_2 View questionRightTip, @a.i0_2 TextView questionRightTipText) {
        this.root = root;
        this.answerCardGv1 = answerCardGv1;
        this.answerCardGv2 = answerCardGv2;
        this.answerCardGv3 = answerCardGv3;
        this.btnLayout = btnLayout;
        this.flRound1 = flRound1;
        this.flRound2 = flRound2;
        this.flRound3 = flRound3;
        this.fovIndefiniteLayout = fovIndefiniteLayout;
        this.fovMultipleLayout = fovMultipleLayout;
        this.fovSingleLayout = fovSingleLayout;
        this.lines1 = lines1;
        this.lines2 = lines2;
        this.lines3 = lines3;
        this.lines4 = lines4;
        this.lines5 = lines5;
        this.lines6 = lines6;
        this.lines7 = lines7;
        this.llBeat = llBeat;
        this.llCardParent1 = llCardParent1;
        this.llCardParent1Lines = llCardParent1Lines;
        this.llKnowledgeParent = llKnowledgeParent;
        this.llParent = llParent;
        this.lvKnowledge = lvKnowledge;
        this.mkLayout = mkLayout;
        this.mkScore = mkScore;
        this.mkScoreTip = mkScoreTip;
        this.mkUseTime = mkUseTime;
        this.mkUseTimeTip = mkUseTimeTip;
        this.numLayout = numLayout;
        this.planDate = planDate;
        this.questionCard = questionCard;
        this.questionNullTip = questionNullTip;
        this.questionNullTipText = questionNullTipText;
        this.questionScoreAnalysis = questionScoreAnalysis;
        this.rootLayout = rootLayout;
        this.scoreAnalysisLayout = scoreAnalysisLayout;
        this.subjectScoreAnalysis = subjectScoreAnalysis;
        this.tvAnalysisAll = tvAnalysisAll;
        this.tvAnalysisError = tvAnalysisError;
        this.tvKnowledge = tvKnowledge;
        this.tvLy = tvLy;
        this.tvRound1 = tvRound1;
        this.tvRound2 = tvRound2;
        this.tvRound3 = tvRound3;
        this.tvSubmitTime = tvSubmitTime;
        this.tvSubmitTimeImg = tvSubmitTimeImg;
        this.tvSubmitTimeLayout = tvSubmitTimeLayout;
        this.tvSubmitTimeTxt = tvSubmitTimeTxt;
        this.tvType1 = tvType1;
        this.tvType2 = tvType2;
        this.tvType3 = tvType3;
        this.tvUseRoundTip1 = tvUseRoundTip1;
        this.tvUseRoundTip2 = tvUseRoundTip2;
        this.tvUseRoundTip3 = tvUseRoundTip3;
        this.tvUseTime = tvUseTime;
        this.tvUseTime2 = tvUseTime2;
        this.tvUseTime2Layout = tvUseTime2Layout;
        this.tvUseTimeLayout = tvUseTimeLayout;
        this.tvUseTimeTip = tvUseTimeTip;
        this.tvUseTimeTip2 = tvUseTimeTip2;
        this.questionErrorTip = questionErrorTip;
        this.questionErrorTipText = questionErrorTipText;
        this.questionRightTip = questionRightTip;
        this.questionRightTipText = questionRightTipText;
    }
 /**
  * Equivalent to inflating with no parent and no attachment. Without a parent, no parent-specific
  * layout params are generated for the root.
  */
 @a.i0_2 public static AnswerReportBinding inflate(@a.i0_2 LayoutInflater inflater) { return inflate(inflater, null, false); }
    /**
     * If attachToParent is true, parent must be non-null, because addView is called on it
     * directly. When it is false, parent may be null and is only used while inflating.
     */
    @a.i0_2 public static AnswerReportBinding inflate(@a.i0_2 LayoutInflater inflater, @a.j0_2 ViewGroup parent, boolean attachToParent) {
        // The third argument is always false, even when attachToParent is true, so inflate returns
        // the layout's own root rather than parent. bind needs that root: it casts it to
        // LinearLayout and searches beneath it. A non-null parent still lets LayoutInflater build
        // the root's layout params for that parent type.
        View root = inflater.inflate(com.pelrolio.judicature.exam.R.layout.activity_answer_report_2023, parent, false);
        // Attaching after inflation keeps the result the same whichever way attachToParent is set.
        // The only difference is that the root is added as the last child of parent.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }
 /**
  * rootView must be the layout's root LinearLayout. The cast to LinearLayout happens only after
  * all lookups succeed, so a wrong root type yields ClassCastException at the end, or the
  * missing-view exception first if an id is absent.
  */
 @a.i0_2 public static AnswerReportBinding bind(@a.i0_2 View rootView) {
        // Each step assigns id before the lookup that uses it. After a break, id therefore holds
        // the first id whose lookup returned null, and the message below reports that one.
        int id;

        // Any null result leaves this labelled block at once, skipping the remaining lookups and
        // the constructor call. The lookup order decides which id is reported when several are
        // missing. For example, if both aar_lines_3 and aar_tv_ly are absent, only aar_lines_3 is
        // named.
        missingId: {
        id = com.pelrolio.judicature.exam.R.id.aar_answer_card_gv1;
        // The casts assume the layout declares these exact classes. A view that is present but of
        // another type throws ClassCastException here, before the null check runs.
        RecyclerView answerCardGv1 = (RecyclerView) o0.d_2.a(rootView, id);
        if (answerCardGv1 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_answer_card_gv2;
        RecyclerView answerCardGv2 = (RecyclerView) o0.d_2.a(rootView, id);
        if (answerCardGv2 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_answer_card_gv3;
        RecyclerView answerCardGv3 = (RecyclerView) o0.d_2.a(rootView, id);
        if (answerCardGv3 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_btn_layout;
        ConstraintLayout btnLayout = (ConstraintLayout) o0.d_2.a(rootView, id);
        if (btnLayout == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_fl_round_1;
        LinearLayout flRound1 = (LinearLayout) o0.d_2.a(rootView, id);
        if (flRound1 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_fl_round_2;
        LinearLayout flRound2 = (LinearLayout) o0.d_2.a(rootView, id);
        if (flRound2 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_fl_round_3;
        LinearLayout flRound3 = (LinearLayout) o0.d_2.a(rootView, id);
        if (flRound3 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_fov_indefinite_layout;
        LinearLayout fovIndefiniteLayout = (LinearLayout) o0.d_2.a(rootView, id);
        if (fovIndefiniteLayout == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_fov_multiple_layout;
        LinearLayout fovMultipleLayout = (LinearLayout) o0.d_2.a(rootView, id);
        if (fovMultipleLayout == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_fov_single_layout;
        LinearLayout fovSingleLayout = (LinearLayout) o0.d_2.a(rootView, id);
        if (fovSingleLayout == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_lines_1;
        // No cast here, since the field type is View.
        View lines1 = o0.d_2.a(rootView, id);
        if (lines1 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_lines_2;
        View lines2 = o0.d_2.a(rootView, id);
        if (lines2 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_lines_3;
        View lines3 = o0.d_2.a(rootView, id);
        if (lines3 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_lines_4;
        View lines4 = o0.d_2.a(rootView, id);
        if (lines4 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_lines_5;
        View lines5 = o0.d_2.a(rootView, id);
        if (lines5 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_lines_6;
        View lines6 = o0.d_2.a(rootView, id);
        if (lines6 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_lines_7;
        View lines7 = o0.d_2.a(rootView, id);
        if (lines7 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_ll_beat;
        RelativeLayout llBeat = (RelativeLayout) o0.d_2.a(rootView, id);
        if (llBeat == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_ll_card_parent1;
        ConstraintLayout llCardParent1 = (ConstraintLayout) o0.d_2.a(rootView, id);
        if (llCardParent1 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_ll_card_parent1_lines;
        View llCardParent1Lines = o0.d_2.a(rootView, id);
        if (llCardParent1Lines == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_ll_knowledge_parent;
        LinearLayout llKnowledgeParent = (LinearLayout) o0.d_2.a(rootView, id);
        if (llKnowledgeParent == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_ll_parent;
        NestedScrollView llParent = (NestedScrollView) o0.d_2.a(rootView, id);
        if (llParent == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_lv_knowledge;
        RecyclerView lvKnowledge = (RecyclerView) o0.d_2.a(rootView, id);
        if (lvKnowledge == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_mk_layout;
        LinearLayout mkLayout = (LinearLayout) o0.d_2.a(rootView, id);
        if (mkLayout == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_mk_score;
        FontTextView mkScore = (FontTextView) o0.d_2.a(rootView, id);
        if (mkScore == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_mk_score_tip;
        TextView mkScoreTip = (TextView) o0.d_2.a(rootView, id);
        if (mkScoreTip == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_mk_use_time;
        FontTextView mkUseTime = (FontTextView) o0.d_2.a(rootView, id);
        if (mkUseTime == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_mk_use_time_tip;
        TextView mkUseTimeTip = (TextView) o0.d_2.a(rootView, id);
        if (mkUseTimeTip == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_num_layout;
        LinearLayout numLayout = (LinearLayout) o0.d_2.a(rootView, id);
        if (numLayout == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_plan_date;
        TextView planDate = (TextView) o0.d_2.a(rootView, id);
        if (planDate == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_question_card;
        FontTextView questionCard = (FontTextView) o0.d_2.a(rootView, id);
        if (questionCard == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_question_null_tip;
        // questionNullTip is a plain View, while its text is a TextView, so only the text child is
        // constrained in type.
        View questionNullTip = o0.d_2.a(rootView, id);
        if (questionNullTip == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_question_null_tip_text;
        TextView questionNullTipText = (TextView) o0.d_2.a(rootView, id);
        if (questionNullTipText == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_question_score_analysis;
        RecyclerView questionScoreAnalysis = (RecyclerView) o0.d_2.a(rootView, id);
        if (questionScoreAnalysis == null) break missingId;

        // This lookup is for the inner aar_root view, not rootView itself, even though both act as
        // layout roots in name.
        id = com.pelrolio.judicature.exam.R.id.aar_root;
        ConstraintLayout rootLayout = (ConstraintLayout) o0.d_2.a(rootView, id);
        if (rootLayout == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_score_analysis_layout;
        LinearLayout scoreAnalysisLayout = (LinearLayout) o0.d_2.a(rootView, id);
        if (scoreAnalysisLayout == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_subject_score_analysis;
        RecyclerView subjectScoreAnalysis = (RecyclerView) o0.d_2.a(rootView, id);
        if (subjectScoreAnalysis == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_analysis_all;
        TextView tvAnalysisAll = (TextView) o0.d_2.a(rootView, id);
        if (tvAnalysisAll == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_analysis_error;
        TextView tvAnalysisError = (TextView) o0.d_2.a(rootView, id);
        if (tvAnalysisError == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_knowledge;
        FontTextView tvKnowledge = (FontTextView) o0.d_2.a(rootView, id);
        if (tvKnowledge == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_ly;
        FontTextView tvLy = (FontTextView) o0.d_2.a(rootView, id);
        if (tvLy == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_round_1;
        FontTextView tvRound1 = (FontTextView) o0.d_2.a(rootView, id);
        if (tvRound1 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_round_2;
        FontTextView tvRound2 = (FontTextView) o0.d_2.a(rootView, id);
        if (tvRound2 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_round_3;
        FontTextView tvRound3 = (FontTextView) o0.d_2.a(rootView, id);
        if (tvRound3 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_submit_time;
        TextView tvSubmitTime = (TextView) o0.d_2.a(rootView, id);
        if (tvSubmitTime == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_submit_time_img;
        AppCompatImageView tvSubmitTimeImg = (AppCompatImageView) o0.d_2.a(rootView, id);
        if (tvSubmitTimeImg == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_submit_time_layout;
        LinearLayout tvSubmitTimeLayout = (LinearLayout) o0.d_2.a(rootView, id);
        if (tvSubmitTimeLayout == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_submit_time_txt;
        TextView tvSubmitTimeTxt = (TextView) o0.d_2.a(rootView, id);
        if (tvSubmitTimeTxt == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_type1;
        TextView tvType1 = (TextView) o0.d_2.a(rootView, id);
        if (tvType1 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_type2;
        TextView tvType2 = (TextView) o0.d_2.a(rootView, id);
        if (tvType2 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_type3;
        TextView tvType3 = (TextView) o0.d_2.a(rootView, id);
        if (tvType3 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_use_round_tip1;
        TextView tvUseRoundTip1 = (TextView) o0.d_2.a(rootView, id);
        if (tvUseRoundTip1 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_use_round_tip2;
        TextView tvUseRoundTip2 = (TextView) o0.d_2.a(rootView, id);
        if (tvUseRoundTip2 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_use_round_tip3;
        TextView tvUseRoundTip3 = (TextView) o0.d_2.a(rootView, id);
        if (tvUseRoundTip3 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_use_time;
        FontTextView tvUseTime = (FontTextView) o0.d_2.a(rootView, id);
        if (tvUseTime == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_use_time_2;
        TextView tvUseTime2 = (TextView) o0.d_2.a(rootView, id);
        if (tvUseTime2 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_use_time_2_layout;
        LinearLayout tvUseTime2Layout = (LinearLayout) o0.d_2.a(rootView, id);
        if (tvUseTime2Layout == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_use_time_layout;
        LinearLayout tvUseTimeLayout = (LinearLayout) o0.d_2.a(rootView, id);
        if (tvUseTimeLayout == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_use_time_tip;
        TextView tvUseTimeTip = (TextView) o0.d_2.a(rootView, id);
        if (tvUseTimeTip == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_use_time_tip_2;
        TextView tvUseTimeTip2 = (TextView) o0.d_2.a(rootView, id);
        if (tvUseTimeTip2 == null) break missingId;

        // From here on the ids carry no aar_ prefix, unlike every lookup above.
        id = com.pelrolio.judicature.exam.R.id.question_error_tip;
        View questionErrorTip = o0.d_2.a(rootView, id);
        if (questionErrorTip == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.question_error_tip_text;
        TextView questionErrorTipText = (TextView) o0.d_2.a(rootView, id);
        if (questionErrorTipText == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.question_right_tip;
        View questionRightTip = o0.d_2.a(rootView, id);
        if (questionRightTip == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.question_right_tip_text;
        TextView questionRightTipText = (TextView) o0.d_2.a(rootView, id);
        if (questionRightTipText == null) break missingId;

        // This is reached only when all lookups succeeded. The argument order mirrors the
        // constructor's parameter list, which must stay in step with it.
        return new AnswerReportBinding((LinearLayout) rootView, answerCardGv1, answerCardGv2, answerCardGv3, btnLayout, flRound1, flRound2, flRound3, fovIndefiniteLayout, fovMultipleLayout, fovSingleLayout, lines1, lines2, lines3, lines4, lines5, lines6, lines7, llBeat, llCardParent1, llCardParent1Lines, llKnowledgeParent, llParent, lvKnowledge, mkLayout, mkScore, mkScoreTip, mkUseTime, mkUseTimeTip, numLayout, planDate, questionCard, questionNullTip, questionNullTipText, questionScoreAnalysis, rootLayout, scoreAnalysisLayout, subjectScoreAnalysis, tvAnalysisAll, tvAnalysisError, tvKnowledge, tvLy, tvRound1, tvRound2, tvRound3, tvSubmitTime, tvSubmitTimeImg, tvSubmitTimeLayout, tvSubmitTimeTxt, tvType1, tvType2, tvType3, tvUseRoundTip1, tvUseRoundTip2, tvUseRoundTip3, tvUseTime, tvUseTime2, tvUseTime2Layout, tvUseTimeLayout, tvUseTimeTip, tvUseTimeTip2, questionErrorTip, questionErrorTipText, questionRightTip, questionRightTipText);
        }
        // This is reached only through a break, with id holding the failing identifier.
        // getResourceName turns it into the full resource name, including package, type and entry,
        // so the message names the view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view always surfaces as NullPointerException, with the id's resource name
        // appended after the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
 /**
  * Returns the LinearLayout passed to bind, not rootLayout.
  */
 @a.i0_2 @Override public LinearLayout c() { return root; }
}
