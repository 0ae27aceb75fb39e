/*
 * Connects ReportActivity's view fields to the views in its layout. The constructor looks up each
 * id under a root view, checks its type, casts it and stores it in a field of the target activity.
 * unbind() later sets every one of those fields back to null. An instance can be unbound only
 * once; after that the stored target is null.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.ColorFontTextView;
import com.pelrolio.judicature.exam.widget.arcprogressbar.ArcProgress;
import com.pelrolio.judicature.exam.widget.expandable.FloatingGroupExpandableListViewReMeasure;
import com.pelrolio.judicature.exam.widget.gradeprogressbar.GradeProgressbar;
import com.pelrolio.library.widgets.RatingBarView;

public class ReportActivity_ViewBinding implements Unbinder {

    /**
     * Kept only so unbind can reach the activity. It becomes null after unbinding, and that null
     * is how a second unbind call is detected.
     */
    private ReportActivity target;

    @UiThread
    public ReportActivity_ViewBinding(ReportActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs, or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportActivity_ViewBinding(ReportActivity target, View source) {
        // Each call below throws if the id is missing under source or the view is not the stated
        // class. The quoted field description is used in that error message.
        this.target = target;
        // Bottom bar container and the two analysis text buttons inside it.
        target.bottomRoot = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'bottomRoot'", LinearLayout.class);
        target.btnWrongAnalysis = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_wrong_analysis, "field 'btnWrongAnalysis'", TextView.class);
        target.btnAllAnalysis = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_all_analysis, "field 'btnAllAnalysis'", TextView.class);
        // Scroll container and the score block, with its title and score text.
        target.scrollView = (ScrollView) Utils.findRequiredViewAsType(source, R.id.sv_report, "field 'scrollView'", ScrollView.class);
        target.scoreRoot = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'scoreRoot'", LinearLayout.class);
        target.scoreTitle = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_score_title, "field 'scoreTitle'", TextView.class);
        target.mScore = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mScore'", TextView.class);
        target.root = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'root'", RelativeLayout.class);
        // Mode text views and the ColorFontTextView found by id tv_font.
        target.modeInfo = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_mode_info, "field 'modeInfo'", TextView.class);
        target.modeMore = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_mode_more, "field 'modeMore'", TextView.class);
        target.fontTextView = (ColorFontTextView) Utils.findRequiredViewAsType(source, R.id.tv_font, "field 'fontTextView'", ColorFontTextView.class);
        // Number, time and difficulty value views; the matching description views are bound
        // further down.
        target.totalNum = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'totalNum'", TextView.class);
        target.totalTime = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'totalTime'", TextView.class);
        target.difficulty = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_difficulty, "field 'difficulty'", TextView.class);
        // The expandable list container, the list under id paper_list, and the horizontal bar
        // chart.
        target.rootExpandableList = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.ll_expandable, "field 'rootExpandableList'", LinearLayout.class);
        target.expandableListView = (FloatingGroupExpandableListViewReMeasure) Utils.findRequiredViewAsType(source, R.id.paper_list, "field 'expandableListView'", FloatingGroupExpandableListViewReMeasure.class);
        target.horizontalBarChart = (HorizontalBarChart) Utils.findRequiredViewAsType(source, R.id.horizontal_chart, "field 'horizontalBarChart'", HorizontalBarChart.class);
        // Arc progress, text under id tv_pk_info, and the grade progress bar. Their root
        // containers are bound further down.
        target.arc = (ArcProgress) Utils.findRequiredViewAsType(source, R.id.pb_arc, "field 'arc'", ArcProgress.class);
        target.pkInfo = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_pk_info, "field 'pkInfo'", TextView.class);
        target.grade = (GradeProgressbar) Utils.findRequiredViewAsType(source, R.id.pb_grade, "field 'grade'", GradeProgressbar.class);
        // Four section titles, each followed later by a grid. The ids use the spelling
        // tv_title_mutil and tv_title_single_mutil as they stand, and those exact ids must exist
        // in the layout.
        target.titleSingle = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_title_single, "field 'titleSingle'", TextView.class);
        target.titleMulti = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_title_mutil, "field 'titleMulti'", TextView.class);
        target.titleMaterial = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_title_material, "field 'titleMaterial'", TextView.class);
        target.titleSingleMulti = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_title_single_mutil, "field 'titleSingleMulti'", TextView.class);
        // Grid views paired with the titles above: single, multi, single-multi and material.
        target.gvSingle = (GridView) Utils.findRequiredViewAsType(source, R.id.gv_single, "field 'gvSingle'", GridView.class);
        target.gvMulti = (GridView) Utils.findRequiredViewAsType(source, R.id.gv_multi, "field 'gvMulti'", GridView.class);
        target.gvSingleMulti = (GridView) Utils.findRequiredViewAsType(source, R.id.gv_single_multi, "field 'gvSingleMulti'", GridView.class);
        target.gvMaterial = (GridView) Utils.findRequiredViewAsType(source, R.id.gv_material, "field 'gvMaterial'", GridView.class);
        target.totalNumDes = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'totalNumDes'", TextView.class);
        target.totalTimeDes = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'totalTimeDes'", TextView.class);
        target.totalDifficultyDes = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_total_difficulty, "field 'totalDifficultyDes'", TextView.class);
        // Root containers for the chart, arc and grade views, so the activity can handle each
        // section as a whole.
        target.chartRoot = (FrameLayout) Utils.findRequiredViewAsType(source, R.id.fl_chart_root, "field 'chartRoot'", FrameLayout.class);
        target.arcRoot = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.rl_arc_root, "field 'arcRoot'", RelativeLayout.class);
        target.gradeRoot = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.ll_grade_root, "field 'gradeRoot'", LinearLayout.class);
        target.tgDes = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_tg_des, "field 'tgDes'", TextView.class);
        target.cardRoot = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.ll_card_root, "field 'cardRoot'", LinearLayout.class);
        target.knowledgeAnalysis = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_konwledge_analysis, "field 'knowledgeAnalysis'", TextView.class);
        // The view under id iv_line_title is stored in the field named line as an ImageView.
        target.line = (ImageView) Utils.findRequiredViewAsType(source, R.id.iv_line_title, "field 'line'", ImageView.class);
        target.fontTvRoot = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.rl_font_tv_root, "field 'fontTvRoot'", RelativeLayout.class);
        target.resultInfo = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.ll_question_result_info, "field 'resultInfo'", LinearLayout.class);
        // Game result section: container, rating bar, result image, info, accuracy, time and
        // integral texts.
        target.gameRoot = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.ll_game, "field 'gameRoot'", LinearLayout.class);
        target.ratingBar = (RatingBarView) Utils.findRequiredViewAsType(source, R.id.rb, "field 'ratingBar'", RatingBarView.class);
        // The id tv_btn is looked up as an ImageView here, so the view in the layout must be an
        // ImageView despite the id prefix.
        target.btnResult = (ImageView) Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'btnResult'", ImageView.class);
        target.gameInfo = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'gameInfo'", TextView.class);
        target.accuracy = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_accuracy, "field 'accuracy'", TextView.class);
        target.gameTime = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_time_game, "field 'gameTime'", TextView.class);
        target.gameIntegral = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'gameIntegral'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the instance counts as unbound even if a
        // later line were to fail.
        this.target = null;

        // Each field bound above is set to null, in the same order, so the activity no longer
        // holds references to views from its old layout.
        target.bottomRoot = null;
        target.btnWrongAnalysis = null;
        target.btnAllAnalysis = null;
        target.scrollView = null;
        target.scoreRoot = null;
        target.scoreTitle = null;
        target.mScore = null;
        target.root = null;
        target.modeInfo = null;
        target.modeMore = null;
        target.fontTextView = null;
        target.totalNum = null;
        target.totalTime = null;
        target.difficulty = null;
        target.rootExpandableList = null;
        target.expandableListView = null;
        target.horizontalBarChart = null;
        target.arc = null;
        target.pkInfo = null;
        target.grade = null;
        target.titleSingle = null;
        target.titleMulti = null;
        target.titleMaterial = null;
        target.titleSingleMulti = null;
        target.gvSingle = null;
        target.gvMulti = null;
        target.gvSingleMulti = null;
        target.gvMaterial = null;
        target.totalNumDes = null;
        target.totalTimeDes = null;
        target.totalDifficultyDes = null;
        target.chartRoot = null;
        target.arcRoot = null;
        target.gradeRoot = null;
        target.tgDes = null;
        target.cardRoot = null;
        target.knowledgeAnalysis = null;
        target.line = null;
        target.fontTvRoot = null;
        target.resultInfo = null;
        target.gameRoot = null;
        target.ratingBar = null;
        target.btnResult = null;
        target.gameInfo = null;
        target.accuracy = null;
        target.gameTime = null;
        target.gameIntegral = null;
    }
}
