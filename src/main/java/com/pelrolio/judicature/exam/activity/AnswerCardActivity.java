/*
 * Shows the answer card for a set of questions passed in through extras, and either sends the user
 * back to a chosen question or submits every answer. handleExtras fills the fields before initView
 * builds the views, applies the stored theme and fills the list. Submitting runs requestSubmit,
 * then checkAndSubmit, then submitAnswers, which picks the request shape and the presenter call
 * from questionType. On success, onSubmitSuccess copies sign flags onto the report, stores a
 * history record, posts an event and replaces this screen with the report screen.
 */
package com.pelrolio.judicature.exam.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.AnswerCardGroupAdapter;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.db.QuestionHistoryDao;
import com.pelrolio.judicature.exam.entity.AnswerCardEntity;
import com.pelrolio.judicature.exam.entity.AnswerReportEntity;
import com.pelrolio.judicature.exam.entity.MockVipEntry;
import com.pelrolio.judicature.exam.entity.RequestAnswerCardEntity;
import com.pelrolio.judicature.exam.entity.RequestMockTestQuestionIdEntity;
import com.pelrolio.judicature.exam.entity.UserAnswersBean;
import com.pelrolio.judicature.exam.entity.VipObjectiveSubmitEntry;
import com.pelrolio.judicature.exam.entity.dbEntity.DBQuestionHistoryEntity;
import com.pelrolio.judicature.exam.presenter.impl.AnswerSubmitPresenter;
import com.pelrolio.judicature.exam.utils.JsonUtils;
import com.pelrolio.judicature.exam.utils.StatusBarUtils;
import com.pelrolio.judicature.exam.widget.DividerItemDecoration;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.widgets.DialogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;
import app.view.AnswerCardView;
import app.exam.AnswerCardPresenter;

/**
 * 答题卡页面
 */
public class AnswerCardActivity extends BaseActivity implements AnswerCardView, AnswerCardGroupAdapter.OnCardClickListener {

    @BindView(R.id.line)
    View line;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.rl_submit_parent)
    RelativeLayout rlSubmitParent;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;

    /**
     * Groups of cards from the "data" extra. Each card supplies a question id, a sort number, the
     * chosen answer, the time used, and checked and sign flags.
     */
    private ArrayList<AnswerCardEntity> answerCards;

    /**
     * Drives the request shape and presenter call in submitAnswers and the history record in
     * saveQuestionHistory. It must be non-null when submitting, because a switch on a null String
     * throws NullPointerException.
     */
    private String questionType;
    private String pageType;
    private String year;
    private String exerciseId;
    private String lawId;
    private String chapterId;
    private String homeShowName;
    private String zjmcRequestJson;
    private String displayName;
    /**
     * Holds the theme_style preference as applyTheme reads it, and is handed to the card adapter.
     */
    private String themeStyle;
    /**
     * Created on the first submit request, not when the screen starts.
     */
    private AnswerCardPresenter presenter;

    private void checkAndSubmit() {
        // With no groups at all, nothing happens, not even a toast.
        if (null == answerCards || answerCards.size() <= 0) {
            return;
        }

        // Each flag starts true and is cleared by the first card that contradicts it: a checked
        // card clears hasAnswerNotDoing and an unchecked card clears hasAnswerYetDoing. Both loops
        // stop once both flags are false. For cards [checked, unchecked], both end false and the
        // confirm dialog appears. If every group has no cards, both stay true and the toast is
        // shown.
        boolean hasAnswerNotDoing = true;
        boolean hasAnswerYetDoing = true;

        for (int i = 0; i < answerCards.size() && (hasAnswerNotDoing || hasAnswerYetDoing); i++) {
            ArrayList<AnswerCardEntity.Card> cards = answerCards.get(i).getCards();

            for (int j = 0; j < cards.size() && (hasAnswerNotDoing || hasAnswerYetDoing); j++) {
                boolean checked = cards.get(j).isChecked();
                if (checked) {
                    hasAnswerNotDoing = false;
                } else {
                    hasAnswerYetDoing = false;
                }
            }
        }
        if (hasAnswerNotDoing) {
            // 如果全部没做
            showToast("请做题后提交");
        } else {
            if (hasAnswerYetDoing) {
                // 如果全部做了
                submitAnswers();
            } else {
                // 如果有的做，有的没做
                DialogUtils.showSimpleNewDialog(context,
                        "你还有题目没做完，确认交卷吗？",
                        new DialogUtils.ConfirmCancelListener() {
                            @Override
                            public void onConfirm() {
                                // Confirming submits even with unanswered cards; cancelling leaves
                                // the card open.
                                submitAnswers();
                            }

                            @Override
                            public void cancel() {
                            }
                        });
            }
        }
    }

    private void submitAnswers() {
        RequestAnswerCardEntity requestAnswerCardEntity = new RequestAnswerCardEntity();
        ArrayList<UserAnswersBean> userAnswersBeens = new ArrayList<>();
        ArrayList<AnswerCardEntity.Card> cards = new ArrayList<>();

        // Flattens all groups into one list, so the answers go out as a single array in question
        // order.
        for (int i = 0; i < answerCards.size(); i++) {
            cards.addAll(answerCards.get(i).getCards());
        }

        // 按试题序号排序
        Collections.sort(cards, new Comparator<AnswerCardEntity.Card>() {
            @Override
            public int compare(AnswerCardEntity.Card lhs, AnswerCardEntity.Card rhs) {
                // Sort numbers are compared as integers, so "2" sorts before "10". A sort value
                // that is not a number throws NumberFormatException.
                return Integer.valueOf(lhs.getQuestionSort()) - Integer.valueOf(rhs.getQuestionSort());
            }
        });

        // Each card becomes one answer entry with its question id, chosen answer and time used, in
        // sorted order.
        for (int i = 0; i < cards.size(); i++) {
            UserAnswersBean userAnswersBean = new UserAnswersBean();
            userAnswersBean.setQuestionId(cards.get(i).getQuestionId());
            userAnswersBean.setAnswer(cards.get(i).getUserAnswer());
            userAnswersBean.setTime(cards.get(i).getUseTime());
            userAnswersBeens.add(userAnswersBean);
        }

        requestAnswerCardEntity.setUserAnswers(userAnswersBeens);

        // Adds the fields each question type needs. NBZT sends year and exercise with type LN.
        // ZTSS_ZT and ZTSS_MNT send law and chapter with ZX and LX. ZJMC and ZJMK take their type
        // from the JSON in zjmc_request_json. Other types, TASKCARD among them, carry only the
        // answers.
        switch (questionType) {
            case "NBZT":
                requestAnswerCardEntity.setExerciseId(exerciseId);
                requestAnswerCardEntity.setYear(year);
                requestAnswerCardEntity.setType("LN");
                break;
            case "ZTSS_ZT":
                requestAnswerCardEntity.setType("ZX");
                requestAnswerCardEntity.setLawId(lawId);
                requestAnswerCardEntity.setChapterId(chapterId);
                break;
            case "ZTSS_MNT":
                requestAnswerCardEntity.setType("LX");
                requestAnswerCardEntity.setLawId(lawId);
                requestAnswerCardEntity.setChapterId(chapterId);
                break;
            case "ZJMC":
                // For ZJMC the extra must parse as RequestMockTestQuestionIdEntity; its type, zkg,
                // code and qway are copied, and the title is the home show name.
                RequestMockTestQuestionIdEntity requestMockTestQuestionIdEntity = (RequestMockTestQuestionIdEntity) JsonUtils.fromJson(zjmcRequestJson, RequestMockTestQuestionIdEntity.class);
                requestAnswerCardEntity.setType(requestMockTestQuestionIdEntity.getType());
                requestAnswerCardEntity.setZkg(requestMockTestQuestionIdEntity.getZkg());
                requestAnswerCardEntity.setCode(requestMockTestQuestionIdEntity.getCode());
                requestAnswerCardEntity.setQway(requestMockTestQuestionIdEntity.getQway());
                requestAnswerCardEntity.setTitle(homeShowName);
                break;
            case "ZJMK":
                MockVipEntry mockVipEntry = (MockVipEntry) JsonUtils.fromJson(zjmcRequestJson, MockVipEntry.class);
                requestAnswerCardEntity.setType(mockVipEntry.getType());
                requestAnswerCardEntity.setTitle(homeShowName);
                break;
        }
        // Chooses the presenter call: ZJMK saves, ZJMC commits, TASKCARD sends a separate entry,
        // and every other type goes through submitAnswerCard. Each call passes the base class's
        // activityName.
        switch (questionType) {
            case "ZJMK":
                presenter.saveAnswerCard(BaseAppCompatActivity.activityName, requestAnswerCardEntity);
                break;
            case "ZJMC":
                presenter.commitAnswerCard(BaseAppCompatActivity.activityName, requestAnswerCardEntity);
                break;
            case "TASKCARD":
                // The task card entry is parsed from the same zjmc_request_json extra and given
                // the sorted answers built above.
                VipObjectiveSubmitEntry vipObjectiveSubmitEntry = (VipObjectiveSubmitEntry) JsonUtils.fromJson(zjmcRequestJson, VipObjectiveSubmitEntry.class);
                vipObjectiveSubmitEntry.setUserAnswers(requestAnswerCardEntity.getUserAnswers());
                presenter.submitVipObjective(BaseAppCompatActivity.activityName, vipObjectiveSubmitEntry);
                break;
            default:
                presenter.submitAnswerCard(BaseAppCompatActivity.activityName, requestAnswerCardEntity);
                break;
        }
    }

    private void saveQuestionHistory(int size, String logId) {
        DBQuestionHistoryEntity entity = new DBQuestionHistoryEntity();
        entity.setUserId(AppApplication.getInstance().getToken());
        entity.setTimeStamp(System.currentTimeMillis());
        entity.setZkgType("KGT");
        // Points at the last question, so a report of 20 entries gives position 19.
        entity.setPosition(size - 1);
        entity.setSize(size);
        entity.setUuid(logId);
        // Before filling in the record, deletes database history rows with the same key for this
        // type: year and exercise, law and chapter, or display name. TASKCARD and unknown types
        // delete nothing and set no question type or display name.
        switch (questionType) {
            case "NBZT":
                QuestionHistoryDao.deleteKgtNbztByYearExercise(year, exerciseId);
                entity.setQuestionType("NBZT");
                entity.setHomeShowName(year + "客观年编真题");
                break;
            case "ZTSS_ZT":
                QuestionHistoryDao.deleteKgtZtByLawChapter(lawId, chapterId);
                entity.setQuestionType("ZT");
                entity.setHomeShowName(homeShowName);
                break;
            case "ZTSS_MNT":
                QuestionHistoryDao.deleteKgtMntByLawChapter(lawId, chapterId);
                entity.setQuestionType("MNT");
                entity.setHomeShowName(homeShowName);
                break;
            case "ZJMC":
                QuestionHistoryDao.deleteKgtZjmcByName(homeShowName);
                entity.setQuestionType("ZJMC");
                entity.setHomeShowName(homeShowName);
                break;
            case "ZJMK":
                QuestionHistoryDao.deleteKgtZjmkByName(homeShowName);
                entity.setQuestionType("ZJMK");
                entity.setHomeShowName(homeShowName);
                break;
        }
        // Writes the record as JSON to preferences under QUESTION_HISTORY_KEY for every type
        // except ZJMK and TASKCARD; ZJMK still has its database rows deleted above.
        if (!(TextUtils.equals(questionType, "ZJMK") || TextUtils.equals("TASKCARD", questionType))) {
            SpUtils.put(AppConstants.QUESTION_HISTORY_KEY, JsonUtils.toJson(entity), context);
        }
    }

    private void applyTheme() {
        // Reads the "theme_style" preference, with a default of "1". The value is kept in the
        // field even when it matches none of the cases below, and in that case no colors are
        // changed.
        String themeStyle = SpUtils.get("theme_style", "1", context);
        this.themeStyle = themeStyle;
        // Cases 1, 2 and 3 set the status bar, toolbar, back icon, title and panel colors. Case 2
        // uses night resources and case 3 uses green backgrounds, and all three put the status bar
        // into light mode.
        switch (themeStyle) {
            case "1":
                setStatusBarDrawable(ColorUtils2.getDrawable(getResources(), R.color.default_bg));
                toolbar.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.default_bg));
                StatusBarUtils.setStatusBarLightMode(this);
                leftButton.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.back_new));
                titleView.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                llParent.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_bg));
                rlSubmitParent.setBackground(ColorUtils2.getDrawable(getResources(), R.color.white));
                line.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_line));
                tvSubmit.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_blue_radio_seven));
                break;
            case "2":
                setStatusBarDrawable(ColorUtils2.getDrawable(getResources(), R.color.default_bg_night));
                toolbar.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.default_bg_night));
                StatusBarUtils.setStatusBarLightMode(this);
                leftButton.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.back_new_night));
                titleView.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
                llParent.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_bg_night));
                rlSubmitParent.setBackground(ColorUtils2.getDrawable(getResources(), R.color.commit_parent_bg_night));
                line.setBackground(ColorUtils2.getDrawable(getResources(), R.color.commit_parent_bg_night));
                tvSubmit.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_blue_radio_seven_night));
                break;
            case "3":
                setStatusBarDrawable(ColorUtils2.getDrawable(getResources(), R.color.default_bg_green));
                toolbar.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.default_bg_green));
                StatusBarUtils.setStatusBarLightMode(this);
                leftButton.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.back_new));
                titleView.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                llParent.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_bg_green));
                rlSubmitParent.setBackground(ColorUtils2.getDrawable(getResources(), R.color.commit_parent_bg_green));
                line.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_line));
                tvSubmit.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_blue_radio_seven));
                break;
        }
    }

    @Override
    protected boolean shouldSetStatusBar() {
        // applyTheme sets the status bar drawable itself for each theme.
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_answer_card;
    }

    private void initViews() {
        findViewById(R.id.iv_title_line).setVisibility(View.GONE);
        setTitleText("答题卡");
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes with RESULT_OK and position -1 rather than a card index.
                finishWithPosition(-1);
            }
        });
        // Page type "2" hides the submit bar, so the card can only be used to jump to questions.
        if (TextUtils.equals(pageType, "2")) {
            rlSubmitParent.setVisibility(View.GONE);
        } else {
            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestSubmit();
                }
            });
        }
    }

    private void requestSubmit() {
        // The presenter is created only here, so it already exists when the retry view later calls
        // checkAndSubmit.
        if (null == presenter) {
            presenter = new AnswerSubmitPresenter(context, this);
        }
        // When offline, a retry view is shown and its button calls checkAndSubmit directly,
        // without checking the network again.
        if (!NetUtils.isNetworkAvailable(context)) {
            showRetryView(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkAndSubmit();
                }
            });
            return;
        }
        if (null != llParent) {
            // A zero delay runs the check on a later pass of the main thread's message queue, not
            // inside the click handler. Nothing runs if the layout root is null.
            llParent.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkAndSubmit();
                }
            }, 0);
        }
    }

    private void initRecyclerView() {
        AnswerCardGroupAdapter adapter = new AnswerCardGroupAdapter(answerCards, themeStyle, this);
        adapter.attachContext(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The divider is fully transparent, so the decoration only adds space between groups.
        recyclerView.addItemDecoration(DividerItemDecoration.createHorizontal(context, Color.parseColor("#00000000"), 32));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void handleExtras(Bundle extras) {
        pageType = extras.getString("page_type");
        questionType = extras.getString("question_type");
        // An unchecked cast, so the "data" extra must be a serialized ArrayList of
        // AnswerCardEntity.
        answerCards = (ArrayList<AnswerCardEntity>) extras.getSerializable("data");
        year = extras.getString("year");
        exerciseId = extras.getString("exercise_id");
        chapterId = extras.getString("chapter_id");
        lawId = extras.getString("law_id");
        homeShowName = extras.getString("home_show_name");
        zjmcRequestJson = extras.getString("zjmc_request_json");
        displayName = extras.getString("home_show_name");
    }

    @Override
    protected void initView() {
        // Order matters: initViews wires the buttons, applyTheme sets themeStyle, and
        // initRecyclerView then passes themeStyle to the adapter.
        initViews();
        applyTheme();
        initRecyclerView();
    }

    @Override
    protected View getLoadingTargetView() {
        return llParent;
    }

    @Override
    public void onSubmitSuccess(AnswerReportEntity resultBean) {
        // Copies each local card's sign flag onto the report entry with the same question id. A
        // card with no matching entry is skipped, and only the first match receives the flag.
        List<AnswerReportEntity.DtkBean> dtkBeens = resultBean.getDtk();
        boolean isEmptyFoot = TextUtils.equals(questionType, "TASKCARD");
        for (int i = 0; i < answerCards.size(); i++) {
            ArrayList<AnswerCardEntity.Card> cards = answerCards.get(i).getCards();
            for (int j = 0; j < cards.size(); j++) {
                String questionId = cards.get(j).getQuestionId();
                boolean isSign = cards.get(j).isSign();
                for (int k = 0; k < dtkBeens.size(); k++) {
                    if (TextUtils.equals(questionId, dtkBeens.get(k).getQuestionId())) {
                        dtkBeens.get(k).setSign(isSign);
                        break;
                    }
                }
            }
        }
        hideLoading();
        // The history record uses the report's entry count, not the number of cards sent.
        saveQuestionHistory(resultBean.getDtk().size(), resultBean.getLogId());
        EventBus.getDefault().post(new EventMessage<>(421, Boolean.TRUE));

        Bundle bundle = new Bundle();
        bundle.putString("question_type", questionType);
        bundle.putSerializable("data", resultBean);
        startActivityWithBundleAndFinish(AnswerReport2023Activity.class, bundle);
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return BaseAppCompatActivity.TransitionMode.TOP;
    }

    @Override
    public void showError(String msg) {
        // The retry button reruns checkAndSubmit, so an incomplete card asks for confirmation
        // again.
        showRetryView(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAndSubmit();
            }
        });
    }

    @Override
    public void onCardClick(int position) {
        // Returns the tapped card's position to the caller and closes the card.
        finishWithPosition(position);
    }

    /**
     * Both a card tap and the back button end here with RESULT_OK; the position extra is the only
     * data returned.
     */
    private void finishWithPosition(int position) {
        Intent intent = new Intent();
        intent.putExtra("position", position);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected boolean isTransitionEnabled() {
        return true;
    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected boolean isEventBusEnabled() {
        // This screen posts events but does not receive them, so onEvent stays empty.
        return false;
    }

    @Override
    protected void onEvent(EventMessage event) {

    }
}
