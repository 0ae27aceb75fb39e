/*
 * Shows a paged set of questions in either practice or review mode. The mode strings read from the
 * launch extras choose which presenter request loads the questions, which toolbar buttons appear,
 * how history is saved and how exit behaves. Loading runs initView, then requestQuestions, then
 * fetchQuestions, then the presenter, then onQuestionsLoaded. That last step builds one fragment
 * per question and a matching answer-card list, both indexed by 0-based pager position.
 * currentPosition, kept up to date by onPageSelected, tells the toolbar actions, notes, history
 * and answer card which question is current. Theme and font size are stored through SpUtils and
 * applied through applyTheme and EventBus messages.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.RequiresApi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.listener.NotesView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.FragmentTabPagerAdapter;
import com.pelrolio.judicature.exam.base.ShareBaseActivity;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.db.QuestionHistoryDao;
import com.pelrolio.judicature.exam.entity.AnswerCardEntity;
import com.pelrolio.judicature.exam.entity.DataTableEntity;
import com.pelrolio.judicature.exam.entity.ObjectiveNbztQuestionIdEntity;
import com.pelrolio.judicature.exam.entity.ObjectiveQuestionIdEntity;
import com.pelrolio.judicature.exam.entity.TaskCardObjectiveQuestionIdEntity;
import com.pelrolio.judicature.exam.entity.VipObjectiveSubmitEntry;
import com.pelrolio.judicature.exam.entity.dbEntity.DBObjectiveQuestionEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBQuestionHistoryEntity;
import com.pelrolio.judicature.exam.fragment.ObjectiveQuestionFragment;
import com.pelrolio.judicature.exam.fragment.ObjectiveQuestionMaterialFragment;
import com.pelrolio.judicature.exam.presenter.impl.ObjectiveQuestionPresenterImpl;
import com.pelrolio.judicature.exam.presenter.impl.ReportPresenterImpl;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.judicature.exam.utils.StatusBarUtils;
import com.pelrolio.judicature.exam.utils.ObjectCacheUtils;
import com.pelrolio.judicature.exam.utils.JsonUtils;
import com.pelrolio.judicature.exam.widget.timer.TimerView;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.base.BaseFragment;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.BitmapUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.ToastUtils2;
import com.pelrolio.library.widgets.FloatingBallView;
import com.pelrolio.library.widgets.XViewPager;
import com.pelrolio.library.widgets.DialogUtils;

import app.exam.CollectionChangePresenter;
import app.exam.ObjectiveQuestionPresenter;

import view.CollectionChangeView;
import views.ObjectiveQuestionView;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import org.jetbrains.annotations.NotNull;

/**
 * Serves as the ViewPager page listener and as the font-size RadioGroup listener. onCheckedChanged
 * therefore checks which group fired before it acts.
 */
public class ObjectiveQuestionActivity extends ShareBaseActivity implements ObjectiveQuestionView, CollectionChangeView,
        ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {
    //习题ID
    public static String KEY_EXERCISE_ID = "exercise_id";
    //年份
    public static String KEY_YEAR = "year";
    //章节ID
    public static String KEY_CHAPTER_ID = "chapter_id";
    //法律ID
    public static String KEY_LAW_ID = "law_id";
    /**
     * Bundle keys read in handleExtras. openAnswerCard writes several of them back into the bundle
     * it passes to AnswerCardActivity.
     */
    public static String KEY_QTYPE = "qtype";
    public static String KEY_HOME_SHOW_NAME = "home_show_name";
    public static String KEY_ZJMC_REQUEST_JSON = "zjmc_request_json";
    public static String KEY_QUESTION_ID_JSON = "question_id_json";
    public static String KEY_COLLECTION_PARAMS = "collection_params";
    public static String KEY_SEARCH_QUESTION_JSON = "search_question_json";
    public static String KEY_LAST_POSITION = "last_position";
    public static String KEY_IS_CONTINUE = "is_continue";
    public static String KEY_PAGE_TYPE = "page_type";
    /**
     * Values of KEY_PAGE_TYPE. Every branch compares with TextUtils.equals, so a missing page type
     * matches neither value.
     */
    public static final String TYPE_PRACTICE = "1";
    public static final String TYPE_REVIEW = "2";
    public static String KEY_ANALYSIS_POSITION = "analysis_position";
    public static String KEY_ANALYSIS_DATA = "analysis_data";
    public static String KEY_QUESTION_TYPE = "question_type";
    /**
     * Values of KEY_QUESTION_TYPE in practice mode. fetchQuestions, saveHistory, handleExit and
     * initPageViews each switch on these, so a new mode has to be added to each switch.
     */
    public static final String MODE_NBZT = "NBZT";
    public static final String MODE_ZJMC = "ZJMC";
    public static final String MODE_ZJMK = "ZJMK";
    public static final String MODE_WRMK = "WRMK";
    public static final String MODE_ZTSS_ZT = "ZTSS_ZT";
    public static final String MODE_ZTSS_MNT = "ZTSS_MNT";
    public static final String MODE_SC = "SC";
    public static final String MODE_CTB = "CTB";
    public static final String MODE_SS = "SS";
    public static final String MODE_TASKCARD = "TASKCARD";

    public static final String HDMK_TYPE = "hdmk";
    /**
     * In review mode this question type loads through loadExplanation and hides the answer-card
     * button.
     */
    public static final String NOTES_TYPE = "notes";
    /**
     * Swiping is switched on only in onQuestionsLoaded, after the adapter exists.
     */
    @BindView(R.id.subjective_vp)
    XViewPager objectiveVp;
    @BindView(R.id.practice_back)
    ImageView practiceBack;
    @BindView(R.id.practice_time)
    TimerView practiceTime;
    @BindView(R.id.practice_collection)
    ImageView practiceCollection;
    @BindView(R.id.practice_shar)
    ImageView practiceShar;
    @BindView(R.id.practice_setting)
    ImageView practiceSetting;
    @BindView(R.id.practice_question_card)
    ImageView practiceQuestionCard;
    @BindView(R.id.rl_practice_parent)
    RelativeLayout rlPracticeParent;
    @BindView(R.id.subjective_question_floatBall)
    public FloatingBallView subjectiveQuestionFloatBall;
    /**
     * Ids passed in under KEY_ANALYSIS_DATA. They are used only by review-mode requests other than
     * the notes type.
     */
    private ArrayList<ObjectiveQuestionIdEntity> questionIdList;
    /**
     * Request code for AnswerCardActivity. onActivityResult matches on it to jump to the position
     * the card returns.
     */
    private int requestCodeAnswerCard = 1001;
    private ObjectiveQuestionPresenter questionPresenter;
    //题目数据的集合
    private ArrayList<DBObjectiveQuestionEntity> questionList;
    private FragmentTabPagerAdapter pagerAdapter;
    private String pageType;
    private String questionType;
    /**
     * One card per question, at the same index as questionList. It stays null until questions
     * load, which is why the update methods check it.
     */
    private ArrayList<AnswerCardEntity.Card> answerCards;
    /**
     * Reused between openings of the answer card and cleared each time, so the groups are rebuilt
     * from answerCards.
     */
    private ArrayList<AnswerCardEntity> answerCardEntities;
    private String exerciseId;
    private String year;
    private String chapterId;
    private String lawId;
    private String qtypeValue;
    private String searchQuestionJson;
    private String zjmcRequestJson;
    private String homeShowName;
    private String questionIdJson;
    private String collectionParams;
    /**
     * The page to open first. onQuestionsLoaded resets it to 0 when it is past the end of the
     * list.
     */
    private int lastPositionValue = 0;
    private boolean isContinueValue = false;
    private CollectionChangePresenter collectionPresenter;
    /**
     * Index of the question whose text was last sent to speech. Its utterance id is this index as
     * a string.
     */
    private int speakingPosition = 0;
    /**
     * The page the pager last reported as selected. Most toolbar actions and history records read
     * it.
     */
    private int currentPosition = 0;
    /**
     * Holds the "theme_style" preference, loaded by applyTheme. The values "1", "2" and "3" pick
     * the resource sets used across this class.
     */
    private String themeStyle;
    private PopupWindow settingPopup;
    private LinearLayout settingPopupLayout;
    /**
     * Set when the collection presenter reports back. onStop then posts event 427.
     */
    private boolean errorEventPending = false;
    private TextToSpeech textToSpeech;
    private RadioGroup fontSizeGroup;
    private RadioButton fontSizeButtonOne;
    private RadioButton fontSizeButtonTwo;
    private RadioButton fontSizeButtonThree;
    private ImageView ivDay;
    private TextView tvDay;
    private ImageView ivNight;
    private TextView tvNight;
    private TextView tvLineFirst;
    private TextView tvLineSecond;
    private ImageView ivProtectEyes;
    private TextView tvProtectEyes;
    public boolean sendEvent426 = false;
    private boolean sendEvent428 = false;
    /**
     * Comes from the cached data table, or the bundled asset when no cache exists.
     * getKnowledgePoint looks up codes in it.
     */
    private Map<String, String> knowledgePointMap;

    @Override
    protected void handleExtras(Bundle bundle) {
        // Bundle.getString gives null for absent keys. pageType is only compared with
        // TextUtils.equals, so null is harmless here.
        pageType = bundle.getString(KEY_PAGE_TYPE);
        questionIdList = (ArrayList) bundle.getSerializable(KEY_ANALYSIS_DATA);
        questionType = bundle.getString(KEY_QUESTION_TYPE);
        // Switching on a null String throws NullPointerException, and several methods switch on
        // questionType. Defaulting it to "" keeps those switches on their default branch.
        if (questionType == null) {
            questionType = "";
        }
        exerciseId = bundle.getString(KEY_EXERCISE_ID);
        year = bundle.getString(KEY_YEAR);
        chapterId = bundle.getString(KEY_CHAPTER_ID);
        lawId = bundle.getString(KEY_LAW_ID);
        qtypeValue = bundle.getString(KEY_QTYPE);
        homeShowName = bundle.getString(KEY_HOME_SHOW_NAME);
        zjmcRequestJson = bundle.getString(KEY_ZJMC_REQUEST_JSON);
        questionIdJson = bundle.getString(KEY_QUESTION_ID_JSON);
        collectionParams = bundle.getString(KEY_COLLECTION_PARAMS);
        searchQuestionJson = bundle.getString(KEY_SEARCH_QUESTION_JSON);
        // Bundle.getInt and getBoolean return 0 and false when the key is absent, so a fresh run
        // starts at the first page and is not treated as a continuation.
        lastPositionValue = bundle.getInt(KEY_LAST_POSITION);
        isContinueValue = bundle.getBoolean(KEY_IS_CONTINUE);
    }

    @Override
    protected boolean shouldSetStatusBar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subjective_practice;
    }

    @Override
    protected View getLoadingTargetView() {
        return objectiveVp;
    }

    @Override
    protected com.pelrolio.library.base.BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void initView() {
        // Order matters here. applyTheme sets themeStyle, which the icon code in onQuestionsLoaded
        // and the settings popup read. requestQuestions creates the presenter that later retries
        // rely on.
        initPageViews();
        applyTheme();
        postRefreshEvent();
        requestQuestions();
        loadKnowledgePoints();
        initTextToSpeech();
    }

    @Override
    protected void onEvent(EventMessage message) {
        switch (message.getCode()) {
            // On event 421 the activity closes itself.
            case 421:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Posts event 418 with true. It is sent at start-up and again after each font-size change.
     */
    private void postRefreshEvent() {
        EventMessage<Boolean> eventMessage1 = new EventMessage<>(418, true);
        EventBus.getDefault().post(eventMessage1);
    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    private void initPageViews() {
        toolbar.setVisibility(View.GONE);
        objectiveVp.addOnPageChangeListener(this);
        // The toolbar buttons stay unclickable until onQuestionsLoaded enables them. They read
        // questionList and answerCards, which are null before then.
        practiceQuestionCard.setClickable(false);
        practiceShar.setClickable(false);
        practiceCollection.setClickable(false);
        practiceSetting.setClickable(false);
        // Review mode hides the timer. The notes review also hides the answer-card button.
        if (TextUtils.equals(pageType, TYPE_REVIEW)) {
            practiceTime.setVisibility(View.GONE);
            if (TextUtils.equals(questionType, NOTES_TYPE)) {
                practiceQuestionCard.setVisibility(View.GONE);
            }
        } else if (TextUtils.equals(pageType, TYPE_PRACTICE)) {
            // questionType is never null here, because handleExtras replaces null with "".
            switch (questionType) {
                case MODE_SS:
                case MODE_SC:
                    practiceTime.setVisibility(View.GONE);
                    practiceQuestionCard.setVisibility(View.GONE);
                    break;
                case MODE_CTB:
                    practiceTime.setVisibility(View.GONE);
                    break;
                case MODE_WRMK:
                    practiceCollection.setVisibility(View.GONE);
                    practiceShar.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
        // The floating ball's notes callbacks act on the fragment at currentPosition. They cast it
        // to NotesView, so every page fragment must implement that interface.
        subjectiveQuestionFloatBall.setOnClick(new FloatingBallView.NotesListener() {
            // Holds the most recent Editable from onNotesChanged. It is shared across pages rather
            // than kept per question.
            private Editable notes;

            @Override
            public void onSaveNotes() {
                // Nothing is saved until onNotesChanged has run at least once while this listener
                // has existed.
                if (notes == null) return;
                ((NotesView) pagerAdapter.getFragment(currentPosition)).saveNotes(notes.toString());
            }

            @Override
            public void onNotesChanged(@NotNull Editable notes) {
                this.notes = notes;
                ((NotesView) pagerAdapter.getFragment(currentPosition)).setNotes(this.notes.toString());
            }

            @Override
            public String getNotes() {
                return ((NotesView) pagerAdapter.getFragment(currentPosition)).getNotes();
            }
        });
    }

    private void loadKnowledgePoints() {
        // Tries the cached copy first and falls back to the asset. If both return null,
        // knowledgePointMap stays null.
        DataTableEntity dataTableEntity = ObjectCacheUtils.readCachedObject(context);
        if (dataTableEntity == null) {
            dataTableEntity = ObjectCacheUtils.readAssetObject(context);
        }
        if (dataTableEntity != null) {
            knowledgePointMap = dataTableEntity.getTK_KNOWLEDGE_POINT();
        }
    }

    /**
     * Answer card grouping: cards are sorted by qtype "1", "2" and "3" into three groups in that
     * order, and cards with any other qtype are left out. Each card keeps its own position, so the
     * card screen can return the original pager index. For example, qtypes [1, 2, 1, 3] give a "1"
     * group holding positions 0 and 2, a "2" group holding 1, and a "3" group holding 3.
     */
    private void openAnswerCard() {
        if (answerCardEntities == null) {
            answerCardEntities = new ArrayList<>();
        } else {
            answerCardEntities.clear();
        }
        ArrayList<AnswerCardEntity.Card> danxuan = new ArrayList<>();
        ArrayList<AnswerCardEntity.Card> duoxuan = new ArrayList<>();
        ArrayList<AnswerCardEntity.Card> buding = new ArrayList<>();
        for (int i = 0; i < answerCards.size(); i++) {
            switch (answerCards.get(i).getQtype()) {
                case "1":
                    danxuan.add(answerCards.get(i));
                    break;
                case "2":
                    duoxuan.add(answerCards.get(i));
                    break;
                case "3":
                    buding.add(answerCards.get(i));
                    break;
                default:
                    break;
            }
        }
        // Empty groups are skipped, so the card list can hold one to three sections. It is empty
        // only if no qtype matched.
        if (danxuan.size() > 0) {
            AnswerCardEntity subjectiveAnswerCardEntity = new AnswerCardEntity();
            subjectiveAnswerCardEntity.setQuestionType("单项选择题");
            subjectiveAnswerCardEntity.setCards(danxuan);
            answerCardEntities.add(subjectiveAnswerCardEntity);
        }
        if (duoxuan.size() > 0) {
            AnswerCardEntity subjectiveAnswerCardEntity = new AnswerCardEntity();
            subjectiveAnswerCardEntity.setQuestionType("多项选择题");
            subjectiveAnswerCardEntity.setCards(duoxuan);
            answerCardEntities.add(subjectiveAnswerCardEntity);
        }
        if (buding.size() > 0) {
            AnswerCardEntity subjectiveAnswerCardEntity = new AnswerCardEntity();
            subjectiveAnswerCardEntity.setQuestionType("不定项选择题");
            subjectiveAnswerCardEntity.setCards(buding);
            answerCardEntities.add(subjectiveAnswerCardEntity);
        }
        Bundle bundle = new Bundle();
        // Each mode copies the request extras it was launched with, so the card screen receives
        // the same parameters.
        if (!TextUtils.isEmpty(questionType)) {
            switch (questionType) {
                case MODE_NBZT:
                    bundle.putString(KEY_EXERCISE_ID, exerciseId);
                    bundle.putString(KEY_YEAR, year);
                    break;
                case MODE_ZJMC:
                case MODE_ZJMK:
                    bundle.putString(KEY_ZJMC_REQUEST_JSON, zjmcRequestJson);
                    break;
                case MODE_ZTSS_ZT:
                case MODE_ZTSS_MNT:
                    bundle.putString(KEY_LAW_ID, lawId);
                    bundle.putString(KEY_CHAPTER_ID, chapterId);
                    break;
                case MODE_TASKCARD:
                    bundle.putString(KEY_ZJMC_REQUEST_JSON, zjmcRequestJson);
                    bundle.putString(KEY_HOME_SHOW_NAME, homeShowName);
                    break;
            }
        }
        bundle.putString(KEY_QUESTION_TYPE, questionType);
        bundle.putString(KEY_PAGE_TYPE, pageType);
        // Written for every mode. For TASKCARD this rewrites the same key with the same value.
        bundle.putString(KEY_HOME_SHOW_NAME, homeShowName);
        bundle.putSerializable("data", answerCardEntities);
        // The result comes back through onActivityResult with requestCodeAnswerCard.
        startActivityForResultWithBundle(AnswerCardActivity.class, requestCodeAnswerCard, bundle);
    }

    /**
     * Records the time spent on the current question, then opens the answer card. Callers are
     * goNextQuestion on the last page, an edge drag in onPageScrollStateChanged, and the
     * answer-card button.
     */
    public void submitAnswer() {
        // This uses the same rule as onQuestionsLoaded, an empty stuff field meaning
        // ObjectiveQuestionFragment, so the cast matches the fragment actually built for that
        // page.
        if (TextUtils.isEmpty(questionList.get(currentPosition).getStuff())) {
            ((ObjectiveQuestionFragment) pagerAdapter.getFragment(currentPosition)).updateUseTimeOnExit();
        } else {
            ((ObjectiveQuestionMaterialFragment) pagerAdapter.getFragment(currentPosition)).saveUseTime();
        }
        openAnswerCard();
    }

    private void requestQuestions() {
        // The presenter is created once. Retry buttons call fetchQuestions directly and depend on
        // it being present.
        if (questionPresenter == null) {
            questionPresenter = new ObjectiveQuestionPresenterImpl(context, ObjectiveQuestionActivity.this);
        }
        if (NetUtils.isNetworkAvailable(context)) {
            if (objectiveVp != null) {
                // Posting with a 0 ms delay runs the fetch after the current main-thread message,
                // so initView finishes first.
                objectiveVp.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fetchQuestions();
                    }
                }, 0);
            }
        } else {
            // With no network, the retry view calls fetchQuestions directly and skips the network
            // check.
            showRetryView(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fetchQuestions();
                }
            });
        }
    }

    /**
     * Picks one presenter call from pageType and questionType. Each mode sends the extras it was
     * launched with. Only the listed modes issue a request.
     */
    private void fetchQuestions() {
        new StringBuilder().append(System.currentTimeMillis()).append("");
        if (TextUtils.equals(pageType, TYPE_PRACTICE)) {
            switch (questionType) {
                case MODE_NBZT:
                    questionPresenter.collectObjective(activityName, exerciseId, year);
                    break;
                case MODE_ZJMC:
                    questionPresenter.toggleObjective(activityName, isContinueValue, zjmcRequestJson, questionIdJson);
                    break;
                case MODE_ZJMK:
                    questionPresenter.updateObjectiveState(activityName, isContinueValue, zjmcRequestJson, questionIdJson);
                    break;
                case MODE_ZTSS_ZT:
                case MODE_ZTSS_MNT:
                    questionPresenter.submitObjectiveAnswers(activityName, year, qtypeValue, lawId, chapterId);
                    break;
                case MODE_SC:
                    questionPresenter.loadObjective(activityName, collectionParams);
                    break;
                case MODE_CTB:
                    questionPresenter.removeObjective(activityName, chapterId);
                    break;
                case MODE_SS:
                    questionPresenter.saveObjectiveDraft(activityName, searchQuestionJson);
                    break;
                case MODE_TASKCARD:
                    questionPresenter.markObjective(activityName, isContinueValue, zjmcRequestJson, questionIdJson);
                    break;
            }
        } else if (TextUtils.equals(pageType, TYPE_REVIEW)) {
            // In review mode, every question type except the notes type requests by the id list
            // passed in under KEY_ANALYSIS_DATA.
            switch (questionType) {
                case NOTES_TYPE:
                    questionPresenter.loadExplanation(activityName, zjmcRequestJson);
                    break;
                default:
                    questionPresenter.submitObjectiveIds(activityName, questionIdList);
                    break;
            }
        }
    }

    /**
     * History saving: runs only in practice mode, on the first load at position 0 and on every
     * onPageSelected. Each call builds a fresh DBQuestionHistoryEntity holding the current
     * position and list size, fills in the mode-specific fields, and saves it.
     */
    private void saveHistory() {
        if (TextUtils.equals(pageType, TYPE_PRACTICE)) {
            DBQuestionHistoryEntity historyEntity = new DBQuestionHistoryEntity();
            historyEntity.setUserId(AppApplication.getInstance().getToken());
            historyEntity.setTimeStamp(System.currentTimeMillis());
            historyEntity.setZkgType("KGT");
            historyEntity.setPosition(currentPosition);
            historyEntity.setSize(questionList.size());
            historyEntity.setHomeShowName(homeShowName);
            // These three modes are identified by ids such as year and exercise, or law and
            // chapter. The other modes are identified by the full list of question ids.
            if (TextUtils.equals(questionType, MODE_NBZT) || TextUtils.equals(questionType, MODE_ZTSS_ZT) ||
                    TextUtils.equals(questionType, MODE_ZTSS_MNT)) {
                switch (questionType) {
                    case MODE_NBZT:
                        // Rows matching the same year and exercise are deleted before the new
                        // entity is saved, so each save goes in after that key's previous rows are
                        // removed.
                        QuestionHistoryDao.deleteKgtNbztByYearExercise(year, exerciseId);
                        historyEntity.setQuestionType(MODE_NBZT);
                        historyEntity.setYear(year);
                        historyEntity.setExerciseId(exerciseId);
                        // For NBZT the display name is rebuilt from the year, replacing the
                        // homeShowName set above.
                        historyEntity.setHomeShowName(year + "客观年编真题");
                        break;
                    case MODE_ZTSS_ZT:
                        QuestionHistoryDao.deleteKgtZtByLawChapter(lawId, chapterId);
                        historyEntity.setQuestionType("ZT");
                        historyEntity.setQtype(qtypeValue);
                        historyEntity.setYear(year);
                        historyEntity.setLaw(lawId);
                        historyEntity.setChapter(chapterId);
                        break;
                    case MODE_ZTSS_MNT:
                        QuestionHistoryDao.deleteKgtMntByLawChapter(lawId, chapterId);
                        historyEntity.setQuestionType("MNT");
                        historyEntity.setQtype(qtypeValue);
                        historyEntity.setYear(year);
                        historyEntity.setLaw(lawId);
                        historyEntity.setChapter(chapterId);
                        break;
                }
                // This branch also writes the entity as JSON under QUESTION_HISTORY_KEY in
                // SpUtils, replacing whatever that key held.
                SpUtils.put(AppConstants.QUESTION_HISTORY_KEY, JsonUtils.toJson(historyEntity), context);
            } else {
                // Records every question id with its collected flag, stored as the string "true"
                // or "false", so a later run can rebuild the same set.
                ArrayList<ObjectiveQuestionIdEntity> questionIdEntities = new ArrayList<>();
                for (int i = 0; i < questionList.size(); i++) {
                    ObjectiveQuestionIdEntity questionIdEntity = new ObjectiveQuestionIdEntity();
                    questionIdEntity.setQuestionId(questionList.get(i).getId());
                    if (questionList.get(i).isCollection()) {
                        questionIdEntity.setIsCollected("true");
                    } else {
                        questionIdEntity.setIsCollected("false");
                    }
                    questionIdEntities.add(questionIdEntity);
                }
                switch (questionType) {
                    // TASKCARD deletes no earlier rows and writes nothing to SpUtils. It only
                    // reaches the save call below.
                    case MODE_TASKCARD:
                        TaskCardObjectiveQuestionIdEntity questionIdEntity = new TaskCardObjectiveQuestionIdEntity();
                        questionIdEntity.setQuestions(questionIdEntities);
                        historyEntity.setQuestionType("TASKCARD");
                        historyEntity.setQuestionIdJson(JsonUtils.toJson(questionIdEntity));
                        historyEntity.setZjmcRequestJson(zjmcRequestJson);
                        break;
                    case MODE_ZJMC:
                        ObjectiveNbztQuestionIdEntity idEntity = new ObjectiveNbztQuestionIdEntity();
                        idEntity.setQuestions(questionIdEntities);
                        QuestionHistoryDao.deleteKgtZjmcByName(homeShowName);
                        historyEntity.setQuestionType("ZJMC");
                        historyEntity.setQuestionIdJson(JsonUtils.toJson(idEntity));
                        historyEntity.setZjmcRequestJson(zjmcRequestJson);
                        // Of the id-list modes, only ZJMC also updates the QUESTION_HISTORY_KEY
                        // preference.
                        SpUtils.put(AppConstants.QUESTION_HISTORY_KEY, JsonUtils.toJson(historyEntity), context);
                        break;
                    case MODE_ZJMK:
                        ObjectiveNbztQuestionIdEntity idEntity1 = new ObjectiveNbztQuestionIdEntity();
                        idEntity1.setQuestions(questionIdEntities);
                        QuestionHistoryDao.deleteKgtZjmkByName(homeShowName);
                        historyEntity.setQuestionType("ZJMK");
                        historyEntity.setQuestionIdJson(JsonUtils.toJson(idEntity1));
                        historyEntity.setZjmcRequestJson(zjmcRequestJson);
                        break;
                }
            }
            // Every practice mode reaches this save call. Modes without a case above store only
            // the common fields.
            historyEntity.save();
        }
    }

    @Override
    public void setWindowAlpha(float alpha) {
        // Changes the alpha of the whole window. The settings popup dims the window to 0.7 and
        // restores 1 when it is dismissed.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onQuestionRemoved(String message) {
        // Sets the flag that onStop reads to post event 428.
        sendEvent428 = true;
        showToast(message);
    }

    @Override
    public void onCollectionChanged(String message) {
        showToast(message);
        // No shown code clears errorEventPending, sendEvent426 or sendEvent428. Once set, each
        // later onStop posts their events again.
        errorEventPending = true;
    }

    @Override
    public void onQuestionsLoaded(ArrayList<DBObjectiveQuestionEntity> questionList) {
        new StringBuilder().append(System.currentTimeMillis()).append("");
        // With an empty or null list, the floating ball is hidden and the error view is shown. Its
        // retry calls fetchQuestions.
        if (questionList == null || questionList.size() <= 0) {
            subjectiveQuestionFloatBall.setVisibility(View.GONE);
            showError("获取数据失败。");
            return;
        }
        // Returns early if the bound toolbar views are gone. The buttons then stay disabled.
        if (practiceQuestionCard == null) {
            return;
        }
        practiceQuestionCard.setClickable(true);
        practiceShar.setClickable(true);
        practiceCollection.setClickable(true);
        practiceSetting.setClickable(true);
        this.questionList = questionList;
        // Must run after questionList is assigned, because it builds its cards from that list.
        buildAnswerCards();

        List<BaseFragment> fragments = new ArrayList<>();
        for (int i = 0; i < this.questionList.size(); i++) {
            // A question with non-empty stuff gets the material fragment. Fragments receive a
            // 1-based number and the total, so the third of ten gets 3 and 10.
            if (TextUtils.isEmpty(this.questionList.get(i).getStuff())) {
                fragments.add(ObjectiveQuestionFragment.newInstance(pageType, questionType,
                        JsonUtils.toJson(this.questionList.get(i)), i + 1, this.questionList.size(), isContinueValue));
            } else {
                fragments.add(ObjectiveQuestionMaterialFragment.newInstance(pageType, questionType,
                        JsonUtils.toJson(this.questionList.get(i)), i + 1, this.questionList.size(), isContinueValue));
            }
        }
        objectiveVp.setEnableScroll(true);
        // Setting the offscreen limit to the list size keeps every page's fragment created. Other
        // methods fetch and cast fragments at any position, not only the current one.
        objectiveVp.setOffscreenPageLimit(this.questionList.size());
        pagerAdapter = new FragmentTabPagerAdapter(getSupportFragmentManager(), fragments);
        objectiveVp.setAdapter(pagerAdapter);
        practiceTime.startTicking();
        // A saved position past the end restarts at 0. For example, with 10 questions a saved
        // position of 12 becomes 0.
        if (lastPositionValue >= this.questionList.size()) {
            lastPositionValue = 0;
        }
        objectiveVp.setCurrentItem(lastPositionValue, false);
        // ViewPager does not report a page selection when the item is already current. For
        // position 0 this block repeats what onPageSelected would do: collection icon, history and
        // floating ball.
        if (lastPositionValue == 0) {
            if (this.questionList.get(0).isCollection()) {
                practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(),
                        R.mipmap.question_collection));
            } else {
                // The collected icon is the same in every theme. Only the uncollected icon has a
                // separate night version for style "2".
                if (TextUtils.equals(themeStyle, "1") || TextUtils.equals(themeStyle, "3")) {
                    practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(),
                            R.mipmap.question_uncollection));
                } else if (TextUtils.equals(themeStyle, "2")) {
                    practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(),
                            R.mipmap.question_uncollection_night));
                }
            }
            saveHistory();
            // The floating ball for notes is shown only on review pages.
            if (TextUtils.equals(pageType, TYPE_REVIEW)) {
                subjectiveQuestionFloatBall.show();
            } else {
                subjectiveQuestionFloatBall.hide();
            }
        }
    }

    /**
     * Answer-card data: builds one card per question, at its pager index, numbered i + 1 as a
     * string. Previous answers are copied only when isContinueValue is set and the stored answer
     * is non-empty.
     */
    private void buildAnswerCards() {
        answerCards = new ArrayList<>();
        for (int i = 0; i < questionList.size(); i++) {
            AnswerCardEntity.Card card = new AnswerCardEntity.Card();
            card.setPosition(i);
            card.setQuestionSort(i + 1 + "");
            card.setQtype(questionList.get(i).getType());
            card.setQuestionId(questionList.get(i).getId());
            card.setSign(questionList.get(i).isSgin());
            if (isContinueValue && !TextUtils.isEmpty(questionList.get(i).getUserAnswer())) {
                card.setChecked(true);
                card.setUserAnswer(questionList.get(i).getUserAnswer());
                // Correctness is an exact string comparison. A resolution "AB" with user answer
                // "AB" is right, but "BA" counts as wrong.
                if (TextUtils.equals(questionList.get(i).getQuestionResolution(),
                        questionList.get(i).getUserAnswer())) {
                    card.setRight(true);
                } else {
                    card.setRight(false);
                }
                card.setUseTime(questionList.get(i).getAnswerTime());
            }
            answerCards.add(card);
        }
    }

    /**
     * position is a 0-based pager index into answerCards. Before questions load the call does
     * nothing, and an index outside the list throws.
     */
    public void updateAnswerCard(int position, String answer, boolean checked, boolean isRight) {
        new StringBuilder().append("updataAnswerCard: ").append(position).append(answer).append(checked).append(isRight);
        if (answerCards != null) {
            answerCards.get(position).setUserAnswer(answer);
            answerCards.get(position).setChecked(checked);
            answerCards.get(position).setRight(isRight);
        }
    }

    /**
     * Stores the time for that question's card. The answer card reads it.
     */
    public void updateAnswerTime(int position, int time) {
        new StringBuilder().append("updateAnswerTime position:").append(position).append(" time:").append(time);
        if (answerCards != null) {
            answerCards.get(position).setUseTime(time);
        }
    }

    /**
     * Updates only the card copy. The sign flag in questionList is left unchanged.
     */
    public void updateSignStatus(int position, boolean isSign) {
        new StringBuilder().append("updateSignStatus:").append(position).append(isSign);
        if (answerCards != null) {
            answerCards.get(position).setSign(isSign);
        }
    }

    /**
     * Text to speech: the utterance id is the position as a string, and onDone parses it back to
     * reset that fragment's voice control. Calling again for the position last spoken stops the
     * speech, or starts it again if it has finished. Calling for another position stops any
     * speech, queues the new text and resets the voice control of the previously spoken fragment.
     * For example, while 2 is speaking, a call for 4 stops it, speaks 4, resets fragment 2 and
     * records 4. The API level requirement comes from the four-argument speak overload.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void speakQuestion(int position, String content) {
        // Text to speech can be null only after onDestroy has shut it down.
        if (textToSpeech != null) {
            if (position == speakingPosition) {
                if (textToSpeech.isSpeaking()) {
                    textToSpeech.stop();
                } else {
                    textToSpeech.speak(content, TextToSpeech.QUEUE_ADD, null, position + "");
                }
            } else {
                if (textToSpeech.isSpeaking()) {
                    textToSpeech.stop();
                }
                textToSpeech.speak(content, TextToSpeech.QUEUE_ADD, null, position + "");
                // speakingPosition still holds the old index here, so the reset goes to the
                // fragment that was speaking before.
                if (TextUtils.isEmpty(questionList.get(speakingPosition).getStuff())) {
                    ((ObjectiveQuestionFragment) pagerAdapter.getFragment(speakingPosition)).resetAnalysisVoice();
                } else {
                    ((ObjectiveQuestionMaterialFragment) pagerAdapter.getFragment(speakingPosition)).resetAnalysisVoice();
                }
            }
            speakingPosition = position;
        }
    }

    /**
     * Exit handling: an empty or missing list closes at once, and so does review mode. In practice
     * mode, most modes ask for confirmation first. NBZT and both ZTSS modes set RESULT_OK on
     * confirm. ZJMC and ZJMK close without a result. WRMK, SC, CTB and SS close immediately.
     * Cancelling any dialog leaves the activity open.
     */
    private void handleExit() {
        if (questionList == null || questionList.size() == 0) {
            finish();
            return;
        }
        if (TextUtils.equals(pageType, TYPE_REVIEW)) {
            finish();
        } else if (TextUtils.equals(pageType, TYPE_PRACTICE)) {
            switch (questionType) {
                case MODE_NBZT:
                    DialogUtils.showSimpleNewDialog(context, "确定要退出练习？退出后未完\n成的练习会保存在练习历史中",
                            new DialogUtils.ConfirmCancelListener() {
                                @Override
                                public void onConfirm() {
                                    setResult(RESULT_OK);
                                    finish();
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                    break;
                case MODE_ZJMC:
                case MODE_ZJMK:
                    DialogUtils.showSimpleNewDialog(context, "确定要退出练习？退出后未完\n成的练习会保存在练习历史中",
                            new DialogUtils.ConfirmCancelListener() {
                                @Override
                                public void onConfirm() {
                                    finish();
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                    break;
                case MODE_ZTSS_ZT:
                    DialogUtils.showSimpleNewDialog(context, "确定要退出练习？退出后未完\n成的练习会保存在练习历史中",
                            new DialogUtils.ConfirmCancelListener() {
                                @Override
                                public void onConfirm() {
                                    setResult(RESULT_OK);
                                    finish();
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                    break;
                case MODE_WRMK:
                    finish();
                    break;
                case MODE_ZTSS_MNT:
                    DialogUtils.showSimpleNewDialog(context, "确定要退出练习？退出后未完\n成的练习会保存在练习历史中",
                            new DialogUtils.ConfirmCancelListener() {
                                @Override
                                public void onConfirm() {
                                    setResult(RESULT_OK);
                                    finish();
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                    break;
                case MODE_SC:
                case MODE_CTB:
                case MODE_SS:
                    finish();
                    break;
                case MODE_TASKCARD:
                    // Only TASKCARD parses zjmcRequestJson here. Its plan type decides whether
                    // history is saved.
                    VipObjectiveSubmitEntry submitEntry = JsonUtils.fromJson(zjmcRequestJson, VipObjectiveSubmitEntry.class);
                    // Plan type "7" shows a different message and closes without calling
                    // saveHistory. Other plan types save history on confirm before closing.
                    if (TextUtils.equals(submitEntry.getPlanType(), "7")) {
                        DialogUtils.showSimpleNewDialog(context, "确定要退出练习？错题重练不会保存做题记录，请先提交后再退出", new DialogUtils.ConfirmCancelListener() {
                            @Override
                            public void onConfirm() {
                                finish();
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                    } else {
                        DialogUtils.showSimpleNewDialog(context, "确定要退出练习？退出后未完\n成的练习会保存在练习历史中",
                                new DialogUtils.ConfirmCancelListener() {
                                    @Override
                                    public void onConfirm() {
                                        saveHistory();
                                        finish();
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                });
                    }
                    break;
                default:
                    finish();
                    break;
            }
        }
    }

    /**
     * The popup view is inflated and wired only on the first call and then reused. applyPopupTheme
     * runs on every opening, so a theme change made since the last opening shows up.
     */
    private void showSettingPopup() {
        if (settingPopup == null) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View settingView = inflater.inflate(R.layout.pop_setting, null);
            settingPopupLayout = settingView.findViewById(R.id.pop_setting_parent);
            fontSizeGroup = settingView.findViewById(R.id.pop_setting_font_group);
            fontSizeButtonOne = settingView.findViewById(R.id.button_one);
            fontSizeButtonTwo = settingView.findViewById(R.id.button_two);
            fontSizeButtonThree = settingView.findViewById(R.id.button_three);
            LinearLayout llDay = settingView.findViewById(R.id.ll_day_parent);
            LinearLayout llNight = settingView.findViewById(R.id.ll_night_parent);
            ivDay = settingView.findViewById(R.id.iv_day);
            ivNight = settingView.findViewById(R.id.iv_night);
            tvDay = settingView.findViewById(R.id.tv_day);
            tvNight = settingView.findViewById(R.id.tv_night);
            tvLineFirst = settingView.findViewById(R.id.tv_line_first);
            tvLineSecond = settingView.findViewById(R.id.tv_line_second);
            LinearLayout llYellow = settingView.findViewById(R.id.ll_celected);
            tvProtectEyes = settingView.findViewById(R.id.tv_protect_eyes);
            ivProtectEyes = settingView.findViewById(R.id.iv_protect_eyes);

            fontSizeGroup.setOnCheckedChangeListener(this);
            // Each theme row stores its "theme_style" value, reapplies the theme at once, and
            // posts the dismissal 100 ms later instead of dismissing inline.
            llDay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SpUtils.put("theme_style", "1", context);
                    applyTheme();
                    settingPopupLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            settingPopup.dismiss();
                        }
                    }, 100);
                }
            });
            llNight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SpUtils.put("theme_style", "2", context);
                    applyTheme();
                    settingPopupLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            settingPopup.dismiss();
                        }
                    }, 100);
                }
            });
            llYellow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SpUtils.put("theme_style", "3", context);
                    applyTheme();
                    settingPopupLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            settingPopup.dismiss();
                        }
                    }, 100);
                }
            });

            // The width is 36 percent of the screen, cast down. On a 1080 px screen that is 388
            // px, so the x offset below is 1080 - 388 - 24 = 668.
            settingPopup = new PopupWindow(settingView, (int) (screenWidth * 0.36), ViewGroup.LayoutParams.WRAP_CONTENT);
            settingPopup.setFocusable(true);
            settingPopup.setOutsideTouchable(true);

            // Sets a background drawable on the popup.
            settingPopup.setBackgroundDrawable(BitmapUtils.INSTANCE.createPlaceholderDrawable(getResources()));
        }
        applyPopupTheme();

        int offsetX = screenWidth - settingPopup.getWidth() - 24;
        // Dims the window for as long as the popup is open. The dismiss listener, replaced on
        // every opening, restores full opacity.
        setWindowAlpha(0.7f);
        settingPopup.showAsDropDown(rlPracticeParent, offsetX, 24);
        settingPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    @SuppressLint("ResourceType")
    private void applyPopupTheme() {
        // themeStyle has been loaded by applyTheme during initView, so this switch gets a non-null
        // value. Styles "1" and "3" differ only in the eye-protect icon and its text colour.
        switch (themeStyle) {
            case "2":
                settingPopupLayout.setBackground(ColorUtils2.getDrawable(getResources(),
                        R.drawable.bg_black_radio_five));
                fontSizeButtonOne.setTextColor(ColorUtils2.getColorStateList(getResources(),
                        R.drawable.pop_setting_font_tv_selector_night));
                fontSizeButtonTwo.setTextColor(ColorUtils2.getColorStateList(getResources(),
                        R.drawable.pop_setting_font_tv_selector_night));
                fontSizeButtonThree.setTextColor(ColorUtils2.getColorStateList(getResources(),
                        R.drawable.pop_setting_font_tv_selector_night));

                ivDay.setImageDrawable(ColorUtils2.getDrawable(getResources(),
                        R.drawable.day_unchecked_new));
                tvDay.setTextColor(ColorUtils2.getColor(getResources(),
                        R.color.tv_default_color_night));
                ivNight.setImageDrawable(ColorUtils2.getDrawable(getResources(),
                        R.drawable.night_checked_new));
                tvNight.setTextColor(ColorUtils2.getColor(getResources(),
                        R.color.tv_default_blue_night));

                tvLineFirst.setBackground(ColorUtils2.getDrawable(getResources(),
                        R.color.default_line_night));
                tvLineSecond.setBackground(ColorUtils2.getDrawable(getResources(),
                        R.color.default_line_night));

                ivProtectEyes.setImageDrawable(ColorUtils2.getDrawable(getResources(),
                        R.mipmap.huyan_unchecked_night));
                tvProtectEyes.setTextColor(ColorUtils2.getColor(getResources(),
                        R.color.tv_default_color_night));
                break;
            case "1":
                settingPopupLayout.setBackground(ColorUtils2.getDrawable(getResources(),
                        R.drawable.bg_white_radio_five));
                fontSizeButtonOne.setTextColor(ColorUtils2.getColorStateList(getResources(),
                        R.drawable.pop_setting_font_tv_selector));
                fontSizeButtonTwo.setTextColor(ColorUtils2.getColorStateList(getResources(),
                        R.drawable.pop_setting_font_tv_selector));
                fontSizeButtonThree.setTextColor(ColorUtils2.getColorStateList(getResources(),
                        R.drawable.pop_setting_font_tv_selector));

                ivDay.setImageDrawable(ColorUtils2.getDrawable(getResources(),
                        R.drawable.day_checked_new));
                tvDay.setTextColor(ColorUtils2.getColor(getResources(),
                        R.color.tv_default_blue));
                ivNight.setImageDrawable(ColorUtils2.getDrawable(getResources(),
                        R.drawable.night_unchecked_new));
                tvNight.setTextColor(ColorUtils2.getColor(getResources(),
                        R.color.tv_default_color));

                tvLineFirst.setBackground(ColorUtils2.getDrawable(getResources(),
                        R.color.default_bg));
                tvLineSecond.setBackground(ColorUtils2.getDrawable(getResources(),
                        R.color.default_bg));
                ivProtectEyes.setImageDrawable(ColorUtils2.getDrawable(getResources(),
                        R.mipmap.huyan_unchecked));
                tvProtectEyes.setTextColor(ColorUtils2.getColor(getResources(),
                        R.color.tv_default_color));
                break;
            case "3":
                settingPopupLayout.setBackground(ColorUtils2.getDrawable(getResources(),
                        R.drawable.bg_white_radio_five));
                fontSizeButtonOne.setTextColor(ColorUtils2.getColorStateList(getResources(),
                        R.drawable.pop_setting_font_tv_selector));
                fontSizeButtonTwo.setTextColor(ColorUtils2.getColorStateList(getResources(),
                        R.drawable.pop_setting_font_tv_selector));
                fontSizeButtonThree.setTextColor(ColorUtils2.getColorStateList(getResources(),
                        R.drawable.pop_setting_font_tv_selector));

                ivDay.setImageDrawable(ColorUtils2.getDrawable(getResources(),
                        R.drawable.day_checked_new));
                tvDay.setTextColor(ColorUtils2.getColor(getResources(),
                        R.color.tv_default_blue));
                ivNight.setImageDrawable(ColorUtils2.getDrawable(getResources(),
                        R.drawable.night_unchecked_new));
                tvNight.setTextColor(ColorUtils2.getColor(getResources(),
                        R.color.tv_default_color));

                tvLineFirst.setBackground(ColorUtils2.getDrawable(getResources(),
                        R.color.default_bg));
                tvLineSecond.setBackground(ColorUtils2.getDrawable(getResources(),
                        R.color.default_bg));
                ivProtectEyes.setImageDrawable(ColorUtils2.getDrawable(getResources(),
                        R.mipmap.huyan_checked));
                tvProtectEyes.setTextColor(ColorUtils2.getColor(getResources(),
                        R.color.tv_default_blue));
                break;
        }
        int selectedFontSize = SpUtils.get("text_size", 0, context);
        // The listener is detached while the stored size is re-checked. Otherwise restoring the
        // check would write the preference again, post the refresh event and dismiss the popup
        // being opened.
        fontSizeGroup.setOnCheckedChangeListener(null);
        // The stored "text_size" values 0, 1 and 2 map to the three buttons in order. Any other
        // value leaves the group's current check as it is.
        if (selectedFontSize == 0) {
            fontSizeGroup.check(R.id.button_one);
        } else if (selectedFontSize == 1) {
            fontSizeGroup.check(R.id.button_two);
        } else if (selectedFontSize == 2) {
            fontSizeGroup.check(R.id.button_three);
        }
        fontSizeGroup.setOnCheckedChangeListener(this);
    }

    private void initTextToSpeech() {
        // The engine starts asynchronously. The language is set only when initialization succeeds,
        // and a toast is shown if Chinese is missing or unsupported.
        textToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    int result = textToSpeech.setLanguage(Locale.CHINESE);
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        ToastUtils2.showToast(context, "不支持语音朗读");
                    }
                }
            }
        });
        // Progress callbacks arrive off the main thread, so onDone moves the fragment update onto
        // the UI thread.
        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(final String s) {
                new StringBuilder().append("start").append(s);
            }

            @Override
            public void onDone(final String s) {
                new StringBuilder().append("done").append(s);
                ObjectiveQuestionActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The utterance id holds the position set in speakQuestion. Parsing it
                        // selects the fragment to reset, using the same stuff test as everywhere
                        // else to choose the cast.
                        if (TextUtils.isEmpty(questionList.get(Integer.parseInt(s)).getStuff())) {
                            ((ObjectiveQuestionFragment) pagerAdapter.getFragment(Integer.parseInt(s))).resetAnalysisVoice();
                        } else {
                            ((ObjectiveQuestionMaterialFragment) pagerAdapter.getFragment(Integer.parseInt(s))).resetAnalysisVoice();
                        }
                    }
                });
            }

            @Override
            public void onError(String s) {
                new StringBuilder().append("error").append(s);
            }
        });
    }

    /**
     * Posts event 417, then reloads themeStyle from preferences with "1" as the default. It then
     * recolours the toolbar and status bar. It is called at start-up and from each theme row in
     * the settings popup.
     */
    protected void applyTheme() {
        EventBus.getDefault().post(new EventMessage<>(417, true));
        themeStyle = SpUtils.get("theme_style", "1", context);
        // In CTB mode the answer-card button is made visible and later given the delete icon,
        // because it is used to remove the question.
        if (TextUtils.equals(questionType, MODE_CTB)) {
            practiceQuestionCard.setVisibility(View.VISIBLE);
        }
        if (TextUtils.equals(themeStyle, "1")) {
            setStatusBarDrawable(ColorUtils2.getDrawable(getResources(), R.color.white));
            StatusBarUtils.setStatusBarLightMode(this);
            rlPracticeParent.setBackground(ColorUtils2.getDrawable(getResources(), R.color.white));
            practiceBack.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.back_new));
            practiceShar.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.share_new));
            practiceSetting.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_setting));
            practiceTime.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
            // Before questions load, the uncollected icon is shown. After that the icon follows
            // the current question's collected flag.
            if (questionList != null && questionList.size() > 0) {
                if (questionList.get(currentPosition).isCollection()) {
                    practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_collection));
                } else {
                    practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_uncollection));
                }
            } else {
                practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_uncollection));
            }
            if (TextUtils.equals(questionType, MODE_CTB)) {
                practiceQuestionCard.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_delete));
            } else {
                practiceQuestionCard.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.answer_card_new));
            }
        } else if (TextUtils.equals(themeStyle, "2")) {
            setStatusBarDrawable(ColorUtils2.getDrawable(getResources(), R.color.default_bg_night));
            StatusBarUtils.setStatusBarLightMode(this);
            rlPracticeParent.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_bg_night));
            practiceBack.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.back_new_night));
            practiceShar.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.share_new_night));
            practiceSetting.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_setting_night));
            practiceTime.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
            if (questionList != null && questionList.size() > 0) {
                if (questionList.get(currentPosition).isCollection()) {
                    practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_collection));
                } else {
                    practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_uncollection_night));
                }
            } else {
                practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_uncollection_night));
            }
            if (TextUtils.equals(questionType, MODE_CTB)) {
                practiceQuestionCard.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_delete_night));
            } else {
                practiceQuestionCard.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.answer_card_new_night));
            }
        } else if (TextUtils.equals(themeStyle, "3")) {
            setStatusBarDrawable(ColorUtils2.getDrawable(getResources(), R.color.default_bg_green));
            StatusBarUtils.setStatusBarLightMode(this);
            rlPracticeParent.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_bg_green));
            practiceBack.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.back_new));
            practiceShar.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.share_new));
            practiceSetting.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_setting));
            practiceTime.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
            if (questionList != null && questionList.size() > 0) {
                if (questionList.get(currentPosition).isCollection()) {
                    practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_collection));
                } else {
                    practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_uncollection));
                }
            } else {
                practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_uncollection));
            }
            if (TextUtils.equals(questionType, MODE_CTB)) {
                practiceQuestionCard.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_delete));
            } else {
                practiceQuestionCard.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.answer_card_new));
            }
        }
    }

    /**
     * The answer card returns the chosen pager index under "position". -1, also used as the
     * default when the extra is missing, means no jump.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            if (requestCodeAnswerCard == requestCode) {
                int position = data.getIntExtra("position", -1);
                if (position != -1) {
                    // This jump is without animation. A change of page still reaches
                    // onPageSelected, which updates the current position and history.
                    objectiveVp.setCurrentItem(position, false);
                }
            }
        }
    }

    /**
     * Moves one page on. On the last page, review mode, CTB, SC and SS show a toast, and every
     * other mode saves time and opens the answer card.
     */
    public void goNextQuestion() {
        if (currentPosition + 1 < questionList.size()) {
            objectiveVp.setCurrentItem(currentPosition + 1, false);
        } else {
            if (TextUtils.equals(pageType, TYPE_REVIEW) || TextUtils.equals(questionType, MODE_CTB) ||
                    TextUtils.equals(questionType, MODE_SC) || TextUtils.equals(questionType, MODE_SS)) {
                showToast("已经是最后一题了");
                return;
            }
            submitAnswer();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the font group is handled. The three values are stored as 0, 1 and 2, then event
        // 418 is posted and the popup is dismissed after 100 ms.
        if (group == fontSizeGroup) {
            switch (checkedId) {
                case R.id.button_one:
                    SpUtils.put("text_size", 0, context);
                    break;
                case R.id.button_two:
                    SpUtils.put("text_size", 1, context);
                    break;
                case R.id.button_three:
                    SpUtils.put("text_size", 2, context);
                    break;
            }
            postRefreshEvent();
            settingPopupLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    settingPopup.dismiss();
                }
            }, 100);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops speech and releases the engine. The null assignment makes speakQuestion do nothing
        // after this point.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
            textToSpeech = null;
        }
        if (questionPresenter != null) {
            questionPresenter.clearObjective();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super.onKeyDown is skipped for the back key, so the default back handling does not run
        // and handleExit alone decides whether to close.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleExit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * True once the pager reaches the settling state after a drag, meaning the drag moved or
     * snapped a page. onPageScrollStateChanged reads it when scrolling stops.
     */
    private boolean pageDragged;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Assigned first, because the collection icon, saveHistory and later toolbar actions all
        // read currentPosition.
        currentPosition = position;
        if (questionList != null && questionList.size() > 0) {
            if (questionList.get(currentPosition).isCollection()) {
                practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_collection));
            } else {
                if (TextUtils.equals(themeStyle, "1") || TextUtils.equals(themeStyle, "3")) {
                    practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_uncollection));
                } else if (TextUtils.equals(themeStyle, "2")) {
                    practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_uncollection_night));
                }
            }
            // Saves history on each page change in practice mode, so the stored position follows
            // the page the user is on.
            saveHistory();
            Fragment fragment = pagerAdapter.getFragment(position);
            // This local shadows the field. The floating ball depends on the page type the
            // fragment reports, not the activity's.
            String pageType = null;
            if (fragment instanceof ObjectiveQuestionMaterialFragment) {
                pageType = ((ObjectiveQuestionMaterialFragment) fragment).getPageType();
            } else if (fragment instanceof ObjectiveQuestionFragment) {
                pageType = ((ObjectiveQuestionFragment) fragment).getPageType();
            }
            if (TextUtils.equals(pageType, TYPE_REVIEW)) {
                subjectiveQuestionFloatBall.show();
            } else {
                subjectiveQuestionFloatBall.hide();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // A drag that reaches idle without a settling phase did not move the pager, for example a
        // further swipe on the last page. Such a drag opens the answer card, except on the first
        // page, in review mode, or in CTB, SC and SS.
        switch (state) {
            case ViewPager.SCROLL_STATE_SETTLING:
                pageDragged = true;
                break;
            case ViewPager.SCROLL_STATE_IDLE:
                //拖动后没有翻页（如在最后一题继续滑动）时打开答题卡
                if (!pageDragged && currentPosition != 0 && !TextUtils.equals(pageType, TYPE_REVIEW) && !TextUtils.equals(questionType, MODE_CTB) &&
                        !TextUtils.equals(questionType, MODE_SC) && !TextUtils.equals(questionType, MODE_SS)) {
                    submitAnswer();
                }
                // Reset to true so that a later idle state without a new drag cannot trigger the
                // answer card again.
                pageDragged = true;
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                pageDragged = false;
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Posts an event for each flag set during the run: 427 after a collection reply, 426 when
        // sendEvent426 is set, and 428 after a question removal.
        if (errorEventPending) {
            EventBus.getDefault().post(new EventMessage<>(427, true));
        }
        if (sendEvent426) {
            EventBus.getDefault().post(new EventMessage<>(426, true));
        }
        if (sendEvent428) {
            EventBus.getDefault().post(new EventMessage<>(428, true));
        }
    }

    @OnClick({R.id.practice_back, R.id.practice_question_card, R.id.practice_shar, R.id.practice_collection,
            R.id.practice_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.practice_back:
                handleExit();
                break;
            case R.id.practice_question_card:
                // In CTB mode the answer-card button instead asks to remove the current question.
                // resetObjective gets its id, and the presenter's reply reaches onQuestionRemoved.
                if (TextUtils.equals(questionType, MODE_CTB)) {
                    DialogUtils.showSimpleNewDialog(context, "确定将本题移除错题本吗？", new DialogUtils.ConfirmCancelListener() {
                        @Override
                        public void onConfirm() {
                            if (questionPresenter != null) {
                                questionPresenter.resetObjective(activityName, questionList.get(currentPosition).getId());
                            }
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                } else {
                    submitAnswer();
                }
                break;
            case R.id.practice_shar:
                // Sharing needs a loaded list, because the shared page is built from the current
                // question's id.
                if (questionList != null && questionList.size() > 0) {
                    setShareTitle(AppConstants.SHARE_TITLE);
                    shareWebPageDefault(getString(R.string.share_title), getString(R.string.share_des),
                            "http://share.example/app/static/page/kgtH5.html?id=" + questionList.get(currentPosition).getId());
                }
                break;
            case R.id.practice_collection:
                toggleCollection();
                break;
            case R.id.practice_setting:
                showSettingPopup();
                break;
        }
    }

    /**
     * The flag and icon flip at once, before the presenter replies. changeCollection receives the old
     * state, so true means the question was collected. The collected icon is the same in every
     * theme.
     */
    private void toggleCollection() {
        // Does nothing before questions load. The presenter is created on the first toggle and
        // reused after that.
        if (questionList != null && questionList.size() > 0) {
            if (collectionPresenter == null) {
                collectionPresenter = new ReportPresenterImpl(context, this);
            }
            if (questionList.get(currentPosition).isCollection()) {
                collectionPresenter.changeCollection(activityName, true, "1",
                        questionList.get(currentPosition).getId());
                questionList.get(currentPosition).setCollection(false);
                if (TextUtils.equals(themeStyle, "1") || TextUtils.equals(themeStyle, "3")) {
                    practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_uncollection));
                } else if (TextUtils.equals(themeStyle, "2")) {
                    practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_uncollection_night));
                }
            } else {
                collectionPresenter.changeCollection(activityName, false, "1",
                        questionList.get(currentPosition).getId());
                questionList.get(currentPosition).setCollection(true);
                practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_collection));
            }
        }
    }

    @Override
    public void showError(String message) {
        // The retry button calls fetchQuestions again with the same mode and extras.
        showNetErrorView(true, message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchQuestions();
            }
        });
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Looks up a code in the knowledge point map from loadKnowledgePoints. A code with no entry
     * returns null.
     */
    public String getKnowledgePoint(String code) {
        return knowledgePointMap.get(code);
    }
}
