/*
 * Shows the result report for a finished answer sheet, built from a ReportEntity passed in the
 * extras along with solutions, an answer map and a mode number. initData picks a theme, and
 * initView fills either the standard layout or the game layout. The standard layout has the
 * correct count, time, difficulty and a two-bar mastery chart, plus the beat percentage and grade
 * bar for mode 0. The game layout has points, accuracy, stars and a delayed success or failure
 * follow-up. initView also splits the answers into four type grids whose taps open
 * QuestionsAnalysisActivity at a combined index, and attaches knowledge items to their categories
 * for an expandable list. The share button renders the report to a bitmap on a worker thread and
 * saves and shares it once storage permission is held; returning with RESULT_OK from the analysis
 * or exam request reapplies day or night styling.
 */
package com.pelrolio.judicature.exam.activity;

import android.Manifest;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.AnswerSheetResultAdapter;
import com.pelrolio.judicature.exam.adapter.KnowledgeExpandableAdapter;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.ShareBaseActivity;
import com.pelrolio.judicature.exam.entity.CategoryEntity;
import com.pelrolio.judicature.exam.entity.KnowledgeEntity;
import com.pelrolio.judicature.exam.entity.QuestionsSolutionAndMutabilityEntity;
import com.pelrolio.judicature.exam.entity.ReportEntity;
import com.pelrolio.judicature.exam.entity.SerializableMapEntity;
import com.pelrolio.judicature.exam.entity.SolutionEntity;
import com.pelrolio.judicature.exam.entity.UserAnswerEntity;
import com.pelrolio.judicature.exam.presenter.impl.SolutionPresenter;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.judicature.exam.utils.ImageUtils;
import com.pelrolio.judicature.exam.widget.ColorFontTextView;
import com.pelrolio.judicature.exam.widget.GameDialogs;
import com.pelrolio.judicature.exam.widget.arcprogressbar.ArcProgress;
import com.pelrolio.judicature.exam.widget.arcprogressbar.PercentTextDraw;
import com.pelrolio.judicature.exam.widget.expandable.FloatingGroupExpandableAdapter;
import com.pelrolio.judicature.exam.widget.expandable.FloatingGroupExpandableListViewReMeasure;
import com.pelrolio.judicature.exam.widget.gradeprogressbar.GradeProgressbar;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ResultCodeUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.DensityUtils;
import com.pelrolio.library.widgets.DialogUtils;
import com.pelrolio.library.widgets.RatingBarView;

import app.exam.SolutionsLoadPresenter;

import app.view.SolutionView;

import event.EventMessage;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 答题报告页面
 */
public class ReportActivity extends ShareBaseActivity implements OnChartValueSelectedListener, View.OnClickListener, SolutionView {
    @BindView(R.id.iv_line_title)
    ImageView line;
    @BindView(R.id.tv_konwledge_analysis)
    TextView knowledgeAnalysis;
    @BindView(R.id.tv_title_material)
    TextView titleMaterial;
    @BindView(R.id.tv_title_single_mutil)
    TextView titleSingleMulti;
    @BindView(R.id.tv_title_mutil)
    TextView titleMulti;
    @BindView(R.id.tv_title_single)
    TextView titleSingle;
    @BindView(R.id.tv_total_difficulty)
    TextView totalDifficultyDes;
    @BindView(R.id.tv_total_time)
    TextView totalTimeDes;
    @BindView(R.id.tv_total_num)
    TextView totalNumDes;
    @BindView(R.id.tv_tg_des)
    TextView tgDes;
    @BindView(R.id.tv_pk_info)
    TextView pkInfo;
    @BindView(R.id.tv_score)
    TextView mScore;
    @BindView(R.id.tv_score_title)
    TextView scoreTitle;
    @BindView(R.id.ll_score)
    LinearLayout scoreRoot;
    @BindView(R.id.sv_report)
    ScrollView scrollView;
    @BindView(R.id.tv_mode_more)
    TextView modeMore;
    @BindView(R.id.tv_mode_info)
    TextView modeInfo;
    @BindView(R.id.tv_wrong_analysis)
    TextView btnWrongAnalysis;
    @BindView(R.id.tv_all_analysis)
    TextView btnAllAnalysis;
    @BindView(R.id.rb)
    RatingBarView ratingBar;
    @BindView(R.id.pb_grade)
    GradeProgressbar grade;
    @BindView(R.id.ll_grade_root)
    LinearLayout gradeRoot;
    @BindView(R.id.pb_arc)
    ArcProgress arc;
    @BindView(R.id.rl_arc_root)
    RelativeLayout arcRoot;
    @BindView(R.id.fl_chart_root)
    FrameLayout chartRoot;
    @BindView(R.id.gv_material)
    GridView gvMaterial;
    @BindView(R.id.gv_single_multi)
    GridView gvSingleMulti;
    @BindView(R.id.gv_multi)
    GridView gvMulti;
    @BindView(R.id.gv_single)
    GridView gvSingle;
    @BindView(R.id.tv_difficulty)
    TextView difficulty;
    @BindView(R.id.tv_num)
    TextView totalNum;
    @BindView(R.id.tv_time)
    TextView totalTime;
    @BindView(R.id.tv_font)
    ColorFontTextView fontTextView;
    //根布局
    @BindView(R.id.rl_root)
    RelativeLayout root;
    /**
     * Bundle keys shared with the analysis screen: openAnalysis writes SOLUTION_INFO,
     * USERANSWER_INFO, MAP_INFO, POSITION_INFO and TOTAL_SIZE, and handleExtras reads REPORT_INFO,
     * MAP_INFO, SOLUTION_INFO, REPORT_FROM and the two exam keys.
     */
    public static final String REPORT_INFO = "report_info";
    public static final String REPORT_FROM = "report_from";
    public static final String REPORT_FROM_EXAM = "report_from_exam";
    public static final String REPORT_FROM_EXAM_YEAR = "report_from_exam_year";
    public static final String MAP_INFO = "map_info";
    public static final String SOLUTION_INFO = "solution_info";
    public static final String USERANSWER_INFO = "useranswer_info";
    public static final String POSITION_INFO = "position_info";
    /**
     * Prefix for the saved share image; saveShareBitmap appends the current time in milliseconds,
     * so each share writes a new file name.
     */
    private static final String HOUDA_SHARE = "houda_share";
    public static final String TOTAL_SIZE = "total_size";
    //答题卡
    @BindView(R.id.ll_card_root)
    LinearLayout cardRoot;
    //进入下一级页面的请求码
    public static final int REQUEST_CODE_EXAM = 0X10;
    /**
     * Both request codes are accepted by onActivityResult; only REQUEST_CODE_ANALYSIS is used to
     * start an activity in this class.
     */
    public static final int REQUEST_CODE_ANALYSIS = 0X100;
    /**
     * Must stay equal to the value in the AfterPermissionGranted annotation on
     * onStoragePermissionGranted, or the share will not resume after the user grants storage
     * access.
     */
    private static final int REQUEST_CODE_STORAGE2 = 123;
    @BindView(R.id.tv_accuracy)
    TextView accuracy;
    @BindView(R.id.horizontal_chart)
    HorizontalBarChart horizontalBarChart;
    @BindView(R.id.ll_expandable)
    LinearLayout rootExpandableList;
    @BindView(R.id.tv_btn)
    ImageView btnResult;
    @BindView(R.id.ll_game)
    LinearLayout gameRoot;
    @BindView(R.id.tv_integral)
    TextView gameIntegral;
    @BindView(R.id.tv_time_game)
    TextView gameTime;
    @BindView(R.id.tv_info)
    TextView gameInfo;
    //底部
    @BindView(R.id.ll_bottom)
    LinearLayout bottomRoot;
    //答题情况信息
    @BindView(R.id.ll_question_result_info)
    LinearLayout resultInfo;
    /**
     * Correct-answer count as text, set only in the non-game branch of initView (defaulting to "0"
     * when empty), and reused by applyTheme to redraw the same text in the other palette.
     */
    private String rightNum;
    //分类解析
    @BindView(R.id.paper_list)
    FloatingGroupExpandableListViewReMeasure expandableListView;
    private KnowledgeExpandableAdapter categoryAdapter;
    //字体tv
    @BindView(R.id.rl_font_tv_root)
    RelativeLayout fontTvRoot;
    /**
     * The report that drives the whole screen; when it is null initView skips all report content
     * and only disables grid focus.
     */
    private ReportEntity report;
    private boolean allCorrect = true;//是否全部做对
    /**
     * Solutions handed to the analysis screen; replaced by onSolutionsLoaded when the report is
     * reloaded by question ids.
     */
    private ArrayList<SolutionEntity> solutions;
    private SerializableMapEntity answerMap;
    private ArrayList<UserAnswerEntity> userAnswers;
    /**
     * The four lists are filled in answer-sheet order by initView, one per question type; their
     * sizes are also the index offsets used by the grid click listeners.
     */
    private ArrayList<UserAnswerEntity> singleList = new ArrayList<>();
    private ArrayList<UserAnswerEntity> multiList = new ArrayList<>();
    private ArrayList<UserAnswerEntity> singleMultiList = new ArrayList<>();
    private ArrayList<UserAnswerEntity> materialList = new ArrayList<>();
    /**
     * Each adapter stays null when its list is empty, which is why applyTheme checks every one
     * before restyling.
     */
    private AnswerSheetResultAdapter singleAdapter;
    private AnswerSheetResultAdapter multiAdapter;
    private AnswerSheetResultAdapter singleMultiAdapter;
    private AnswerSheetResultAdapter materialAdapter;
    private String lawId;
    /**
     * Besides 2, the code treats 0 as the mode with beat percentage and grade bar and category-id
     * grouping, and 1 or 2 as chapter-id grouping; the score row appears for 1 only.
     */
    private int distinctionKind=-1;//测试类型，2为闯关游戏
    /**
     * Kept so onActivityResult can recolor the bars without rebuilding the chart data; it is
     * assigned only by setChartData, which runs only in the non-game branch.
     */
    private com.github.mikephil.charting.data.BarDataSet dataSet;
    private XAxis xAxis;
    private YAxis axisRight;
    private int reportFrom = -1;//报告来源，为1时按试题id重新加载试题
    /**
     * Created only by loadQuestionDetails; showError's retry reuses it.
     */
    private SolutionsLoadPresenter presenter;
    /**
     * Set by saveShareBitmap on the worker thread and read by shareSavedFile on the UI thread
     * afterwards.
     */
    private File shareFile;
    /**
     * Despite the name, collectWrongQuestionIds fills this with the question id of every non-null
     * answer in the sheet, not only wrong ones; it is also saved for the error retry.
     */
    private ArrayList<String> wrongQuestionIds;//报告中试题的id集合
    /**
     * Together with distinctionKind 1, decides whether the score row is shown.
     */
    private boolean reportFromExam;
    /**
     * Only checked for containing the year literal in the cutoff dialog at the end of initView.
     */
    private String reportFromExamYear;

    /**
     * Configures the horizontal bar chart for non-game reports. Both value axes are fixed to 0–100
     * so the two bars read as percentages. xAxis and axisRight are stored in fields because
     * setChartData and onActivityResult recolor them later, so this must run before setChartData.
     */
    private void initChart() {
        horizontalBarChart.setOnChartValueSelectedListener(this);
        horizontalBarChart.setDrawBarShadow(false);
        horizontalBarChart.setDrawValueAboveBar(true);
        //关闭描述
        horizontalBarChart.getDescription().setEnabled(false);
        //关闭双指缩放
        horizontalBarChart.setPinchZoom(false);
        //关闭双击放大
        horizontalBarChart.setDoubleTapToZoomEnabled(false);
        //关闭背景格子线
        horizontalBarChart.setDrawGridBackground(false);
        //设置X轴
        xAxis = horizontalBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        // With granularity 10 and the two entries placed at x 0 and 10, labels land only on the
        // two bar positions.
        xAxis.setGranularity(10f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, com.github.mikephil.charting.components.AxisBase axis) {
                // Splits the category axis at 5: the bar at x 0 (ability, nlz in setChartData)
                // gets the first label, and the bar at x 10 (base, jcz) gets the second.
                if (value < 5)
                    return "能力值";
                else
                    return "基础值";
            }
        });
        //设置左侧Y轴
        com.github.mikephil.charting.components.AxisBase leftAxis = horizontalBarChart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawLabels(false);
        // Grid lines come from the hidden left axis, while the right axis draws the visible 0–100
        // scale.
        leftAxis.setDrawGridLines(true);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(100f);
        //设置右侧Y轴
        axisRight = horizontalBarChart.getAxisRight();
        axisRight.setDrawAxisLine(true);
        axisRight.setDrawGridLines(false);
        axisRight.setAxisMinimum(0f);
        axisRight.setAxisMaximum(100f);
        horizontalBarChart.setFitBars(true);
        //设置动画
        horizontalBarChart.animateY(1500);
    }

    @Override
    protected void handleExtras(Bundle extras) {
        if (extras != null) {
            report = extras.getParcelable(REPORT_INFO);
            answerMap = (SerializableMapEntity) extras.getSerializable(MAP_INFO);
            solutions = extras.getParcelableArrayList(SOLUTION_INFO);
            distinctionKind = extras.getInt("distinction_kind");
            lawId = extras.getString("law_id");
            reportFrom = extras.getInt(REPORT_FROM);
            reportFromExam = extras.getBoolean(REPORT_FROM_EXAM);
            reportFromExamYear = extras.getString(REPORT_FROM_EXAM_YEAR);
        }
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        setStatusBarColorFromTheme();
    }

    @Override
    protected void initData() {
        if (2 == distinctionKind) {
            this.setTheme(R.style.MyAppTheme_game);
        } else {
            if (SpUtils.getBoolean("day_night", true, context)) {
                this.setTheme(R.style.MyAppTheme_day);
            } else {
                this.setTheme(R.style.MyAppTheme_night);
            }
        }
    }


    @Override
    protected void initView() {
        if (2 == distinctionKind) {
            setTitleText(getString(R.string.report_game));
            toolbar.setBackgroundResource(R.mipmap.game_que_title_bg);
            leftButton.setImageResource(R.mipmap.game_que_back_icon);
            rightButton.setImageResource(R.mipmap.share_icon_game);
            findViewById(R.id.iv_line_title).setVisibility(View.GONE);
            root.setBackgroundResource(R.mipmap.game_que_bg);
            btnWrongAnalysis.setTextColor(ColorUtils2.getColor(getResources(), R.color.btn_analysis));
            btnAllAnalysis.setTextColor(ColorUtils2.getColor(getResources(), R.color.btn_analysis));
            btnWrongAnalysis.setBackgroundResource(R.drawable.btn_game_bg);
            btnAllAnalysis.setBackgroundResource(R.drawable.btn_game_bg);
            bottomRoot.setBackgroundResource(R.color.transparent);
        } else {
            setTitleText(getString(R.string.report));
            rightButton.setImageResource(R.mipmap.share_icon);
            initChart();
            applyScrollBackground();
        }
        //底部界面高度计算
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        bottomRoot.measure(widthMeasureSpec, heightMeasureSpec);
        int height = bottomRoot.getMeasuredHeight();
        expandableListView.setPadding(0, 0, 0, height);
        org.greenrobot.eventbus.EventBus.getDefault()
                .post(new EventMessage<>(326, true));
        rightButton.setVisibility(View.VISIBLE);
        bindClickListeners();
        // Collects the ids from report.getDtk() and requests their solutions, so this path needs a
        // non-null report with a non-null answer sheet.
        if (reportFrom == 1) {
            collectWrongQuestionIds();
        }
        if (null != report) {
            modeInfo.setText(report.getTitle());
            modeMore.setText("交卷时间：" + report.getSubmitTime());
            if (2 != distinctionKind) {
                rightNum = report.getRightNum();
                // An empty or missing correct count is shown as "0" and kept as "0" for
                // applyTheme.
                if (TextUtils.isEmpty(rightNum)) {
                    rightNum = "0";
                }
                if (SpUtils.getBoolean("day_night", true, context)) {
                    fontTextView.l("答对"
                            + " " + rightNum + " " + "道题", "答对|" + rightNum + "|道题", "14|65|14").k("#333333|#50A9FE|#333333");
                } else {
                    fontTextView.l("答对"
                            + " " + rightNum + " " + "道题", "答对|" + rightNum + "|道题", "14|65|14").k("#6A7374|#3A73AB|#6A7374");
                    totalNum.setTextColor(Color.parseColor("#3A73AB"));
                    totalTime.setTextColor(Color.parseColor("#3A73AB"));
                    difficulty.setTextColor(Color.parseColor("#3A73AB"));
                }
                // Splits the total seconds into hours, minutes and seconds, with minutes and
                // seconds zero-padded. For example, 3725 gives h=1, temp=125, m=2, s=5, shown as
                // "1:02:05", while 125 gives "02:05" because the hour part is dropped when zero.
                // The value must be an integer string, or Integer.valueOf throws.
                int totalTimeValue = Integer.valueOf(report.getTotalTime());
                int h = totalTimeValue / 3600;
                int temp = totalTimeValue - h * 3600;
                int m = temp / 60;
                int s = temp - m * 60;
                String hourStr = h + "";
                String minuStr = m + "";
                String secStr = s + "";
                if (m < 10) {
                    minuStr = "0" + minuStr;
                }
                if (s < 10) {
                    secStr = "0" + secStr;
                }
                // The question count is the answer-sheet size, or "0" when the sheet is null.
                totalNum.setText(report.getDtk()==null?"0":""+report.getDtk().size());
                if (h == 0) {
                    totalTime.setText(minuStr + ":" + secStr);
                } else {
                    totalTime.setText(hourStr + ":" + minuStr + ":" + secStr);
                }
                // DecimalFormat(".0") keeps one decimal and rounds half-even: "3.46" shows "3.5",
                // and "0.5" shows ".5" because the pattern has no required integer digit. A value
                // that cannot be parsed is shown unchanged.
                try {
                    if (TextUtils.isEmpty(report.getDifficult())) {
                        difficulty.setText("0.0");
                    } else {
                        float diff = Float.parseFloat(report.getDifficult());
                        DecimalFormat df = new DecimalFormat(".0");
                        difficulty.setText(df.format(diff));
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    difficulty.setText(report.getDifficult());
                }
                // jcz and nlz must be integer strings, since setChartData parses them with
                // Integer.valueOf.
                setChartData(report.getJcz(), report.getNlz());
                //成绩部分，仅从考试进入的报告才显示
                if (1 == distinctionKind && reportFromExam) {
                    scoreRoot.setVisibility(View.VISIBLE);
                    mScore.setText(TextUtils.isEmpty(report.getScore()) ? "0" : report.getScore());
                }
                // Mode 0 fills the beat-percentage arc and the grade bar; other non-game modes
                // hide both in the else branch.
                if (distinctionKind == 0) {//有排行和统计
                    if (TextUtils.isEmpty(report.getPkz())) {
                        pkInfo.setText("你击败了" + "0" + "%的人");
                        arc.setProgress(0);
                        arc.setProgressText("0");
                    } else {
                        pkInfo.setText("你击败了" + report.getPkz() + "%" + "的人");
                        // The arc progress truncates the percentage to an int while the text keeps
                        // the original string, so "87.6" draws 87 but reads "87.6".
                        arc.setProgress((int) Float.parseFloat(report.getPkz()));
                        arc.setProgressText(report.getPkz());
                    }
                    // An empty grade value counts as 0; otherwise it must be an integer string.
                    int tgz = Integer.valueOf(TextUtils.isEmpty(report.getTgz()) ? "0" : report.getTgz());
                    grade.setProgress(tgz);
                    arc.setOnCenterDraw(new PercentTextDraw(Color.parseColor("#555555"), DensityUtils
                            .sp2px(context, 30)));
                } else {
                    arcRoot.setVisibility(View.GONE);
                    gradeRoot.setVisibility(View.GONE);
                }
            } else {//游戏
                fontTvRoot.setVisibility(View.GONE);
                resultInfo.setVisibility(View.GONE);
                chartRoot.setVisibility(View.GONE);
                arcRoot.setVisibility(View.GONE);
                gradeRoot.setVisibility(View.GONE);
                gameRoot.setVisibility(View.VISIBLE);
                gameIntegral.setText(report.getUserPoint());
                // Accuracy is the correct count over the sheet size as a percentage with two
                // decimals; for example, 3 right out of 4 gives "75.00%". An empty sheet shows
                // "0%" to avoid dividing by zero.
                if (report.getDtk().size() == 0) {
                    accuracy.setText("0%");
                } else {
                    float accuracyPercent = (Float.valueOf(report.getRightNum()) / report.getDtk().size()) * 100;
                    String score = String.format("%.2f", accuracyPercent);//保留2位小数
                    accuracy.setText(score + "%");
                }
                ratingBar.setStar(report.getGStarRate(), false);
                gameInfo.setText(report.getTgIfo());
                // A status of 1 posts the report on the default EventBus with code 336 and shows
                // the success image; any other status takes the failure path.
                if (report.getGTgStatus() == 1) {//闯关成功
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage<>(336, report));
                    btnResult.setImageResource(R.mipmap.game_success_result);
                    // After 500 ms, a report carrying a level opens GameUpLevelActivity with the
                    // report and law id; without a level, the success dialog shows the star rate.
                    root.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!TextUtils.isEmpty(report.getLevel())) {
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("REPORT", report);
                                bundle.putString("law_id", lawId);
                                startActivityWithBundle(GameUpLevelActivity.class, bundle);
                            } else {
                                GameDialogs.showSuccessDialog(context, report.getGStarRate());
                            }
                        }
                    }, 500);
                } else {//闯关失败
                    btnResult.setImageResource(R.mipmap.game_fail_resule);
                    root.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            GameDialogs.showFailDialog(context, report.getGStarRate());
                        }
                    }, 500);
                }
                // Same hour, minute and second split as the standard branch, written to the game
                // time view instead.
                int totalTimeValue = Integer.valueOf(report.getTotalTime());
                int h = totalTimeValue / 3600;
                int temp = totalTimeValue - h * 3600;
                int m = temp / 60;
                int s = temp - m * 60;
                String hourStr = h + "";
                String minuStr = m + "";
                String secStr = s + "";

                if (m < 10) {
                    minuStr = "0" + minuStr;
                }
                if (s < 10) {
                    secStr = "0" + secStr;
                }
                if (h == 0) {
                    gameTime.setText(minuStr + ":" + secStr);
                } else {
                    gameTime.setText(hourStr + ":" + minuStr + ":" + secStr);
                }
            }
            // Each answer gets its 1-based position in the sheet as a string, so the first answer
            // is "1" regardless of its type.
            int index = 0;
            userAnswers = report.getDtk() == null ? new ArrayList<UserAnswerEntity>() : report.getDtk();
            for (UserAnswerEntity userAnswer : userAnswers) {
                index++;
                userAnswer.setExamPosition(String.valueOf(index));
                // Answers whose type is not "1", "2" or "3" go into the material grid; they still count
                // toward allCorrect and the analysis lists.
                if ("1".equals(userAnswer.getType())) {//单选
                    singleList.add(userAnswer);
                } else if ("2".equals(userAnswer.getType())) {//多选
                    multiList.add(userAnswer);
                } else if ("3".equals(userAnswer.getType())) {
                    singleMultiList.add(userAnswer);
                } else {
                    materialList.add(userAnswer);
                }
                // An answer counts as wrong only when it is not right and has a non-empty answer,
                // so an unanswered question leaves allCorrect true. openWrongAnalysis uses the
                // same test.
                if (allCorrect && !userAnswer.isRight()) {//漏选为answer为null，如果为null不处理
                    if (!TextUtils.isEmpty(userAnswer.getAnswer())) {
                        allCorrect = false;
                    }
                }
            }
            // When nothing was answered wrongly, the wrong-analysis button gets the inactive
            // colors for the game, day or night look; it still has its click listener.
            if (allCorrect) {
                if (2 == distinctionKind) {
                    btnWrongAnalysis.setTextColor(ColorUtils2.getColor(getResources(),
                            R.color.btn_wrong_analysis_no_game));
                    btnWrongAnalysis.setBackgroundResource(R.drawable.btn_game_no_bg);
                } else {
                    if (SpUtils.getBoolean("day_night", true, context)) {
                        btnWrongAnalysis.setTextColor(ColorUtils2.getColor(getResources(),
                                R.color.normal_text_color));
                        btnWrongAnalysis.setBackgroundResource(R.drawable.bg_btn_analysis);
                    } else {
                        btnWrongAnalysis.setTextColor(ColorUtils2.getColor(getResources(),
                                R.color.btn_wrong_analysis_night));
                        btnWrongAnalysis.setBackgroundResource(R.drawable.bg_btn_analysis_night);
                    }
                }
            }
            // Must run after the loop above, since it creates an adapter only for each non-empty
            // type list and hides the empty ones.
            setupGridAdaptersByTheme();
            List<CategoryEntity> categories;
            List<KnowledgeEntity> knowledgeLists = null;//所有分类知识点列表
            categories = report.getCategory();
            knowledgeLists = report.getKnowledge();
            //分类解析部分
            //没有分类的情况,隐藏
            if (null == categories || categories.size() <= 0) {
                rootExpandableList.setVisibility(View.GONE);
            } else {
                //由于返回字段中没有父类id，需要自己添加给KnowledgeEntity
                for (KnowledgeEntity item : knowledgeLists) {
                    int distinctionKind = this.distinctionKind;
                    // Mode 0 matches on category id. Items with a null id stay unattached, and so
                    // do items in modes other than 0, 1 or 2.
                    if (distinctionKind == 0) {//根据categoryId添加父类
                        String categoryId = item.getCategoryId();
                        if (null != categoryId) {
                            for (CategoryEntity entity : categories) {
                                if (categoryId.equals(entity.getCategoryId())) {
                                    ArrayList<KnowledgeEntity> lawChapterEntities = entity.getKnowledgeEntities();
                                    if (null == lawChapterEntities) {
                                        lawChapterEntities = new ArrayList<>();
                                        entity.setKnowledgeEntities(lawChapterEntities);
                                    }
                                    lawChapterEntities.add(item);
                                }
                            }
                        }
                    } else if (distinctionKind == 1
                            || distinctionKind == 2) {//根据chapterId添加父类
                        // Modes 1 and 2 match on chapter id instead, with the same lazy list
                        // creation.
                        String chapterId = item.getChapterId();
                        if (null != chapterId) {
                            for (CategoryEntity entity : categories) {
                                if (chapterId.equals(entity.getChapterId())) {
                                    ArrayList<KnowledgeEntity> lawChapterEntities = entity.getKnowledgeEntities();
                                    if (null == lawChapterEntities) {
                                        lawChapterEntities = new ArrayList<>();
                                        entity.setKnowledgeEntities(lawChapterEntities);
                                    }
                                    lawChapterEntities.add(item);
                                }
                            }
                        }
                    }
                }
                // Built after grouping, so the adapter sees the filled child lists.
                setupExpandableList(categories);
            }
            // Parses a fixed cutoff from a literal using the app's detailed date format. While the
            // current time is before it and the exam-year extra contains the year literal, a
            // single-button info dialog appears whose confirm does nothing. Any exception here is
            // only printed, so the report stays shown.
            try {//截止日期前，2017年的试题弹框提示
                Date date = ResultCodeUtils.parseDate(
                        "2017-09-23 24-00-00", context.getString(R.string.format_data_detailed));
                Date targetD = new Date(System.currentTimeMillis());
                if (ResultCodeUtils.isBefore(targetD, date)) {
                    if (!TextUtils.isEmpty(reportFromExamYear)) {
                        if (reportFromExamYear.contains("2017")){
                            DialogUtils.showSingleConfirmDialog(context, getString(R.string.info_2017),
                                    new DialogUtils.SingleConfirmListener() {
                                        @Override
                                        public void onConfirm(String inputText) {

                                        }
                                    });
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs even when the report is null; keeps the grids and list from taking focus.
        disableGridFocus();
    }

    /**
     * Reapplies day or night styling in place after a return from the analysis or exam screen. The
     * activity theme is set again so the attribute lookups below resolve to the matching variant.
     * The text, counts, adapters and pk icon are restyled, and style 1 (day) or 2 (night) matches
     * the kinds setupGridAdapters uses. It relies on rightNum, which is set only for non-game
     * reports, and onActivityResult calls it only outside mode 2.
     */
    private void applyTheme(){
        if (SpUtils.getBoolean("day_night", true, context)) {
            this.setTheme(R.style.MyAppTheme_day);
            fontTextView.l("答对"
                    + " " + rightNum + " " + "道题", "答对|" + rightNum + "|道题", "14|65|14").k("#333333|#50A9FE|#333333");
            totalNum.setTextColor(Color.parseColor("#50A9FE"));
            totalTime.setTextColor(Color.parseColor("#50A9FE"));
            difficulty.setTextColor(Color.parseColor("#50A9FE"));

            if (singleAdapter != null) {
                singleAdapter.setStyle(1);
                singleAdapter.notifyDataSetChanged();
            }
            if (multiAdapter != null) {
                multiAdapter.setStyle(1);
                multiAdapter.notifyDataSetChanged();
            }
            if (singleMultiAdapter != null) {
                singleMultiAdapter.setStyle(1);
                singleMultiAdapter.notifyDataSetChanged();
            }
            if (materialAdapter != null) {
                materialAdapter.setStyle(1);
                materialAdapter.notifyDataSetChanged();
            }
            Drawable drawableLeft = ColorUtils2.getDrawable(getResources(), R.mipmap.pk_icon);
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            pkInfo.setCompoundDrawables(drawableLeft, null, null, null);
        } else {
            this.setTheme(R.style.MyAppTheme_night);
            fontTextView.l("答对"
                    + " " + rightNum + " " + "道题", "答对|" + rightNum + "|道题", "14|65|14").k("#6A7374|#3A73AB|#6A7374");
            totalNum.setTextColor(Color.parseColor("#3A73AB"));
            totalTime.setTextColor(Color.parseColor("#3A73AB"));
            difficulty.setTextColor(Color.parseColor("#3A73AB"));
            if (singleAdapter != null) {
                singleAdapter.setStyle(2);
                singleAdapter.notifyDataSetChanged();
            }
            if (multiAdapter != null) {
                multiAdapter.setStyle(2);
                multiAdapter.notifyDataSetChanged();
            }
            if (singleMultiAdapter != null) {
                singleMultiAdapter.setStyle(2);
                singleMultiAdapter.notifyDataSetChanged();
            }
            if (materialAdapter != null) {
                materialAdapter.setStyle(2);
                materialAdapter.notifyDataSetChanged();
            }
            Drawable drawableLeft = ColorUtils2.getDrawable(getResources(), R.mipmap.pk_icon_night);
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            pkInfo.setCompoundDrawables(drawableLeft, null, null, null);
        }
        // Each attribute is resolved from the theme just set, and its resourceId is passed to
        // setBackgroundResource or ColorUtils2.getColor, so changing the theme style changes all
        // of these views together.
        TypedValue colorBgSubmit = new TypedValue();
        TypedValue clockChartsBackground = new TypedValue();
        TypedValue clockTGBackground = new TypedValue();
        TypedValue clockTextColor = new TypedValue();
        TypedValue clockTextReportColor = new TypedValue();
        TypedValue clockBackground = new TypedValue();
        TypedValue clockLineColor = new TypedValue();
        TypedValue windowBackground = new TypedValue();
        TypedValue clockPointColor = new TypedValue();
        Resources.Theme currentTheme = getTheme();
        currentTheme.resolveAttribute(R.attr.colorBgSubmit, colorBgSubmit, true);
        currentTheme.resolveAttribute(R.attr.clockChartsBackground, clockChartsBackground, true);
        currentTheme.resolveAttribute(R.attr.clockTGBackground, clockTGBackground, true);
        currentTheme.resolveAttribute(R.attr.clockTextColor, clockTextColor, true);
        currentTheme.resolveAttribute(R.attr.clockTextReportColor, clockTextReportColor, true);
        currentTheme.resolveAttribute(R.attr.clockBackground, clockBackground, true);
        currentTheme.resolveAttribute(R.attr.clockLineColor, clockLineColor, true);
        currentTheme.resolveAttribute(android.R.attr.windowBackground, windowBackground, true);
        currentTheme.resolveAttribute(R.attr.clockPointColor, clockPointColor, true);
        getWindow().setBackgroundDrawableResource(windowBackground.resourceId);
        btnAllAnalysis.setBackgroundResource(colorBgSubmit.resourceId);
        chartRoot.setBackgroundResource(clockChartsBackground.resourceId);
        arcRoot.setBackgroundResource(clockChartsBackground.resourceId);
        gradeRoot.setBackgroundResource(clockTGBackground.resourceId);
        cardRoot.setBackgroundResource(clockChartsBackground.resourceId);
        rootExpandableList.setBackgroundResource(clockChartsBackground.resourceId);
        btnAllAnalysis.setTextColor(ColorUtils2.getColor(getResources(), clockTextColor.resourceId));
        // A report with wrong answers gets the themed submit background for the wrong-analysis
        // button; an all-correct report keeps the inactive look chosen in initView, redrawn for
        // the current mode.
        if (!allCorrect) {
            btnWrongAnalysis.setBackgroundResource(colorBgSubmit.resourceId);
            btnWrongAnalysis.setTextColor(ColorUtils2.getColor(getResources(), clockTextColor.resourceId));
        } else {
            if (SpUtils.getBoolean("day_night", true, context)) {
                btnWrongAnalysis.setTextColor(ColorUtils2.getColor(getResources(), R.color.normal_text_color));
                btnWrongAnalysis.setBackgroundResource(R.drawable.bg_btn_analysis);
            } else {
                btnWrongAnalysis.setTextColor(ColorUtils2.getColor(getResources(),
                        R.color.btn_wrong_analysis_night));
                btnWrongAnalysis.setBackgroundResource(R.drawable.bg_btn_analysis_night);
            }
        }
        modeInfo.setTextColor(ColorUtils2.getColor(getResources(), clockTextColor.resourceId));
        modeMore.setTextColor(ColorUtils2.getColor(getResources(), clockTextColor.resourceId));
        scoreTitle.setTextColor(ColorUtils2.getColor(getResources(), clockTextColor.resourceId));
        mScore.setTextColor(ColorUtils2.getColor(getResources(), clockPointColor.resourceId));
        toolbar.setBackgroundResource(clockBackground.resourceId);
        titleView.setTextColor(ColorUtils2.getColor(getResources(), clockTextColor.resourceId));
        line.setBackgroundResource(clockLineColor.resourceId);
        pkInfo.setTextColor(ColorUtils2.getColor(getResources(), clockTextColor.resourceId));
        tgDes.setTextColor(ColorUtils2.getColor(getResources(), clockTextReportColor.resourceId));
        totalNumDes.setTextColor(ColorUtils2.getColor(getResources(), clockTextColor.resourceId));
        totalTimeDes.setTextColor(ColorUtils2.getColor(getResources(), clockTextColor.resourceId));
        totalDifficultyDes.setTextColor(ColorUtils2.getColor(getResources(), clockTextColor.resourceId));
        titleSingle.setTextColor(ColorUtils2.getColor(getResources(), clockTextColor.resourceId));
        titleMulti.setTextColor(ColorUtils2.getColor(getResources(), clockTextColor.resourceId));
        titleSingleMulti.setTextColor(ColorUtils2.getColor(getResources(), clockTextColor.resourceId));
        titleMaterial.setTextColor(ColorUtils2.getColor(getResources(), clockTextColor.resourceId));
        knowledgeAnalysis.setTextColor(ColorUtils2.getColor(getResources(), clockTextColor.resourceId));
        // Called last, so the status bar follows the theme set at the top of this method.
        setStatusBarColorFromTheme();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected View getLoadingTargetView() {
        // Loading and error views from the base class are placed over the root layout.
        return root;
    }

    @Override
    protected boolean isEventBusEnabled() {
        // This screen does not subscribe to EventBus, even though initView posts events to the
        // default bus.
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected void onEvent(EventMessage event) {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetDisconnected() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (2 == distinctionKind) {
            bottomRoot.setBackgroundResource(R.color.transparent);
        } else {
            if (resultCode == RESULT_OK && (REQUEST_CODE_ANALYSIS == requestCode
                    || REQUEST_CODE_EXAM == requestCode)) {
                if (categoryAdapter != null) {
                    // Toggles the adapter's own flag rather than reading the stored setting, so
                    // the adapter must start in the mode matching the stored flag for the two to
                    // agree.
                    categoryAdapter.setNightMode(!categoryAdapter.getNightMode());
                    categoryAdapter.notifyDataSetChanged();
                }
                applyScrollBackground();
                applyTheme();
                if (SpUtils.getBoolean("day_night", true, context)) {
                    // dataSet, xAxis and axisRight exist here because initView ran initChart and
                    // setChartData for every non-game report.
                    dataSet.setColor(Color.parseColor("#55ABFB"));
                    dataSet.setValueTextColor(Color.parseColor("#333333"));
                    xAxis.setTextColor(Color.parseColor("#333333"));
                    axisRight.setTextColor(Color.parseColor("#333333"));
                    bottomRoot.setBackgroundResource(R.color.MyWindowBackground);
                    // Only mode 0 showed the arc and grade bar, so only then are their images and
                    // colors swapped.
                    if (distinctionKind == 0) {
                        grade.setBmp(BitmapFactory.decodeResource(getResources(), R.mipmap.grade_progress_icon));
                        grade.setTextColor(Color.rgb(211, 215, 219));
                        grade.invalidate();
                        arc.setmProgressColor(Color.parseColor("#55ABFB"));
                        arc.setmUnmProgressColor(Color.parseColor("#E0E0E0"));
                        arc.setBmp(BitmapFactory.decodeResource(getResources(), R.mipmap.arc_progress_icon));
                        arc.invalidate();
                    }
                    horizontalBarChart.invalidate();
                } else {
                    dataSet.setColor(Color.parseColor("#3D74A9"));
                    dataSet.setValueTextColor(Color.parseColor("#6A7374"));
                    xAxis.setTextColor(Color.parseColor("#6A7374"));
                    axisRight.setTextColor(Color.parseColor("#6A7374"));
                    bottomRoot.setBackgroundResource(R.color.MyWindowBackground_night);
                    if (distinctionKind == 0) {
                        grade.setBmp(BitmapFactory.decodeResource(getResources(), R.mipmap.grade_progress_icon_night));
                        grade.setTextColor(Color.rgb(106, 115, 116));
                        grade.invalidate();
                        arc.setmProgressColor(Color.parseColor("#3D74A9"));
                        arc.setmUnmProgressColor(Color.parseColor("#6A7374"));
                        arc.setBmp(BitmapFactory.decodeResource(getResources(), R.mipmap.arc_progress_icon_night));
                        arc.invalidate();
                    }
                    horizontalBarChart.invalidate();
                }

            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_rightbtn:
                setShareTitle(AppConstants.SHARE_TITLE);
                //由于分享界面需要绘制二维码，所以这里单独做了处理，获得bitmap后再进行分享
                showLoading("正在生成分享内容", false);
                // Capturing and drawing run on a worker thread behind a loading view. The thread
                // ends in checkStoragePermission, which either saves and shares or hides the
                // loading view and asks for permission.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // A ScrollView has a single child holding the full content, so the capture
                        // covers the whole report, not just the visible part; 2048 is passed as
                        // the size argument to the compression.
                        Bitmap bitmap = ImageUtils.captureView(scrollView.getChildAt(0));
                        //压缩图片
                        bitmap = ImageUtils.compressToSize(bitmap, 2048);
                        //添加分享文字
                        Bitmap temp = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                        Canvas canvas = new Canvas(temp);
                        // The text size is half of 18dp in pixels; on a density-3 screen that is
                        // 54 px halved to 27 px.
                        float textSize = 18 * getResources().getDisplayMetrics().density;
                        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        if (SpUtils.getBoolean("day_night", true, context)) {
                            paint.setColor(ColorUtils2.getColor(getResources(), R.color.point));
                        } else {
                            paint.setColor(ColorUtils2.getColor(getResources(), R.color.point_night));
                        }
                        paint.setTextSize(textSize / 2);
                        Rect bounds = new Rect();
                        String text = getResources().getString(R.string.share_text_info);
                        paint.getTextBounds(text, 0, text.length(), bounds);
                        // The text is centered horizontally and raised by its own height from the
                        // bottom edge; for example, a 1080 px wide image and 400 px of text give x
                        // = 340.
                        canvas.drawText(text, (temp.getWidth() - bounds.width()) / 2,
                                temp.getHeight() - bounds.height(), paint);
                        //添加二维码
                        Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.mipmap.ecode);
                        // The code image is scaled into a 40dp square in the bottom-right corner,
                        // which is 120 px per side at density 3.
                        Rect bounds1 = new Rect(temp.getWidth() - DensityUtils
                                .dp2px(context, 40), temp.getHeight() - DensityUtils.dp2px(context, 40),
                                temp.getWidth(), temp.getHeight());
                        Rect srcRect = new Rect(0, 0, bitmap1.getWidth(),
                                bitmap1.getHeight());
                        canvas.drawBitmap(bitmap1, srcRect, bounds1, null);
                        bitmap1.recycle();
                        canvas.save();
                        canvas.restore();
                        // Saving runs synchronously on this thread when permission is held, so the
                        // bitmap is finished with before the recycle on the next line.
                        checkStoragePermission(temp);
                        temp.recycle();
                    }
                }).start();

                break;
            case R.id.tv_all_analysis:
                // Opens the analysis at the first question with every solution and answer.
                openAnalysis(0, solutions, userAnswers, userAnswers.size());
                break;
            case R.id.tv_wrong_analysis:
                openWrongAnalysis();
                break;
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (null != savedInstanceState) {
            report = savedInstanceState.getParcelable(REPORT_INFO);
            answerMap = (SerializableMapEntity) savedInstanceState.getSerializable(MAP_INFO);
            solutions = savedInstanceState.getParcelableArrayList(SOLUTION_INFO);
            distinctionKind = savedInstanceState.getInt("distinction_kind");
            lawId = savedInstanceState.getString("law_id");
            reportFrom = savedInstanceState.getInt(REPORT_FROM);
            wrongQuestionIds = savedInstanceState.getStringArrayList("bundle_ids");
            reportFromExam = savedInstanceState.getBoolean(REPORT_FROM_EXAM);
            reportFromExamYear = savedInstanceState.getString(REPORT_FROM_EXAM_YEAR);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(REPORT_INFO, report);
        outState.putSerializable(MAP_INFO, answerMap);
        outState.putParcelableArrayList(SOLUTION_INFO, solutions);
        outState.putInt("distinction_kind", distinctionKind);
        outState.putString("law_id", lawId);
        outState.putInt(REPORT_FROM, reportFrom);
        outState.putStringArrayList("bundle_ids", wrongQuestionIds);
        outState.putBoolean(REPORT_FROM_EXAM, reportFromExam);
        outState.putString(REPORT_FROM_EXAM_YEAR, reportFromExamYear);
    }

    @Override
    public void showError(String errMsg) {
        showNetErrorView(true, errMsg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadQuestionSolutions(BaseAppCompatActivity.activityName, distinctionKind, wrongQuestionIds);
            }
        });
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onSolutionsLoaded(QuestionsSolutionAndMutabilityEntity entity) {
        // Swaps in the reloaded solutions and builds a new answer map from the returned
        // dictionary; a null result keeps the values from the extras.
        if (null != entity) {
            solutions = entity.getLoadQuestions();
            answerMap = new SerializableMapEntity();
            answerMap.setQuestionsSolutionAndMutabilityEntity(entity.getDictionary());
        }
    }

    /**
     * Each grid listener turns a cell position into an index in userAnswers by adding the sizes of
     * the type lists before it. This matches userAnswers only when the answer sheet lists its
     * questions grouped in the order single, multi, single-multi, then material.
     */
    private class SingleItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            openAnalysisAt(position);
        }
    }

    private class MultiItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // For example, with 5 single answers, the third multi cell (position 2) opens index 7.
            openAnalysisAt(position + singleList.size());
        }
    }

    private class SingleMultiItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // With 5 single and 3 multi answers, position 2 here opens index 10.
            openAnalysisAt(position + singleList.size() + multiList.size());
        }
    }

    private class MaterialItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            openAnalysisAt(position + singleList.size() + multiList.size() + singleMultiList.size());
        }
    }

    /**
     * 打开解析界面
     *
     * @param position
     */
    private void openAnalysisAt(int position) {
        openAnalysis(position, solutions, userAnswers, userAnswers.size());
    }

    /**
     * 打开解析界面
     *
     * @param position 索引
     */
    private void openAnalysis(int position, ArrayList<SolutionEntity> solutionList,
                              ArrayList<UserAnswerEntity> userAnswerList, int size) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(SOLUTION_INFO, solutionList);
        bundle.putParcelableArrayList(USERANSWER_INFO, userAnswerList);
        bundle.putSerializable(MAP_INFO, answerMap);
        bundle.putInt(POSITION_INFO, position);
        bundle.putInt(TOTAL_SIZE, size);
        bundle.putInt("distinction_kind", distinctionKind);
        bundle.putString("law_id", lawId);
        startActivityForResultWithBundle(QuestionsAnalysisActivity.class, REQUEST_CODE_ANALYSIS, bundle);
    }

    /**
     * 进入错题解析
     */
    private void openWrongAnalysis() {
        ArrayList<SolutionEntity> wrongSolutions = new ArrayList<>();
        ArrayList<UserAnswerEntity> wrongUserAnswers = new ArrayList<>();
        for (int k = 0; k < userAnswers.size(); k++) {
            UserAnswerEntity userAnswerEntity = userAnswers.get(k);
            if (!userAnswerEntity.isRight() && !TextUtils.isEmpty(userAnswerEntity.getAnswer())) {
                wrongUserAnswers.add(userAnswerEntity);
                for (SolutionEntity solutionEntity : solutions) {
                    if (solutionEntity.getId().equals(userAnswerEntity.getQuestionId())) {
                        wrongSolutions.add(solutionEntity);
                        break;
                    }
                }
            }
        }
        if (wrongSolutions.size() > 0) {
            openAnalysis(0, wrongSolutions, wrongUserAnswers, userAnswers.size());
        }
    }

    /**
     * 按试题id请求试题解析
     *
     * @param ids
     */
    private void loadQuestionDetails(ArrayList<String> ids) {
        // Creates the presenter with this activity as its view; results come back through
        // onSolutionsLoaded or showError.
        presenter = new SolutionPresenter(context, this);
        presenter.loadQuestionSolutions(BaseAppCompatActivity.activityName, distinctionKind, ids);
    }

    /**
     * 根据主题设置滚动内容的背景色
     */
    private void applyScrollBackground() {
        // Colors the scroll content for day or night from the stored flag; this background also
        // ends up in the shared image.
        if (SpUtils.getBoolean(
                "day_night", true, context)) {
            scrollView.getChildAt(0)
                    .setBackgroundColor(ColorUtils2.getColor(
                            context.getResources(), R.color.MyWindowBackground));
        } else {
            scrollView.getChildAt(0)
                    .setBackgroundColor(ColorUtils2.getColor(
                            context.getResources(), R.color.MyWindowBackground_night));
        }
    }

    /**
     * 根据主题设置答题卡appter样式
     */
    private void setupGridAdaptersByTheme() {
        // Maps the stored flag to adapter style 1 for day or 2 for night, the same values
        // applyTheme uses.
        if (SpUtils.getBoolean("day_night", true,
                context)) {
            setupGridAdapters(1);
        } else {
            setupGridAdapters(2);
        }
    }

    /**
     * 给答题卡各题型设置adapter
     */
    private void setupGridAdapters(int kind) {
        // For each question type, either creates a result adapter with the style and mode, or
        // hides that type's title and grid when it has no answers.
        if (singleList.size() > 0) {
            singleAdapter = new AnswerSheetResultAdapter(context, kind, distinctionKind);
            singleAdapter.setAnswers(singleList);
            gvSingle.setAdapter(singleAdapter);
        } else {
            titleSingle.setVisibility(View.GONE);
            gvSingle.setVisibility(View.GONE);
        }
        if (multiList.size() > 0) {//多选
            multiAdapter = new AnswerSheetResultAdapter(context, kind, distinctionKind);
            multiAdapter.setAnswers(multiList);
            gvMulti.setAdapter(multiAdapter);
        } else {
            titleMulti.setVisibility(View.GONE);
            gvMulti.setVisibility(View.GONE);
        }
        if (singleMultiList.size() > 0) {
            singleMultiAdapter = new AnswerSheetResultAdapter(context, kind, distinctionKind);
            singleMultiAdapter.setAnswers(singleMultiList);
            gvSingleMulti.setAdapter(singleMultiAdapter);
        } else {
            titleSingleMulti.setVisibility(View.GONE);
            gvSingleMulti.setVisibility(View.GONE);
        }
        if (materialList.size() > 0) {//材料
            materialAdapter = new AnswerSheetResultAdapter(context, kind, distinctionKind);
            materialAdapter.setAnswers(materialList);
            gvMaterial.setAdapter(materialAdapter);
        } else {
            titleMaterial.setVisibility(View.GONE);
            gvMaterial.setVisibility(View.GONE);
        }
    }

    private void bindClickListeners() {
        // Grid item listeners are attached even to grids hidden for having no answers.
        rightButton.setOnClickListener(this);
        btnWrongAnalysis.setOnClickListener(this);
        btnAllAnalysis.setOnClickListener(this);
        gvSingle.setOnItemClickListener(new SingleItemClickListener());
        gvMulti.setOnItemClickListener(new MultiItemClickListener());
        gvSingleMulti.setOnItemClickListener(new SingleMultiItemClickListener());
        gvMaterial.setOnItemClickListener(new MaterialItemClickListener());
    }

    private void setupExpandableList(List<CategoryEntity> categories) {
        // The knowledge adapter is wrapped by FloatingGroupExpandableAdapter for the
        // floating-group list view, and is kept in categoryAdapter so onActivityResult can toggle
        // its night mode.
        categoryAdapter = new KnowledgeExpandableAdapter(this, categories, distinctionKind);
        FloatingGroupExpandableAdapter wrapperAdapter = new FloatingGroupExpandableAdapter(categoryAdapter);
        expandableListView.setAdapter(wrapperAdapter);
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {
                // Returning false leaves child clicks unconsumed, so the list's default handling
                // still applies.
                return false;
            }
        });
    }

    private void setChartData(String jcz, String nlz) {
        // Builds or updates the two-bar chart: jcz at x 10 and nlz at x 0, both on the 0–100 scale
        // from initChart. An existing data set is updated in place; otherwise a new one is
        // created. Both strings must be integers, or Integer.valueOf throws.
        int jczInt = Integer.valueOf(jcz);
        int nlzInt = Integer.valueOf(nlz);
        float width = DensityUtils.dp2px(context, 2);
        ArrayList<BarEntry> values = new ArrayList<>();
        values.add(new BarEntry(10f, jczInt,
                ColorUtils2.getDrawable(getResources(), android.R.drawable.arrow_down_float)));
        values.add(new BarEntry(0f, nlzInt,
                ColorUtils2.getDrawable(getResources(), android.R.drawable.arrow_down_float)));
        // Reusing the first data set keeps the chart's styling and only swaps the values before
        // notifying the chart.
        if (horizontalBarChart.getData() != null && horizontalBarChart.getData().getDataSetCount() > 0) {
            dataSet = (com.github.mikephil.charting.data.BarDataSet) horizontalBarChart.getData().getDataSetByIndex(0);
            dataSet.setValues(values);
            horizontalBarChart.getData().notifyDataChanged();
            horizontalBarChart.notifyDataSetChanged();
        } else {
            dataSet = new com.github.mikephil.charting.data.BarDataSet(values, "掌握程度(%)");
            dataSet.setDrawIcons(false);
            // A highlight alpha of 0 makes a tapped bar show no visible highlight.
            dataSet.setHighLightAlpha(0);
            ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet);
            com.github.mikephil.charting.data.BarData data = new com.github.mikephil.charting.data.BarData(dataSets);
            // A value text size of 0 hides the numbers above the bars. The bar width is in x-axis
            // units, so it is the pixel count of 2dp, for example 6 at density 3, against bars 10
            // units apart.
            data.setValueTextSize(0f);
            data.setBarWidth(width);
            horizontalBarChart.setData(data);
        }
        xAxis.setAxisLineColor(Color.parseColor("#E0E0E0"));
        axisRight.setAxisLineColor(Color.parseColor("#E0E0E0"));
        // Day or night colors for the bars and axis labels, matching the values onActivityResult
        // applies on a theme change.
        if (SpUtils.getBoolean("day_night", true, context)) {
            dataSet.setColor(Color.parseColor("#55ABFB"));
            dataSet.setValueTextColor(Color.parseColor("#333333"));
            xAxis.setTextColor(Color.parseColor("#333333"));
            axisRight.setTextColor(Color.parseColor("#333333"));
        } else {
            dataSet.setColor(Color.parseColor("#3D74A9"));
            dataSet.setValueTextColor(Color.parseColor("#6A7374"));
            xAxis.setTextColor(Color.parseColor("#6A7374"));
            axisRight.setTextColor(Color.parseColor("#6A7374"));
        }
    }

    @Override
    public void onValueSelected(Entry e, com.github.mikephil.charting.highlight.Highlight h) {

    }

    @pub.devrel.easypermissions.AfterPermissionGranted(REQUEST_CODE_STORAGE2)
    private void onStoragePermissionGranted() {
        // The captured bitmap is recycled after the request, so the share image is rebuilt.
        onClick(rightButton);
    }

    private void checkStoragePermission(final Bitmap bitmap) {

        // With write permission, the share is saved on the calling worker thread. Without it, the
        // loading view is hidden on the UI thread and permission is requested, so the share
        // continues only through onStoragePermissionGranted.
        if (pub.devrel.easypermissions.EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            //具有写存储权限
            saveShareBitmap(bitmap);
        } else {
            //请求运行时权限
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideLoading();
                }
            });
            pub.devrel.easypermissions.EasyPermissions.requestPermissions(this,
                    getString(R.string.rationale_sd),
                    REQUEST_CODE_STORAGE2, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * 禁止选项获取焦点
     */
    private void disableGridFocus() {
        // Keeps the grids and expandable list from taking focus.
        gvSingle.setFocusable(false);
        gvMulti.setFocusable(false);
        gvSingleMulti.setFocusable(false);
        gvMaterial.setFocusable(false);
        expandableListView.setFocusable(false);
    }

    /**
     * 保存分享文件
     *
     * @param bitmap
     */
    private void saveShareBitmap(Bitmap bitmap) {
        // Runs on the worker thread; hiding the loading view and starting the share are posted to
        // the UI thread.
        shareFile = ImageUtils.saveBitmap(bitmap, HOUDA_SHARE + System.currentTimeMillis());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                shareSavedFile();
            }
        });
    }

    /**
     * 分享文件
     */
    private void shareSavedFile() {
        // Shares only when the save produced a file that exists; otherwise the tap ends silently
        // once loading is hidden.
        if (shareFile != null && shareFile.exists()) {
            shareFile(shareFile);
        }
    }

    /**
     * 收集报告中试题id的集合并请求试题
     */
    private void collectWrongQuestionIds() {
        // Gathers the question id of every non-null answer in the sheet, then requests their
        // solutions. It needs a non-null report and answer sheet, and it runs in initView before
        // the report's null check.
        wrongQuestionIds = new ArrayList<>();
        ArrayList<UserAnswerEntity> answerSheet = report.getDtk();
        for (UserAnswerEntity answerEntity : answerSheet) {
            if (null != answerEntity) {
                wrongQuestionIds.add(answerEntity.getQuestionId());
            }
        }
        loadQuestionDetails(wrongQuestionIds);
    }
}
