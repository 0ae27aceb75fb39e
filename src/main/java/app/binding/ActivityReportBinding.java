/*
 * Holds typed references to the views of the activity_report layout, so callers use fields instead
 * of repeated lookups. The two inflate methods build the view tree from that layout and pass it to
 * bind. bind looks up each required view by id in a fixed order, wraps the toolbar subtree in its
 * own ToolbarReportBinding, and hands everything to the private constructor. A binding can only
 * come from bind, so every field is set once and holds a view found under the given root. If any
 * required id has no matching view, bind throws instead of returning a partial binding, and the
 * message names the first id it failed to find.
 */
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
 * Final and with a private constructor, so instances come only from the static factories below.
 * Implementing ViewBinding lets generic code call getRoot without knowing this concrete class.
 */
public final class ActivityReportBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Root of the bound tree: the same object passed to bind, cast to LinearLayout there. It is
     * private, so callers reach it only through getRoot.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final FrameLayout flChartRoot;

    /**
     * The four grid fields are named grid* but are found under gv_* ids (gridMaterial under
     * gv_material, gridMulti under gv_multi, and so on), so searching the code for an id will not
     * turn up the field name.
     */
    @androidx.annotation.NonNull
    public final WrapHeightGridView gridMaterial;

    @androidx.annotation.NonNull
    public final WrapHeightGridView gridMulti;

    @androidx.annotation.NonNull
    public final WrapHeightGridView gridSingle;

    @androidx.annotation.NonNull
    public final WrapHeightGridView gridSingleMulti;

    /**
     * Typed with the imported chart class; bind only locates this view and applies no data or
     * styling to it.
     */
    @androidx.annotation.NonNull
    public final HorizontalBarChart horizontalChart;

    @androidx.annotation.NonNull
    public final LinearLayout llBottom;

    @androidx.annotation.NonNull
    public final LinearLayout llCardRoot;

    @androidx.annotation.NonNull
    public final LinearLayout llExpandable;

    @androidx.annotation.NonNull
    public final LinearLayout llGame;

    @androidx.annotation.NonNull
    public final LinearLayout llGradeRoot;

    @androidx.annotation.NonNull
    public final LinearLayout llQuestionResultInfo;

    @androidx.annotation.NonNull
    public final LinearLayout llScore;

    /**
     * Found under paper_list. The layout must declare this custom list class, or a subclass of it,
     * at that id, or the typed assignment in bind fails.
     */
    @androidx.annotation.NonNull
    public final FloatingGroupExpandableListViewReMeasure paperList;

    /**
     * pbArc and pbGrade use custom progress widget classes; like every field here they are only
     * located, not configured.
     */
    @androidx.annotation.NonNull
    public final ArcProgress pbArc;

    @androidx.annotation.NonNull
    public final GradeProgressbar pbGrade;

    /**
     * RatingBarView found under the id rb.
     */
    @androidx.annotation.NonNull
    public final RatingBarView rb;

    @androidx.annotation.NonNull
    public final RelativeLayout rlArcRoot;

    @androidx.annotation.NonNull
    public final RelativeLayout rlFontTvRoot;

    /**
     * rl_root is a descendant RelativeLayout, a different view from the LinearLayout held in
     * rootView; the two are kept in separate fields.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout rlRoot;

    @androidx.annotation.NonNull
    public final ScrollView svReport;

    /**
     * Unlike the other fields this is a nested binding, not a view. bind finds the view at
     * title_report and wraps it with ToolbarReportBinding.bind, so the views inside it are reached
     * through titleReport's own members.
     */
    @androidx.annotation.NonNull
    public final ToolbarReportBinding titleReport;

    @androidx.annotation.NonNull
    public final TextView tvAccuracy;

    @androidx.annotation.NonNull
    public final TextView tvAccuracyTitle;

    @androidx.annotation.NonNull
    public final TextView tvAllAnalysis;

    /**
     * Despite the tv prefix this field is an ImageView, matching the class expected at tv_btn;
     * code that treats it as a TextView will not compile.
     */
    @androidx.annotation.NonNull
    public final ImageView tvBtn;

    @androidx.annotation.NonNull
    public final TextView tvDifficulty;

    /**
     * Typed as the custom ColorFontTextView, so the view at tv_font must be of that class.
     */
    @androidx.annotation.NonNull
    public final ColorFontTextView tvFont;

    @androidx.annotation.NonNull
    public final TextView tvInfo;

    @androidx.annotation.NonNull
    public final TextView tvIntegral;

    /**
     * The field name follows the spelling of the id tv_konwledge_analysis. If the id is renamed in
     * the layout, the lookup in bind must change with it.
     */
    @androidx.annotation.NonNull
    public final TextView tvKonwledgeAnalysis;

    @androidx.annotation.NonNull
    public final TextView tvModeInfo;

    @androidx.annotation.NonNull
    public final TextView tvModeMore;

    @androidx.annotation.NonNull
    public final TextView tvNum;

    @androidx.annotation.NonNull
    public final TextView tvPkInfo;

    @androidx.annotation.NonNull
    public final TextView tvScore;

    @androidx.annotation.NonNull
    public final TextView tvScoreTitle;

    @androidx.annotation.NonNull
    public final TextView tvTgDes;

    @androidx.annotation.NonNull
    public final TextView tvTime;

    @androidx.annotation.NonNull
    public final TextView tvTimeGame;

    @androidx.annotation.NonNull
    public final TextView tvTitleMaterial;

    @androidx.annotation.NonNull
    public final TextView tvTitleMutil;

    @androidx.annotation.NonNull
    public final TextView tvTitleSingle;

    @androidx.annotation.NonNull
    public final TextView tvTitleSingleMutil;

    @androidx.annotation.NonNull
    public final TextView tvTotalDifficulty;

    @androidx.annotation.NonNull
    public final TextView tvTotalIntegral;

    @androidx.annotation.NonNull
    public final TextView tvTotalNum;

    @androidx.annotation.NonNull
    public final TextView tvTotalTime;

    @androidx.annotation.NonNull
    public final TextView tvTotalTimeGame;

    @androidx.annotation.NonNull
    public final TextView tvWrongAnalysis;

    /**
     * Only stores references; all lookups and null checks happen in bind, and the NonNull
     * annotations rely on those checks rather than rechecking here. Many parameters share a type,
     * so the call at the end of bind must follow this order exactly. Swapping two TextView
     * arguments would still compile and bind the wrong views silently.
     */
    private ActivityReportBinding(@androidx.annotation.NonNull LinearLayout rootView,
                                  @androidx.annotation.NonNull FrameLayout flChartRoot,
                                  @androidx.annotation.NonNull WrapHeightGridView gridMaterial,
                                  @androidx.annotation.NonNull WrapHeightGridView gridMulti,
                                  @androidx.annotation.NonNull WrapHeightGridView gridSingle,
                                  @androidx.annotation.NonNull WrapHeightGridView gridSingleMulti,
                                  @androidx.annotation.NonNull HorizontalBarChart horizontalChart,
                                  @androidx.annotation.NonNull LinearLayout llBottom,
                                  @androidx.annotation.NonNull LinearLayout llCardRoot,
                                  @androidx.annotation.NonNull LinearLayout llExpandable,
                                  @androidx.annotation.NonNull LinearLayout llGame,
                                  @androidx.annotation.NonNull LinearLayout llGradeRoot,
                                  @androidx.annotation.NonNull LinearLayout llQuestionResultInfo,
                                  @androidx.annotation.NonNull LinearLayout llScore,
                                  @androidx.annotation.NonNull FloatingGroupExpandableListViewReMeasure paperList,
                                  @androidx.annotation.NonNull ArcProgress pbArc,
                                  @androidx.annotation.NonNull GradeProgressbar pbGrade,
                                  @androidx.annotation.NonNull RatingBarView rb,
                                  @androidx.annotation.NonNull RelativeLayout rlArcRoot,
                                  @androidx.annotation.NonNull RelativeLayout rlFontTvRoot,
                                  @androidx.annotation.NonNull RelativeLayout rlRoot,
                                  @androidx.annotation.NonNull ScrollView svReport,
                                  @androidx.annotation.NonNull ToolbarReportBinding titleReport,
                                  @androidx.annotation.NonNull TextView tvAccuracy,
                                  @androidx.annotation.NonNull TextView tvAccuracyTitle,
                                  @androidx.annotation.NonNull TextView tvAllAnalysis,
                                  @androidx.annotation.NonNull ImageView tvBtn,
                                  @androidx.annotation.NonNull TextView tvDifficulty,
                                  @androidx.annotation.NonNull ColorFontTextView tvFont,
                                  @androidx.annotation.NonNull TextView tvInfo,
                                  @androidx.annotation.NonNull TextView tvIntegral,
                                  @androidx.annotation.NonNull TextView tvKonwledgeAnalysis,
                                  @androidx.annotation.NonNull TextView tvModeInfo,
                                  @androidx.annotation.NonNull TextView tvModeMore,
                                  @androidx.annotation.NonNull TextView tvNum,
                                  @androidx.annotation.NonNull TextView tvPkInfo,
                                  @androidx.annotation.NonNull TextView tvScore,
                                  @androidx.annotation.NonNull TextView tvScoreTitle,
                                  @androidx.annotation.NonNull TextView tvTgDes,
                                  @androidx.annotation.NonNull TextView tvTime,
                                  @androidx.annotation.NonNull TextView tvTimeGame,
                                  @androidx.annotation.NonNull TextView tvTitleMaterial,
                                  @androidx.annotation.NonNull TextView tvTitleMutil,
                                  @androidx.annotation.NonNull TextView tvTitleSingle,
                                  @androidx.annotation.NonNull TextView tvTitleSingleMutil,
                                  @androidx.annotation.NonNull TextView tvTotalDifficulty,
                                  @androidx.annotation.NonNull TextView tvTotalIntegral,
                                  @androidx.annotation.NonNull TextView tvTotalNum,
                                  @androidx.annotation.NonNull TextView tvTotalTime,
                                  @androidx.annotation.NonNull TextView tvTotalTimeGame,
                                  @androidx.annotation.NonNull TextView tvWrongAnalysis) {
        // One plain assignment per field with no validation; every public field is final, so the
        // set of views is fixed for the binding's lifetime.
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
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout passed to bind. After the one-argument inflate this view is not
        // attached anywhere, and the caller must place it in a hierarchy.
        return rootView;
    }

    /**
     * Inflates with no parent, so the inflater has no parent type from which to build layout
     * params for the root. The root's layout_* attributes therefore have no effect until the
     * caller attaches it.
     */
    @androidx.annotation.NonNull
    public static ActivityReportBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent lets the inflater build the root's layout params from the parent's type
     * even when nothing is attached. attachToParent true requires a non-null parent, because
     * addView is then called on it directly.
     */
    @androidx.annotation.NonNull
    public static ActivityReportBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                @androidx.annotation.Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // false is passed on purpose. With true, LayoutInflater.inflate returns the parent instead
        // of the inflated root, and bind needs the layout's own root, so attachment is done by
        // hand below.
        View root = inflater.inflate(R.layout.activity_report, parent, false);
        if (attachToParent) {
            // The root is added after inflation and before bind, so it is already inside the
            // parent when the lookups run. That does not change them, because they search only
            // under root.
            parent.addView(root);
        }
        // bind casts root to LinearLayout, so the layout's top element must be a LinearLayout.
        return bind(root);
    }

    /**
     * Works on any view tree that has all of these ids, not only one from inflate. Each lookup
     * uses ViewBindings.findChildViewById, which searches the subtrees of rootView's children, so
     * rootView itself is never matched. A rootView that is not a ViewGroup finds nothing and fails
     * on the first id. Each result is assigned to its declared type through an unchecked generic
     * cast, so a view of the wrong class at an id throws ClassCastException, not the missing-view
     * exception.
     */
    @androidx.annotation.NonNull
    public static ActivityReportBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Labeled block used for early exit: any null lookup breaks out to the throw below, while
        // full success returns from inside, so the code after the block runs only on failure. id
        // is overwritten just before each lookup, so after a break it holds the id that failed.
        // Example: if fl_chart_root and gv_material are found but gv_multi is not, the break after
        // the third lookup leaves id equal to R.id.gv_multi.
        missingId:
        {
            // Checks stop at the first missing id, so when several views are absent only the
            // earliest in this order is reported. Fixing that one may expose the next.
            id = R.id.fl_chart_root;
            FrameLayout flChartRoot = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (flChartRoot == null) {
                break missingId;
            }

            id = R.id.gv_material;
            WrapHeightGridView gridMaterial = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (gridMaterial == null) {
                break missingId;
            }

            id = R.id.gv_multi;
            WrapHeightGridView gridMulti = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (gridMulti == null) {
                break missingId;
            }

            id = R.id.gv_single;
            WrapHeightGridView gridSingle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (gridSingle == null) {
                break missingId;
            }

            id = R.id.gv_single_multi;
            WrapHeightGridView gridSingleMulti = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (gridSingleMulti == null) {
                break missingId;
            }

            id = R.id.horizontal_chart;
            HorizontalBarChart horizontalChart = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (horizontalChart == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_card_root;
            LinearLayout llCardRoot = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llCardRoot == null) {
                break missingId;
            }

            id = R.id.ll_expandable;
            LinearLayout llExpandable = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llExpandable == null) {
                break missingId;
            }

            id = R.id.ll_game;
            LinearLayout llGame = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llGame == null) {
                break missingId;
            }

            id = R.id.ll_grade_root;
            LinearLayout llGradeRoot = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llGradeRoot == null) {
                break missingId;
            }

            id = R.id.ll_question_result_info;
            LinearLayout llQuestionResultInfo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llQuestionResultInfo == null) {
                break missingId;
            }

            id = R.id.ll_score;
            LinearLayout llScore = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llScore == null) {
                break missingId;
            }

            id = R.id.paper_list;
            FloatingGroupExpandableListViewReMeasure paperList = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (paperList == null) {
                break missingId;
            }

            id = R.id.pb_arc;
            ArcProgress pbArc = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pbArc == null) {
                break missingId;
            }

            id = R.id.pb_grade;
            GradeProgressbar pbGrade = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pbGrade == null) {
                break missingId;
            }

            id = R.id.rb;
            RatingBarView rb = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rb == null) {
                break missingId;
            }

            id = R.id.rl_arc_root;
            RelativeLayout rlArcRoot = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rlArcRoot == null) {
                break missingId;
            }

            id = R.id.rl_font_tv_root;
            RelativeLayout rlFontTvRoot = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rlFontTvRoot == null) {
                break missingId;
            }

            id = R.id.rl_root;
            RelativeLayout rlRoot = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rlRoot == null) {
                break missingId;
            }

            id = R.id.sv_report;
            ScrollView svReport = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (svReport == null) {
                break missingId;
            }

            // Fetched as a plain View because it only serves as the root of the nested binding.
            // The null check runs before ToolbarReportBinding.bind, so a missing title_report view
            // is reported under that id.
            id = R.id.title_report;
            View titleReport = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleReport == null) {
                break missingId;
            }
            // The nested bind runs on the found subtree, so any ids it resolves are looked up
            // relative to that view rather than rootView. Any exception it throws is not caught
            // here and leaves this method directly, bypassing the throw at the end.
            ToolbarReportBinding binding_titleReport = ToolbarReportBinding.bind(titleReport);

            id = R.id.tv_accuracy;
            TextView tvAccuracy = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvAccuracy == null) {
                break missingId;
            }

            id = R.id.tv_accuracy_title;
            TextView tvAccuracyTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvAccuracyTitle == null) {
                break missingId;
            }

            id = R.id.tv_all_analysis;
            TextView tvAllAnalysis = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvAllAnalysis == null) {
                break missingId;
            }

            // The expected type here is ImageView, matching the tvBtn field, even though the id
            // carries a tv prefix like the TextView ids around it.
            id = R.id.tv_btn;
            ImageView tvBtn = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvBtn == null) {
                break missingId;
            }

            id = R.id.tv_difficulty;
            TextView tvDifficulty = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvDifficulty == null) {
                break missingId;
            }

            id = R.id.tv_font;
            ColorFontTextView tvFont = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvFont == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_integral;
            TextView tvIntegral = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvIntegral == null) {
                break missingId;
            }

            id = R.id.tv_konwledge_analysis;
            TextView tvKonwledgeAnalysis = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvKonwledgeAnalysis == null) {
                break missingId;
            }

            id = R.id.tv_mode_info;
            TextView tvModeInfo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvModeInfo == null) {
                break missingId;
            }

            id = R.id.tv_mode_more;
            TextView tvModeMore = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvModeMore == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_pk_info;
            TextView tvPkInfo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvPkInfo == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView tvScore = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tv_score_title;
            TextView tvScoreTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvScoreTitle == null) {
                break missingId;
            }

            id = R.id.tv_tg_des;
            TextView tvTgDes = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTgDes == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_time_game;
            TextView tvTimeGame = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTimeGame == null) {
                break missingId;
            }

            id = R.id.tv_title_material;
            TextView tvTitleMaterial = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTitleMaterial == null) {
                break missingId;
            }

            id = R.id.tv_title_mutil;
            TextView tvTitleMutil = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTitleMutil == null) {
                break missingId;
            }

            id = R.id.tv_title_single;
            TextView tvTitleSingle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTitleSingle == null) {
                break missingId;
            }

            id = R.id.tv_title_single_mutil;
            TextView tvTitleSingleMutil = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTitleSingleMutil == null) {
                break missingId;
            }

            id = R.id.tv_total_difficulty;
            TextView tvTotalDifficulty = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTotalDifficulty == null) {
                break missingId;
            }

            id = R.id.tv_total_integral;
            TextView tvTotalIntegral = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTotalIntegral == null) {
                break missingId;
            }

            id = R.id.tv_total_num;
            TextView tvTotalNum = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTotalNum == null) {
                break missingId;
            }

            id = R.id.tv_total_time;
            TextView tvTotalTime = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTotalTime == null) {
                break missingId;
            }

            id = R.id.tv_total_time_game;
            TextView tvTotalTimeGame = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTotalTimeGame == null) {
                break missingId;
            }

            // This is the last required lookup; once it succeeds, every check has passed and the
            // binding is built below.
            id = R.id.tv_wrong_analysis;
            TextView tvWrongAnalysis = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvWrongAnalysis == null) {
                break missingId;
            }

            // The cast is not checked beforehand, so a root of another type throws
            // ClassCastException here, after all lookups have succeeded. The arguments follow the
            // constructor's parameter order one for one. titleReport's slot takes the nested
            // binding, not the raw title_report view.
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
        // Reached only through a break. getResourceName turns the failing numeric id into its full
        // resource name in package:type/entry form, so the message names the view; in the case
        // traced above it ends in id/gv_multi.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, means callers never receive a binding with
        // unset fields. The message is the fixed prefix joined to the resource name with concat.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
