/*
 * Shows the result screen for a finished question set: answer counts, score or rank, total and
 * average time, one answer-card grid per question type, and knowledge points grouped by chapter.
 * The report comes either ready-made in the launching Bundle or from the presenter, which is asked
 * with the exam id and answers through onReportLoaded. initView runs setupTypeViews,
 * applyThemeStyle, setupAdapters and loadReport in that order, because the adapters need the
 * themeStyle read by applyThemeStyle. Tapping a card or one of the two analysis buttons builds
 * questionIds in requestAnalysis and asks the presenter for collection data. onCollectionLoaded
 * then pairs those ids with the user's answers and opens ObjectiveQuestion2023Activity.
 */
package com.pelrolio.judicature.exam.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.AnswerCardAdapter;
import com.pelrolio.judicature.exam.adapter.AnswerReportKnowledgeAdapter;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.AnswerCardEntity;
import com.pelrolio.judicature.exam.entity.AnswerReportCollectionEntity;
import com.pelrolio.judicature.exam.entity.AnswerReportEntity;
import com.pelrolio.judicature.exam.entity.ObjectiveQuestionIdEntity;
import com.pelrolio.judicature.exam.presenter.impl.ReportPresenter;
import com.pelrolio.judicature.exam.utils.StatusBarUtils;
import com.pelrolio.judicature.exam.utils.TimeFormatUtils;
import com.pelrolio.judicature.exam.widget.WrapHeightListView;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.widgets.WrapHeightGridView;

import app.exam.AnswerReportPresenter;
import views.AnswerReportView;
import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

public class AnswerReportActivity extends BaseActivity implements AnswerReportView, View.OnClickListener {
    /**
     * Bundle key for the exam id, read in handleExtras and later sent to the presenter. It is a
     * public static field and is not final.
     */
    public static String EXAM_ID_KEY = "exam_id";
    private AnswerReportPresenter presenter;
    @BindView(R.id.fl_round_1)
    FrameLayout flRound1;
    @BindView(R.id.tv_round_1)
    TextView tvRound1;
    @BindView(R.id.tv_use_round_tip1)
    TextView tvUseRoundTip1;
    @BindView(R.id.ll_right_answer_parent)
    LinearLayout llRightAnswerParent;
    @BindView(R.id.fl_round_2)
    FrameLayout flRound2;
    @BindView(R.id.tv_round_2)
    TextView tvRound2;
    @BindView(R.id.tv_use_round_tip2)
    TextView tvUseRoundTip2;
    @BindView(R.id.fl_round_3)
    FrameLayout flRound3;
    @BindView(R.id.tv_round_3)
    TextView tvRound3;
    @BindView(R.id.tv_use_round_tip3)
    TextView tvUseRoundTip3;
    @BindView(R.id.tv_use_time)
    TextView tvUseTime;
    @BindView(R.id.tv_use_time_tip)
    TextView tvUseTimeTip;
    @BindView(R.id.ll_use_time_parent)
    LinearLayout llUseTimeParent;
    @BindView(R.id.tv_eqully_time)
    TextView tvEqullyTime;
    @BindView(R.id.tv_eqully_time_tip)
    TextView tvEqullyTimeTip;
    @BindView(R.id.ll_eqully_time_parent)
    LinearLayout llEqullyTimeParent;
    @BindView(R.id.tv_beat)
    TextView tvBeat;
    @BindView(R.id.tv_beat_tip)
    TextView tvBeatTip;
    @BindView(R.id.ll_beat)
    LinearLayout llBeat;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.tv_ly)
    TextView tvLy;
    @BindView(R.id.tv_submit_time)
    TextView tvSubmitTime;
    @BindView(R.id.tv_right_answer)
    TextView tvRightAnswer;
    @BindView(R.id.tv_error_answer)
    TextView tvErrorAnswer;
    @BindView(R.id.tv_uncomplete_answer)
    TextView tvUncompleteAnswer;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.answer_card_gv1)
    WrapHeightGridView answerCardGv1;
    @BindView(R.id.ll_card_parent1)
    LinearLayout llCardParent1;
    @BindView(R.id.tv_type2)
    TextView tvType2;
    @BindView(R.id.answer_card_gv2)
    WrapHeightGridView answerCardGv2;
    @BindView(R.id.ll_card_parent2)
    LinearLayout llCardParent2;
    @BindView(R.id.tv_type3)
    TextView tvType3;
    @BindView(R.id.answer_card_gv3)
    WrapHeightGridView answerCardGv3;
    @BindView(R.id.ll_card_parent3)
    LinearLayout llCardParent3;
    @BindView(R.id.tv_knowledge)
    TextView tvKnowledge;
    @BindView(R.id.lv_knowledge)
    WrapHeightListView lvKnowledge;
    @BindView(R.id.ll_knowledge_parent)
    LinearLayout llKnowledgeParent;
    @BindView(R.id.analysis_line)
    View analysisLine;
    @BindView(R.id.tv_analysis_error)
    TextView tvAnalysisError;
    @BindView(R.id.tv_analysis_all)
    TextView tvAnalysisAll;
    @BindView(R.id.rl_analysis_parent)
    RelativeLayout rlAnalysisParent;
    private ArrayList<AnswerCardEntity> answerCards;
    /**
     * Set either from the "data" extra or by onReportLoaded. bindReportData, requestAnalysis and
     * onCollectionLoaded all dereference it, so each of them depends on a report having arrived.
     */
    private AnswerReportEntity report;
    /**
     * questionType picks the layout variant in both setupTypeViews and bindReportData. A null or
     * unlisted value matches no branch, so the laid-out views stay as they are and no counts are
     * written.
     */
    private String questionType, examId;
    private int analysisPosition = 0;
    private AnswerCardAdapter cardAdapter1, cardAdapter2, cardAdapter3;
    private AnswerReportKnowledgeAdapter knowledgeAdapter;
    /**
     * Replaced on every requestAnalysis call and read later by onCollectionLoaded. Its order
     * becomes the order of the questions handed to the analysis screen.
     */
    private ArrayList<String> questionIds;
    /**
     * Holds the value from shared preferences. It must be read before setupAdapters, because each
     * adapter receives it in its constructor.
     */
    private String themeStyle;

    @Override
    protected void handleExtras(Bundle extras) {
        // The "data" extra may be absent, which leaves report null. loadReport then fetches the
        // report through the presenter instead of binding it straight away.
        questionType = extras.getString("question_type");
        report = (AnswerReportEntity) extras.getSerializable("data");
        examId = extras.getString(EXAM_ID_KEY);
    }

    @Override
    protected boolean shouldSetStatusBar() {
        // The status bar is styled by applyThemeStyle, which sets its drawable and light mode
        // itself.
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_answer_report;
    }

    @Override
    protected View getLoadingTargetView() {
        return findViewById(R.id.answer_report_loading);
    }

    @Override
    protected TransitionMode getTransitionMode() {
        // No transition mode is supplied, and isTransitionEnabled below returns false alongside
        // it.
        return null;
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        // With the event bus disabled, onEvent below has nothing to handle and stays empty.
        return false;
    }

    @Override
    protected void onEvent(EventMessage event) {

    }

    @Override
    public void onReportLoaded(AnswerReportEntity data) {
        // The fetched report replaces any earlier one. Later analysis requests read their question
        // lists from this same object.
        report = data;
        bindReportData();
    }

    @Override
    protected void initView() {
        // setupTypeViews hides or relabels views per questionType before any data is bound, so
        // bindReportData only has to fill the views that remain visible.
        setupTypeViews();
        applyThemeStyle();
        setupAdapters();
        loadReport();
    }

    private void setupAdapters() {
        // Each grid gets its own adapter built with the current theme. bindReportData fills them
        // later; until then they have no items.
        cardAdapter1 = new AnswerCardAdapter(context, themeStyle);
        answerCardGv1.setAdapter(cardAdapter1);
        cardAdapter2 = new AnswerCardAdapter(context, themeStyle);
        answerCardGv2.setAdapter(cardAdapter2);
        cardAdapter3 = new AnswerCardAdapter(context, themeStyle);
        answerCardGv3.setAdapter(cardAdapter3);
        knowledgeAdapter = new AnswerReportKnowledgeAdapter(context, themeStyle);
        lvKnowledge.setAdapter(knowledgeAdapter);
        // The three grid listeners differ only in the adapter they read. The items in those
        // adapters come from bindReportData, which always sets sort before adding them, so
        // parseInt here gets a 1-based number string.
        answerCardGv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For example, a card with sort "5" passes 4 as the position, and its question id
                // becomes the only id requested.
                requestAnalysis("1", Integer.parseInt(cardAdapter1.getItems().get(position).getSort()) - 1, cardAdapter1.getItems().get(position).getQuestionId());
            }
        });
        answerCardGv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                requestAnalysis("1", Integer.parseInt(cardAdapter2.getItems().get(position).getSort()) - 1, cardAdapter2.getItems().get(position).getQuestionId());
            }
        });
        answerCardGv3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                requestAnalysis("1", Integer.parseInt(cardAdapter3.getItems().get(position).getSort()) - 1, cardAdapter3.getItems().get(position).getQuestionId());
            }
        });
    }

    private void loadReport() {
        // A report passed in through the Bundle is bound at once, with no network call and no
        // presenter.
        if (report != null) {
            bindReportData();
            return;
        }
        // The presenter is created once and reused. The retry and error handlers below call it
        // without checking for null, which this creation makes possible.
        if (presenter == null) {
            presenter = new ReportPresenter(context, this);
        }
        if (NetUtils.isNetworkAvailable(context)) {
            if (llParent != null)
                llParent.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.submitFeedback(activityName, examId);
                    }
                }, 0);
        } else {
            // When offline, a retry view is shown instead. Its click repeats the same
            // submitFeedback call, and the presenter has already been created above.
            showRetryView(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.submitFeedback(activityName, examId);
                }
            });
        }
    }

    private void setupTypeViews() {
        findViewById(R.id.iv_title_line).setVisibility(View.GONE);
        // The title text means "practice report".
        setTitleText("刷题报告");
        // The first group keeps all three circles, which bindReportData fills with right, wrong
        // and unanswered counts, and hides the row of right-answer text. The second group keeps
        // only the middle circle, relabeled "total score", and relabels the beat tip "beat
        // opponents". WRMK does the same but hides the beat block entirely.
        if (TextUtils.equals(questionType, "ZTSS_ZT") || TextUtils.equals(questionType, "ZTSS_MNT") || TextUtils.equals(questionType, "TASKCARD")) {
            llRightAnswerParent.setVisibility(View.GONE);
        } else if (TextUtils.equals(questionType, "NBZT") || TextUtils.equals(questionType, "ZJMC") || TextUtils.equals(questionType, "ZJMK")) {
            flRound1.setVisibility(View.GONE);
            flRound3.setVisibility(View.GONE);
            tvUseRoundTip2.setText("总得分");
            tvBeatTip.setText("击败对手");
        } else if (TextUtils.equals(questionType, "WRMK")) {
            flRound1.setVisibility(View.GONE);
            flRound3.setVisibility(View.GONE);
            tvUseRoundTip2.setText("总得分");
            llBeat.setVisibility(View.GONE);
        }
        // Both buttons route through onClick below, which tells them apart by view id.
        tvAnalysisError.setOnClickListener(this);
        tvAnalysisAll.setOnClickListener(this);
    }

    // type "1": a single question, "2": wrongly answered questions, "3": all questions
    private void requestAnalysis(String type, int position, String questionId) {
        showLoading("", false);
        List<AnswerReportEntity.DtkBean> dataList = report.getDtk();
        questionIds = new ArrayList<>();
        if (TextUtils.equals(type, "1")) {
            // The list sent holds only the tapped question, so it opens at index 0.
            analysisPosition = 0;
            questionIds.add(questionId);
        } else if (TextUtils.equals(type, "2")) {
            for (int i = 0; i < dataList.size(); i++) {
                // A question counts as wrong only when it was answered (checked, as set in
                // bindReportData) and is not marked right, so unanswered questions are left out.
                if (dataList.get(i).isChecked() && !dataList.get(i).isIsRight()) {
                    questionIds.add(dataList.get(i).getQuestionId());
                }
            }
        } else if (TextUtils.equals(type, "3")) {
            // Type "3" takes every question in dtk order, including types that have no grid of
            // their own.
            for (int i = 0; i < dataList.size(); i++) {
                questionIds.add(dataList.get(i).getQuestionId());
            }
        }
        if (questionIds.size() > 0) {
            // The ids are joined with a trailing comma, which the substring below strips, e.g. ids
            // "12" and "34" give "12,34," and then "12,34".
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < questionIds.size(); i++) {
                stringBuilder.append(questionIds.get(i) + ",");
            }
            String ids = stringBuilder.toString();
            new StringBuilder().append("ids: ").append(ids);
            // The presenter may not exist yet when the report came through the Bundle, since
            // loadReport skips its creation in that case.
            if (presenter == null) {
                presenter = new ReportPresenter(context, this);
            }
            // The reply arrives in onCollectionLoaded, which matches against questionIds as it
            // stands at that moment. A second tap before the reply replaces that list.
            presenter.fetchFeedback(activityName, ids.substring(0, ids.length() - 1));
        } else if (TextUtils.equals(type, "2")) {
            showToast("没有错题！");
            hideLoading();
        }
    }

    private void bindReportData() {
        if (!TextUtils.isEmpty(report.getTitle())) {
            String title = report.getTitle();
            // Titles longer than 13 characters keep their first 12 and gain "...". A 15-character
            // title, for example, shows 12 characters plus the ellipsis, while a 13-character
            // title is shown whole.
            if (title.length() > 13) {
                title = title.substring(0, 12) + "...";
            }
            tvLy.setText(title);
        }
        tvSubmitTime.setText(report.getSubmitTime());
        // Both durations go through TimeFormatUtils. Its input is the raw total and average time
        // from the report.
        tvUseTime.setText(TimeFormatUtils.formatElapsedTime(report.getTotalTime()));
        tvEqullyTime.setText(TimeFormatUtils.formatElapsedTime(report.getAvgTime()));
        if (TextUtils.equals(questionType, "ZTSS_ZT") || TextUtils.equals(questionType, "ZTSS_MNT") || TextUtils.equals(questionType, "TASKCARD")) {
            // The wrong and unanswered counts are derived, not read. For example, total 20,
            // answered 15 and right 12 show 12, then 15 − 12 = 3, then 20 − 15 = 5, and the beat
            // view shows the total, 20.
            tvRound1.setText(report.getRightNum() + "");
            tvRound2.setText((report.getAnswerNum() - report.getRightNum()) + "");
            tvRound3.setText((report.getTotal() - report.getAnswerNum()) + "");
            tvBeat.setText(report.getTotal() + "");
        } else if (TextUtils.equals(questionType, "NBZT") || TextUtils.equals(questionType, "ZJMC") || TextUtils.equals(questionType, "ZJMK")) {
            // Here the middle circle shows the score, and the same derived counts appear as text
            // lines reading right, wrong and unfinished. The rank string goes into the beat view
            // unchanged.
            tvRound2.setText(report.getScore() + "");
            tvRightAnswer.setText("正确答题：" + report.getRightNum() + "题");
            tvErrorAnswer.setText("错误答题：" + (report.getAnswerNum() - report.getRightNum()) + "题");
            tvUncompleteAnswer.setText("未完成答题：" + (report.getTotal() - report.getAnswerNum()) + "题");
            tvBeat.setText(report.getRank());
        } else if (TextUtils.equals(questionType, "WRMK")) {
            // WRMK writes the same counts as the group above but sets no rank, since
            // setupTypeViews hid the beat block for this type.
            tvRound2.setText(report.getScore() + "");
            tvRightAnswer.setText("正确答题：" + report.getRightNum() + "题");
            tvErrorAnswer.setText("错误答题：" + (report.getAnswerNum() - report.getRightNum()) + "题");
            tvUncompleteAnswer.setText("未完成答题" + (report.getTotal() - report.getAnswerNum()) + "题");
        }
        List<AnswerReportEntity.DtkBean> dataList = report.getDtk();
        ArrayList<AnswerReportEntity.DtkBean> items1 = new ArrayList<>(), items2 = new ArrayList<>(), items3 = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            // These flags are written back onto the report's own beans, so requestAnalysis and the
            // card adapters see them. Checked means the answer is non-empty. Sort is the 1-based
            // index over the whole dtk list, not within a type group: for types 1, 1, 2, the third
            // bean goes to items2 with sort "3".
            dataList.get(i).setChecked(!TextUtils.isEmpty(dataList.get(i).getAnswer()));
            dataList.get(i).setSort("" + (i + 1));
            // A bean whose type is not "1", "2" or "3" is shown in no grid. It still counts for
            // the "all" analysis.
            if (TextUtils.equals(dataList.get(i).getType(), "1")) {
                items1.add(dataList.get(i));
            } else if (TextUtils.equals(dataList.get(i).getType(), "2")) {
                items2.add(dataList.get(i));
            } else if (TextUtils.equals(dataList.get(i).getType(), "3")) {
                items3.add(dataList.get(i));
            }
        }
        // A type with no questions has its whole card section hidden, not shown as an empty grid.
        if (items1.size() > 0) {
            cardAdapter1.setItems(items1);
        } else {
            llCardParent1.setVisibility(View.GONE);
        }
        if (items2.size() > 0) {
            cardAdapter2.setItems(items2);
        } else {
            llCardParent2.setVisibility(View.GONE);
        }
        if (items3.size() > 0) {
            cardAdapter3.setItems(items3);
        } else {
            llCardParent3.setVisibility(View.GONE);
        }
        List<AnswerReportEntity.CategoryBean> categoryList = report.getCategory();
        List<AnswerReportEntity.KnowledgeBean> knowledgeList = report.getKnowledge();
        // Each category gets a fresh list of the knowledge items sharing its chapterId, found by
        // scanning the whole knowledge list once per category. When categories exist,
        // knowledgeList must be non-null. An item whose chapterId matches no category appears
        // nowhere, and two categories with the same chapterId each receive the same items.
        if (categoryList != null && categoryList.size() > 0) {
            for (int i = 0; i < categoryList.size(); i++) {
                List<AnswerReportEntity.KnowledgeBean> temps = new ArrayList<>();
                String chapterId = categoryList.get(i).getChapterId();
                for (int j = 0; j < knowledgeList.size(); j++) {
                    if (TextUtils.equals(chapterId, knowledgeList.get(j).getChapterId())) {
                        temps.add(knowledgeList.get(j));
                    }
                }
                categoryList.get(i).setKnowledgeList(temps);
            }
            knowledgeAdapter.setData(categoryList);
        } else {
            llKnowledgeParent.setVisibility(View.GONE);
        }
    }

    private void applyThemeStyle() {
        // The theme defaults to "1" when the preference is absent. "2" switches to the night
        // resources and "3" to the green resources. Any other value matches no case, so the
        // layout's own colours stay and themeStyle still reaches the adapters unchanged.
        themeStyle = SpUtils.getString("theme_style", "1", context);
        switch (themeStyle) {
            case "1":
                setStatusBarDrawable(ColorUtils2.getDrawable(getResources(), R.color.default_bg));
                toolbar.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.default_bg));
                StatusBarUtils.setStatusBarLightMode(this);
                leftButton.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.back_new));
                titleView.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                llParent.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_bg));
                tvLy.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvSubmitTime.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_dark_gray));
                tvRound1.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvUseRoundTip1.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_dark_gray));
                tvRound2.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvUseRoundTip2.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_dark_gray));
                tvRound3.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvUseRoundTip3.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_dark_gray));
                tvRightAnswer.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_dark_gray));
                tvErrorAnswer.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_dark_gray));
                tvUncompleteAnswer.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_dark_gray));
                tvUseTime.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
                tvUseTimeTip.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_dark_gray));
                tvEqullyTime.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
                tvEqullyTimeTip.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_dark_gray));
                tvBeat.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
                tvBeatTip.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_dark_gray));
                tvType1.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvType2.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvType3.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvKnowledge.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                rlAnalysisParent.setBackground(ColorUtils2.getDrawable(getResources(), R.color.white));
                analysisLine.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_line));
                // The error button gets its own drawable and white text, while the all button uses
                // the blue rounded background.
                tvAnalysisError.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_btn_analysis_error));
                tvAnalysisError.setTextColor(ColorUtils2.getColor(getResources(), R.color.white));
                tvAnalysisAll.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_blue_radio_seven));
                break;
            case "2":
                setStatusBarDrawable(ColorUtils2.getDrawable(getResources(), R.color.default_bg_night));
                toolbar.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.default_bg_night));
                StatusBarUtils.setStatusBarLightMode(this);
                leftButton.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.back_new_night));
                titleView.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
                llParent.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_bg_night));
                tvLy.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
                tvSubmitTime.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_gray_night));
                tvRound1.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
                tvUseRoundTip1.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_gray_night));
                tvRound2.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
                tvUseRoundTip2.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_gray_night));
                tvRound3.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
                tvUseRoundTip3.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_gray_night));
                tvRightAnswer.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_gray_night));
                tvErrorAnswer.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_gray_night));
                tvUncompleteAnswer.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_gray_night));
                tvUseTime.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue_night));
                tvUseTimeTip.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_gray_night));
                tvEqullyTime.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue_night));
                tvEqullyTimeTip.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_gray_night));
                tvBeat.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue_night));
                tvBeatTip.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_gray_night));
                tvType1.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
                tvType2.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
                tvType3.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
                tvKnowledge.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
                rlAnalysisParent.setBackground(ColorUtils2.getDrawable(getResources(), R.color.commit_parent_bg_night));
                analysisLine.setBackground(ColorUtils2.getDrawable(getResources(), R.color.commit_parent_bg_night));
                // In night mode the analysis bar and its divider share one background colour, so
                // the line blends into the bar.
                tvAnalysisError.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_analysis_error_night));
                tvAnalysisError.setTextColor(ColorUtils2.getColor(getResources(), R.color.white));
                tvAnalysisAll.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_blue_radio_seven_night));
                break;
            case "3":
                setStatusBarDrawable(ColorUtils2.getDrawable(getResources(), R.color.default_bg_green));
                toolbar.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.default_bg_green));
                StatusBarUtils.setStatusBarLightMode(this);
                leftButton.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.back_new));
                titleView.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                llParent.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_bg_green));
                tvLy.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvSubmitTime.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_dark_gray));
                tvRound1.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvUseRoundTip1.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_dark_gray));
                tvRound2.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvUseRoundTip2.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_dark_gray));
                tvRound3.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvUseRoundTip3.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_dark_gray));
                tvRightAnswer.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_dark_gray));
                tvErrorAnswer.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_dark_gray));
                tvUncompleteAnswer.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_dark_gray));
                tvUseTime.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
                tvUseTimeTip.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_dark_gray));
                tvEqullyTime.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
                tvEqullyTimeTip.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_dark_gray));
                tvBeat.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
                tvBeatTip.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_dark_gray));
                tvType1.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvType2.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvType3.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvKnowledge.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                rlAnalysisParent.setBackground(ColorUtils2.getDrawable(getResources(), R.color.commit_parent_bg_green));
                analysisLine.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_line));
                tvAnalysisError.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_c7edcc_radio_seven));
                // The green theme sets this text colour from a literal instead of a resource,
                // unlike the other two themes.
                tvAnalysisError.setTextColor(Color.parseColor("#818995"));
                tvAnalysisAll.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_blue_radio_seven));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_analysis_error) {
            // The 0 and null arguments are placeholders, because types "2" and "3" build their id
            // list from the report rather than from a tapped card.
            requestAnalysis("2", 0, null);
        } else if (v.getId() == R.id.tv_analysis_all) {
            requestAnalysis("3", 0, null);
        }
    }

    @Override
    public void onCollectionLoaded(ArrayList<AnswerReportCollectionEntity> collections) {
        // One entry is built per id in questionIds, in that order, using the first dtk bean with
        // the same id. An id found in no bean is dropped. Every entry starts as not collected, a
        // string flag, and carries the user's answer, which may be empty for unanswered questions.
        ArrayList<ObjectiveQuestionIdEntity> analysisQuestionIdEntities = new ArrayList<>();
        List<AnswerReportEntity.DtkBean> dataList = report.getDtk();
        for (int i = 0; i < questionIds.size(); i++) {
            String id = questionIds.get(i);
            for (int j = 0; j < dataList.size(); j++) {
                if (TextUtils.equals(id, dataList.get(j).getQuestionId())) {
                    ObjectiveQuestionIdEntity idEntity = new ObjectiveQuestionIdEntity();
                    idEntity.setQuestionId(id);
                    idEntity.setIsCollected("false");
                    idEntity.setUserAnswer(dataList.get(j).getAnswer());
                    analysisQuestionIdEntities.add(idEntity);
                    break;
                }
            }
        }
        // An entry becomes "true" when any returned collection has the same id. For example, with
        // ids a and b and one collection whose id is b, the result is a "false" and b "true". A
        // null or empty collections list leaves every entry at "false".
        if (collections != null && collections.size() > 0) {
            for (int i = 0; i < analysisQuestionIdEntities.size(); i++) {
                String id = analysisQuestionIdEntities.get(i).getQuestionId();
                for (int j = 0; j < collections.size(); j++) {
                    if (TextUtils.equals(id, collections.get(j).getId())) {
                        analysisQuestionIdEntities.get(i).setIsCollected("true");
                        break;
                    }
                }
            }
        }
        hideLoading();
        Bundle extras = new Bundle();
        // page_type "2" and is_continue true are fixed for every launch from this screen. Only the
        // position and the question list vary.
        extras.putString("page_type", "2");
        extras.putBoolean("is_continue", true);
        // For type "1" this is 0, the only question in the list. For types "2" and "3" it keeps
        // whatever value the last single-question tap left.
        extras.putInt("analysis_position", analysisPosition);
        extras.putSerializable("analysis_data", analysisQuestionIdEntities);
        startActivityWithBundle(ObjectiveQuestion2023Activity.class, extras);
    }

    @Override
    public void showError(String msg) {
        // Every error shows a network-error view whose retry repeats the report request with the
        // exam id. The msg argument is not displayed.
        showNetErrorView(true, "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.submitFeedback(activityName, examId);
            }
        });
    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetDisconnected() {

    }
}
