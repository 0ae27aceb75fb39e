/*
 * Shows a finished practice or mock exam as a report: time used, right, wrong and unanswered
 * counts, answer-card grids per question type, a knowledge breakdown and, for the "WM,MN" type,
 * two score tables. initView runs bindViews, initTitleBar, initAnswerCards, applyTheme and
 * loadReport in that order, because each later step uses views or adapters set up by the earlier
 * ones. The report either arrives in the launch bundle or is requested through
 * ReportPresenter.submitFeedback and delivered to onReportLoaded, and both paths end in
 * bindReportData. Tapping a card cell or one of the two analysis buttons goes through
 * selectQuestions. That method opens ObjectiveQuestion2023Activity directly for "WM,MN", or
 * otherwise calls fetchFeedback, and onCollectionLoaded then opens it.
 */
package com.pelrolio.judicature.exam.activity;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.exam.AnswerReportPresenter;
import views.AnswerReportView;
import event.EventMessage;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.AnswerReportAdapter;
import com.pelrolio.judicature.exam.adapter.AnswerReport2023Adapter;
import com.pelrolio.judicature.exam.adapter.ReportScoreAdapter;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.AnswerReportCollectionEntity;
import com.pelrolio.judicature.exam.entity.AnswerReportEntity;
import com.pelrolio.judicature.exam.entity.ObjectiveQuestionIdEntity;
import com.pelrolio.judicature.exam.entity.ReportScoreEntity;
import com.pelrolio.judicature.exam.presenter.impl.ReportPresenter;
import com.pelrolio.judicature.exam.utils.StatusBarUtils;
import com.pelrolio.judicature.exam.utils.TimeFormatUtils;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.judicature.exam.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements AnswerReportView so presenter results land in onReportLoaded, onCollectionLoaded and
 * showError. Implements View.OnClickListener only for the two analysis buttons registered in
 * initTitleBar.
 */
public class AnswerReport2023Activity extends BaseActivity implements AnswerReportView, View.OnClickListener {
    /**
     * Keys for the launch bundle read in handleExtras. The exam id is what every submitFeedback
     * call sends, and the text id is forwarded as "exercise_id" when analysis opens with a year.
     */
    public static String EXAM_ID_KEY = "exam_id";
    public static String TEXT_ID_KEY = "text_id";

    private ConstraintLayout rootLayout;
    private NestedScrollView scrollParent;
    private View lines2;
    private TextView tvLy;
    private LinearLayout mkLayout;
    private TextView mkUseTime;
    private TextView mkUseTimeTip;
    private View lines3;
    private TextView mkScore;
    private TextView mkScoreTip;


    private LinearLayout numLayout;
    private LinearLayout useTimeLayout;
    private TextView tvUseTime;
    private TextView useTimeTip;
    private View lines1;
    private TextView tvRound1;
    private TextView useRoundTip1;
    private View lines4;
    private TextView tvRound2;
    private TextView useRoundTip2;
    private View lines5;
    private TextView tvRound3;
    private TextView useRoundTip3;
    private TextView tvPlanDate;
    private AppCompatImageView submitTimeImg;
    private TextView submitTimeTxt;
    private TextView tvSubmitTime;
    private TextView tvUseTimeTip2;
    private TextView tvUseTime2;

    private LinearLayout scoreAnalysisLayout;
    private View lines7;
    private RecyclerView subjectScoreView;
    private RecyclerView questionScoreView;
    private ReportScoreAdapter subjectScoreAdapter;
    private ReportScoreAdapter questionScoreAdapter;

    private View cardLines;
    private TextView questionCard;
    private View questionRightTip;
    private TextView questionRightTipText;
    private View questionErrorTip;
    private TextView questionErrorTipText;
    private View questionNullTip;
    private TextView questionNullTipText;


    private LinearLayout singleLayout;
    private TextView tvType1;
    private RecyclerView answerCardGv1;
    private LinearLayout multipleLayout;
    private TextView tvType2;
    private RecyclerView answerCardGv2;
    private LinearLayout indefiniteLayout;
    private TextView tvType3;
    private RecyclerView answerCardGv3;

    private AnswerReportAdapter singleChoiceAdapter;
    private AnswerReportAdapter multipleChoiceAdapter;
    private AnswerReportAdapter indefiniteChoiceAdapter;
    private View lines6;
    private LinearLayout knowledgeParent;
    private TextView tvKnowledge;
    private RecyclerView lvKnowledge;

    private AnswerReport2023Adapter knowledgeAdapter;

    private ConstraintLayout btnLayout;
    private TextView tvAnalysisError;
    private TextView tvAnalysisAll;


    /**
     * Copied from the "question_type" extra. It may be null, "WM,MN", "TASKCARD" or another value,
     * and it decides which header blocks, extra rows and analysis path are used.
     */
    private String questionType;
    /**
     * Null until the bundle or onReportLoaded supplies it. selectQuestions does nothing while it
     * is null.
     */
    private AnswerReportEntity report;
    private AnswerReportPresenter presenter;
    /**
     * Rebuilt on every selectQuestions call. onCollectionLoaded reads it back to decide which
     * questions, in which order, go to the analysis screen.
     */
    private ArrayList<String> questionIds;
    private String examId;
    private String textId;

    /**
     * A non-empty year makes openAnalysis tag the next screen as "WM,MN" and pass the year and
     * text id.
     */
    private String year;
    /**
     * Start index in the analysis list for the next screen. selectQuestions sets it before
     * openAnalysis copies it into the bundle.
     */
    private int analysisPosition = 0;

    /**
     * Builds three five-column grids, one per question type, sharing one click listener. Change
     * animations are turned off so the notifyItemRangeChanged calls in applyTheme redraw cells in
     * place without a cross-fade. The knowledge adapter takes questionType at construction, so
     * handleExtras must already have set it.
     */
    private void initAnswerCards() {
        answerCardGv1.setLayoutManager(new GridLayoutManager(context, 5));
        singleChoiceAdapter = new AnswerReportAdapter();
        answerCardGv1.setAdapter(singleChoiceAdapter);
        SimpleItemAnimator animator = (SimpleItemAnimator) answerCardGv1.getItemAnimator();
        animator.setSupportsChangeAnimations(false);

        answerCardGv2.setLayoutManager(new GridLayoutManager(context, 5));
        multipleChoiceAdapter = new AnswerReportAdapter();
        answerCardGv2.setAdapter(multipleChoiceAdapter);
        SimpleItemAnimator animator2 = (SimpleItemAnimator) answerCardGv2.getItemAnimator();
        animator2.setSupportsChangeAnimations(false);

        answerCardGv3.setLayoutManager(new GridLayoutManager(context, 5));
        indefiniteChoiceAdapter = new AnswerReportAdapter();
        answerCardGv3.setAdapter(indefiniteChoiceAdapter);
        SimpleItemAnimator animator3 = (SimpleItemAnimator) answerCardGv3.getItemAnimator();
        animator3.setSupportsChangeAnimations(false);

        singleChoiceAdapter.setOnItemClickListener(answerCardClickListener);
        multipleChoiceAdapter.setOnItemClickListener(answerCardClickListener);
        indefiniteChoiceAdapter.setOnItemClickListener(answerCardClickListener);

        knowledgeAdapter = new AnswerReport2023Adapter(context, questionType);
        lvKnowledge.setLayoutManager(new LinearLayoutManager(context));
        lvKnowledge.setAdapter(knowledgeAdapter);
    }


    /**
     * Uses the bundled report at once if there is one. Otherwise it makes sure a presenter exists
     * and either queues the request or, with no network, shows a retry view whose click sends the
     * same request.
     */
    private void loadReport() {
        if (report != null) {
            bindReportData();
        } else {
            if (presenter == null) {
                presenter = new ReportPresenter(context, this);
            }
            if (NetUtils.isNetworkAvailable(context)) {
                if (scrollParent != null) {
                    // Posting with zero delay runs retryLoad after initView has returned, instead
                    // of inside it. If the scroll view is missing, no request is queued.
                    scrollParent.postDelayed(() -> retryLoad(), 0);
                }
            } else {
                showRetryView(true, v -> onReloadClick(v));
            }
        }
    }

    /**
     * Hides the title divider. For "WM,MN" it swaps the plain time block for the mock block and
     * hides the divider next to it, and for "TASKCARD" it hides the clock icon. Both analysis
     * buttons route to onClick.
     */
    private void initTitleBar() {
        findViewById(R.id.iv_title_line).setVisibility(View.GONE);
        setTitleText("刷题报告");
        if (TextUtils.equals(questionType, "WM,MN")) {
            mkLayout.setVisibility(View.VISIBLE);
            useTimeLayout.setVisibility(View.GONE);
            lines1.setVisibility(View.GONE);
        }
        if (TextUtils.equals(questionType, "TASKCARD")) {
            submitTimeImg.setVisibility(View.GONE);
        }
        tvAnalysisError.setOnClickListener(this);
        tvAnalysisAll.setOnClickListener(this);
    }


    /**
     * Type "1" is the single tapped question, "2" is every answered question marked not right, and
     * "3" is every question in dtk order; any other type leaves the list empty. The loading dialog
     * shown here is closed by openAnalysis, or by the empty-wrong-list branch below.
     */
    private void selectQuestions(String type, int position, String questionId) {
        if (report == null) {
            return;
        }
        showLoadingDialog();
        List<AnswerReportEntity.DtkBean> dtk = report.getDtk();
        questionIds = new ArrayList<>();
        analysisPosition = position;
        if (TextUtils.equals(type, "1")) {
            // Type "1" opens a one-item list, so its analysis starts at the first position.
            analysisPosition = 0;
            questionIds.add(questionId);
        } else if (TextUtils.equals(type, "2")) {
            // isChecked was set in bindReportData to "has a non-empty answer", so unanswered
            // questions never count as wrong here. Example: answers "A", "", "B" with isRight
            // true, false, false select only the third question.
            for (int j = 0; j < dtk.size(); j++) {
                if (dtk.get(j).isChecked() && !dtk.get(j).isIsRight()) {
                    questionIds.add(dtk.get(j).getQuestionId());
                }
            }
        } else if (TextUtils.equals(type, "3")) {
            for (int j = 0; j < dtk.size(); j++) {
                questionIds.add(dtk.get(j).getQuestionId());
            }
        }

        if (questionIds.size() > 0) {
            // For "WM,MN", analysis items are built straight from dtk with the user's answer and
            // sign flag, and no collection lookup is done. Walking dtk keeps report order, which
            // matches questionIds for all three types.
            if (TextUtils.equals(questionType, "WM,MN")) {
                ArrayList<ObjectiveQuestionIdEntity> datas = new ArrayList<>();
                for (AnswerReportEntity.DtkBean item : dtk) {
                    String id = item.getQuestionId();
                    if (questionIds.contains(id)) {
                        ObjectiveQuestionIdEntity objectiveQuestionBean = new ObjectiveQuestionIdEntity();
                        objectiveQuestionBean.setId(id);
                        objectiveQuestionBean.setUserAnswer(item.getAnswer());
                        objectiveQuestionBean.setSign(item.isSign());
                        datas.add(objectiveQuestionBean);
                    }
                }

                openAnalysis(datas, year);
            } else {
                // Joins the ids as "a,b," so that the substring below can drop the final comma.
                // The size check above makes sure there is at least one id, so the cut never goes
                // below zero.
                StringBuilder ids = new StringBuilder();
                for (int j = 0; j < questionIds.size(); j++) {
                    ids.append(questionIds.get(j)).append(",");
                }
                String idsStr = ids.toString();
                new StringBuilder().append("ids: ").append(idsStr);
                if (presenter == null) {
                    presenter = new ReportPresenter(context, this);
                }
                // onCollectionLoaded later reads the questionIds list built above, so the list has
                // to stay unchanged until that callback runs.
                presenter.fetchFeedback(BaseAppCompatActivity.activityName, idsStr.substring(0, idsStr.length() - 1));
            }

        } else {
            // Only an empty wrong-answer list gets a toast.
            if (TextUtils.equals(type, "2")) {
                showToast("没有错题！");
                dismissLoadingDialog();
            }
        }
    }


    /**
     * Can be reached from an asynchronous callback, so it returns if the activity is already
     * finishing.
     */
    private void bindReportData() {
        if (isFinishing()) {
            return;
        }
        // An empty title keeps whatever text the layout already shows.
        if (!TextUtils.isEmpty(report.getTitle()))
            tvLy.setText(report.getTitle());
        tvSubmitTime.setText(report.getSubmitTime());
        // One formatted elapsed-time string fills the plain block, the secondary line and, for
        // "WM,MN", the mock block.
        String useTime = TimeFormatUtils.formatElapsedTime(report.getTotalTime());
        tvUseTime.setText(useTime);
        tvUseTime2.setText(useTime);
        tvRound1.setText(String.valueOf(report.getRightNum()));
        // Wrong count is answered minus right. For example, 20 answered with 15 right shows 5.
        tvRound2.setText(String.valueOf(report.getAnswerNum() - report.getRightNum()));
        tvRound3.setText(String.valueOf(report.getNoAnswerNum()));

        // "TASKCARD" adds the plan date line. "WM,MN" fills the mock score and time and builds the
        // score tables.
        if (TextUtils.equals(questionType, "TASKCARD")) {
            tvPlanDate.setVisibility(View.VISIBLE);
            tvPlanDate.setText("计划日期：" + report.getPlanDate());
        } else if (TextUtils.equals(questionType, "WM,MN")) {
            mkScore.setText(String.valueOf(report.getScore()));
            mkUseTime.setText(useTime);
            bindScoreAnalysis();
        }

        List<AnswerReportEntity.DtkBean> dtk = report.getDtk();
        ArrayList<AnswerReportEntity.DtkBean> dtkSingle = new ArrayList<>();
        ArrayList<AnswerReportEntity.DtkBean> dtkMultiple = new ArrayList<>();
        ArrayList<AnswerReportEntity.DtkBean> dtkIndefinite = new ArrayList<>();
        int dtkSize = dtk.size();
        for (int i = 0; i < dtkSize; i++) {
            dtk.get(i).setChecked(!TextUtils.isEmpty(dtk.get(i).getAnswer()));
            // Sort is the 1-based position in the full dtk list, kept as a string. It is not the
            // position within one card grid. onAnswerCardClick parses it and subtracts 1 to get
            // the question's index in the full list.
            dtk.get(i).setSort((i + 1) + "");
            // Questions whose type is not "1", "2" or "3" go into no grid, but they stay in dtk
            // and so are still part of the "all questions" analysis.
            if (TextUtils.equals(dtk.get(i).getType(), "1")) {
                dtkSingle.add(dtk.get(i));
            } else if (TextUtils.equals(dtk.get(i).getType(), "2")) {
                dtkMultiple.add(dtk.get(i));
            } else if (TextUtils.equals(dtk.get(i).getType(), "3")) {
                dtkIndefinite.add(dtk.get(i));
            }
        }

        // A question type with no questions has its whole section hidden instead of showing an
        // empty grid.
        if (dtkSingle.size() > 0) {
            singleChoiceAdapter.setItems(dtkSingle);
        } else {
            singleLayout.setVisibility(View.GONE);
        }
        if (dtkMultiple.size() > 0) {
            multipleChoiceAdapter.setItems(dtkMultiple);
        } else {
            multipleLayout.setVisibility(View.GONE);
        }
        if (dtkIndefinite.size() > 0) {
            indefiniteChoiceAdapter.setItems(dtkIndefinite);
        } else {
            indefiniteLayout.setVisibility(View.GONE);
        }

        List<AnswerReportEntity.CategoryBean> category = report.getCategory();
        List<AnswerReportEntity.KnowledgeBean> knowledge = report.getKnowledge();
        // Attaches to each category the knowledge entries with the same chapterId. For example,
        // categories c1 and c2 with k1(c1), k2(c2) and k3(c1) give c1 [k1, k3] and c2 [k2].
        // Knowledge entries whose chapter matches no category are not shown.
        if (category != null && category.size() > 0) {
            for (int i = 0; i < category.size(); i++) {
                List<AnswerReportEntity.KnowledgeBean> knowledgeBeanList = new ArrayList<>();
                String chapterId = category.get(i).getChapterId();
                for (int j = 0; j < knowledge.size(); j++) {
                    if (TextUtils.equals(chapterId, knowledge.get(j).getChapterId())) {
                        knowledgeBeanList.add(knowledge.get(j));
                    }
                }
                category.get(i).setKnowledgeList(knowledgeBeanList);
            }
            knowledgeAdapter.setData(category);
        } else {
            knowledgeParent.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the stored "theme_style" (default "1"), applies that theme, then resolves every colour
     * and drawable from theme attributes. Because of this, calling it again after a theme change
     * (event 417) recolours the whole screen. It touches views and adapters, so it must run after
     * bindViews and initAnswerCards.
     */
    private void applyTheme() {
        String theme = SpUtils.getString("theme_style", "1", context);
        switch (theme) {
            // default sits above case "1" with no break, so any unknown stored value falls through
            // to the day theme.
            default:
            case "1":
                setTheme(R.style.theme_question_day);
                StatusBarUtils.setStatusBarLightMode(this);
                break;
            case "2":
                setTheme(R.style.theme_question_night);
                StatusBarUtils.setDarkMode(this, false);
                break;
            case "3":
                setTheme(R.style.theme_question_green);
                StatusBarUtils.setStatusBarLightMode(this);
                break;
        }

        // Colours are looked up after setTheme, so they come from the theme just applied.
        setStatusBarDrawable(new ColorDrawable(getThemeColor(R.attr.bg_white_1B1E26)));
        toolbar.setBackgroundColor(getThemeColor(R.attr.bg_white_1B1E26));
        leftButton.setImageDrawable(getThemeDrawable(R.attr.home_back_icon_pink));
        titleView.setTextColor(getThemeColor(R.attr.text_analysis_error));

        rootLayout.setBackgroundColor(getThemeColor(R.attr.bg_question_root));
        lines2.setBackgroundColor(getThemeColor(R.attr.bg_lines));
        tvLy.setTextColor(getThemeColor(R.attr.text_333333_7D8998));

        mkLayout.setBackground(getDrawableRes(R.drawable.bg_f4f6f9_radio_10_theme));
        mkUseTime.setTextColor(getThemeColor(R.attr.text_blue));
        mkUseTimeTip.setTextColor(getThemeColor(R.attr.text_707D8C_4D5A6A));
        lines3.setBackgroundColor(getThemeColor(R.attr.bg_lines_2));
        mkScore.setTextColor(getThemeColor(R.attr.text_blue));
        mkScoreTip.setTextColor(getThemeColor(R.attr.text_707D8C_4D5A6A));

        numLayout.setBackground(getDrawableRes(R.drawable.bg_f4f6f9_radio_10_theme));
        tvUseTime.setTextColor(getThemeColor(R.attr.text_blue));
        useTimeTip.setTextColor(getThemeColor(R.attr.text_707D8C_4D5A6A));
        lines1.setBackgroundColor(getThemeColor(R.attr.bg_lines_2));
        tvRound1.setTextColor(getThemeColor(R.attr.text_green));
        useRoundTip1.setTextColor(getThemeColor(R.attr.text_707D8C_4D5A6A));
        lines4.setBackgroundColor(getThemeColor(R.attr.bg_lines_2));
        tvRound2.setTextColor(getThemeColor(R.attr.text_red));
        useRoundTip2.setTextColor(getThemeColor(R.attr.text_707D8C_4D5A6A));
        lines5.setBackgroundColor(getThemeColor(R.attr.bg_lines_2));
        tvRound3.setTextColor(getThemeColor(R.attr.text_707D8C_4D5A6A));
        useRoundTip3.setTextColor(getThemeColor(R.attr.text_707D8C_4D5A6A));

        submitTimeImg.setImageDrawable(getThemeDrawable(R.attr.icon_time));
        tvPlanDate.setTextColor(getThemeColor(R.attr.text_97A6B7_4D5A6A));
        submitTimeTxt.setTextColor(getThemeColor(R.attr.text_97A6B7_4D5A6A));
        tvSubmitTime.setTextColor(getThemeColor(R.attr.text_97A6B7_4D5A6A));

        tvUseTimeTip2.setTextColor(getThemeColor(R.attr.text_707D8C_4D5A6A));
        tvUseTime2.setTextColor(getThemeColor(R.attr.text_707D8C_4D5A6A));

        lines7.setBackgroundColor(getThemeColor(R.attr.bg_lines));
        subjectScoreView.setBackground(getDrawableRes(R.drawable.bg_f4f6f9_stroke));
        questionScoreView.setBackground(getDrawableRes(R.drawable.bg_f4f6f9_stroke));

        cardLines.setBackgroundColor(getThemeColor(R.attr.bg_lines));
        questionCard.setTextColor(getThemeColor(R.attr.text_333333_7D8998));
        questionRightTip.setBackground(getDrawableRes(R.drawable.bg_question_right));
        questionRightTipText.setTextColor(getThemeColor(R.attr.text_333333_7D8998));
        questionErrorTip.setBackground(getDrawableRes(R.drawable.bg_question_error));
        questionErrorTipText.setTextColor(getThemeColor(R.attr.text_333333_7D8998));
        questionNullTip.setBackground(getDrawableRes(R.drawable.bg_question_null));
        questionNullTipText.setTextColor(getThemeColor(R.attr.text_333333_7D8998));
        tvType1.setTextColor(getThemeColor(R.attr.text_333333_7D8998));
        tvType2.setTextColor(getThemeColor(R.attr.text_333333_7D8998));
        tvType3.setTextColor(getThemeColor(R.attr.text_333333_7D8998));

        lines6.setBackgroundColor(getThemeColor(R.attr.bg_lines));
        tvKnowledge.setTextColor(getThemeColor(R.attr.text_333333_7D8998));

        btnLayout.setBackgroundColor(getThemeColor(R.attr.bg_white_171A20));
        tvAnalysisError.setBackground(getDrawableRes(R.drawable.bg_btn_analysis_error));
        tvAnalysisError.setTextColor(getThemeColor(R.attr.text_analysis_error));
        tvAnalysisAll.setBackground(getDrawableRes(R.drawable.bg_btn_analysis_all));

        // 刷新列表项，使其按新主题重新绘制
        singleChoiceAdapter.notifyItemRangeChanged(0, singleChoiceAdapter.getItemCount());
        multipleChoiceAdapter.notifyItemRangeChanged(0, multipleChoiceAdapter.getItemCount());
        indefiniteChoiceAdapter.notifyItemRangeChanged(0, indefiniteChoiceAdapter.getItemCount());
        // The knowledge list is fully rebound because its rows are grouped by category rather than
        // simple cells.
        knowledgeAdapter.notifyDataSetChanged();

        // The score adapters exist only after bindScoreAnalysis has run for a "WM,MN" report. The
        // view's adapter is checked so that the null adapter fields are never touched before that.
        if (subjectScoreView.getAdapter() != null) {
            subjectScoreAdapter.notifyItemRangeChanged(0, subjectScoreAdapter.getItemCount());
        }
        if (questionScoreView.getAdapter() != null) {
            questionScoreAdapter.notifyItemRangeChanged(0, questionScoreAdapter.getItemCount());
        }

    }

    /**
     * Fills two tables from lawCount. The first has one row per subject whose score is not null,
     * including the "总计" row. The second has three rows summing single, multiple and indefinite
     * scores and totals across those subjects except "总计". The header rows carry -1 as score and
     * total. The section only becomes visible when lawCount is not null.
     */
    private void bindScoreAnalysis() {
        List<AnswerReportEntity.LawCountBean> answerReportData = report.getLawCount();
        if (answerReportData != null) {
            scoreAnalysisLayout.setVisibility(View.VISIBLE);
            List<ReportScoreEntity> dataFirst = new ArrayList<>();//第一个表格的数据
            List<ReportScoreEntity> dataSecond = new ArrayList<>();//第二个表格的数据
            ReportScoreEntity titleFirst = new ReportScoreEntity();//第一个表格的头
            titleFirst.setName("科目");
            titleFirst.setScore(-1);
            titleFirst.setTotalScore(-1);
            dataFirst.add(titleFirst);//第一个表格的头数据，不参与循环

            ReportScoreEntity titleSecond = new ReportScoreEntity();//第二个表格的头
            titleSecond.setName("题型");
            titleSecond.setScore(-1);
            titleSecond.setTotalScore(-1);
            dataSecond.add(titleSecond);//第二个表格的头数据，不参与循环

            ReportScoreEntity singleChoice = new ReportScoreEntity();
            singleChoice.setName("单项选择题");
            ReportScoreEntity multipleChoice = new ReportScoreEntity();
            multipleChoice.setName("多项选择题");
            ReportScoreEntity indefiniteChoice = new ReportScoreEntity();
            indefiniteChoice.setName("不定项选择题");

            for (AnswerReportEntity.LawCountBean objectiveQuestionBean : answerReportData) {
                // Subjects with a null score are left out of both tables, so they add nothing to
                // the per-type sums.
                if (objectiveQuestionBean.getScore() != null) {
                    ReportScoreEntity reportScoreEntity = new ReportScoreEntity();
                    reportScoreEntity.setName(objectiveQuestionBean.getLawName());
                    reportScoreEntity.setScore(objectiveQuestionBean.getScore());
                    reportScoreEntity.setTotalScore(objectiveQuestionBean.getTotal());
                    dataFirst.add(reportScoreEntity);//第一个表格的数据

                    if (!TextUtils.equals(objectiveQuestionBean.getLawName(), "总计")) {//总计不参与题型统计
                        // Running sums per type. For example, two subjects with single scores 3
                        // and 5 out of 10 and 20 add 3 then 5 to the single-choice score and 10
                        // then 20 to its total.
                        singleChoice.setScore(singleChoice.getScore() + objectiveQuestionBean.getSingleScore());
                        singleChoice.setTotalScore(singleChoice.getTotalScore() + objectiveQuestionBean.getSingle());

                        multipleChoice.setScore(multipleChoice.getScore() + objectiveQuestionBean.getMultScore());
                        multipleChoice.setTotalScore(multipleChoice.getTotalScore() + objectiveQuestionBean.getMultiple());
                        indefiniteChoice.setScore(indefiniteChoice.getScore() + objectiveQuestionBean.getIndefScore());
                        indefiniteChoice.setTotalScore(indefiniteChoice.getTotalScore() + objectiveQuestionBean.getIndefinite());
                    }
                }
            }

            //第二个表格的数据，上面的遍历已经把总分计算出来
            dataSecond.add(singleChoice);
            dataSecond.add(multipleChoice);
            dataSecond.add(indefiniteChoice);

            subjectScoreView.setLayoutManager(new LinearLayoutManager(context));
            subjectScoreAdapter = new ReportScoreAdapter(context, dataFirst);
            subjectScoreView.setAdapter(subjectScoreAdapter);
            SimpleItemAnimator animator = (SimpleItemAnimator) subjectScoreView.getItemAnimator();
            animator.setSupportsChangeAnimations(false);

            questionScoreView.setLayoutManager(new LinearLayoutManager(context));
            questionScoreAdapter = new ReportScoreAdapter(context, dataSecond);
            questionScoreView.setAdapter(questionScoreAdapter);
            SimpleItemAnimator animator2 = (SimpleItemAnimator) questionScoreView.getItemAnimator();
            animator2.setSupportsChangeAnimations(false);
        }

    }


    /**
     * Closes the loading dialog and starts the analysis screen at analysisPosition with the given
     * items. A non-empty year marks it "WM,MN" with year and exercise id. Otherwise "TASKCARD" is
     * passed through, and any other type sends no question_type.
     */
    private void openAnalysis(ArrayList<ObjectiveQuestionIdEntity> datas, String year) {
        dismissLoadingDialog();

        Bundle bundle = new Bundle();
        bundle.putString("page_type", "2");
        bundle.putBoolean("is_continue", true);
        bundle.putInt("analysis_position", analysisPosition);
        bundle.putSerializable("analysis_data", datas);
        if (!TextUtils.isEmpty(year)) {
            bundle.putString("question_type", "WM,MN");
            bundle.putString("year", year);
            bundle.putString("exercise_id", textId);
        } else if (TextUtils.equals(questionType, "TASKCARD")) {
            bundle.putString("question_type", "TASKCARD");
        }
        startActivityWithBundle(ObjectiveQuestion2023Activity.class, bundle);
    }


    /**
     * Looks up every view used by the other methods, so it has to run before them.
     */
    public void bindViews() {
        rootLayout = findViewById(R.id.aar_root);
        scrollParent = findViewById(R.id.aar_ll_parent);
        lines2 = findViewById(R.id.aar_lines_2);
        tvLy = findViewById(R.id.aar_tv_ly);

        mkLayout = findViewById(R.id.aar_mk_layout);
        mkUseTime = findViewById(R.id.aar_mk_use_time);
        mkUseTimeTip = findViewById(R.id.aar_mk_use_time_tip);
        lines3 = findViewById(R.id.aar_lines_3);
        mkScore = findViewById(R.id.aar_mk_score);
        mkScoreTip = findViewById(R.id.aar_mk_score_tip);

        numLayout = findViewById(R.id.aar_num_layout);
        useTimeLayout = findViewById(R.id.aar_tv_use_time_layout);
        tvUseTime = findViewById(R.id.aar_tv_use_time);
        useTimeTip = findViewById(R.id.aar_tv_use_time_tip);
        lines1 = findViewById(R.id.aar_lines_1);
        tvRound1 = findViewById(R.id.aar_tv_round_1);
        useRoundTip1 = findViewById(R.id.aar_tv_use_round_tip1);
        lines4 = findViewById(R.id.aar_lines_4);
        tvRound2 = findViewById(R.id.aar_tv_round_2);
        useRoundTip2 = findViewById(R.id.aar_tv_use_round_tip2);
        lines5 = findViewById(R.id.aar_lines_5);
        tvRound3 = findViewById(R.id.aar_tv_round_3);
        useRoundTip3 = findViewById(R.id.aar_tv_use_round_tip3);
        tvPlanDate = findViewById(R.id.aar_plan_date);
        submitTimeImg = findViewById(R.id.aar_tv_submit_time_img);
        submitTimeTxt = findViewById(R.id.aar_tv_submit_time_txt);
        tvSubmitTime = findViewById(R.id.aar_tv_submit_time);
        tvUseTimeTip2 = findViewById(R.id.aar_tv_use_time_tip_2);
        tvUseTime2 = findViewById(R.id.aar_tv_use_time_2);


        scoreAnalysisLayout = findViewById(R.id.aar_score_analysis_layout);
        lines7 = findViewById(R.id.aar_lines_7);
        subjectScoreView = findViewById(R.id.aar_subject_score_analysis);
        questionScoreView = findViewById(R.id.aar_question_score_analysis);

        cardLines = findViewById(R.id.aar_ll_card_parent1_lines);
        questionCard = findViewById(R.id.aar_question_card);
        questionRightTip = findViewById(R.id.question_right_tip);
        questionRightTipText = findViewById(R.id.question_right_tip_text);
        questionErrorTip = findViewById(R.id.question_error_tip);
        questionErrorTipText = findViewById(R.id.question_error_tip_text);
        questionNullTip = findViewById(R.id.aar_question_null_tip);
        questionNullTipText = findViewById(R.id.aar_question_null_tip_text);

        singleLayout = findViewById(R.id.aar_fov_single_layout);
        tvType1 = findViewById(R.id.aar_tv_type1);
        answerCardGv1 = findViewById(R.id.aar_answer_card_gv1);
        multipleLayout = findViewById(R.id.aar_fov_multiple_layout);
        tvType2 = findViewById(R.id.aar_tv_type2);
        answerCardGv2 = findViewById(R.id.aar_answer_card_gv2);
        indefiniteLayout = findViewById(R.id.aar_fov_indefinite_layout);
        tvType3 = findViewById(R.id.aar_tv_type3);
        answerCardGv3 = findViewById(R.id.aar_answer_card_gv3);

        lines6 = findViewById(R.id.aar_lines_6);
        knowledgeParent = findViewById(R.id.aar_ll_knowledge_parent);
        tvKnowledge = findViewById(R.id.aar_tv_knowledge);
        lvKnowledge = findViewById(R.id.aar_lv_knowledge);

        btnLayout = findViewById(R.id.aar_btn_layout);
        tvAnalysisError = findViewById(R.id.aar_tv_analysis_error);
        tvAnalysisAll = findViewById(R.id.aar_tv_analysis_all);
    }

    @Override
    protected boolean shouldSetStatusBar() {
        return false;
    }

    @Override
    protected void handleExtras(Bundle bundle) {
        questionType = bundle.getString("question_type");
        report = (AnswerReportEntity) bundle.getSerializable("data");
        examId = bundle.getString(EXAM_ID_KEY);
        textId = bundle.getString(TEXT_ID_KEY);
        year = bundle.getString("year");
    }

    @Override
    public void onReportLoaded(AnswerReportEntity data) {
        report = data;
        bindReportData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_answer_report_2023;
    }

    @Override
    protected View getLoadingTargetView() {
        // Loading and error views cover the same scroll container that loadReport posts its
        // request on.
        return findViewById(R.id.aar_ll_parent);
    }

    @Override
    @Nullable
    protected TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected void initView() {
        bindViews();
        initTitleBar();
        initAnswerCards();
        applyTheme();
        loadReport();
    }

    @Override
    protected void onEvent(EventMessage msg) {
        switch (msg.getCode()) {
            case 417:
                applyTheme();
                break;
        }
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetDisconnected() {
    }

    @Override
    public void showError(String msg) {
        showNetErrorView(true, "", v -> onNetRetryClick(v));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.aar_tv_analysis_error) {
            selectQuestions("2", 0, null);
        } else if (v.getId() == R.id.aar_tv_analysis_all) {
            selectQuestions("3", 0, null);
        }
    }

    @Override
    protected void onDestroy() {
        presenter = null;
        super.onDestroy();
    }

    @Override
    public void onCollectionLoaded(ArrayList<AnswerReportCollectionEntity> data) {
        ArrayList<ObjectiveQuestionIdEntity> datas = new ArrayList<>();
        List<AnswerReportEntity.DtkBean> dtk = report.getDtk();
        for (int i = 0; i < questionIds.size(); i++) {
            String id = questionIds.get(i);
            for (int j = 0; j < dtk.size(); j++) {
                if (TextUtils.equals(id, dtk.get(j).getQuestionId())) {
                    ObjectiveQuestionIdEntity objectiveQuestionBean = new ObjectiveQuestionIdEntity();
                    objectiveQuestionBean.setId(id);
                    objectiveQuestionBean.setIsCollected("false");
                    objectiveQuestionBean.setUserAnswer(dtk.get(j).getAnswer());
                    objectiveQuestionBean.setSign(dtk.get(j).isSign());
                    datas.add(objectiveQuestionBean);
                    break;
                }
            }
        }

        if (data != null && data.size() > 0)
            for (int i = 0; i < datas.size(); i++) {
                String id = datas.get(i).getId();
                for (int j = 0; j < data.size(); j++) {
                    if (TextUtils.equals(id, data.get(j).getId())) {
                        datas.get(i).setIsCollected("true");
                        break;
                    }
                }
            }

        dismissLoadingDialog();
        // An empty year keeps openAnalysis from tagging this path as "WM,MN".
        openAnalysis(datas, "");
    }

    @ColorInt
    private int getThemeColor(@AttrRes int attrId) {
        return ColorUtils2.getAttrColor(context, attrId);
    }

    private Drawable getThemeDrawable(@AttrRes int attrId) {
        return ColorUtils2.getAttrDrawable(context, attrId);
    }

    private Drawable getDrawableRes(@DrawableRes int drawableId) {
        return ColorUtils2.getDrawable(context, drawableId);
    }

    /**
     * Sends the report request for the exam id. loadReport creates the presenter before posting
     * this.
     */
    private void retryLoad() {
        presenter.submitFeedback(BaseAppCompatActivity.activityName, examId);
    }

    /**
     * Click handler for the no-network retry view, sending the same request as retryLoad.
     */
    private void onReloadClick(View v) {
        presenter.submitFeedback(BaseAppCompatActivity.activityName, examId);
    }

    /**
     * Sort holds the 1-based position in the full dtk list, so sort "7" becomes index 6.
     */
    private void onAnswerCardClick(View v, final AnswerReportEntity.DtkBean dtk) { // 这里也可以知道点击了什么
        selectQuestions("1", Integer.parseInt(dtk.getSort()) - 1, dtk.getQuestionId());
    }

    /**
     * Retry handler for the error view shown by showError, sending the same report request.
     */
    private void onNetRetryClick(View v) {
        presenter.submitFeedback(BaseAppCompatActivity.activityName, examId);
    }

    /**
     * Built when the activity is constructed, so it already exists when initAnswerCards hands it
     * to all three grid adapters.
     */
    private final AnswerReportAdapter.OnItemClickListener answerCardClickListener = this::onAnswerCardClick;
}
