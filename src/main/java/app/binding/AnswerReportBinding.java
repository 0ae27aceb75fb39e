/*
 * Holds typed references to 64 views inside one inflated layout, plus the LinearLayout at its
 * root, so callers can reach them without their own findViewById calls. The two inflate methods
 * create the layout from a fixed layout resource and pass the new view to bind, and bind can also
 * be called directly on a view that already exists. bind looks up every id in a fixed order and
 * calls the private constructor only once all are found. Otherwise it throws a
 * NullPointerException naming the first absent id. A binding keeps no state other than these final
 * references, so it never changes after it is created.
 */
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
public final class AnswerReportBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Instances come only from bind, through the private constructor, and bind returns one only
     * after every lookup came back non-null. So each field below is non-null once an instance
     * exists. This field is the view passed to bind, cast to LinearLayout, and getRoot() returns it.
     */
    @androidx.annotation.NonNull private final LinearLayout root;
    /**
     * Like every public field here, the three RecyclerView fields are final and set once in the
     * constructor, so a binding always refers to the views it was built from. Adapters and layout
     * managers are not set here, so the caller must attach them before these lists show any items.
     */
    @androidx.annotation.NonNull public final RecyclerView answerCardGv1;
    @androidx.annotation.NonNull public final RecyclerView answerCardGv2;
    @androidx.annotation.NonNull public final RecyclerView answerCardGv3;
    @androidx.annotation.NonNull public final ConstraintLayout btnLayout;
    @androidx.annotation.NonNull public final LinearLayout flRound1;
    @androidx.annotation.NonNull public final LinearLayout flRound2;
    @androidx.annotation.NonNull public final LinearLayout flRound3;
    @androidx.annotation.NonNull public final LinearLayout fovIndefiniteLayout;
    @androidx.annotation.NonNull public final LinearLayout fovMultipleLayout;
    @androidx.annotation.NonNull public final LinearLayout fovSingleLayout;
    /**
     * lines1 through lines7 are typed as plain View, so bind accepts any view class under those
     * ids, and callers get only View methods on them without casting.
     */
    @androidx.annotation.NonNull public final View lines1;
    @androidx.annotation.NonNull public final View lines2;
    @androidx.annotation.NonNull public final View lines3;
    @androidx.annotation.NonNull public final View lines4;
    @androidx.annotation.NonNull public final View lines5;
    @androidx.annotation.NonNull public final View lines6;
    @androidx.annotation.NonNull public final View lines7;
    @androidx.annotation.NonNull public final RelativeLayout llBeat;
    @androidx.annotation.NonNull public final ConstraintLayout llCardParent1;
    @androidx.annotation.NonNull public final View llCardParent1Lines;
    @androidx.annotation.NonNull public final LinearLayout llKnowledgeParent;
    /**
     * llParent is a NestedScrollView found by id below the root. It is a separate view from root,
     * which is the LinearLayout that bind received.
     */
    @androidx.annotation.NonNull public final NestedScrollView llParent;
    @androidx.annotation.NonNull public final RecyclerView lvKnowledge;
    @androidx.annotation.NonNull public final LinearLayout mkLayout;
    /**
     * mkScore and mkUseTime are FontTextView while their neighbours mkScoreTip and mkUseTimeTip
     * are plain TextView, so the layout must keep each of these ids on a view of the matching
     * class.
     */
    @androidx.annotation.NonNull public final FontTextView mkScore;
    @androidx.annotation.NonNull public final TextView mkScoreTip;
    @androidx.annotation.NonNull public final FontTextView mkUseTime;
    @androidx.annotation.NonNull public final TextView mkUseTimeTip;
    @androidx.annotation.NonNull public final LinearLayout numLayout;
    @androidx.annotation.NonNull public final TextView planDate;
    @androidx.annotation.NonNull public final FontTextView questionCard;
    /**
     * questionNullTip is declared as View while questionNullTipText is a TextView. The two are
     * looked up separately, so the text view is reached directly rather than through the tip view.
     */
    @androidx.annotation.NonNull public final View questionNullTip;
    @androidx.annotation.NonNull public final TextView questionNullTipText;
    @androidx.annotation.NonNull public final RecyclerView questionScoreAnalysis;
    /**
     * rootLayout is not the same object as root. It is a ConstraintLayout looked up by id below
     * the root view, while root is the view passed to bind and returned by getRoot.
     */
    @androidx.annotation.NonNull public final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull public final LinearLayout scoreAnalysisLayout;
    @androidx.annotation.NonNull public final RecyclerView subjectScoreAnalysis;
    @androidx.annotation.NonNull public final TextView tvAnalysisAll;
    @androidx.annotation.NonNull public final TextView tvAnalysisError;
    @androidx.annotation.NonNull public final FontTextView tvKnowledge;
    @androidx.annotation.NonNull public final FontTextView tvLy;
    @androidx.annotation.NonNull public final FontTextView tvRound1;
    @androidx.annotation.NonNull public final FontTextView tvRound2;
    @androidx.annotation.NonNull public final FontTextView tvRound3;
    @androidx.annotation.NonNull public final TextView tvSubmitTime;
    /**
     * tvSubmitTimeImg is an AppCompatImageView, not a TextView, so TextView setters are not
     * available on it without a cast.
     */
    @androidx.annotation.NonNull public final AppCompatImageView tvSubmitTimeImg;
    @androidx.annotation.NonNull public final LinearLayout tvSubmitTimeLayout;
    @androidx.annotation.NonNull public final TextView tvSubmitTimeTxt;
    @androidx.annotation.NonNull public final TextView tvType1;
    @androidx.annotation.NonNull public final TextView tvType2;
    @androidx.annotation.NonNull public final TextView tvType3;
    @androidx.annotation.NonNull public final TextView tvUseRoundTip1;
    @androidx.annotation.NonNull public final TextView tvUseRoundTip2;
    @androidx.annotation.NonNull public final TextView tvUseRoundTip3;
    @androidx.annotation.NonNull public final FontTextView tvUseTime;
    @androidx.annotation.NonNull public final TextView tvUseTime2;
    @androidx.annotation.NonNull public final LinearLayout tvUseTime2Layout;
    @androidx.annotation.NonNull public final LinearLayout tvUseTimeLayout;
    @androidx.annotation.NonNull public final TextView tvUseTimeTip;
    @androidx.annotation.NonNull public final TextView tvUseTimeTip2;
    /**
     * These last four fields come from ids whose names lack the aar_ prefix the other lookups use.
     * bind checks them after all the others, so they are the last ones whose absence can be
     * reported.
     */
    @androidx.annotation.NonNull public final View questionErrorTip;
    @androidx.annotation.NonNull public final TextView questionErrorTipText;
    @androidx.annotation.NonNull public final View questionRightTip;
    @androidx.annotation.NonNull public final TextView questionRightTipText;
 /**
  * Only bind calls this private constructor. It stores each argument as given and checks nothing,
  * relying on bind having rejected nulls first. Parameters are positional, so adding a view means
  * adding a field, a parameter, an assignment and a lookup, and keeping the argument list in bind
  * in the same order.
  */
 private AnswerReportBinding(@androidx.annotation.NonNull LinearLayout root,
            @androidx.annotation.NonNull RecyclerView answerCardGv1, @androidx.annotation.NonNull RecyclerView answerCardGv2, @androidx.annotation.NonNull RecyclerView answerCardGv3, @androidx.annotation.NonNull ConstraintLayout btnLayout, @androidx.annotation.NonNull LinearLayout flRound1, @androidx.annotation.NonNull LinearLayout flRound2, @androidx.annotation.NonNull LinearLayout flRound3, @androidx.annotation.NonNull LinearLayout fovIndefiniteLayout, @androidx.annotation.NonNull LinearLayout fovMultipleLayout, @androidx.annotation.NonNull LinearLayout fovSingleLayout, @androidx.annotation.NonNull View lines1, @androidx.annotation.NonNull View lines2, @androidx.annotation.NonNull View lines3, @androidx.annotation.NonNull View lines4, @androidx.annotation.NonNull View lines5, @androidx.annotation.NonNull View lines6, @androidx.annotation.NonNull View lines7, @androidx.annotation.NonNull RelativeLayout llBeat, @androidx.annotation.NonNull ConstraintLayout llCardParent1, @androidx.annotation.NonNull View llCardParent1Lines, @androidx.annotation.NonNull LinearLayout llKnowledgeParent, @androidx.annotation.NonNull NestedScrollView llParent, @androidx.annotation.NonNull RecyclerView lvKnowledge, @androidx.annotation.NonNull LinearLayout mkLayout, @androidx.annotation.NonNull FontTextView mkScore, @androidx.annotation.NonNull TextView mkScoreTip, @androidx.annotation.NonNull FontTextView mkUseTime, @androidx.annotation.NonNull TextView mkUseTimeTip, @androidx.annotation.NonNull LinearLayout numLayout, @androidx.annotation.NonNull TextView planDate, @androidx.annotation.NonNull FontTextView questionCard, @androidx.annotation.NonNull View questionNullTip, @androidx.annotation.NonNull TextView questionNullTipText, @androidx.annotation.NonNull RecyclerView questionScoreAnalysis, @androidx.annotation.NonNull ConstraintLayout rootLayout, @androidx.annotation.NonNull LinearLayout scoreAnalysisLayout, @androidx.annotation.NonNull RecyclerView subjectScoreAnalysis, @androidx.annotation.NonNull TextView tvAnalysisAll, @androidx.annotation.NonNull TextView tvAnalysisError, @androidx.annotation.NonNull FontTextView tvKnowledge, @androidx.annotation.NonNull FontTextView tvLy, @androidx.annotation.NonNull FontTextView tvRound1, @androidx.annotation.NonNull FontTextView tvRound2, @androidx.annotation.NonNull FontTextView tvRound3, @androidx.annotation.NonNull TextView tvSubmitTime, @androidx.annotation.NonNull AppCompatImageView tvSubmitTimeImg, @androidx.annotation.NonNull LinearLayout tvSubmitTimeLayout, @androidx.annotation.NonNull TextView tvSubmitTimeTxt, @androidx.annotation.NonNull TextView tvType1, @androidx.annotation.NonNull TextView tvType2, @androidx.annotation.NonNull TextView tvType3, @androidx.annotation.NonNull TextView tvUseRoundTip1, @androidx.annotation.NonNull TextView tvUseRoundTip2, @androidx.annotation.NonNull TextView tvUseRoundTip3, @androidx.annotation.NonNull FontTextView tvUseTime, @androidx.annotation.NonNull TextView tvUseTime2, @androidx.annotation.NonNull LinearLayout tvUseTime2Layout, @androidx.annotation.NonNull LinearLayout tvUseTimeLayout, @androidx.annotation.NonNull TextView tvUseTimeTip, @androidx.annotation.NonNull TextView tvUseTimeTip2, @androidx.annotation.NonNull View questionErrorTip, @androidx.annotation.NonNull TextView questionErrorTipText, @androidx.annotation.NonNull View questionRightTip, @androidx.annotation.NonNull TextView questionRightTipText) {
        // root is the same object as the rootView passed to bind, only cast to LinearLayout, and
        // getRoot hands back exactly this reference.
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
  * Passing a null parent and false means the inflated root has no parent and gets no layout params
  * built from one. The caller must add it to a hierarchy or set it as content itself.
  */
 @androidx.annotation.NonNull public static AnswerReportBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }
    /**
     * parent may be null only when attachToParent is false. With true and a null parent, the
     * addView call below throws NullPointerException after inflation has already run.
     */
    @androidx.annotation.NonNull public static AnswerReportBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach set to false, even when the caller asks to
        // attach. Passing parent still lets LayoutInflater build layout params for the root from
        // that parent, and with false the call returns the inflated root itself rather than the
        // parent, which is the view bind needs.
        View root = inflater.inflate(com.pelrolio.judicature.exam.R.layout.activity_answer_report_2023, parent, false);
        // Attaching is done here by hand so that root stays the inflated view. addView appends it
        // as the parent's last child.
        if (attachToParent) parent.addView(root);
        // bind runs after any attach, so if the inflated layout lacks a required id the exception
        // is thrown after the view has already been added to parent.
        return bind(root);
    }
 /**
  * Preconditions: rootView must be a LinearLayout, and each of the 64 ids must resolve to a view
  * of the declared type below rootView. Each lookup assigns its result to a typed local, so a view
  * of another class under a listed id throws ClassCastException at that assignment, not the
  * NullPointerException used for a missing id.
  */
 @androidx.annotation.NonNull public static AnswerReportBinding bind(@androidx.annotation.NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the id
        // of the lookup that failed, and the code after the block can name it.
        int id;

        // The labeled block holds the success path: any null lookup breaks out of it, skipping the
        // return, to the code that builds the error. The label shares its name with a String local
        // below, but Java keeps labels and variables in separate namespaces, so the two do not
        // clash.
        missingId: {
        // Each step sets id first and only then looks up with it. Keeping that order is what makes
        // the error message name the right id.
        id = com.pelrolio.judicature.exam.R.id.aar_answer_card_gv1;
        // findChildViewById is generic in its return type, so the target type comes from the
        // local's declared type. It returns null when no view below rootView carries the id.
        RecyclerView answerCardGv1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        // The first missing id stops the whole bind, so later lookups never run and only one
        // missing id is reported per call. For example, if aar_answer_card_gv2 and aar_lines_3
        // were both absent, only aar_answer_card_gv2 would appear in the message.
        if (answerCardGv1 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_answer_card_gv2;
        RecyclerView answerCardGv2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (answerCardGv2 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_answer_card_gv3;
        RecyclerView answerCardGv3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (answerCardGv3 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_btn_layout;
        // btnLayout is one of three ConstraintLayout lookups. A view of another class under this
        // id throws ClassCastException here instead of taking the missing-id path.
        ConstraintLayout btnLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (btnLayout == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_fl_round_1;
        LinearLayout flRound1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (flRound1 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_fl_round_2;
        LinearLayout flRound2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (flRound2 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_fl_round_3;
        LinearLayout flRound3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (flRound3 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_fov_indefinite_layout;
        LinearLayout fovIndefiniteLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (fovIndefiniteLayout == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_fov_multiple_layout;
        LinearLayout fovMultipleLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (fovMultipleLayout == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_fov_single_layout;
        LinearLayout fovSingleLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (fovSingleLayout == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_lines_1;
        View lines1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (lines1 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_lines_2;
        View lines2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (lines2 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_lines_3;
        View lines3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (lines3 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_lines_4;
        View lines4 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (lines4 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_lines_5;
        View lines5 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (lines5 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_lines_6;
        View lines6 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (lines6 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_lines_7;
        View lines7 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (lines7 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_ll_beat;
        RelativeLayout llBeat = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (llBeat == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_ll_card_parent1;
        ConstraintLayout llCardParent1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (llCardParent1 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_ll_card_parent1_lines;
        View llCardParent1Lines = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (llCardParent1Lines == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_ll_knowledge_parent;
        LinearLayout llKnowledgeParent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (llKnowledgeParent == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_ll_parent;
        // llParent may sit at any depth below rootView, because the lookup goes by id rather than
        // by position in the hierarchy.
        NestedScrollView llParent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (llParent == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_lv_knowledge;
        RecyclerView lvKnowledge = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (lvKnowledge == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_mk_layout;
        LinearLayout mkLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (mkLayout == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_mk_score;
        // FontTextView comes from an outside widgets library. This assignment succeeds only if the
        // view under the id is of that class or a subclass.
        FontTextView mkScore = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (mkScore == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_mk_score_tip;
        TextView mkScoreTip = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (mkScoreTip == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_mk_use_time;
        FontTextView mkUseTime = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (mkUseTime == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_mk_use_time_tip;
        TextView mkUseTimeTip = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (mkUseTimeTip == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_num_layout;
        LinearLayout numLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (numLayout == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_plan_date;
        TextView planDate = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (planDate == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_question_card;
        FontTextView questionCard = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (questionCard == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_question_null_tip;
        // Declared as View, so this lookup accepts any view class and can fail only by returning
        // null.
        View questionNullTip = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (questionNullTip == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_question_null_tip_text;
        TextView questionNullTipText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (questionNullTipText == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_question_score_analysis;
        RecyclerView questionScoreAnalysis = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (questionScoreAnalysis == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_root;
        // rootView must be a LinearLayout and this view must be a ConstraintLayout, so the two are
        // always different objects even though this field is called rootLayout.
        ConstraintLayout rootLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (rootLayout == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_score_analysis_layout;
        LinearLayout scoreAnalysisLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (scoreAnalysisLayout == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_subject_score_analysis;
        RecyclerView subjectScoreAnalysis = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (subjectScoreAnalysis == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_analysis_all;
        TextView tvAnalysisAll = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (tvAnalysisAll == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_analysis_error;
        TextView tvAnalysisError = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (tvAnalysisError == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_knowledge;
        FontTextView tvKnowledge = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (tvKnowledge == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_ly;
        FontTextView tvLy = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (tvLy == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_round_1;
        FontTextView tvRound1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (tvRound1 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_round_2;
        FontTextView tvRound2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (tvRound2 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_round_3;
        FontTextView tvRound3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (tvRound3 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_submit_time;
        TextView tvSubmitTime = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (tvSubmitTime == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_submit_time_img;
        // A view under this id that is not an AppCompatImageView or a subclass of it fails the
        // cast at this assignment.
        AppCompatImageView tvSubmitTimeImg = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (tvSubmitTimeImg == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_submit_time_layout;
        LinearLayout tvSubmitTimeLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (tvSubmitTimeLayout == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_submit_time_txt;
        TextView tvSubmitTimeTxt = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (tvSubmitTimeTxt == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_type1;
        TextView tvType1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (tvType1 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_type2;
        TextView tvType2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (tvType2 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_type3;
        TextView tvType3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (tvType3 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_use_round_tip1;
        TextView tvUseRoundTip1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (tvUseRoundTip1 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_use_round_tip2;
        TextView tvUseRoundTip2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (tvUseRoundTip2 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_use_round_tip3;
        TextView tvUseRoundTip3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (tvUseRoundTip3 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_use_time;
        FontTextView tvUseTime = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (tvUseTime == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_use_time_2;
        // tvUseTime2 is a plain TextView while tvUseTime above is a FontTextView, so the two ids
        // may sit on views of different classes in the layout.
        TextView tvUseTime2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (tvUseTime2 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_use_time_2_layout;
        LinearLayout tvUseTime2Layout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (tvUseTime2Layout == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_use_time_layout;
        LinearLayout tvUseTimeLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (tvUseTimeLayout == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_use_time_tip;
        TextView tvUseTimeTip = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (tvUseTimeTip == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.aar_tv_use_time_tip_2;
        TextView tvUseTimeTip2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (tvUseTimeTip2 == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.question_error_tip;
        // From here on the ids lack the aar_ prefix. They are still searched below the same
        // rootView and are required like all the others.
        View questionErrorTip = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (questionErrorTip == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.question_error_tip_text;
        TextView questionErrorTipText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (questionErrorTipText == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.question_right_tip;
        View questionRightTip = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (questionRightTip == null) break missingId;

        id = com.pelrolio.judicature.exam.R.id.question_right_tip_text;
        // This is the 64th and final lookup, and passing it is the only way to reach the return
        // below.
        TextView questionRightTipText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (questionRightTipText == null) break missingId;

        // Arguments are matched by position, not by name. Several neighbours share a type, such as
        // tvType1 to tvType3 or lines1 to lines7, so swapping two of them still compiles but binds
        // the wrong views to those fields. The rootView cast happens here, after all lookups, so a
        // root that is not a LinearLayout throws ClassCastException at this point even when every
        // id was found.
        return new AnswerReportBinding((LinearLayout) rootView, answerCardGv1, answerCardGv2, answerCardGv3, btnLayout, flRound1, flRound2, flRound3, fovIndefiniteLayout, fovMultipleLayout, fovSingleLayout, lines1, lines2, lines3, lines4, lines5, lines6, lines7, llBeat, llCardParent1, llCardParent1Lines, llKnowledgeParent, llParent, lvKnowledge, mkLayout, mkScore, mkScoreTip, mkUseTime, mkUseTimeTip, numLayout, planDate, questionCard, questionNullTip, questionNullTipText, questionScoreAnalysis, rootLayout, scoreAnalysisLayout, subjectScoreAnalysis, tvAnalysisAll, tvAnalysisError, tvKnowledge, tvLy, tvRound1, tvRound2, tvRound3, tvSubmitTime, tvSubmitTimeImg, tvSubmitTimeLayout, tvSubmitTimeTxt, tvType1, tvType2, tvType3, tvUseRoundTip1, tvUseRoundTip2, tvUseRoundTip3, tvUseTime, tvUseTime2, tvUseTime2Layout, tvUseTimeLayout, tvUseTimeTip, tvUseTimeTip2, questionErrorTip, questionErrorTipText, questionRightTip, questionRightTipText);
        }
        // Reached only by a break from the block above, with id holding the failed lookup's id.
        // getResourceName returns the full name in package:type/entry form, so an absent
        // aar_lines_3 yields a message ending in ":id/aar_lines_3" after the package name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means inflate and bind either return a binding
        // with every field set or throw. A caller that catches the exception gets no binding and
        // no partly found views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
 /**
  * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers get the
  * root without a cast. It is the view given to bind, which for the inflate methods is the view
  * they just inflated.
  */
 @androidx.annotation.NonNull @Override public LinearLayout getRoot() { return root; }
}
