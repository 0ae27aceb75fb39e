/*
 * Holds the state of an objective-question exercise screen. The host passes a Bundle to
 * parseArguments, and then loadQuestions picks an ObjectiveQuestionModel loader based on page type
 * and question type. The model reports back through this object's callbacks, and onSuccess
 * publishes questions, titles, setup flags, ads and the answer report as LiveData. Questions are
 * addressed by list position, but answers, fragments, visited marks and knowledge-point sets are
 * keyed by question id, so removing a question must clear that id from every map and renumber the
 * cached fragments. Collected answers and seconds feed saveProgress, which writes a history
 * record, and submitAnswerCard, which builds the submit request; a TextToSpeech engine reads
 * question resolutions aloud.
 */
package com.pelrolio.judicature.exam.viewmodel;

import androidx.annotation.NonNull;

import android.app.Application;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import cn.jzvd.Jzvd;

import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.activity.AnswerReport2023Activity;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.db.QuestionHistoryDao;
import com.pelrolio.judicature.exam.entity.AnswerReportEntity;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.DataTableEntity;
import com.pelrolio.judicature.exam.entity.MockVipEntry;
import com.pelrolio.judicature.exam.entity.ObjectiveNbztQuestionIdEntity;
import com.pelrolio.judicature.exam.entity.ObjectiveQuestionIdEntity;
import com.pelrolio.judicature.exam.entity.QuestionAdEntity;
import com.pelrolio.judicature.exam.entity.RequestAnswerCardEntity;
import com.pelrolio.judicature.exam.entity.RequestMockTestQuestionIdEntity;
import com.pelrolio.judicature.exam.entity.UserAnswer2023Entity;
import com.pelrolio.judicature.exam.entity.UserAnswersBean;
import com.pelrolio.judicature.exam.entity.VipObjectiveSubmitEntry;
import com.pelrolio.judicature.exam.entity.dbEntity.DBObjectiveQuestionEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBQuestionHistoryEntity;
import com.pelrolio.judicature.exam.fragment.ObjectiveQuestion2023Fragment;
import com.pelrolio.judicature.exam.model.ObjectiveQuestionModel;
import com.pelrolio.judicature.exam.utils.JsonUtils;
import com.pelrolio.judicature.exam.utils.UserInfoCache;
import androidx.lifecycle.MutableLiveData;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.utils.ToastUtils2;
import com.pelrolio.judicature.exam.utils.ObjectCacheUtils;
import event.EventMessage;

import callback.ResultCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Every LiveData here is written with setValue, which LiveData only allows on the main thread, so
 * the model must deliver onSuccess and onError there. parseArguments has to run before
 * loadQuestions, saveProgress or submitAnswerCard, because those switch on questionType.
 */
public class QuestionViewModel extends androidx.lifecycle.AndroidViewModel implements ResultCallback<BaseResultEntity> {

    /**
     * 练习类型
     */
    public static final String PAGE_TYPE = "page_type";
    /**
     * Only "2" counts as review mode through isReviewMode. Any other value, including a missing
     * one, takes the practice branch of loadQuestions and allows saveProgress to write history.
     */
    public static final String PAGE_TYPE_PRACTICE = "1";
    public static final String PAGE_TYPE_REVIEW = "2";
    /**
     * 解析页面数据
     */
    public static final String ANALYSIS_POSITION = "analysis_position";
    /**
     * Key for a serializable ArrayList of ObjectiveQuestionIdEntity. It feeds the review and
     * default loaders, and its per-question answer strings are turned into option indexes by
     * fillUserAnswers.
     */
    public static final String ANALYSIS_DATA = "analysis_data";

    /**
     * 题型
     */
    public static final String QUESTION_TYPE = "question_type";
    /**
     * Values stored under QUESTION_TYPE. Each value selects a loader in loadQuestions, a history
     * record in saveProgress, a request type and endpoint in submitAnswerCard, and an exit prompt
     * in getExitMessage.
     */
    public static final String TYPE_NBZT = "NBZT";
    public static final String TYPE_ZJMC = "ZJMC";
    public static final String TYPE_ZJMK = "ZJMK";
    public static final String TYPE_WRMK = "WRMK";
    public static final String TYPE_ZTSS_ZT = "ZTSS_ZT";
    public static final String TYPE_ZTSS_MNT = "ZTSS_MNT";
    public static final String TYPE_FFBX = "FFBX";
    public static final String TYPE_SCB = "SCB";
    public static final String TYPE_CTB = "CTB";
    public static final String TYPE_SS = "SS";
    public static final String TYPE_TASKCARD = "TASKCARD";
    public static final String TYPE_NOTES = "notes";
    public static final String TYPE_BLACK_LIST = "blackList";

    /**
     * Compared as one literal string, comma included, so an incoming type must match "WM,MN"
     * exactly to reach the WM_MN branches.
     */
    public static final String TYPE_WM_MN = "WM,MN";

    /**
     * Saved history for these two types is deleted by question type alone, so at most one
     * unfinished record of each is kept regardless of content.
     */
    public static final String TYPE_ZNDK = "ZNDK";
    public static final String TYPE_ZNZJ = "ZNZJ";

    /**
     * 绑定传入参数
     */
    public static final String EXERCISE_ID = "exercise_id";
    public static final String YEAR = "year";
    public static final String CHAPTER_ID = "chapter_id";
    public static final String LAW_ID = "law_id";
    public static final String QTYPE = "qtype";
    public static final String HOME_SHOW_NAME = "home_show_name";

    /**
     * The JSON under this key has a different shape per type. It is parsed as a
     * RequestMockTestQuestionIdEntity for ZJMC, a MockVipEntry for ZJMK and a
     * VipObjectiveSubmitEntry for TASKCARD, and it is handed to the notes loader in review NOTES.
     */
    public static final String ZJMC_REQUEST_JSON = "zjmc_request_json";
    public static final String QUESTION_ID_JSON = "question_id_json";
    public static final String COLLECTION_PARAMS = "collection_params";
    public static final String SEARCH_QUESTION_JSON = "search_question_json";
    public static final String LAST_POSITION = "last_position";
    public static final String IS_CONTINUE = "is_continue";
    /**
     * JSON of a map from question id to UserAnswer2023Entity. It is merged after the answers built
     * from ANALYSIS_DATA, so on a shared id the JSON entry replaces the converted one.
     */
    public static final String USER_ANSWER = "userAnswer";
    // 加载题目
    public static final int REQUEST_QUESTIONS = 141601;
    public static final int REQUEST_SETUP = 141602;
    public static final int REQUEST_DATA_READY = 141603;
    // 题目标题
    public static final int REQUEST_TITLE = 141604;
    public static final int REQUEST_SUBTITLE = 141605;
    public static final int REQUEST_TIP = 141606;
    // 答题报告
    public static final int REQUEST_ANSWER_REPORT = 141607;
    // 广告
    public static final int REQUEST_AD = 141608;
    /**
     * 绑定传入参数
     */
    private String pageType;
    /**
     * Set only from the Bundle and may be null; fillUserAnswers and the WM_MN review loader both
     * read it.
     */
    private ArrayList<ObjectiveQuestionIdEntity> analysisQuestions;
    private String questionType;
    private String exerciseId;
    private String year;
    private String chapterId;
    private String lawId;
    private String qtype;
    private String homeShowName;
    private String zjmcRequestJson;
    private String questionIdJson;
    private String collectionParams;
    private String searchQuestionJson;
    private VipObjectiveSubmitEntry vipSubmitEntry;
    /**
     * Read back through getLastPosition; it is 0 when the Bundle has no LAST_POSITION, because
     * getInt defaults to 0.
     */
    private int lastPosition = 0;
    private boolean isContinue = false;
    // 已加载的fragment
    private final HashMap<String, ObjectiveQuestion2023Fragment> fragments = new HashMap<>();
    /**
     * Ids passed to markVisited; isLocked reports these questions as locked even in practice mode.
     */
    private final HashSet<String> visitedIds = new HashSet<>();
    /**
     * Question id to chosen option indexes and accumulated seconds. Filled from the Bundle, from
     * addUserAnswer and from addUserTime, and read by saving, submitting and the completion
     * checks.
     */
    private final HashMap<String, UserAnswer2023Entity> userAnswers = new HashMap<>();
    // 知识点列表
    private final HashMap<String, Set<String>> knowledgePointCache = new HashMap<>();
    /**
     * Knowledge-point id to display name, taken from the DataTableEntity when a question list
     * arrives. It stays null if neither the cached nor the asset data table can be read.
     */
    private Map<String, String> knowledgePointNames;
    /**
     * Created in the constructor and set to null by releaseTts; every use checks for null first.
     */
    private TextToSpeech tts;
    /**
     * Position whose resolution is being read, or -1 when nothing is being read. The utterance
     * listener, stopSpeaking and speakQuestion keep it in step with refreshVoiceState calls.
     */
    private int speakingIndex = -1;
    /**
     * Each private MutableLiveData is paired with a public LiveData field so observers can read it
     * but only this class writes it.
     */
    private final MutableLiveData<String> errorMessageSource = new MutableLiveData<>();
    public LiveData<String> errorMessage = errorMessageSource;
    private final MutableLiveData<ArrayList<DBObjectiveQuestionEntity>> questionsSource = new MutableLiveData<>();
    public LiveData<ArrayList<DBObjectiveQuestionEntity>> questions = questionsSource;
    private final MutableLiveData<Integer> positionSource = new MutableLiveData<>();
    public LiveData<Integer> position = positionSource;
    private final MutableLiveData<Boolean> setupCompleteSource = new MutableLiveData<>();
    public LiveData<Boolean> setupComplete = setupCompleteSource;
    private final MutableLiveData<Boolean> dataReadySource = new MutableLiveData<>();
    public LiveData<Boolean> dataReady = dataReadySource;
    private final MutableLiveData<String> titleSource = new MutableLiveData<>();
    public LiveData<String> title = titleSource;
    private final MutableLiveData<String> subtitleSource = new MutableLiveData<>();
    public LiveData<String> subtitle = subtitleSource;
    private final MutableLiveData<String> tipSource = new MutableLiveData<>();
    public LiveData<String> tip = tipSource;
    /**
     * Receives the Bundle built in onAnswerReport; an observer uses it to open the report.
     */
    private final MutableLiveData<Bundle> bundleSource = new MutableLiveData<>();
    public LiveData<Bundle> bundle = bundleSource;
    private final MutableLiveData<QuestionAdEntity> adSource = new MutableLiveData<>();
    public LiveData<QuestionAdEntity> ad = adSource;
    private ObjectiveQuestionModel questionModel;

    /**
     * The model gets this object as its ResultCallback, so every load and submit result lands in
     * onSuccess or onError.
     */
    public QuestionViewModel(@NonNull Application application) {
        super(application);
        questionModel = new ObjectiveQuestionModel(getApplication(),this);
        // TextToSpeech initialises asynchronously, so onTtsInit, and with it setLanguage, runs
        // some time after construction and may come after an early speak call.
        initTts();
    }

    private void initTts() {
        // onTtsInit receives the engine's init status; the engine keeps running even if init
        // fails.
        tts = new TextToSpeech(getApplication(), status -> onTtsInit(status));
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String s) {
            }

            @Override
            public void onDone(String s) {
                // Works only because speakQuestion always passes the position as a decimal string
                // for the utterance id; any other id format would make parseInt throw
                // NumberFormatException.
                int utteranceId = Integer.parseInt(s);
                // Cleared before the refresh so the fragment sees that nothing is being read when
                // it redraws its voice button.
                speakingIndex = -1;
                // 朗读状态刷新
                getFragment(utteranceId).refreshVoiceState();
            }

            // The error callbacks are empty, so speakingIndex stays set after a synthesis error
            // until another speak or stop call resets it.
            @Override
            public void onError(String s) {
            }

            @Override
            public void onError(String s, int i) {
            }
        });
    }

    /**
     * Converts each entity's answer letters to option indexes A=0, B=1, C=2, D=3 using contains,
     * so order and separators do not matter. For example, "A,C" becomes {0, 2}. Letters outside
     * A–D are ignored, and an entity with an empty answer gets no map entry.
     */
    private void fillUserAnswers() {
        if (analysisQuestions == null) {
            return;
        }
        for (ObjectiveQuestionIdEntity entity : analysisQuestions) {
            if (!TextUtils.isEmpty(entity.getUserAnswer())) {
                UserAnswer2023Entity userAnswer = new UserAnswer2023Entity();
                Set<Integer> answers = new HashSet<>();
                if (entity.getUserAnswer().contains("A")) {
                    answers.add(0);
                }
                if (entity.getUserAnswer().contains("B")) {
                    answers.add(1);
                }
                if (entity.getUserAnswer().contains("C")) {
                    answers.add(2);
                }
                if (entity.getUserAnswer().contains("D")) {
                    answers.add(3);
                }
                userAnswer.setAnswer(answers);
                // Keyed by getId() of the analysis entity, which must match the id of the loaded
                // DBObjectiveQuestionEntity for getUserAnswerText and the other lookups to find
                // it.
                userAnswers.put(entity.getId(), userAnswer);
            }
        }
    }

    private void onTtsInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // setLanguage's result only produces a toast when language data is missing or
            // unsupported; when init status is not SUCCESS nothing is reported.
            int result = tts.setLanguage(Locale.CHINESE);
            if (result == TextToSpeech.LANG_MISSING_DATA || result ==
                    TextToSpeech.LANG_NOT_SUPPORTED) {
                ToastUtils2.showToast(getApplication(),"不支持语音朗读");
            }
        }
    }

    /**
     * Writes the latest-history entry after a report arrives. Position is total - 1, so a report
     * with 20 questions stores position 19 with size 20, marking the exercise as finished. Only
     * SharedPreferences is written here; history.save() is not called.
     */
    private void saveHistory(int total, String logId) {
        DBQuestionHistoryEntity history = new DBQuestionHistoryEntity();
        history.setUserId(AppApplication.getInstance().getToken());
        history.setTimeStamp(System.currentTimeMillis());
        history.setZkgType("KGT");
        history.setPosition(total - 1);
        history.setSize(total);
        history.setUuid(logId);
        // TASKCARD deletes nothing here because onAnswerReport has already removed that plan's
        // record before calling this. Types outside the switch keep the previous record and get no
        // questionType.
        switch (questionType) {
            case TYPE_NBZT:
                QuestionHistoryDao.deleteKgtNbztByYearExercise(year, exerciseId);
                history.setQuestionType("NBZT");
                history.setHomeShowName(year + "客观年编真题");
                break;
            case TYPE_ZJMC:
                QuestionHistoryDao.deleteKgtZjmcByName(homeShowName);
                history.setQuestionType("ZJMC");
                history.setHomeShowName(homeShowName);
                break;
            case TYPE_ZJMK:
                QuestionHistoryDao.deleteKgtZjmkByName(homeShowName);
                history.setQuestionType("ZJMK");
                history.setHomeShowName(homeShowName);
                break;
            case TYPE_TASKCARD:
                history.setQuestionType("TASKCARD");
                history.setHomeShowName(homeShowName);
                break;
            case TYPE_FFBX:
                QuestionHistoryDao.deleteKgtZxtByLawChapter(lawId, chapterId);
                history.setQuestionType("ZXT");
                history.setHomeShowName(homeShowName);
                break;
            case TYPE_ZTSS_ZT:
                QuestionHistoryDao.deleteKgtZtByLawChapter(lawId, chapterId);
                history.setQuestionType("ZT");
                history.setHomeShowName(homeShowName);
                break;
            case TYPE_ZTSS_MNT:
                QuestionHistoryDao.deleteKgtMntByLawChapter(lawId, chapterId);
                history.setQuestionType("MNT");
                history.setHomeShowName(homeShowName);
                break;
        }
        SpUtils.put(AppConstants.QUESTION_HISTORY_KEY, JsonUtils.toJson(history), getApplication());
    }

    /**
     * Only acts while the engine reports it is speaking. The index is copied before being reset so
     * the refresh reaches the page that was being read.
     */
    private void stopSpeaking() {
        if (tts != null && tts.isSpeaking()) {
            tts.stop();
            int previousIndex = speakingIndex;
            speakingIndex = -1;
            // 朗读状态刷新
            getFragment(previousIndex).refreshVoiceState();
        }
    }

    /**
     * fillUserAnswers runs immediately after ANALYSIS_DATA is read, then USER_ANSWER entries are
     * merged on top. Calling this again adds to userAnswers without clearing it.
     */
    public void parseArguments(Bundle arguments) {
        pageType = arguments.getString(PAGE_TYPE);
        analysisQuestions = (ArrayList<ObjectiveQuestionIdEntity>) arguments.getSerializable(ANALYSIS_DATA);
        fillUserAnswers();

        questionType = arguments.getString(QUESTION_TYPE);
        // A switch on a null String throws NullPointerException, so the empty string lets the
        // later switches fall to their default branches instead.
        if (questionType == null) {
            questionType = "";
        }
        exerciseId = arguments.getString(EXERCISE_ID);
        year = arguments.getString(YEAR);
        chapterId = arguments.getString(CHAPTER_ID);
        lawId = arguments.getString(LAW_ID);
        qtype = arguments.getString(QTYPE);
        homeShowName = arguments.getString(HOME_SHOW_NAME);
        zjmcRequestJson = arguments.getString(ZJMC_REQUEST_JSON);
        // vipSubmitEntry is only parsed for TASKCARD. Every TASKCARD branch in saveProgress,
        // submitAnswerCard, onAnswerReport and getExitMessage reads it without a null check, so
        // TASKCARD needs parseable JSON here.
        if (TextUtils.equals(questionType,TYPE_TASKCARD)) {
            vipSubmitEntry = JsonUtils.fromJson(zjmcRequestJson, VipObjectiveSubmitEntry.class);
        }
        questionIdJson = arguments.getString(QUESTION_ID_JSON);
        collectionParams = arguments.getString(COLLECTION_PARAMS);
        searchQuestionJson = arguments.getString(SEARCH_QUESTION_JSON);
        lastPosition = arguments.getInt(LAST_POSITION);
        // getBoolean defaults to false when the key is absent, so loaders that take isContinue
        // start fresh unless the caller set it.
        isContinue = arguments.getBoolean(IS_CONTINUE);
        String userAnswerJson = arguments.getString(USER_ANSWER);
        if (!TextUtils.isEmpty(userAnswerJson)) {
            // The anonymous TypeToken subclass keeps the generic map type for Gson, which would
            // otherwise lose the value type to erasure.
            HashMap<String, UserAnswer2023Entity> answers = JsonUtils.fromJson(userAnswerJson, new com.google.gson.reflect.TypeToken<HashMap<String, UserAnswer2023Entity>>() {
            }.getType());
            if (answers != null) {
                userAnswers.putAll(answers);
            }
        }
    }

    /**
     * Returns null before any question list is published or when the position is past the end.
     * Negative positions are not checked, so callers must pass position >= 0. Most callers call
     * getId() on the result directly, so they require a loaded position.
     */
    public DBObjectiveQuestionEntity getQuestion(int position) {
        if (questions.getValue() == null || position >= questions.getValue().size()) {
            return null;
        }
        return questions.getValue().get(position);
    }

    /**
     * Creates a fragment lazily and caches it by id. newInstance receives the position at creation
     * time; removeQuestion later corrects it through setQuestionIndex.
     */
    public ObjectiveQuestion2023Fragment getFragment(int position) {
        String questionId = getQuestion(position).getId();
        if (!fragments.containsKey(questionId) || fragments.get(questionId) == null) {
            fragments.put(questionId, ObjectiveQuestion2023Fragment.newInstance(position));
        }
        return fragments.get(questionId);
    }

    /**
     * Collects the names of the up to four option knowledge-point ids into a set, so shared ids
     * collapse. For example, options A and C both on id k1, with D on k2, give two names. Any
     * non-empty id needs knowledgePointNames to be loaded, and an id absent from that map adds
     * null to the set.
     */
    public Set<String> getKnowledgePoints(int position) {
        DBObjectiveQuestionEntity questionEntity = getQuestion(position);
        if (!knowledgePointCache.containsKey(questionEntity.getId()) || knowledgePointCache.get(questionEntity.getId()) == null) {
            Set<String> points = new HashSet<>();
            if (!TextUtils.isEmpty(questionEntity.getOptionAZhiShiDianId())) {
                points.add(knowledgePointNames.get(questionEntity.getOptionAZhiShiDianId()));
            }
            if (!TextUtils.isEmpty(questionEntity.getOptionBZhiShiDianId())) {
                points.add(knowledgePointNames.get(questionEntity.getOptionBZhiShiDianId()));
            }
            if (!TextUtils.isEmpty(questionEntity.getOptionCZhiShiDianId())) {
                points.add(knowledgePointNames.get(questionEntity.getOptionCZhiShiDianId()));
            }
            if (!TextUtils.isEmpty(questionEntity.getOptionDZhiShiDianId())) {
                points.add(knowledgePointNames.get(questionEntity.getOptionDZhiShiDianId()));
            }
            knowledgePointCache.put(questionEntity.getId(), points);
        }
        return knowledgePointCache.get(questionEntity.getId());
    }

    public int getQuestionCount() {
        // Zero before the first REQUEST_QUESTIONS result, which keeps loops over positions from
        // touching getQuestion with no list.
        if (questions.getValue() == null) {
            return 0;
        }
        return questions.getValue().size();
    }

    /**
     * Only starts a load; results come back through this object's callbacks. Review mode and
     * practice mode use separate switches, so the same type can map to different loaders, as WM_MN
     * does.
     */
    public void loadQuestions() {
        if (TextUtils.equals(pageType, PAGE_TYPE_REVIEW)) {
            switch (questionType) {
                case TYPE_BLACK_LIST:
                    questionModel.loadChapterQuestions(lawId, chapterId);
                    break;
                case TYPE_WM_MN:
                    // In review WM_MN shows the passed analysisQuestions list, while practice
                    // WM_MN loads the whole exercise by id and year.
                    questionModel.showListQuestions(analysisQuestions, year, pageType);
                    break;
                case TYPE_SS:
                    questionModel.loadQuestionFromJson(searchQuestionJson);
                    break;
                case TYPE_NOTES:
                    questionModel.loadNotesQuestions(zjmcRequestJson);
                    break;
                // Unlisted review types, and an empty questionType, show the passed
                // analysisQuestions.
                default:
                    questionModel.loadSelectedQuestions(analysisQuestions);
                    break;
            }
        } else {
            switch (questionType) {
                case TYPE_NBZT:
                    questionModel.loadNbztQuestions(exerciseId, year);
                    break;
                case TYPE_ZJMC:
                    // isContinue lets the loader resume from the saved question id JSON instead of
                    // requesting a new set.
                    questionModel.loadNbztQuestionSet(isContinue, zjmcRequestJson, questionIdJson);
                    break;
                case TYPE_ZNDK:
                    questionModel.loadCommonQuestions(zjmcRequestJson, questionIdJson);
                    break;
                case TYPE_ZNZJ:
                    questionModel.loadVipQuestions(zjmcRequestJson, questionIdJson);
                    break;
                case TYPE_WM_MN:
                    questionModel.loadExerciseQuestions(exerciseId, year, pageType);
                    break;
                // These three types share one loader; they differ only in the history written by
                // saveProgress and the request type sent by submitAnswerCard.
                case TYPE_ZTSS_ZT:
                case TYPE_ZTSS_MNT:
                case TYPE_FFBX:
                    questionModel.loadZtssQuestions(year, qtype, lawId, chapterId);
                    break;
                case TYPE_SCB:
                    questionModel.loadCollectedQuestions(collectionParams);
                    break;
                case TYPE_CTB:
                    questionModel.loadCtbQuestions(chapterId);
                    break;
                // 不加载题目
                case TYPE_WRMK:
                    break;
                case TYPE_ZJMK:
                    questionModel.loadVipNbztQuestions(isContinue, zjmcRequestJson, questionIdJson);
                    break;
                case TYPE_TASKCARD:
                    questionModel.loadTaskCardQuestions(isContinue, zjmcRequestJson, questionIdJson);
                    break;
                // Unlisted practice types also fall back to the analysis list.
                default:
                    questionModel.loadSelectedQuestions(analysisQuestions);
                    break;
            }
        }
    }

    /**
     * Maps type codes "1", "2" and "3" to the single-choice, multiple-choice and indefinite-choice
     * labels, and any other code to an empty label. Code "1" is also the one addUserAnswer treats
     * as single choice.
     */
    public String getQuestionTypeName(int position) {
        DBObjectiveQuestionEntity question = getQuestion(position);
        if (TextUtils.equals(question.getType(), "1")) {
            return "单选题";
        } else if (TextUtils.equals(question.getType(), "2")) {
            return "多选题";
        } else if (TextUtils.equals(question.getType(), "3")) {
            return "不定项";
        } else {
            return "";
        }
    }

    /**
     * Returns seconds summed by addUserTime, or 0 when the question has no entry.
     */
    public int getUserTime(int position) {
        String questionId = getQuestion(position).getId();
        if (isAnswerEmpty(questionId)) {
            return 0;
        }
        return userAnswers.get(questionId).getTime();
    }

    /**
     * Inverse of fillUserAnswers: indexes 0–3 become letters in A–D order whatever the insertion
     * order, so {2, 0} gives "A,C". No answer gives an empty string, and indexes above 3 are
     * ignored.
     */
    public String getUserAnswerText(int position) {
        StringBuilder answerTexts = new StringBuilder();
        String questionId = getQuestion(position).getId();
        if (isAnswerEmpty(questionId)) {
            return answerTexts.toString();
        }
        Set<Integer> answers = userAnswers.get(questionId).getAnswer();
        if (answers == null || answers.size() == 0) {
            return answerTexts.toString();
        }
        if (answers.contains(0)) {
            answerTexts.append("A,");
        }
        if (answers.contains(1)) {
            answerTexts.append("B,");
        }
        if (answers.contains(2)) {
            answerTexts.append("C,");
        }
        if (answers.contains(3)) {
            answerTexts.append("D,");
        }

        // Guarded because lastIndexOf returns -1 on an empty builder and deleteCharAt(-1) would
        // throw. The builder can be empty here when every index in the set is above 3.
        if (answerTexts.length() > 0) {
            answerTexts.deleteCharAt(answerTexts.lastIndexOf(","));
        }
        return answerTexts.toString();
    }

    @Override
    public void onSuccess(int requestCode, BaseResultEntity result) {
        switch (requestCode) {
            case REQUEST_QUESTIONS:
                ArrayList<DBObjectiveQuestionEntity> zqdbObjectiveQuestionEntities = (ArrayList<DBObjectiveQuestionEntity>) result.getData();
                // The cached data table is preferred and the bundled asset copy is the fallback.
                // If both are null, knowledgePointNames keeps whatever an earlier load set.
                DataTableEntity dataTable = (DataTableEntity) ObjectCacheUtils.readCachedObject(getApplication());
                if (dataTable == null) {
                    dataTable = (DataTableEntity) ObjectCacheUtils.readAssetObject(getApplication());
                }
                if (dataTable != null) {
                    knowledgePointNames = dataTable.getTK_KNOWLEDGE_POINT();
                }
                // Names are assigned before the list is published, so observers reacting to the
                // new list can already resolve knowledge points.
                questionsSource.setValue(zqdbObjectiveQuestionEntities);
                break;
            case REQUEST_SETUP:
                // The event is posted only while the LiveData still holds its initial null, so it
                // fires on the first completion only; repeated results just set true again.
                if (setupCompleteSource.getValue() == null) {
                    EventBus.getDefault().post(new EventMessage<>(428, true));
                }
                setupCompleteSource.setValue(true);
                break;
            case REQUEST_DATA_READY:
                if (dataReadySource.getValue() == null) {
                    EventBus.getDefault().post(new EventMessage<>(427, true));
                }
                dataReadySource.setValue(true);
                break;
            case REQUEST_TITLE:
                // Posts while the current title is null or empty, so it can fire again if an empty
                // title was set earlier.
                if (TextUtils.isEmpty(titleSource.getValue())) {
                    EventBus.getDefault().post(new EventMessage<>(426, true));
                }
                titleSource.setValue((String) result.getData());
                break;
            case REQUEST_SUBTITLE:
                subtitleSource.setValue((String) result.getData());
                break;
            case REQUEST_TIP:
                if (TextUtils.isEmpty(tipSource.getValue())) {
                    EventBus.getDefault().post(new EventMessage<>(429, true));
                }
                tipSource.setValue((String) result.getData());
                break;
            case REQUEST_ANSWER_REPORT:
                onAnswerReport((AnswerReportEntity) result.getData());
                break;
            case REQUEST_AD:
                // The ad case is the only one that accepts a null result; it clears the ad so
                // getProdUrl2 returns an empty string.
                if (result == null) {
                    adSource.setValue(null);
                    break;
                }
                QuestionAdEntity questionAdEntity = ((QuestionAdEntity) result.getData());
                adSource.setValue(questionAdEntity);
                break;
        }
    }

    /**
     * In review mode this is true for every type. In practice it is true only for ZJMC, WRMK and
     * WM_MN.
     */
    public boolean canSubmit() {
        boolean canSubmit = TextUtils.equals(questionType, TYPE_ZJMC) || TextUtils.equals(questionType, TYPE_WRMK) || isWmMn();
        return isReviewMode() || canSubmit;
    }

    /**
     * A question with no entry is skipped; otherwise removing the option tag is left to the
     * entity.
     */
    public void removeUserAnswer(int position, int tag) {
        String questionId = getQuestion(position).getId();
        if (isAnswerEmpty(questionId)) {
            return;
        }
        userAnswers.get(questionId).removeAnswer(tag);
    }

    /**
     * The id is read before the list entry is removed, and speech and the fragment's video are
     * stopped before the fragment is dropped; this needs a cached fragment for that id. The list
     * held by questions is changed in place and not posted again, so observers of questions are
     * not notified.
     */
    public void removeQuestion(int position) {
        String questionId = getQuestion(position).getId();
        stopSpeaking();
        fragments.get(questionId).stopVideo();
        fragments.remove(questionId);
        userAnswers.remove(questionId);
        visitedIds.remove(questionId);
        knowledgePointCache.remove(questionId);
        questionsSource.getValue().remove(position);
        // 重新设置position
        for (int i = 0; i < getQuestionCount(); i++) {
            String id = getQuestion(i).getId();
            if (fragments.containsKey(id) && fragments.get(id) != null) {
                fragments.get(id).setQuestionIndex(i);
            }
        }
    }

    /**
     * Skipped in review mode. Fixed-content types (NBZT, ZT, MNT, FFBX) store the year, law and
     * chapter needed to reload. Set-based types store the current question ids as JSON. Each case
     * first deletes the earlier record with the same key so one record per exercise remains.
     * history.save() runs for every practice type, including ones outside both switches, which get
     * no questionType.
     */
    public void saveProgress(int position) {
        // 自己的练习模式才需要保存
        if (isReviewMode()) {
            return;
        }
        DBQuestionHistoryEntity history = new DBQuestionHistoryEntity();
        history.setUserId(AppApplication.getInstance().getToken());
        history.setTimeStamp(System.currentTimeMillis());
        history.setZkgType("KGT");//题目类型，主观题，客观题
        history.setPosition(position);
        history.setSize(getQuestionCount());
        history.setHomeShowName(homeShowName);
        if (userAnswers.size() > 0) {
            // spare1 only gets the answer JSON when at least one entry exists, so an untouched
            // exercise saves no answers.
            history.setSpare1(JsonUtils.toJson(userAnswers));
        }
        if (TextUtils.equals(questionType, TYPE_NBZT) || TextUtils.equals(questionType, TYPE_ZTSS_ZT)
                || TextUtils.equals(questionType, TYPE_FFBX) || TextUtils.equals(questionType, TYPE_ZTSS_MNT)) {
            // 按类型保存历史
            switch (questionType) {
                case TYPE_NBZT:
                    QuestionHistoryDao.deleteKgtNbztByYearExercise(year, exerciseId);
                    history.setQuestionType("NBZT");//题目类型，分内部专题，模拟题等，自测题
                    history.setYear(year);
                    history.setExerciseId(exerciseId);
                    // Overrides the homeShowName set above with a year-based label.
                    history.setHomeShowName(year + "客观年编真题");
                    break;
                case TYPE_ZTSS_ZT:
                    QuestionHistoryDao.deleteKgtZtByLawChapter(lawId, chapterId);
                    history.setQuestionType("ZT");//题目类型，分内部专题，模拟题等，自测题
                    history.setQtype(qtype);
                    history.setYear(year);
                    history.setLaw(lawId);
                    history.setChapter(chapterId);
                    break;
                case TYPE_ZTSS_MNT:
                    QuestionHistoryDao.deleteKgtMntByLawChapter(lawId, chapterId);
                    history.setQuestionType("MNT");//题目类型，分内部专题，模拟题等，自测题
                    history.setQtype(qtype);
                    history.setYear(year);
                    history.setLaw(lawId);
                    history.setChapter(chapterId);
                    break;
                case TYPE_FFBX:
                    QuestionHistoryDao.deleteKgtZxtByLawChapter(lawId, chapterId);
                    history.setQuestionType("ZXT");//题目类型，分内部专题，模拟题等，自测题
                    history.setQtype(qtype);
                    history.setYear(year);
                    history.setLaw(lawId);
                    history.setChapter(chapterId);
                    break;
            }
        } else {
            // Snapshots the current order and collected flag of every loaded question, so a
            // resumed set keeps removals and collection changes.
            ArrayList<ObjectiveQuestionIdEntity> ids = new ArrayList<>();
            for (int i = 0; i < getQuestionCount(); i++) {
                ObjectiveQuestionIdEntity questionId = new ObjectiveQuestionIdEntity();
                questionId.setQuestionId(getQuestion(i).getId());
                if (getQuestion(i).isCollection()) {
                    // The flag is stored as the string "true" or "false", not as a boolean.
                    questionId.setIsCollected("true");
                } else {
                    questionId.setIsCollected("false");
                }
                ids.add(questionId);
            }
            ObjectiveNbztQuestionIdEntity questionIdEntity = new ObjectiveNbztQuestionIdEntity();
            questionIdEntity.setQuestions(ids);
            // 按类型保存历史
            switch (questionType) {
                case TYPE_ZJMK:
                    QuestionHistoryDao.deleteKgtZjmkByName(homeShowName);
                    history.setQuestionType("ZJMK");//题目类型，分内部专题，模拟题等，自测题
                    history.setQuestionIdJson(JsonUtils.toJson(questionIdEntity));
                    history.setZjmcRequestJson(zjmcRequestJson);
                    break;
                case TYPE_ZJMC:
                    QuestionHistoryDao.deleteKgtZjmcByName(homeShowName);
                    history.setQuestionType("ZJMC");//题目类型，分内部专题，模拟题等，自测题
                    history.setQuestionIdJson(JsonUtils.toJson(questionIdEntity));
                    history.setZjmcRequestJson(zjmcRequestJson);
                    SpUtils.put(AppConstants.QUESTION_HISTORY_KEY, JsonUtils.toJson(history), getApplication());
                    break;
                case TYPE_TASKCARD:
                    // Needs vipSubmitEntry parsed in parseArguments; the earlier record is matched
                    // by plan id and plan type.
                    QuestionHistoryDao.deleteKgtTaskcardByPlan(vipSubmitEntry.getPlanId(),vipSubmitEntry.getPlanType());
                    history.setQuestionType("TASKCARD");//题目类型，分内部专题，模拟题等，自测题
                    history.setQuestionIdJson(JsonUtils.toJson(questionIdEntity));
                    history.setVipParamsJson(zjmcRequestJson);
                    history.setVipPlanId(vipSubmitEntry.getPlanId());
                    history.setVipPlanType(vipSubmitEntry.getPlanType());
                    break;
                case TYPE_ZNDK:
                    // Deletes every record of this type, so starting a new ZNDK session replaces
                    // the old one.
                    QuestionHistoryDao.deleteByQuestionTypeOnly(TYPE_ZNDK);
                    history.setQuestionType(TYPE_ZNDK);//题目类型，分内部专题，模拟题等，自测题
                    history.setQuestionIdJson(JsonUtils.toJson(questionIdEntity));
                    history.setZjmcRequestJson(zjmcRequestJson);
                    history.setLaw(lawId);
                    break;
                case TYPE_ZNZJ:
                    QuestionHistoryDao.deleteByQuestionTypeOnly(TYPE_ZNZJ);
                    history.setQuestionType(TYPE_ZNZJ);//题目类型，分内部专题，模拟题等，自测题
                    history.setQuestionIdJson(JsonUtils.toJson(questionIdEntity));
                    history.setZjmcRequestJson(zjmcRequestJson);
                    break;
            }
        }

        // These five types also become the latest-history entry in SharedPreferences. ZJMC was
        // already written inside its case, and ZJMK, ZNDK and ZNZJ are not written there at all.
        if (TextUtils.equals(questionType, TYPE_NBZT) || TextUtils.equals(questionType, TYPE_ZTSS_ZT)
                || TextUtils.equals(questionType, TYPE_FFBX) || TextUtils.equals(questionType, TYPE_ZTSS_MNT) || TextUtils.equals(questionType, TYPE_TASKCARD)) {
            SpUtils.put(AppConstants.QUESTION_HISTORY_KEY, JsonUtils.toJson(history), getApplication());
        }
        // Persists the record after the matching deletes above.
        history.save();
    }

    /**
     * Re-applies the text size on every cached fragment, not only the visible one.
     */
    public void pauseFragments(int position) {
        for (String s : fragments.keySet()) {
            ObjectiveQuestion2023Fragment fragment = fragments.get(s);
            if (fragment != null) {
                fragment.applyTextSize();
            }
        }
    }

    /**
     * Re-applies the theme on every cached fragment.
     */
    public void resumeFragments() {
        for (String s : fragments.keySet()) {
            ObjectiveQuestion2023Fragment fragment = fragments.get(s);
            if (fragment != null) {
                fragment.applyTheme();
            }
        }
    }

    /**
     * The same position toggles: it stops if reading, otherwise it reads again. A new position
     * first stops any current reading and refreshes that page, then reads the new one. Because the
     * engine was just stopped, QUEUE_ADD starts at once. The position string is the utterance id
     * that onDone parses back.
     */
    public void speakQuestion(int position) {
        String questionId = getQuestion(position).getId();
        if (fragments.containsKey(questionId) || fragments.get(questionId) != null) {
            String questionResolution = getQuestion(position).getQuestionResolution();
            if (tts != null) {
                if (position == speakingIndex) {
                    if (tts.isSpeaking()) {
                        tts.stop();
                        int previousIndex = speakingIndex;
                        // -1 means nothing was recorded as reading, and getFragment cannot be
                        // called with it, so the refresh is skipped.
                        if (previousIndex >= 0) {
                            speakingIndex = -1;
                            getFragment(previousIndex).refreshVoiceState();
                        }
                    } else {
                        tts.speak(questionResolution, TextToSpeech.QUEUE_ADD, null, position + "");
                        speakingIndex = position;
                        getFragment(position).refreshVoiceState();
                    }
                } else {// 开始朗读
                    if (tts.isSpeaking()) {
                        tts.stop();
                        int previousIndex = speakingIndex;
                        if (previousIndex >= 0) {
                            speakingIndex = -1;
                            getFragment(previousIndex).refreshVoiceState();
                        }
                    }
                    tts.speak(questionResolution, TextToSpeech.QUEUE_ADD, null, position + "");
                    speakingIndex = position;
                    // 朗读状态刷新
                    getFragment(position).refreshVoiceState();
                }
            }
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Drops the model reference, shuts down speech, and releases Jzvd video players globally
        // rather than only this screen's.
        questionModel = null;
        releaseTts();
        Jzvd.releaseAllVideos();
    }

    /**
     * Sends one bean per loaded question, with unanswered ones carrying an empty answer and time
     * 0. The first switch sets the request fields per type, and the second picks the endpoint.
     * NBZT, FFBX, ZNDK, ZT, MNT, ZNZJ and unlisted types use submitSpecialAnswers.
     */
    public void submitAnswerCard() {
        RequestAnswerCardEntity requestAnswerCardEntity = new RequestAnswerCardEntity();
        ArrayList<UserAnswersBean> userAnswersBeens = new ArrayList<>();
        for (int i = 0; i < getQuestionCount(); i++) {
            UserAnswersBean bean = new UserAnswersBean();
            bean.setQuestionId(getQuestion(i).getId());
            bean.setAnswer(getUserAnswerText(i));
            bean.setTime(getUserTime(i));
            userAnswersBeens.add(bean);
        }
        requestAnswerCardEntity.setUserAnswers(userAnswersBeens);
        switch (questionType) {
            case TYPE_NBZT:
                requestAnswerCardEntity.setExerciseId(exerciseId);
                requestAnswerCardEntity.setYear(year);
                // NBZT is sent to the server under the type "LN".
                requestAnswerCardEntity.setType("LN");
                break;
            case TYPE_FFBX:
                requestAnswerCardEntity.setType("FFBX");
                requestAnswerCardEntity.setLawId(lawId);
                requestAnswerCardEntity.setChapterId(chapterId);
                break;
            case TYPE_CTB:
            case TYPE_SCB:
                requestAnswerCardEntity.setType(questionType);
                break;
            case TYPE_ZNDK:
                requestAnswerCardEntity.setType("ZNDK");
                requestAnswerCardEntity.setLawId(lawId);
                break;
            case TYPE_ZTSS_ZT:
                requestAnswerCardEntity.setType("ZX");
                requestAnswerCardEntity.setLawId(lawId);
                requestAnswerCardEntity.setChapterId(chapterId);
                break;
            case TYPE_ZTSS_MNT:
                requestAnswerCardEntity.setType("LX");
                requestAnswerCardEntity.setLawId(lawId);
                requestAnswerCardEntity.setChapterId(chapterId);
                break;
            case TYPE_ZJMC:
                // ZJMC copies type, zkg, code and qway from its request JSON, which must parse to
                // a non-null object.
                RequestMockTestQuestionIdEntity requestMockTestQuestionIdEntity = JsonUtils.fromJson(zjmcRequestJson, RequestMockTestQuestionIdEntity.class);
                requestAnswerCardEntity.setType(requestMockTestQuestionIdEntity.getType());
                requestAnswerCardEntity.setZkg(requestMockTestQuestionIdEntity.getZkg());
                requestAnswerCardEntity.setCode(requestMockTestQuestionIdEntity.getCode());
                requestAnswerCardEntity.setQway(requestMockTestQuestionIdEntity.getQway());
                requestAnswerCardEntity.setTitle(homeShowName);
                break;
            case TYPE_ZJMK:
                MockVipEntry mockVipEntry = JsonUtils.fromJson(zjmcRequestJson, MockVipEntry.class);
                requestAnswerCardEntity.setType(mockVipEntry.getType());
                requestAnswerCardEntity.setTitle(homeShowName);
                break;
            case TYPE_ZNZJ:
                requestAnswerCardEntity.setType("ZNZJ");
                requestAnswerCardEntity.setTitle(homeShowName);
                break;
            case TYPE_WM_MN:
                // WM_MN sends the incoming qtype as the request type.
                requestAnswerCardEntity.setType(qtype);
                requestAnswerCardEntity.setExerciseId(exerciseId);
                requestAnswerCardEntity.setYear(year);
                break;
        }
        switch (questionType) {
            case TYPE_WM_MN:
                questionModel.submitMkQuestionAnswers(requestAnswerCardEntity);
                break;
            case TYPE_CTB:
            case TYPE_SCB:
                questionModel.submitPracticeAnswers(requestAnswerCardEntity);
                break;
            case TYPE_ZJMC:
                questionModel.submitWrongAnswers(requestAnswerCardEntity);
                break;
            case TYPE_ZJMK:
                questionModel.submitReviewAnswers(requestAnswerCardEntity);
                break;
            case TYPE_TASKCARD:
                // TASKCARD ignores the built request except for its answer beans, which are copied
                // into the parsed plan entry.
                vipSubmitEntry.setUserAnswers(requestAnswerCardEntity.getUserAnswers());
                questionModel.submitVipAnswers(vipSubmitEntry);
                break;
            default:
                questionModel.submitSpecialAnswers(requestAnswerCardEntity);
                break;
        }
    }

    /**
     * Knowledge points are joined with a running number before each name and no separator between
     * entries, so {"X","Y"} gives "1;X2;Y", with order taken from HashSet iteration. No points
     * gives an empty string.
     */
    public void submitFeedback(int position, String feedback) {
        DBObjectiveQuestionEntity question = getQuestion(position);
        String account = UserInfoCache.getUserInfo(getApplication()).getShowNickName();
        String knowledgePoint = null;
        Set<String> knowledgePoints = getKnowledgePoints(position);
        if (knowledgePoints != null && knowledgePoints.size() > 0) {
            StringBuilder knowledgePointBuilder = new StringBuilder();
            int i = 0;
            for (String knowledgePoint2 : knowledgePoints) {
                knowledgePointBuilder.append(i + 1).append(";");
                knowledgePointBuilder.append(knowledgePoint2);
                i++;
            }
            knowledgePoint = knowledgePointBuilder.toString();
        } else {
            knowledgePoint = "";
        }
        // Sends the current time in milliseconds and the fixed type "ZT" along with the question
        // id, content, points, nickname and feedback.
        questionModel.submitIssue(getApplication(), question.getId(), question.getContent(), knowledgePoint, account, feedback, System.currentTimeMillis(), "ZT");
    }

    /**
     * First removes the saved unfinished record for TASKCARD, ZNZJ and ZNDK, since the exercise is
     * now submitted. It copies sign flags onto the report, updates the latest history for
     * fixed-content types and TASKCARD, posts events, and publishes the report Bundle.
     */
    public void onAnswerReport(AnswerReportEntity answerReport) {
        if (TextUtils.equals(questionType, TYPE_TASKCARD)) {
            QuestionHistoryDao.deleteKgtTaskcardByPlan(vipSubmitEntry.getPlanId(),vipSubmitEntry.getPlanType());
        } else if (TextUtils.equals(questionType, TYPE_ZNZJ) || TextUtils.equals(questionType, TYPE_ZNDK)) {
            QuestionHistoryDao.deleteByQuestionTypeOnly(questionType);
        }
        // 设置答题报告标签
        List<AnswerReportEntity.DtkBean> dtk = answerReport.getDtk();
        for (int i = 0; i < getQuestionCount(); i++) {
            String questionId = getQuestion(i).getId();
            boolean isSign = getQuestion(i).isSgin();
            // Stops at the first report entry with the same id. Report entries with no loaded
            // question keep the flag they came with.
            for (int j = 0; j < dtk.size(); j++) {
                if (TextUtils.equals(questionId, dtk.get(j).getQuestionId())) {
                    dtk.get(j).setSign(isSign);
                    break;
                }
            }
        }
        // 答题后要更新历史记录
        if (TextUtils.equals(questionType, TYPE_NBZT) || TextUtils.equals(questionType, TYPE_ZTSS_ZT)
                || TextUtils.equals(questionType, TYPE_FFBX) || TextUtils.equals(questionType, TYPE_ZTSS_MNT) || TextUtils.equals(questionType, TYPE_TASKCARD)) {
            // The report's entry count becomes the history size, so history position lands on the
            // last entry.
            saveHistory(answerReport.getDtk().size(), answerReport.getLogId());
        }

        EventBus.getDefault().post(new EventMessage<>(421, true));
        // 显示答题报告
        Bundle bundle = new Bundle();
        bundle.putString(QUESTION_TYPE, questionType);
        bundle.putSerializable("data", answerReport);
        // WM_MN reports also need the year and exercise id to reopen that exercise.
        if (isWmMn()) {
            bundle.putString(YEAR, year);
            bundle.putString(AnswerReport2023Activity.TEXT_ID_KEY, exerciseId);
        }
        // Compares against the literal "CTB", which equals TYPE_CTB.
        if (TextUtils.equals(questionType, "CTB")) {
            EventBus.getDefault().post(new EventMessage<>(431, true));
        }
        bundleSource.setValue(bundle);
    }

    /**
     * Type "1" clears the set before adding, so picking 0 then 2 leaves {2}. Other types
     * accumulate, so the same picks leave {0, 2}. A question with no entry gets a new one holding
     * just this tag.
     */
    public void addUserAnswer(int position, int tag) {
        String questionId = getQuestion(position).getId();
        if (isAnswerEmpty(questionId)) {
            UserAnswer2023Entity userAnswer = new UserAnswer2023Entity();
            userAnswer.addAnswer(tag);
            userAnswers.put(questionId, userAnswer);
        } else {
            // 单选 清空之前选项
            if (TextUtils.equals(getQuestion(position).getType(), "1")) {
                userAnswers.get(questionId).clearAnswer();
            }
            userAnswers.get(questionId).addAnswer(tag);
        }
    }

    /**
     * time is in milliseconds and is truncated to whole seconds on each call, so 45,900 ms adds 45
     * and the fractions are lost across calls. Missing entries are created with no answer, which
     * makes isAnswerEmpty false for that id.
     */
    public void addUserTime(int position, long time) {
        String questionId = getQuestion(position).getId();
        if (!userAnswers.containsKey(questionId)) {
            userAnswers.put(questionId, new UserAnswer2023Entity());
        }
        int seconds = (int) (userAnswers.get(questionId).getTime() + (time / 1000));
        userAnswers.get(questionId).setTime(seconds);
    }

    /**
     * Counts entries whose answer set is non-empty, so entries created only by addUserTime do not
     * count. Ids are not matched against the loaded list, so answers for ids that are not loaded
     * still add to the count. It returns false when nothing is answered, even for an empty list.
     */
    public Boolean isAllAnswered() {
        int count = 0;
        Set<String> keySet = userAnswers.keySet();
        for (String key : keySet) {
            UserAnswer2023Entity entity = userAnswers.get(key);
            if (entity != null && entity.getAnswer() != null && entity.getAnswer().size() > 0) {
                count++;
            }
        }
        if (count == 0) {
            return false;
        } else {
            return count >= getQuestionCount();
        }
    }

    /**
     * null means no exit confirmation; that is the result in review mode, with no questions, and
     * for types such as SCB, CTB and SS. TASKCARD plan type "7" gets a message saying the record
     * is not saved and asking the user to submit first.
     */
    public String getExitMessage() {
        String content = null;
        if (isReviewMode() || getQuestionCount() == 0) {
            return content;
        }
        if (TextUtils.equals(questionType, TYPE_NBZT)
                || TextUtils.equals(questionType, TYPE_ZTSS_MNT)
                || TextUtils.equals(questionType, TYPE_ZTSS_ZT)
                || TextUtils.equals(questionType, TYPE_FFBX)
                || TextUtils.equals(questionType, TYPE_ZJMC)
                || TextUtils.equals(questionType, TYPE_ZJMK)
                || TextUtils.equals(questionType, TYPE_ZNDK)
                || TextUtils.equals(questionType, TYPE_ZNZJ)
        ) {
            content = "确定要退出练习？退出后未完\n成的练习会保存在练习历史中";
        } else if (TextUtils.equals(questionType, TYPE_TASKCARD)) {
            if (TextUtils.equals(vipSubmitEntry.getPlanType(), "7")) {
                content = "确定要退出练习？错题重练不会保存做题记录，请先提交后再退出";
            } else {
                content = "确定要退出练习？退出后未完\n成的练习会保存在练习历史中";
            }
        } else if (TextUtils.equals(questionType, TYPE_WM_MN)) {
            content = "返回将不会保存本次做题记录，确定要退出吗？ ";
        }
        return content;
    }

    /**
     * Flips the flag on the entity held in the question list and returns the new value;
     * onAnswerReport later copies it into the report.
     */
    public boolean toggleSign(int position) {
        boolean isSign = getQuestion(position).isSgin();
        getQuestion(position).setSgin(!isSign);
        return getQuestion(position).isSgin();
    }

    /**
     * Nulling tts makes later speak and stop calls skip their engine work through their null
     * checks.
     */
    public void releaseTts() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
            tts = null;
        }
    }

    /**
     * An empty string stands for no ad, either before the ad result or after a null one.
     */
    public String getProdUrl2() {
        if (ad.getValue() == null) {
            return "";
        }
        return ad.getValue().getProdUrl();
    }

    /**
     * Sums seconds over every entry, including ids not in the loaded list.
     */
    public long getTotalTime() {
        long time = 0;
        int size = userAnswers.size();
        if (size > 0) {
            Set<String> keySet = userAnswers.keySet();
            for (String key : keySet) {
                time += userAnswers.get(key).getTime();
            }
        }
        return time;
    }

    public int getLastPosition() {
        return lastPosition;
    }

    public int getSpeakingIndex() {
        return speakingIndex;
    }

    public boolean isReviewMode() {
        return TextUtils.equals(pageType, PAGE_TYPE_REVIEW);
    }

    public boolean isBlackList() {
        return TextUtils.equals(questionType, TYPE_BLACK_LIST);
    }

    public boolean isCtb() {
        return TextUtils.equals(questionType, TYPE_CTB);
    }

    public boolean isWmMn() {
        return TextUtils.equals(questionType, TYPE_WM_MN);
    }

    public boolean isSs() {
        return TextUtils.equals(questionType, TYPE_SS);
    }

    public boolean isTaskCard() {
        return TextUtils.equals(questionType, TYPE_TASKCARD);
    }

    public void setPosition(int position) {
        positionSource.setValue(position);
    }

    public void saveNote(int position, CharSequence text) {
        String questionId = getQuestion(position).getId();
        questionModel.submitQuestionNote(questionId, text.toString());
    }

    /**
     * Once marked, isLocked returns true for this question for the rest of the session unless
     * removeQuestion drops it.
     */
    public void markVisited(int position) {
        String questionId = getQuestion(position).getId();
        visitedIds.add(questionId);
    }

    @Override
    public void onFailure(String message) {

    }

    public void setCollected(int position, boolean isCollected) {
        String questionId = getQuestion(position).getId();
        questionModel.markCtbQuestion(questionId, isCollected);
    }

    @Override
    public void onError(String message) {
        // Any message from the model replaces the previous one in errorMessage.
        errorMessageSource.setValue(message);
    }

    /**
     * True only when there is no entry; an entry with an empty answer set, such as one created by
     * addUserTime, counts as not empty.
     */
    public boolean isAnswerEmpty(String questionId) {
        return !userAnswers.containsKey(questionId) || userAnswers.get(questionId) == null;
    }

    public void setCorrection(int position, boolean isCorrection) {
        // The second argument is always "1" here; only the flag and question id vary.
        questionModel.collectQuestion(isCorrection, "1", getQuestion(position).getId());
    }

    public void clearMark(int position) {
        questionModel.deleteCtbQuestion(getQuestion(position).getId());
    }

    /**
     * Review mode locks every question; in practice only visited ids are locked.
     */
    public boolean isLocked(int position) {
        String questionId = getQuestion(position).getId();
        return isReviewMode() || visitedIds.contains(questionId);
    }

    public void loadStatistics() {
        // Requests the question ad for this year and exercise from the model.
        questionModel.fetchQuestionAd(year, exerciseId);
    }
}
