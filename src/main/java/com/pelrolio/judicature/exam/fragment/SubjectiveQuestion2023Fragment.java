/*
 * Shows one subjective exam item: a stem, a tabbed pager with one sub-question page per entry in
 * the entity's question list, an analysis panel, and an optional manual scoring panel. initView
 * parses the bundle built by newInstance into entity, binds views, then builds the pages, and
 * later steps depend on that order. pageType "1" is the answering state; the submit button then
 * hands off to the host activity, submits through the presenter, or reveals the analysis locally.
 * Presenter callbacks switch the fragment into analysis and scoring states. lazyLoad, onResumed
 * and onPaused keep a running answer time that getAnswerBean reports.
 */
package com.pelrolio.judicature.exam.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.activity.BigImageSingleActivity;
import com.pelrolio.judicature.exam.activity.QuestionDataActivity;
import com.pelrolio.judicature.exam.activity.SubjectiveQuestionActivity2023;
import com.pelrolio.judicature.exam.adapter.FragmentTabPagerAdapter;
import com.pelrolio.judicature.exam.base.ExamBaseFragment;
import com.pelrolio.judicature.exam.entity.QuestionNotesEntity;
import com.pelrolio.judicature.exam.entity.RequestSubjectiveSubmitEntity;
import com.pelrolio.judicature.exam.entity.RequestSubmitScoreEntity;
import com.pelrolio.judicature.exam.entity.SubjectiveQuestionEntity;
import com.pelrolio.judicature.exam.presenter.impl.SubjectiveSubmitPresenterImpl;
import com.pelrolio.judicature.exam.utils.ExamUtils;
import com.pelrolio.judicature.exam.utils.JsonUtils;
import com.pelrolio.judicature.exam.utils.QuestionTextUtils;
import com.pelrolio.judicature.exam.utils.StringUtils;
import com.pelrolio.judicature.exam.utils.TimeFormatUtils;
import com.pelrolio.judicature.exam.utils.UserPermissionUtils;
import com.pelrolio.judicature.exam.widget.KeyboardHeightObserver;
import com.pelrolio.judicature.exam.widget.QuestionStateView;
import com.pelrolio.library.base.BaseFragment;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.widgets.DialogUtils;
import com.pelrolio.library.widgets.FontTextView;
import com.pelrolio.library.widgets.XViewPager;

import app.exam.SubjectiveSubmitPresenter;

import views.SubjectiveView;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

/**
 * Every cast of pagerAdapter.getFragment(i) to SubjectiveSubQuestionFragment below holds because
 * initQuestion fills the adapter only with that type, and the host context is always cast to
 * SubjectiveQuestionActivity2023.
 */
public class SubjectiveQuestion2023Fragment extends ExamBaseFragment implements View.OnClickListener,
        SubjectiveView,
        ViewPager.OnPageChangeListener,
        SubjectiveSubQuestionFragment.SubjectiveCallback {

    private TextView scoreTip;
    private FontTextView scoreUserText;
    private FontTextView scoreAllUser;
    private FontTextView scoreText;
    private FontTextView scoreAllText;
    private FontTextView submitText;
    private TextView scoreAllTip;

    private FontTextView useTimeText;
    private TextView stemTip;

    private ImageView pullIcon;
    private TextView stemContent;

    private TextView videoText;
    private TextView imageText;
    private TextView meansText;

    private TextView scoreLabel;
    private LinearLayout submitLayout;
    private FontTextView correctNum;
    private FontTextView correctTip;

    private FrameLayout scoreAllFrame;
    private FrameLayout correctRoot;
    private FrameLayout submitFrame;
    private FrameLayout scoreRoot;
    private QuestionStateView questionStateView;

    private RelativeLayout videoLayout;
    private RelativeLayout imageLayout;
    private RelativeLayout meansLayout;

    private SlidingTabLayout tabLayout;
    private XViewPager viewPager;
    private FragmentTabPagerAdapter pagerAdapter;

    private LinearLayout scoreSecondRoot;
    private LinearLayout stemRoot;
    private LinearLayout dataRoot;

    private View scoreAllLine;
    private View submitLine;
    private View useTimeLine;

    /**
     * True while the manual scoring panel accepts changes. It starts from the "isCorrecting"
     * argument, initScoreEntity sets it, and onScoreSubmitted clears it.
     */
    private boolean isCorrecting = false;

    // ==========传递数据===================
    private String uuid;
    /**
     * Compared against "correct_type_tk", "correct_type_ai" and "correct_type_zz"; any other value
     * takes the default branch in getDrillForm and getAnswerBean.
     */
    private String correctType;
    /**
     * Read from the "size" argument; initSubmitState compares it with position to find the last
     * item.
     */
    private int questionCount;
    private String year;
    private String chapter;
    private String law;
    private String planId;
    private String qtype;
    /**
     * Compared with questionCount in initSubmitState, and passed to the activity as position - 1
     * in onPlayVoice.
     */
    private int position;
    private boolean isContinue;
    /**
     * Built from the JSON argument in parseArguments and replaced by the server result in
     * onSubmitSuccess; most methods index its question list by page.
     */
    private SubjectiveQuestionEntity entity;
    private String questionType;
    /**
     * "1" means answering, with the analysis hidden; initQuestion shows the analysis for any other
     * value, and both submit paths set it to "2".
     */
    private String pageType;

    private FrameLayout scoreThisFrame;

    /**
     * Last note text that was loaded or saved successfully; every sub-question page shows this one
     * shared value.
     */
    private String notes;

    private SubjectiveSubmitPresenter presenter;

    private ScrollView scrollTop;

    private FontTextView correctResultNum;
    private FontTextView correctResultTip;

    private LinearLayout analysisRoot;

    private RelativeLayout correctLayout;
    private RelativeLayout correctResultLayout;
    private TextView useTimeTip;

    /**
     * Built only by initScoreEntity. changeScore and the correcting branch of onSubmitClick read
     * it, so they work only after that method has run.
     */
    private RequestSubmitScoreEntity scoreEntity;

    /**
     * Selected pager page. It indexes both entity's question list and scoreEntity's list, which
     * share the same order.
     */
    private int currentIndex = 0;

    private ImageView correctDeleteIcon;
    private TextView resultScoreLabel;

    private ImageView correctAddIcon;
    /**
     * Start of the current visible span in milliseconds, reset by lazyLoad and onResumed.
     */
    private long startTime;
    /**
     * Whole seconds gathered from spans that have ended; onPaused and getAnswerBean add to it.
     */
    private int totalUseTime = 0;
    /**
     * True while a span is open, so getAnswerBean knows whether to add the time since startTime.
     */
    private boolean isTiming = false;
    /**
     * Lets the event in onNotesSaved be posted at most once for each fragment instance.
     */
    private boolean isFirstNotesSave = true;

    /**
     * Sets the +/- icons from where userScore sits in the range 0..score. With score 5: userScore
     * 0 disables delete, 3 enables both, and 5 disables add. correctNum changes only while
     * correcting, but the result number always mirrors userScore.
     */
    private void updateCorrectScore() {
        SubjectiveQuestionEntity.QuestionListBean bean = entity.getQuestionList().get(currentIndex);
        int score = bean.getScore();
        int userScore = bean.getUserScore();
        if (isCorrecting) {
            if (userScore <= 0) {
                correctDeleteIcon.setImageDrawable(getResDrawable(R.attr.icon_sub_correct_delete_unclickable));
                correctAddIcon.setImageDrawable(getResDrawable(R.attr.icon_sub_correct_add_clickable));
            } else if (userScore < score) {
                correctDeleteIcon.setImageDrawable(getResDrawable(R.attr.icon_sub_correct_delete_clickable));
                correctAddIcon.setImageDrawable(getResDrawable(R.attr.icon_sub_correct_add_clickable));
            } else {
                correctDeleteIcon.setImageDrawable(getResDrawable(R.attr.icon_sub_correct_delete_clickable));
                correctAddIcon.setImageDrawable(getResDrawable(R.attr.icon_sub_correct_add_unclickable));
            }
            correctNum.setText(String.valueOf(userScore));
        }
        correctResultNum.setText(String.valueOf(userScore));
    }

    /**
     * Shows the query icon only when the current sub-question has some explanation text. This
     * matches the early return in onClick for tv_correct_tip, so a tip without an icon opens no
     * dialog.
     */
    private void updateCorrectTipIcon() {
        SubjectiveQuestionEntity.QuestionListBean bean = entity.getQuestionList().get(currentIndex);
        if (TextUtils.isEmpty(bean.getWordsScoreExplain()) && TextUtils.isEmpty(bean.getLogicScoreExplain())) {
            correctTip.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            correctTip.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getResDrawable(R.attr.icon_sub_submit_query), null);
        }
    }

    /**
     * In answering state the question type picks the path. Card/HD types leave submission to the
     * activity. ZTSS/card types submit this item through the presenter. Text types reveal the
     * analysis locally with no request. After answering, the button either sends manual scores or
     * moves to the next question.
     */
    private void onSubmitClick() {
        if (TextUtils.equals(pageType, "1")) {
            if (QuestionTextUtils.isCardOrHdType(questionType)) {
                DialogUtils.showCurrencyDialog(context,
                        "\u63d0\u4ea4\u4e4b\u540e\u4e0d\u53ef\u4fee\u6539,\u662f\u5426\u786e\u8ba4\u63d0\u4ea4?",
                        "\u518d\u60f3\u60f3", "\u786e\u8ba4\u63d0\u4ea4", true, new DialogUtils.ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        ((SubjectiveQuestionActivity2023) context).submitAnswers();
                    }

                    @Override
                    public void cancel() {}
                });
            } else if (QuestionTextUtils.isZtssOrCardType(questionType)) {
                DialogUtils.showCurrencyDialog(context,
                        "\u63d0\u4ea4\u4e4b\u540e\u4e0d\u53ef\u4fee\u6539,\u662f\u5426\u786e\u8ba4\u63d0\u4ea4?",
                        "\u518d\u60f3\u60f3", "\u786e\u8ba4\u63d0\u4ea4", true, new DialogUtils.ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        submitAnswer();
                    }

                    @Override
                    public void cancel() {}
                });
            } else if (QuestionTextUtils.isTextQuestionType(questionType)) {
                // Text types never reach onSubmitSuccess, so the answer time is computed here from
                // the current span alone in whole seconds. The pages get null so they can switch
                // to their analysis view without new data.
                entity.setAnswerTime((int) ((System.currentTimeMillis() - startTime) / 1000L));
                pageType = "2";
                showAnalysis();
                for (int i = 0; i < entity.getQuestionList().size(); i++) {
                    ((SubjectiveSubQuestionFragment) pagerAdapter.getFragment(i)).updateQuestion(null);
                }
                submitText.setText("\u4e0b\u4e00\u9898");
            }
        } else if (isCorrecting) {
            presenter.submitScore(scoreEntity);
        } else {
            ((SubjectiveQuestionActivity2023) context).goNextQuestion();
        }
    }

    /**
     * Steps the current sub-question's score by one and clamps it to 0..score. With score 4 and
     * userScore 4, add changes nothing, and with userScore 0, subtract changes nothing.
     * scoreUserText is parsed and stepped in place, so it must hold an integer. The same value is
     * written to both scoreEntity and entity, even when no step happened.
     */
    private void changeScore(boolean add) {
        int score = entity.getQuestionList().get(currentIndex).getScore();
        int userScore = entity.getQuestionList().get(currentIndex).getUserScore();
        if (add) {
            if (userScore < score) {
                userScore++;
                scoreUserText.setText(String.valueOf(Integer.parseInt(scoreUserText.getText().toString()) + 1));
                ((SubjectiveQuestionActivity2023) context).setCorrectVisible(true);
            }
        } else if (userScore > 0) {
            userScore--;
            scoreUserText.setText(String.valueOf(Integer.parseInt(scoreUserText.getText().toString()) - 1));
            ((SubjectiveQuestionActivity2023) context).setCorrectVisible(false);
        }
        scoreEntity.getQuestionList().get(currentIndex).setScore(userScore);
        entity.getQuestionList().get(currentIndex).setUserScore(userScore);
        updateCorrectScore();
    }

    /**
     * Packs every launch value under the keys that parseArguments reads back; the question itself
     * travels as a JSON string.
     */
    public static SubjectiveQuestion2023Fragment newInstance(String pageType, String questionType, String correctType,
            String data, int position, int size, boolean isContinue, boolean isCorrecting) {
        SubjectiveQuestion2023Fragment fragment = new SubjectiveQuestion2023Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("page_type", pageType);
        bundle.putString("question_type", questionType);
        bundle.putString("correct_type", correctType);
        bundle.putString("data", data);
        bundle.putInt("position", position);
        bundle.putInt("size", size);
        bundle.putBoolean("isContinue", isContinue);
        bundle.putBoolean("isCorrecting", isCorrecting);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Maps correctType to the submit form code: tk gives "2", ai gives "3", and anything else,
     * null included, gives "1".
     */
    private String getDrillForm() {
        if (TextUtils.equals(correctType, "correct_type_tk")) {
            return "2";
        }
        if (TextUtils.equals(correctType, "correct_type_ai")) {
            return "3";
        }
        return "1";
    }

    /**
     * Expects the arguments set by newInstance. getArguments() would be null for a fragment
     * created any other way, and this method would then throw.
     */
    private void parseArguments() {
        pageType = getArguments().getString("page_type");
        questionType = getArguments().getString("question_type");
        correctType = getArguments().getString("correct_type");
        String data = getArguments().getString("data");
        position = getArguments().getInt("position");
        questionCount = getArguments().getInt("size");
        isContinue = getArguments().getBoolean("isContinue");
        isCorrecting = getArguments().getBoolean("isCorrecting");
        entity = (SubjectiveQuestionEntity) JsonUtils.fromJson(data, SubjectiveQuestionEntity.class);
    }

    /**
     * For card/HD types in answering state, the submit bar shows only when position equals
     * questionCount, so only the last item offers submission. In state "2" with zz correction
     * still active, scoring starts from whatever uuid setUuid stored before initView ran.
     */
    private void initSubmitState() {
        if (TextUtils.equals(pageType, "1")) {
            if (QuestionTextUtils.isCardOrHdType(questionType)) {
                if (position == questionCount) {
                    submitFrame.setVisibility(View.VISIBLE);
                } else {
                    submitFrame.setVisibility(View.GONE);
                }
            } else {
                submitFrame.setVisibility(View.VISIBLE);
            }
        } else if (TextUtils.equals(pageType, "2")) {
            submitFrame.setVisibility(View.VISIBLE);
            if (TextUtils.equals(correctType, "correct_type_zz") && isCorrecting) {
                correctRoot.setVisibility(View.VISIBLE);
                initScoreEntity(uuid);
            } else {
                submitText.setText("\u4e0b\u4e00\u9898");
            }
        }
    }

    /**
     * Fills the header, stem and pager, and shows the analysis at once unless the page is still
     * answering.
     */
    private void initQuestion() {
        if (QuestionTextUtils.isZtssZt(questionType) || QuestionTextUtils.isZtssMnt(questionType)) {
            // The query icon appears only for ZTSS real or mock questions whose isOption is "1";
            // it opens an information dialog with a no-op confirm.
            boolean isOption = TextUtils.equals(entity.getIsOption(), "1");
            questionStateView.setQueryVisible(isOption);
            if (isOption) {
                questionStateView.setOnQueryClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogUtils.showCurrencySingleDialog(context,
                                "\u6b64\u9898\u4e3a\u9009\u505a\u9898\uff0c\u9009\u505a\u9898\u53ea\u9700\u8981\u9009\u62e9\u5176\u4e2d\u4e00\u9053\u56de\u7b54\u5373\u53ef\uff0c\u5982\u82e5\u56de\u7b54\u4e86\u4e24\u9053\u9898\uff0c\u5219\u7cfb\u7edf\u9ed8\u8ba4\u60a8\u9009\u62e9\u4e86\u7b2c\u4e00\u9898",
                                "\u786e\u8ba4", true, new DialogUtils.PayFreeListener() {
                            @Override
                            public void onConfirm() {}
                        });
                    }
                });
            }
        }
        questionStateView.setQuestionType(entity.getType());
        questionStateView.setCountNum(questionCount);
        questionStateView.setCurrentIndex(position);
        // The stem may carry a leading tip that is shown in its own label
        String[] stemParts = com.pelrolio.judicature.exam.utils.HashPairParser.parseHashPair(entity.getContent());
        // A null result from the parser means the stem has no separate tip, so the tip label is
        // hidden and the whole content is shown.
        String content;
        if (stemParts != null) {
            stemTip.setVisibility(View.VISIBLE);
            stemTip.setText(stemParts[0]);
            content = stemParts[1];
        } else {
            stemTip.setVisibility(View.GONE);
            content = entity.getContent();
        }
        ExamUtils.setHtmlText(stemContent, content);
        if (TextUtils.equals(pageType, "1")) {
            analysisRoot.setVisibility(View.GONE);
        } else {
            showAnalysis();
        }
        List<SubjectiveQuestionEntity.QuestionListBean> questionList = entity.getQuestionList();
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        // Any one of the four permissions is enough for sub-question pages to get hasPermission
        // true; showAnalysis applies the same test.
        boolean hasPermission = UserPermissionUtils.isZgvip(context)
                || UserPermissionUtils.isZtai(context)
                || UserPermissionUtils.isMnai(context)
                || UserPermissionUtils.isZxai(context);
        // One page per sub-question, numbered from 1 in its title, each getting its own question
        // serialized back to JSON plus this fragment as callback.
        for (int i = 0; i < questionList.size(); i++) {
            SubjectiveSubQuestionFragment fragment = SubjectiveSubQuestionFragment.newInstance("\u95ee\u9898" + (i + 1),
                    pageType, questionType, correctType, JsonUtils.toJson(questionList.get(i)), isContinue,
                    entity.getId(), hasPermission);
            fragment.setCallback(this);
            fragments.add(fragment);
        }
        // Keeping every page offscreen means all sub-question fragments stay alive. The loops over
        // pagerAdapter.getFragment(i) elsewhere reach every page, not just the visible ones.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setEnableScroll(true);
        pagerAdapter = new FragmentTabPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
    }

    /**
     * Builds the scoring request with one entry per sub-question, in entity order, so currentIndex
     * addresses both lists. It then switches the panel into editable scoring mode.
     */
    private void initScoreEntity(String uuid) {
        scoreEntity = new RequestSubmitScoreEntity();
        scoreEntity.setUuid(uuid);
        scoreEntity.setItemId(entity.getId());
        ArrayList<RequestSubmitScoreEntity.QuestionListBean> list = new ArrayList<>();
        for (SubjectiveQuestionEntity.QuestionListBean bean : entity.getQuestionList()) {
            RequestSubmitScoreEntity.QuestionListBean scoreBean = new RequestSubmitScoreEntity.QuestionListBean();
            scoreBean.setQuestionId(bean.getId());
            list.add(scoreBean);
        }
        scoreEntity.setQuestionList(list);
        isCorrecting = true;
        submitText.setText("\u5b8c\u6210");
        correctRoot.setVisibility(View.VISIBLE);
        correctLayout.setVisibility(View.VISIBLE);
        correctResultLayout.setVisibility(View.GONE);
    }

    /**
     * Binds every view and routes clicks and page changes to this fragment. It must run before
     * updateTheme, updateTextSize and initQuestion, which use these fields.
     */
    private void initViews() {
        questionStateView = rootView.findViewById(R.id.qs_view);
        scrollTop = rootView.findViewById(R.id.scroll_top);
        analysisRoot = rootView.findViewById(R.id.ll_analysis_root);
        scoreRoot = rootView.findViewById(R.id.fl_score_root);
        scoreSecondRoot = rootView.findViewById(R.id.ll_score_second_root);
        useTimeText = rootView.findViewById(R.id.tv_use_time);
        useTimeTip = rootView.findViewById(R.id.tv_use_time_tip);
        useTimeLine = rootView.findViewById(R.id.line_use_time);
        scoreAllFrame = rootView.findViewById(R.id.fl_score_all);
        scoreThisFrame = rootView.findViewById(R.id.fl_score_this);
        scoreAllUser = rootView.findViewById(R.id.tv_score_all_user);
        scoreAllText = rootView.findViewById(R.id.tv_score_all);
        scoreAllTip = rootView.findViewById(R.id.tv_score_all_tip);
        scoreAllLine = rootView.findViewById(R.id.line_score_all);
        scoreUserText = rootView.findViewById(R.id.tv_score_user);
        scoreText = rootView.findViewById(R.id.tv_score);
        scoreTip = rootView.findViewById(R.id.tv_score_tip);
        dataRoot = rootView.findViewById(R.id.ll_data_root);
        videoLayout = rootView.findViewById(R.id.rl_analysis_video);
        meansLayout = rootView.findViewById(R.id.rl_analysis_means);
        imageLayout = rootView.findViewById(R.id.rl_analysis_image);
        videoText = rootView.findViewById(R.id.tv_analysis_video);
        meansText = rootView.findViewById(R.id.tv_analysis_means);
        imageText = rootView.findViewById(R.id.tv_analysis_image);
        stemRoot = rootView.findViewById(R.id.ll_stem_root);
        stemTip = rootView.findViewById(R.id.tv_stem_tip);
        stemContent = rootView.findViewById(R.id.tv_stem_content);
        pullIcon = rootView.findViewById(R.id.iv_pull);
        tabLayout = rootView.findViewById(R.id.tab_layout);
        viewPager = rootView.findViewById(R.id.viewpager);
        submitLayout = rootView.findViewById(R.id.ll_submit);
        correctRoot = rootView.findViewById(R.id.fl_correct_root);
        correctLayout = rootView.findViewById(R.id.rl_correct);
        correctTip = rootView.findViewById(R.id.tv_correct_tip);
        correctAddIcon = rootView.findViewById(R.id.iv_correct_add);
        correctDeleteIcon = rootView.findViewById(R.id.iv_correct_delete);
        correctNum = rootView.findViewById(R.id.tv_correct_num);
        scoreLabel = rootView.findViewById(R.id.tv_defen);
        correctResultLayout = rootView.findViewById(R.id.rl_correct_result);
        correctResultTip = rootView.findViewById(R.id.tv_correct_tip_result);
        correctResultNum = rootView.findViewById(R.id.tv_correct_num_result);
        resultScoreLabel = rootView.findViewById(R.id.tv_defen_result);
        submitFrame = rootView.findViewById(R.id.fl_submit);
        submitText = rootView.findViewById(R.id.tv_submit);
        submitLine = rootView.findViewById(R.id.line_submit);
        videoLayout.setOnClickListener(this);
        meansLayout.setOnClickListener(this);
        imageLayout.setOnClickListener(this);
        correctAddIcon.setOnClickListener(this);
        correctDeleteIcon.setOnClickListener(this);
        submitText.setOnClickListener(this);
        correctTip.setOnClickListener(this);
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * Returns null as the Kotlin Unit so it can serve as the callback passed in loadNotes.
     */
    private Unit onNotesLoaded(String notes) {
        this.notes = notes;
        updateNotes(notes);
        return null;
    }

    /**
     * On success, stores and spreads the saved text to every page. Event 426 is posted only when
     * the saved text is empty and no earlier save in this instance has posted it. On failure, only
     * a toast is shown.
     */
    private Unit onNotesSaved(String notes, Boolean success) {
        if (success) {
            this.notes = notes;
            updateNotes(notes);
            showToast("\u4fdd\u5b58\u6210\u529f.");
            if (TextUtils.isEmpty(this.notes) && isFirstNotesSave) {
                isFirstNotesSave = false;
                EventBus.getDefault().post(new EventMessage<>(426, Boolean.TRUE));
            }
        } else {
            showToast("\u4fdd\u5b58\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5.");
        }
        return null;
    }

    /**
     * Sends this single item through the presenter with one answer bean. ZTSS real, mock and
     * special types set atype plus the year/chapter/law stored by setPracticeInfo. Card-single
     * uses the plan values from setPlanInfo. onSubmitSuccess or onLoadError receives the reply.
     */
    private void submitAnswer() {
        RequestSubjectiveSubmitEntity submitEntity = new RequestSubjectiveSubmitEntity();
        submitEntity.setDrillForm(getDrillForm());
        if (QuestionTextUtils.isZtssZt(questionType)) {
            submitEntity.setAtype("ZX");
            submitEntity.setYear(year);
            submitEntity.setLaw(law);
        } else if (QuestionTextUtils.isZtssMnt(questionType)) {
            submitEntity.setAtype("LX");
            submitEntity.setChapter(chapter);
            submitEntity.setLaw(law);
        } else if (QuestionTextUtils.isZtssZx(questionType)) {
            submitEntity.setAtype("FFBX");
            submitEntity.setChapter(chapter);
            submitEntity.setLaw(law);
        } else if (QuestionTextUtils.isCardSingle(questionType)) {
            submitEntity.setPlanId(planId);
            submitEntity.setQtype(getQtype(qtype));
        }
        List<RequestSubjectiveSubmitEntity.AnswerListBean> list = new ArrayList<>();
        list.add(getAnswerBean());
        submitEntity.setAnswerList(list);
        presenter.submitSubjective(submitEntity);
    }

    /**
     * Card/HD types show both total and item scores, ZTSS/card types only the item score, and
     * other types neither. Without any of the four permissions the data panel is hidden. With
     * zgvip, an empty video and image still keep the panel while means is shown. Without zgvip,
     * image and means are hidden, and the panel shows only if there is a video.
     */
    private void showAnalysis() {
        analysisRoot.setVisibility(View.VISIBLE);
        if (QuestionTextUtils.isCardOrHdType(questionType)) {
            scoreAllFrame.setVisibility(View.VISIBLE);
            scoreAllText.setText("/" + entity.getScoreAll());
            scoreAllUser.setText(String.valueOf(entity.getUserScoreAll()));
            scoreText.setText("/" + entity.getScore());
            scoreUserText.setText(String.valueOf(entity.getUserScore()));
        } else if (QuestionTextUtils.isZtssOrCardType(questionType)) {
            scoreAllFrame.setVisibility(View.GONE);
            scoreText.setText("/" + entity.getScore());
            scoreUserText.setText(String.valueOf(entity.getUserScore()));
        } else {
            scoreAllFrame.setVisibility(View.GONE);
            scoreThisFrame.setVisibility(View.GONE);
        }
        useTimeText.setText(TimeFormatUtils.formatSeconds(entity.getAnswerTime()));
        boolean hasVipAccess = UserPermissionUtils.isZgvip(context);
        boolean showData = true;
        if (!hasVipAccess && !UserPermissionUtils.isZtai(context)
                && !UserPermissionUtils.isMnai(context) && !UserPermissionUtils.isZxai(context)) {
            showData = false;
        } else {
            boolean hasItem;
            if (TextUtils.isEmpty(entity.getSpjx())) {
                videoLayout.setVisibility(View.GONE);
                hasItem = false;
            } else {
                videoLayout.setVisibility(View.VISIBLE);
                hasItem = true;
            }
            if (UserPermissionUtils.isZgvip(context)) {
                if (TextUtils.isEmpty(entity.getRelationImg())) {
                    imageLayout.setVisibility(View.GONE);
                } else {
                    imageLayout.setVisibility(View.VISIBLE);
                    hasItem = true;
                }
                if (entity.isShowMeans()) {
                    meansLayout.setVisibility(View.VISIBLE);
                } else {
                    meansLayout.setVisibility(View.GONE);
                    showData = hasItem;
                }
            } else {
                imageLayout.setVisibility(View.GONE);
                meansLayout.setVisibility(View.GONE);
                showData = hasItem;
            }
        }
        if (showData) {
            dataRoot.setVisibility(View.VISIBLE);
        } else {
            dataRoot.setVisibility(View.GONE);
        }
    }

    /**
     * Pushes the same note text into every sub-question page; pagerAdapter must already exist.
     */
    private void updateNotes(String notes) {
        for (int i = 0; i < entity.getQuestionList().size(); i++) {
            ((SubjectiveSubQuestionFragment) pagerAdapter.getFragment(i)).setNoteText(notes);
        }
    }

    /**
     * First visible load opens the first timing span and fetches the shared notes.
     */
    @Override
    protected void lazyLoad() {
        startTime = System.currentTimeMillis();
        isTiming = true;
        loadNotes();
    }

    /**
     * Adds the visible span to the running total in whole seconds. onResumed restarts
     * startTime for the next span.
     */
    @Override
    protected void onPaused() {
        isTiming = false;
        totalUseTime += (int) ((System.currentTimeMillis() - startTime) / 1000L);
    }

    /**
     * Only reveals the means entry. For online pages of zgvip users the panel and entry become
     * visible, and turning it off merely updates the entity flag for the next showAnalysis.
     */
    public void setShowMeans(boolean showMeans) {
        if (entity != null) {
            entity.setShowMeans(showMeans);
            if (showMeans && QuestionTextUtils.isPageTypeOnline(pageType) && UserPermissionUtils.isZgvip(context)) {
                if (dataRoot.getVisibility() == View.GONE) {
                    dataRoot.setVisibility(View.VISIBLE);
                }
                if (meansLayout.getVisibility() == View.GONE) {
                    meansLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Opens a new timing span. Time spent hidden is never counted, because onPaused already closed
     * the last one.
     */
    @Override
    protected void onResumed() {
        startTime = System.currentTimeMillis();
        isTiming = true;
    }

    /**
     * Steps the displayed total by one, parsing its current text, so that view must hold an
     * integer.
     */
    public void changeTotalScore(boolean add) {
        if (add) {
            scoreAllUser.setText(String.valueOf(Integer.parseInt(scoreAllUser.getText().toString()) + 1));
        } else {
            scoreAllUser.setText(String.valueOf(Integer.parseInt(scoreAllUser.getText().toString()) - 1));
        }
    }

    /**
     * Stored for submitAnswer, which sends planId and the mapped qtype only for card-single
     * questions.
     */
    public void setPlanInfo(String planId, String qtype) {
        this.planId = planId;
        this.qtype = qtype;
    }

    /**
     * The server result replaces entity but keeps the old showMeans flag, since that flag is set
     * on the client. initScoreEntity runs before showAnalysis so the scoring panel is ready when
     * the analysis appears. Each page then gets its updated sub-question.
     */
    @Override
    public void onSubmitSuccess(SubjectiveQuestionEntity result) {
        pageType = "2";
        result.setShowMeans(entity.isShowMeans());
        entity = result;
        if (TextUtils.equals(correctType, "correct_type_zz")) {
            initScoreEntity(result.getUuid());
            updateCorrectTipIcon();
        } else {
            submitText.setText("\u4e0b\u4e00\u9898");
        }
        showAnalysis();
        for (int i = 0; i < entity.getQuestionList().size(); i++) {
            ((SubjectiveSubQuestionFragment) pagerAdapter.getFragment(i)).updateQuestion(entity.getQuestionList().get(i));
        }
    }

    /**
     * Stored for submitAnswer, which picks year or chapter by question type.
     */
    public void setPracticeInfo(String year, String law, String chapter) {
        this.year = year;
        this.law = law;
        this.chapter = chapter;
    }

    /**
     * Online pages report nothing pending. Otherwise the first page that holds an answer makes
     * this true.
     */
    public boolean hasUnsubmittedAnswer() {
        if (QuestionTextUtils.isPageTypeOnline(pageType)) {
            return false;
        }
        for (int i = 0; i < entity.getQuestionList().size(); i++) {
            if (((SubjectiveSubQuestionFragment) pagerAdapter.getFragment(i)).hasAnswer()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Locks the scoring panel into its read-only result view and turns the button into a
     * next-question button.
     */
    @Override
    public void onScoreSubmitted(String message) {
        isCorrecting = false;
        correctLayout.setVisibility(View.GONE);
        correctResultLayout.setVisibility(View.VISIBLE);
        submitText.setText("\u4e0b\u4e00\u9898");
    }

    /**
     * The activity reads out this item, and every page other than the current one stops its voice,
     * so only one plays.
     */
    @Override
    public void onPlayVoice(String answer, boolean hasAnswer) {
        ((SubjectiveQuestionActivity2023) context).speakQuestion(position - 1, answer, hasAnswer);
        for (int i = 0; i < entity.getQuestionList().size(); i++) {
            if (i != currentIndex) {
                ((SubjectiveSubQuestionFragment) pagerAdapter.getFragment(i)).stopVoice();
            }
        }
    }

    /**
     * Stops voice and saves the answer on every page, including offscreen ones kept by the
     * offscreen limit.
     */
    public void collapseAllInput() {
        for (int i = 0; i < entity.getQuestionList().size(); i++) {
            ((SubjectiveSubQuestionFragment) pagerAdapter.getFragment(i)).stopVoice();
            ((SubjectiveSubQuestionFragment) pagerAdapter.getFragment(i)).saveAnswer();
        }
    }

    /**
     * Builds the answer for this item. Integer.parseInt throws NumberFormatException if the entity
     * id is not numeric.
     */
    public RequestSubjectiveSubmitEntity.AnswerListBean getAnswerBean() {
        RequestSubjectiveSubmitEntity.AnswerListBean bean = new RequestSubjectiveSubmitEntity.AnswerListBean();
        bean.setItemId(Integer.parseInt(entity.getId()));
        // A page that is still visible has its current span added here as well, so the reported
        // time includes the time since the last onResumed. Integer division truncates to whole
        // seconds: 2,900 ms adds 2.
        if (isTiming) {
            totalUseTime += (int) ((System.currentTimeMillis() - startTime) / 1000L);
        }
        bean.setAnswerTime(totalUseTime);
        List<RequestSubjectiveSubmitEntity.QuestionListBean> list = new ArrayList<>();
        List<SubjectiveQuestionEntity.QuestionListBean> questionList = entity.getQuestionList();
        for (int i = 0; i < questionList.size(); i++) {
            RequestSubjectiveSubmitEntity.QuestionListBean questionBean = new RequestSubjectiveSubmitEntity.QuestionListBean();
            questionBean.setId(questionList.get(i).getId());
            // Fill-in correction sends each page's collected fillings, and every other type sends
            // the page's answer text.
            if (TextUtils.equals(correctType, "correct_type_tk")) {
                questionBean.setFillingList(((SubjectiveSubQuestionFragment) pagerAdapter.getFragment(i)).collectFillings());
            } else {
                questionBean.setAnswer(((SubjectiveSubQuestionFragment) pagerAdapter.getFragment(i)).getUserAnswer());
            }
            list.add(questionBean);
        }
        bean.setQuestionList(list);
        return bean;
    }

    /**
     * Maps plan type "1" to "RW" and "3" to "TS"; any other value, null included, gives an empty
     * string.
     */
    public String getQtype(String type) {
        if (TextUtils.equals(type, "1")) {
            return "RW";
        }
        if (TextUtils.equals(type, "3")) {
            return "TS";
        }
        return "";
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The video entry passes the video value to the activity; the means and image entries open
        // their own activities through bundles.
        if (id == R.id.rl_analysis_video) {
            ((SubjectiveQuestionActivity2023) context).showAnswerCard(entity.getSpjx());
        } else if (id == R.id.rl_analysis_means) {
            Bundle bundle = new Bundle();
            bundle.putString(QuestionDataActivity.KEY_CATEGORY, QuestionDataActivity.TYPE_FIRST);
            bundle.putString(QuestionDataActivity.KEY_QUESTION_ID, entity.getId());
            navigateToWithBundle(QuestionDataActivity.class, bundle);
        } else if (id == R.id.rl_analysis_image) {
            Bundle bundle = new Bundle();
            bundle.putString(BigImageSingleActivity.titleKey, "\u6cd5\u5f8b\u5173\u7cfb\u56fe");
            bundle.putString(BigImageSingleActivity.imageUrlKey, entity.getRelationImg());
            navigateToWithBundle(BigImageSingleActivity.class, bundle);
        } else if (id == R.id.iv_correct_delete) {
            changeScore(false);
        } else if (id == R.id.iv_correct_add) {
            changeScore(true);
        } else if (id == R.id.tv_submit) {
            onSubmitClick();
        } else if (id == R.id.tv_correct_tip) {
            // Same emptiness test as updateCorrectTipIcon, so no empty dialog opens. Null parts
            // are joined as empty text.
            SubjectiveQuestionEntity.QuestionListBean bean = entity.getQuestionList().get(currentIndex);
            if (TextUtils.isEmpty(bean.getWordsScoreExplain()) && TextUtils.isEmpty(bean.getLogicScoreExplain())) {
                return;
            }
            DialogUtils.showCurrencySingleDialog(context,
                    StringUtils.nullToEmpty(bean.getWordsScoreExplain()) + StringUtils.nullToEmpty(bean.getLogicScoreExplain()),
                    "\u786e\u8ba4", true, new DialogUtils.PayFreeListener() {
                @Override
                public void onConfirm() {}
            });
        }
    }

    /**
     * Only zz correction on online pages refreshes the scoring panel, because it shows the score
     * of the selected sub-question.
     */
    @Override
    public void onPageSelected(int position) {
        currentIndex = position;
        if (TextUtils.equals(correctType, "correct_type_zz") && QuestionTextUtils.isPageTypeOnline(pageType)) {
            updateCorrectScore();
            updateCorrectTipIcon();
        }
    }

    /**
     * Stored sizes 0, 1 and 2 give 14, 16 and 20 sp; any other value leaves the size as it was.
     * When isInit is true the pages are skipped because initView calls this before initQuestion
     * creates pagerAdapter.
     */
    public void updateTextSize(boolean isInit) {
        int textSize = SpUtils.getInt("text_size", 1, context).intValue();
        if (textSize == 0) {
            stemContent.setTextSize(14.0F);
        } else if (textSize == 1) {
            stemContent.setTextSize(16.0F);
        } else if (textSize == 2) {
            stemContent.setTextSize(20.0F);
        }
        if (!isInit) {
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                ((SubjectiveSubQuestionFragment) pagerAdapter.getFragment(i)).applyTextSize();
            }
        }
    }

    /**
     * Recolours all bound views. For zz correction it always sets the query icon first, then lets
     * updateCorrectTipIcon remove it on online pages. This reads entity's question at
     * currentIndex, so that list must not be empty. isInit skips the pages for the same reason as
     * in updateTextSize.
     */
    public void updateTheme(boolean isInit) {
        questionStateView.setTheme();
        scrollTop.setBackgroundColor(getResColor(R.attr.bg_ffffff_1b1e26_c7e5cc));
        analysisRoot.setBackgroundColor(getResColor(R.attr.bg_sub_analysis_root));
        scoreRoot.setBackgroundColor(getResColor(R.attr.bg_ffffff_1b1e26_c7e5cc));
        useTimeLine.setBackgroundColor(getResColor(R.attr.bg_e4e9ef_2c2f36_c7e5cc));
        scoreAllLine.setBackgroundColor(getResColor(R.attr.bg_e4e9ef_2c2f36_c7e5cc));
        dataRoot.setBackgroundColor(getResColor(R.attr.bg_ffffff_1b1e26_c7e5cc));
        tabLayout.setBackgroundColor(getResColor(R.attr.bg_ffffff_1b1e26_c7e5cc));
        useTimeText.setTextColor(getResColor(R.attr.text_4095ff_d63f40_4095ff));
        useTimeTip.setTextColor(getResColor(R.attr.text_707d8c_434e5c_707d8c));
        scoreAllUser.setTextColor(getResColor(R.attr.text_39c23e_216cc6_39c23e));
        scoreAllText.setTextColor(getResColor(R.attr.text_97a6b8_727886_97a6b8));
        scoreAllTip.setTextColor(getResColor(R.attr.text_707d8c_434e5c_707d8c));
        scoreUserText.setTextColor(getResColor(R.attr.text_ff9128_b25903_ff9128));
        scoreText.setTextColor(getResColor(R.attr.text_97a6b8_727886_97a6b8));
        scoreTip.setTextColor(getResColor(R.attr.text_707d8c_434e5c_707d8c));
        videoText.setTextColor(getResColor(R.attr.text_707d8c_4e5965_707d8c));
        meansText.setTextColor(getResColor(R.attr.text_707d8c_4e5965_707d8c));
        imageText.setTextColor(getResColor(R.attr.text_707d8c_4e5965_707d8c));
        stemTip.setTextColor(getResColor(R.attr.text_f15555_d63f40_f15555));
        stemContent.setTextColor(getResColor(R.attr.text_464E59_4D5A6A));
        scoreSecondRoot.setBackground(getDrawableCompat(R.drawable.sub_analysis_fraction_bg));
        videoLayout.setBackground(getDrawableCompat(R.drawable.bg_f5f5f5_radio_6_theme));
        meansLayout.setBackground(getDrawableCompat(R.drawable.bg_f5f5f5_radio_6_theme));
        imageLayout.setBackground(getDrawableCompat(R.drawable.bg_f5f5f5_radio_6_theme));
        stemTip.setBackground(getDrawableCompat(R.drawable.sub_analysis_tip_bg));
        pullIcon.setImageDrawable(getResDrawable(R.attr.img_split_center));
        tabLayout.setTextSelectColor(getResColor(R.attr.text_ff7d00_b25903_ff7d00));
        tabLayout.setTextUnselectColor(getResColor(R.attr.text_999999_7d8998_999999));
        tabLayout.setUnderlineColor(getResColor(R.attr.bg_f5f5f5_292c35_bad9bf));
        submitFrame.setBackgroundColor(getResColor(R.attr.bg_ffffff_171a20_bad9bf));
        submitText.setBackground(getDrawableCompat(R.drawable.bg_sub_submit));
        submitText.setTextColor(getResColor(R.attr.text_ffffff_d2e1f3_ffffff));
        submitLine.setBackgroundColor(getResColor(R.attr.bg_f5f5f5_20242d_bad9bf));
        if (TextUtils.equals(correctType, "correct_type_zz")) {
            correctRoot.setBackground(getDrawableCompat(R.drawable.bg_white_radio_22_top_theme));
            correctLayout.setBackground(getDrawableCompat(R.drawable.bg_f5f5f5_radio_6_theme));
            correctTip.setTextColor(getResColor(R.attr.text_333333_7D8998));
            correctTip.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getResDrawable(R.attr.icon_sub_submit_query), null);
            correctNum.setTextColor(getResColor(R.attr.text_217ff3_216cc6_217ff3));
            scoreLabel.setTextColor(getResColor(R.attr.text_333333_7D8998));
            correctResultLayout.setBackground(getDrawableCompat(R.drawable.bg_f5f5f5_radio_6_theme));
            correctResultTip.setTextColor(getResColor(R.attr.text_333333_7D8998));
            correctResultNum.setTextColor(getResColor(R.attr.text_217ff3_216cc6_217ff3));
            resultScoreLabel.setTextColor(getResColor(R.attr.text_333333_7D8998));
            if (QuestionTextUtils.isPageTypeOnline(pageType)) {
                updateCorrectScore();
                updateCorrectTipIcon();
            }
        }
        if (!isInit) {
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                ((SubjectiveSubQuestionFragment) pagerAdapter.getFragment(i)).applyTheme();
            }
        }
    }

    /**
     * Opens the editor with the last known notes, using an empty string when none have loaded;
     * saving goes through saveNotes.
     */
    @Override
    public void onAddNote() {
        if (TextUtils.isEmpty(notes)) {
            notes = "";
        }
        DialogUtils.showEditNoteDialogDefault(rootView.findViewById(R.id.ll_sub_root), notes, new DialogUtils.NoteEditListener() {
            @Override
            public void onTextEdited(CharSequence sequence) {}

            @Override
            public void onSave(String text) {
                saveNotes(text);
            }
        });
    }

    /**
     * Order matters: the arguments give entity, views are bound before theming and sizing, the
     * pager is built before the submit state is set, and the presenter is created last.
     */
    @Override
    protected void initView() {
        parseArguments();
        initViews();
        updateTheme(true);
        updateTextSize(true);
        initQuestion();
        initKeyboardListener();
        initSubmitState();
        presenter = new SubjectiveSubmitPresenterImpl(context, this);
    }

    /**
     * Asks every page, including offscreen ones, to refresh its voice state.
     */
    public void refreshPages() {
        for (int i = 0; i < entity.getQuestionList().size(); i++) {
            ((SubjectiveSubQuestionFragment) pagerAdapter.getFragment(i)).refreshVoiceState();
        }
    }

    private void initKeyboardListener() {
        // Hide the submit bar while the soft keyboard is open. The observer calls onKeyboardHidden
        // when the visible area shrinks (keyboard opens) and onKeyboardShown when it grows.
        KeyboardHeightObserver.register(getActivity(), new KeyboardHeightObserver.OnKeyboardChangeListener() {
            @Override
            public void onKeyboardShown(int height) {
                // The bar comes back after 100 ms instead of at once; hiding happens right away.
                submitLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        submitLayout.setVisibility(View.VISIBLE);
                    }
                }, 100L);
            }

            @Override
            public void onKeyboardHidden(int height) {
                submitLayout.setVisibility(View.GONE);
            }
        });
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Shows the retry view with the error message; its click listener does nothing.
     */
    @Override
    public void onLoadError(String message) {
        showRetryView(true, message, new View.OnClickListener() {
            @Override
            public void onClick(View view) {}
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subjective_question_2023;
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    /**
     * A page reports scrolling, and the activity refreshes its ad.
     */
    @Override
    public void onScrollChanged() {
        ((SubjectiveQuestionActivity2023) context).refreshAd();
    }

    @Override
    protected View getLoadingTargetView() {
        return rootView.findViewById(R.id.sub_parent);
    }

    /**
     * Loads this item's notes by entity id; onNotesLoaded receives the text.
     */
    public void loadNotes() {
        ExamUtils.INSTANCE.getNotes(context, new QuestionNotesEntity(entity.getId(), "1"),
                text -> onNotesLoaded(text));
    }

    /**
     * Saves the text for this item by entity id; onNotesSaved receives the outcome along with the
     * text that was sent.
     */
    public void saveNotes(String text) {
        ExamUtils.INSTANCE.saveNotes(context, new QuestionNotesEntity(entity.getId(), "1", text),
                success -> onNotesSaved(text, success));
    }

    /**
     * The fragment receives no events, though onNotesSaved still posts through
     * EventBus.getDefault(), which needs no registration.
     */
    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEventReceived(EventMessage eventMessage) {}
}
