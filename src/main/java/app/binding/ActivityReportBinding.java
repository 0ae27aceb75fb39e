package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.ColorFontTextView;
import com.pelrolio.judicature.exam.widget.arcprogressbar.ArcProgress;
import com.pelrolio.judicature.exam.widget.expandable.FloatingGroupExpandableListViewReMeasure;
import com.pelrolio.judicature.exam.widget.gradeprogressbar.GradeProgressbar;
import com.pelrolio.library.widgets.RatingBarView;
import com.pelrolio.library.widgets.WrapHeightGridView;

/**
 * Binding for the activity_report layout, with one final field per view that has an id. Every view
 * is required: a single missing id fails the whole bind, so a half-filled instance is never
 * returned.
 */
public final class ActivityReportBinding implements o0.c_2 {
    @a.i0_2
    private final LinearLayout rootView;

    @a.i0_2
    public final FrameLayout flChartRoot;

    @a.i0_2
    public final WrapHeightGridView gridMaterial;

    @a.i0_2
    public final WrapHeightGridView gridMulti;

    @a.i0_2
    public final WrapHeightGridView gridSingle;

    @a.i0_2
    public final WrapHeightGridView gridSingleMulti;

    @a.i0_2
    public final HorizontalBarChart horizontalChart;

    @a.i0_2
    public final LinearLayout llBottom;

    @a.i0_2
    public final LinearLayout llCardRoot;

    @a.i0_2
    public final LinearLayout llExpandable;

    @a.i0_2
    public final LinearLayout llGame;

    @a.i0_2
    public final LinearLayout llGradeRoot;

    @a.i0_2
    public final LinearLayout llQuestionResultInfo;

    @a.i0_2
    public final LinearLayout llScore;

    @a.i0_2
    public final FloatingGroupExpandableListViewReMeasure paperList;

    @a.i0_2
    public final ArcProgress pbArc;

    @a.i0_2
    public final GradeProgressbar pbGrade;

    @a.i0_2
    public final RatingBarView rb;

    @a.i0_2
    public final RelativeLayout rlArcRoot;

    @a.i0_2
    public final RelativeLayout rlFontTvRoot;

    @a.i0_2
    public final RelativeLayout rlRoot;

    @a.i0_2
    public final ScrollView svReport;

    /**
     * This holds the binding of the included toolbar layout, not a View. Its views are reached
     * through this object's own fields.
     */
    @a.i0_2
    public final ToolbarReportBinding titleReport;

    @a.i0_2
    public final TextView tvAccuracy;

    @a.i0_2
    public final TextView tvAccuracyTitle;

    @a.i0_2
    public final TextView tvAllAnalysis;

    /**
     * Declared as ImageView despite its tv prefix. The type follows the layout element, not the
     * name.
     */
    @a.i0_2
    public final ImageView tvBtn;

    @a.i0_2
    public final TextView tvDifficulty;

    @a.i0_2
    public final ColorFontTextView tvFont;

    @a.i0_2
    public final TextView tvInfo;

    @a.i0_2
    public final TextView tvIntegral;

    @a.i0_2
    public final TextView tvKonwledgeAnalysis;

    @a.i0_2
    public final TextView tvModeInfo;

    @a.i0_2
    public final TextView tvModeMore;

    @a.i0_2
    public final TextView tvNum;

    @a.i0_2
    public final TextView tvPkInfo;

    @a.i0_2
    public final TextView tvScore;

    @a.i0_2
    public final TextView tvScoreTitle;

    @a.i0_2
    public final TextView tvTgDes;

    @a.i0_2
    public final TextView tvTime;

    @a.i0_2
    public final TextView tvTimeGame;

    @a.i0_2
    public final TextView tvTitleMaterial;

    @a.i0_2
    public final TextView tvTitleMutil;

    @a.i0_2
    public final TextView tvTitleSingle;

    @a.i0_2
    public final TextView tvTitleSingleMutil;

    @a.i0_2
    public final TextView tvTotalDifficulty;

    @a.i0_2
    public final TextView tvTotalIntegral;

    @a.i0_2
    public final TextView tvTotalNum;

    @a.i0_2
    public final TextView tvTotalTime;

    @a.i0_2
    public final TextView tvTotalTimeGame;

    @a.i0_2
    public final TextView tvWrongAnalysis;

    /**
     * Private so that bind is the only way to build an instance. bind passes only values it has
     * already checked against null.
     */
    private ActivityReportBinding(@a.i0_2 LinearLayout rootView,
                                  @a.i0_2 FrameLayout flChartRoot,
                                  @a.i0_2 WrapHeightGridView gridMaterial,
                                  @a.i0_2 WrapHeightGridView gridMulti,
                                  @a.i0_2 WrapHeightGridView gridSingle,
                                  @a.i0_2 WrapHeightGridView gridSingleMulti,
                                  @a.i0_2 HorizontalBarChart horizontalChart,
                                  @a.i0_2 LinearLayout llBottom,
                                  @a.i0_2 LinearLayout llCardRoot,
                                  @a.i0_2 LinearLayout llExpandable,
                                  @a.i0_2 LinearLayout llGame,
                                  @a.i0_2 LinearLayout llGradeRoot,
                                  @a.i0_2 LinearLayout llQuestionResultInfo,
                                  @a.i0_2 LinearLayout llScore,
                                  @a.i0_2 FloatingGroupExpandableListViewReMeasure paperList,
                                  @a.i0_2 ArcProgress pbArc,
                                  @a.i0_2 GradeProgressbar pbGrade,
                                  @a.i0_2 RatingBarView rb,
                                  @a.i0_2 RelativeLayout rlArcRoot,
                                  @a.i0_2 RelativeLayout rlFontTvRoot,
                                  @a.i0_2 RelativeLayout rlRoot,
                                  @a.i0_2 ScrollView svReport,
                                  @a.i0_2 ToolbarReportBinding titleReport,
                                  @a.i0_2 TextView tvAccuracy,
                                  @a.i0_2 TextView tvAccuracyTitle,
                                  @a.i0_2 TextView tvAllAnalysis,
                                  @a.i0_2 ImageView tvBtn,
                                  @a.i0_2 TextView tvDifficulty,
                                  @a.i0_2 ColorFontTextView tvFont,
                                  @a.i0_2 TextView tvInfo,
                                  @a.i0_2 TextView tvIntegral,
                                  @a.i0_2 TextView tvKonwledgeAnalysis,
                                  @a.i0_2 TextView tvModeInfo,
                                  @a.i0_2 TextView tvModeMore,
                                  @a.i0_2 TextView tvNum,
                                  @a.i0_2 TextView tvPkInfo,
                                  @a.i0_2 TextView tvScore,
                                  @a.i0_2 TextView tvScoreTitle,
                                  @a.i0_2 TextView tvTgDes,
                                  @a.i0_2 TextView tvTime,
                                  @a.i0_2 TextView tvTimeGame,
                                  @a.i0_2 TextView tvTitleMaterial,
                                  @a.i0_2 TextView tvTitleMutil,
                                  @a.i0_2 TextView tvTitleSingle,
                                  @a.i0_2 TextView tvTitleSingleMutil,
                                  @a.i0_2 TextView tvTotalDifficulty,
                                  @a.i0_2 TextView tvTotalIntegral,
                                  @a.i0_2 TextView tvTotalNum,
                                  @a.i0_2 TextView tvTotalTime,
                                  @a.i0_2 TextView tvTotalTimeGame,
                                  @a.i0_2 TextView tvWrongAnalysis) {
        this.rootView = rootView;
        this.flChartRoot = flChartRoot;
        this.gridMaterial = gridMaterial;
        this.gridMulti = gridMulti;
        this.gridSingle = gridSingle;
        this.gridSingleMulti = gridSingleMulti;
        this.horizontalChart = horizontalChart;
        this.llBottom = llBottom;
        this.llCardRoot = llCardRoot;
        this.llExpandable = llExpandable;
        this.llGame = llGame;
        this.llGradeRoot = llGradeRoot;
        this.llQuestionResultInfo = llQuestionResultInfo;
        this.llScore = llScore;
        this.paperList = paperList;
        this.pbArc = pbArc;
        this.pbGrade = pbGrade;
        this.rb = rb;
        this.rlArcRoot = rlArcRoot;
        this.rlFontTvRoot = rlFontTvRoot;
        this.rlRoot = rlRoot;
        this.svReport = svReport;
        this.titleReport = titleReport;
        this.tvAccuracy = tvAccuracy;
        this.tvAccuracyTitle = tvAccuracyTitle;
        this.tvAllAnalysis = tvAllAnalysis;
        this.tvBtn = tvBtn;
        this.tvDifficulty = tvDifficulty;
        this.tvFont = tvFont;
        this.tvInfo = tvInfo;
        this.tvIntegral = tvIntegral;
        this.tvKonwledgeAnalysis = tvKonwledgeAnalysis;
        this.tvModeInfo = tvModeInfo;
        this.tvModeMore = tvModeMore;
        this.tvNum = tvNum;
        this.tvPkInfo = tvPkInfo;
        this.tvScore = tvScore;
        this.tvScoreTitle = tvScoreTitle;
        this.tvTgDes = tvTgDes;
        this.tvTime = tvTime;
        this.tvTimeGame = tvTimeGame;
        this.tvTitleMaterial = tvTitleMaterial;
        this.tvTitleMutil = tvTitleMutil;
        this.tvTitleSingle = tvTitleSingle;
        this.tvTitleSingleMutil = tvTitleSingleMutil;
        this.tvTotalDifficulty = tvTotalDifficulty;
        this.tvTotalIntegral = tvTotalIntegral;
        this.tvTotalNum = tvTotalNum;
        this.tvTotalTime = tvTotalTime;
        this.tvTotalTimeGame = tvTotalTimeGame;
        this.tvWrongAnalysis = tvWrongAnalysis;
    }

    @Override
    @a.i0_2
    public LinearLayout c() {
        // This returns the same view that was passed to bind, cast to LinearLayout, and not a copy
        // or a child.
        return rootView;
    }

    @a.i0_2
    public static ActivityReportBinding inflate(@a.i0_2 LayoutInflater inflater) {
        // With no parent, the root element's layout_* attributes cannot be resolved into
        // LayoutParams, and the returned view is not attached to anything.
        return inflate(inflater, null, false);
    }

    @a.i0_2
    public static ActivityReportBinding inflate(@a.i0_2 LayoutInflater inflater,
                                                @a.j0_2 ViewGroup parent,
                                                boolean attachToParent) {
        // The layout is inflated with attachToRoot false even when attaching. With true,
        // LayoutInflater returns the parent rather than the inflated view, and bind would then
        // cast and search the wrong root. Passing the parent still lets its LayoutParams be
        // generated from the layout's root attributes.
        View root = inflater.inflate(R.layout.activity_report, parent, false);
        // attachToParent set to true with a null parent throws a NullPointerException from
        // addView. The parent is optional only when attachToParent is false.
        if (attachToParent) {
            // The view is added only after a successful inflate. If bind then throws, the view
            // stays attached to the parent without a binding.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the inflated root of activity_report, or at least a LinearLayout containing
     * every id looked up below. All lookups are made relative to it.
     */
    @a.i0_2
    public static ActivityReportBinding bind(@a.i0_2 View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Every null check breaks out of this labeled block, which skips the return and falls
        // through to the throw below. The throw is reached only on that path. The ids are checked
        // in the order written, so the exception names the first missing id in this sequence, not
        // every missing one.
        missingId:
        {
            id = R.id.fl_chart_root;
            FrameLayout flChartRoot = (FrameLayout) o0.d_2.a(rootView, id);
            if (flChartRoot == null) {
                break missingId;
            }

            id = R.id.gv_material;
            WrapHeightGridView gridMaterial = (WrapHeightGridView) o0.d_2.a(rootView, id);
            if (gridMaterial == null) {
                break missingId;
            }

            id = R.id.gv_multi;
            WrapHeightGridView gridMulti = (WrapHeightGridView) o0.d_2.a(rootView, id);
            if (gridMulti == null) {
                break missingId;
            }

            id = R.id.gv_single;
            WrapHeightGridView gridSingle = (WrapHeightGridView) o0.d_2.a(rootView, id);
            if (gridSingle == null) {
                break missingId;
            }

            id = R.id.gv_single_multi;
            WrapHeightGridView gridSingleMulti = (WrapHeightGridView) o0.d_2.a(rootView, id);
            if (gridSingleMulti == null) {
                break missingId;
            }

            id = R.id.horizontal_chart;
            HorizontalBarChart horizontalChart = (HorizontalBarChart) o0.d_2.a(rootView, id);
            if (horizontalChart == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = (LinearLayout) o0.d_2.a(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_card_root;
            LinearLayout llCardRoot = (LinearLayout) o0.d_2.a(rootView, id);
            if (llCardRoot == null) {
                break missingId;
            }

            id = R.id.ll_expandable;
            LinearLayout llExpandable = (LinearLayout) o0.d_2.a(rootView, id);
            if (llExpandable == null) {
                break missingId;
            }

            id = R.id.ll_game;
            LinearLayout llGame = (LinearLayout) o0.d_2.a(rootView, id);
            if (llGame == null) {
                break missingId;
            }

            id = R.id.ll_grade_root;
            LinearLayout llGradeRoot = (LinearLayout) o0.d_2.a(rootView, id);
            if (llGradeRoot == null) {
                break missingId;
            }

            id = R.id.ll_question_result_info;
            LinearLayout llQuestionResultInfo = (LinearLayout) o0.d_2.a(rootView, id);
            if (llQuestionResultInfo == null) {
                break missingId;
            }

            id = R.id.ll_score;
            LinearLayout llScore = (LinearLayout) o0.d_2.a(rootView, id);
            if (llScore == null) {
                break missingId;
            }

            id = R.id.paper_list;
            // The element for paper_list must be this custom list subclass, not a plain
            // ExpandableListView, or the cast throws.
            FloatingGroupExpandableListViewReMeasure paperList = (FloatingGroupExpandableListViewReMeasure) o0.d_2.a(rootView, id);
            if (paperList == null) {
                break missingId;
            }

            id = R.id.pb_arc;
            ArcProgress pbArc = (ArcProgress) o0.d_2.a(rootView, id);
            if (pbArc == null) {
                break missingId;
            }

            id = R.id.pb_grade;
            GradeProgressbar pbGrade = (GradeProgressbar) o0.d_2.a(rootView, id);
            if (pbGrade == null) {
                break missingId;
            }

            id = R.id.rb;
            RatingBarView rb = (RatingBarView) o0.d_2.a(rootView, id);
            if (rb == null) {
                break missingId;
            }

            id = R.id.rl_arc_root;
            RelativeLayout rlArcRoot = (RelativeLayout) o0.d_2.a(rootView, id);
            if (rlArcRoot == null) {
                break missingId;
            }

            id = R.id.rl_font_tv_root;
            RelativeLayout rlFontTvRoot = (RelativeLayout) o0.d_2.a(rootView, id);
            if (rlFontTvRoot == null) {
                break missingId;
            }

            id = R.id.rl_root;
            RelativeLayout rlRoot = (RelativeLayout) o0.d_2.a(rootView, id);
            if (rlRoot == null) {
                break missingId;
            }

            id = R.id.sv_report;
            ScrollView svReport = (ScrollView) o0.d_2.a(rootView, id);
            if (svReport == null) {
                break missingId;
            }

            id = R.id.title_report;
            // This view is fetched without a cast because it is not stored directly. It is handed
            // to ToolbarReportBinding.bind, and the field holds the resulting nested binding.
            View titleReport = o0.d_2.a(rootView, id);
            if (titleReport == null) {
                break missingId;
            }
            // The nested binding is built in the middle of the sequence. Anything it throws
            // propagates straight out of bind instead of going through the missing-id path below.
            ToolbarReportBinding binding_titleReport = ToolbarReportBinding.bind(titleReport);

            id = R.id.tv_accuracy;
            TextView tvAccuracy = (TextView) o0.d_2.a(rootView, id);
            if (tvAccuracy == null) {
                break missingId;
            }

            id = R.id.tv_accuracy_title;
            TextView tvAccuracyTitle = (TextView) o0.d_2.a(rootView, id);
            if (tvAccuracyTitle == null) {
                break missingId;
            }

            id = R.id.tv_all_analysis;
            TextView tvAllAnalysis = (TextView) o0.d_2.a(rootView, id);
            if (tvAllAnalysis == null) {
                break missingId;
            }

            id = R.id.tv_btn;
            // The layout element for tv_btn must be an ImageView. Turning it into a TextView to
            // match the prefix would make this cast throw.
            ImageView tvBtn = (ImageView) o0.d_2.a(rootView, id);
            if (tvBtn == null) {
                break missingId;
            }

            id = R.id.tv_difficulty;
            TextView tvDifficulty = (TextView) o0.d_2.a(rootView, id);
            if (tvDifficulty == null) {
                break missingId;
            }

            id = R.id.tv_font;
            // The layout must declare ColorFontTextView itself here; a plain TextView under this
            // id fails the cast.
            ColorFontTextView tvFont = (ColorFontTextView) o0.d_2.a(rootView, id);
            if (tvFont == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = (TextView) o0.d_2.a(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_integral;
            TextView tvIntegral = (TextView) o0.d_2.a(rootView, id);
            if (tvIntegral == null) {
                break missingId;
            }

            id = R.id.tv_konwledge_analysis;
            TextView tvKonwledgeAnalysis = (TextView) o0.d_2.a(rootView, id);
            if (tvKonwledgeAnalysis == null) {
                break missingId;
            }

            id = R.id.tv_mode_info;
            TextView tvModeInfo = (TextView) o0.d_2.a(rootView, id);
            if (tvModeInfo == null) {
                break missingId;
            }

            id = R.id.tv_mode_more;
            TextView tvModeMore = (TextView) o0.d_2.a(rootView, id);
            if (tvModeMore == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = (TextView) o0.d_2.a(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_pk_info;
            TextView tvPkInfo = (TextView) o0.d_2.a(rootView, id);
            if (tvPkInfo == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView tvScore = (TextView) o0.d_2.a(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tv_score_title;
            TextView tvScoreTitle = (TextView) o0.d_2.a(rootView, id);
            if (tvScoreTitle == null) {
                break missingId;
            }

            id = R.id.tv_tg_des;
            TextView tvTgDes = (TextView) o0.d_2.a(rootView, id);
            if (tvTgDes == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) o0.d_2.a(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_time_game;
            TextView tvTimeGame = (TextView) o0.d_2.a(rootView, id);
            if (tvTimeGame == null) {
                break missingId;
            }

            id = R.id.tv_title_material;
            TextView tvTitleMaterial = (TextView) o0.d_2.a(rootView, id);
            if (tvTitleMaterial == null) {
                break missingId;
            }

            id = R.id.tv_title_mutil;
            TextView tvTitleMutil = (TextView) o0.d_2.a(rootView, id);
            if (tvTitleMutil == null) {
                break missingId;
            }

            id = R.id.tv_title_single;
            TextView tvTitleSingle = (TextView) o0.d_2.a(rootView, id);
            if (tvTitleSingle == null) {
                break missingId;
            }

            id = R.id.tv_title_single_mutil;
            TextView tvTitleSingleMutil = (TextView) o0.d_2.a(rootView, id);
            if (tvTitleSingleMutil == null) {
                break missingId;
            }

            id = R.id.tv_total_difficulty;
            TextView tvTotalDifficulty = (TextView) o0.d_2.a(rootView, id);
            if (tvTotalDifficulty == null) {
                break missingId;
            }

            id = R.id.tv_total_integral;
            TextView tvTotalIntegral = (TextView) o0.d_2.a(rootView, id);
            if (tvTotalIntegral == null) {
                break missingId;
            }

            id = R.id.tv_total_num;
            TextView tvTotalNum = (TextView) o0.d_2.a(rootView, id);
            if (tvTotalNum == null) {
                break missingId;
            }

            id = R.id.tv_total_time;
            TextView tvTotalTime = (TextView) o0.d_2.a(rootView, id);
            if (tvTotalTime == null) {
                break missingId;
            }

            id = R.id.tv_total_time_game;
            TextView tvTotalTimeGame = (TextView) o0.d_2.a(rootView, id);
            if (tvTotalTimeGame == null) {
                break missingId;
            }

            id = R.id.tv_wrong_analysis;
            TextView tvWrongAnalysis = (TextView) o0.d_2.a(rootView, id);
            if (tvWrongAnalysis == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a LinearLayout. Changing the root tag
            // in the XML without changing this type gives a ClassCastException here, even though
            // every id lookup succeeded.
            return new ActivityReportBinding((LinearLayout) rootView, flChartRoot, gridMaterial,
                    gridMulti, gridSingle, gridSingleMulti, horizontalChart, llBottom,
                    llCardRoot, llExpandable, llGame, llGradeRoot, llQuestionResultInfo,
                    llScore, paperList, pbArc, pbGrade, rb, rlArcRoot,
                    rlFontTvRoot, rlRoot, svReport, binding_titleReport, tvAccuracy,
                    tvAccuracyTitle, tvAllAnalysis, tvBtn, tvDifficulty, tvFont, tvInfo,
                    tvIntegral, tvKonwledgeAnalysis, tvModeInfo, tvModeMore, tvNum,
                    tvPkInfo, tvScore, tvScoreTitle, tvTgDes, tvTime,
                    tvTimeGame, tvTitleMaterial,
                    tvTitleMutil, tvTitleSingle, tvTitleSingleMutil, tvTotalDifficulty, tvTotalIntegral,
                    tvTotalNum, tvTotalTime, tvTotalTimeGame, tvWrongAnalysis);
        }
        // By this point id holds the last id assigned before the break, which is the id that was
        // not found. getResourceName gives the "package:id/entry_name" form. A view with id
        // tv_time that is absent from the layout, for example, produces "Missing required view
        // with ID: <package>:id/tv_time".
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception means a layout that does not match this class fails at bind time.
        // Otherwise it would fail later with a null field at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
