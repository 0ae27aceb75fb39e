/*
 * Runs subjective-question practice and review as a pager with one SubjectiveQuestionFragment per
 * question. handleExtras reads the launch parameters, and initView sets up the bars, theme and
 * speech engine and asks the presenter for questions. showQuestions then builds the fragments.
 * While the user moves between pages in practice mode, saveHistory writes resumable progress to
 * the history table and shared preferences, in a form chosen by questionType. An event with code
 * 419 gathers the saved answers from the local subjective-question table and submits them, and
 * onSubmitSuccess turns the screen into review mode. The fields questions, pagerAdapter,
 * currentPosition and themeStyle are shared by nearly every method, so questions must be loaded
 * before the icons, notes and exit paths can act.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.RequiresApi;

import android.annotation.SuppressLint;
import android.app.Activity;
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

import androidx.viewpager.widget.ViewPager;

import app.listener.NotesView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.FragmentTabPagerAdapter;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.ShareBaseActivity;
import com.pelrolio.judicature.exam.db.QuestionHistoryDao;
import com.pelrolio.judicature.exam.db.SubjectiveQuestionDao;
import com.pelrolio.judicature.exam.entity.RequestSubjectiveSubmitEntity;
import com.pelrolio.judicature.exam.entity.SubjectiveQuestionEntity;
import com.pelrolio.judicature.exam.entity.SubjectiveZjmcHistoryEntity;
import com.pelrolio.judicature.exam.entity.VipSubjectiveQuestionEntry;
import com.pelrolio.judicature.exam.entity.dbEntity.DBQuestionHistoryEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBSubjectiveQuestionEntity;
import com.pelrolio.judicature.exam.fragment.SubjectiveQuestionFragment;
import com.pelrolio.judicature.exam.presenter.impl.ReportPresenterImpl;
import com.pelrolio.judicature.exam.presenter.impl.SubjectiveQuestionPresenterImpl;
import com.pelrolio.judicature.exam.utils.JsonUtils;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.judicature.exam.utils.StatusBarUtils;
import com.pelrolio.judicature.exam.widget.timer.TimerView;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.base.BaseFragment;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.BitmapUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.LawUtils;
import com.pelrolio.library.utils.ToastUtils2;
import com.pelrolio.library.widgets.DialogUtils;
import com.pelrolio.library.widgets.FloatingBallView;
import com.pelrolio.library.widgets.XViewPager;

import app.exam.CollectionChangePresenter;
import app.exam.SubjectiveQuestionPresenter;

import view.CollectionChangeView;
import view.SubjectiveQuestionView;

import event.EventMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import org.jetbrains.annotations.Nullable;

/**
 * 主观题练习
 */
public class SubjectiveQuestionActivity extends ShareBaseActivity implements SubjectiveQuestionView, CollectionChangeView, ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Extra names read in handleExtras; a caller opening this screen puts its parameters under
     * these keys, and any key it leaves out gives null for the strings, 0 for lastPosition and
     * false for isContinue.
     */
    public static String mockVolumeIdKey = "mockVolumeId";
    public static String uuidKey = "uuid";
    public static String collectionParamsKey = "collection_params";
    public static String searchQuestionJsonKey = "search_question_json";
    public static String questionIdJsonKey = "question_id_json";
    public static String lastPositionKey = "last_position";
    public static String isContinueKey = "is_continue";
    public static String homeShowNameKey = "home_show_name";//首页展示名称
    public static String requestJsonKey = "requestJson";

    /**
     * pageTypeKey carries practiceMode or reviewMode; questionTypeKey carries one of the
     * entry-type values below, which steer loading, history saving, submission and exit handling.
     */
    public static String pageTypeKey = "page_type";
    public static String questionTypeKey = "question_type";

    /**
     * Values of pageType, also compared with each fragment's getMode(); practiceMode shows the
     * practice bar and writes history, reviewMode shows the plain toolbar and writes none.
     */
    public static String practiceMode = "1";
    public static String reviewMode = "2";

    /**
     * Entry-type values; saveHistory and handleExit do nothing for a type with no branch of its
     * own there, while reloadData's review path sends every unmatched type to one uuid-based call.
     */
    public static String nbztType = "NBZT";//年编真题进入
    public static String zjmcType = "ZJMC";//章节名称进入
    public static String zjmkType = "ZJMK";//章节模块进入
    public static String taskCardType = "TASKCARD";//计划题卡进入
    public static String ztssZtType = "ZTSS_ZT";//主题试题-主题
    public static String ztssMntType = "ZTSS_MNT";//主题试题-模拟真题
    public static String scType = "SC";//从收藏进入
    public static String ssType = "SS";//从搜索进入
    public static String notesType = "notes";//从笔记进入

    /**
     * Extra names for query parameters passed on to the presenter and to every fragment; the value
     * under qwayKey is kept in zjmcRequestJson.
     */
    public static String qtypeKey = "qtype";
    public static String yearKey = "year";
    public static String lawKey = "law";
    public static String chapterKey = "chapter";
    public static String qwayKey = "qway";

    /**
     * ButterKnife injects these from the layout returned by getLayoutId; the four practice_* icons
     * also route their clicks to onViewClicked.
     */
    @BindView(R.id.practice_back)
    ImageView practiceBack;
    @BindView(R.id.practice_setting)
    ImageView practiceSetting;
    @BindView(R.id.practice_collection)
    ImageView practiceCollection;
    @BindView(R.id.practice_shar)
    ImageView practiceShar;
    @BindView(R.id.practice_question_card)
    ImageView practiceQuestionCard;
    /**
     * Starts counting in showQuestions; submitAnswers reads its value into startTime and then
     * stops it.
     */
    @BindView(R.id.practice_time)
    TimerView practiceTime;
    /**
     * Holds one page per question; page changes reach onPageSelected, and getLoadingTargetView
     * hands this pager to the base class as the loading target.
     */
    @BindView(R.id.subjective_vp)
    XViewPager subjectiveVp;
    @BindView(R.id.rl_practice_parent)
    RelativeLayout rlPracticeParent;
    /**
     * Floating notes control; onPageSelected shows it on pages whose fragment is in practice mode
     * and hides it in review mode, and its listener works on the fragment at currentPosition.
     */
    @BindView(R.id.subjective_question_floatBall)
    public FloatingBallView subjectiveQuestionFloatBall;

    /**
     * Null until showQuestions gets a non-empty list; index i matches pager page i and fragment i
     * in pagerAdapter, which all the by-index lookups below rely on.
     */
    private ArrayList<SubjectiveQuestionEntity> questions;
    private FragmentTabPagerAdapter pagerAdapter;
    /**
     * Launch values from handleExtras; zjmcRequestJson holds the qway extra and is used both to
     * load chapter-name questions and to tag their submission.
     */
    private String qtype, year, law, chapter, pageType, questionType, uuid, zjmcRequestJson;
    private String collectionParams, searchQuestionJson, questionIdJson;
    /**
     * "1", "2" or "3" from the theme_style preference, default "1"; set by applyTheme and read to
     * pick collection icons and popup styling.
     */
    private String themeStyle;
    private String homeShowName;
    /**
     * Page opened first. A move to a different page fires onPageSelected, which saves history;
     * page 0 is already current, so showQuestions saves it itself.
     */
    private int lastPosition = 0;
    /**
     * Passed unchanged to the chapter, module and task-card loaders and to every fragment.
     */
    private boolean isContinue = false;
    /**
     * Page whose text was last sent to text-to-speech; speakQuestion compares the caller's
     * position with it to decide between toggling and switching.
     */
    private int speakingPosition = 0;
    /**
     * Index of the visible page, updated only by onPageSelected and onSubmitSuccess; the
     * collection toggle, notes listener, share link and saved history all act on this index.
     */
    private int currentPosition = 0;
    /**
     * Holds the timer reading taken in submitAnswers, not a clock time; it is sent as every
     * answer's answerTime and with event 420.
     */
    private long startTime;
    private SubjectiveQuestionPresenter presenter;
    private CollectionChangePresenter collectionPresenter;
    /**
     * Built once, on the first showSettingPopup, and then reused; applyThemeToPopup restyles these
     * views every time the popup opens.
     */
    private PopupWindow settingPopup;
    private LinearLayout settingParent;
    private RadioGroup fontGroup;
    private RadioButton buttonOne, buttonTwo, buttonThree;
    private ImageView dayIcon, nightIcon, protectEyesIcon;
    private TextView dayText, nightText, lineFirst, lineSecond, protectEyesText;
    /**
     * Filled in showQuestions from the mockVolumeId JSON for task-card sessions; planType "2"
     * turns on the 180-point weighting in both showQuestions and submitAnswers.
     */
    private String planType = "";//区分计划
    private String planId = "";
    /**
     * Read in onStop, where each set flag posts its own event; onCollectionChanged sets
     * hasNotesChanged, and no method in this class sets needRefreshOnStop.
     */
    public boolean needRefreshOnStop = false;
    public boolean hasNotesChanged = false;
    /**
     * For chapter-module sessions a volume id; for task cards a JSON string parsed into
     * VipSubjectiveQuestionEntry. Either way it is stored as-is in the history record's
     * request-JSON column.
     */
    private String mockVolumeId;
    private String requestJsonValue = "";

    /**
     * Has every fragment persist its state with saveToDb. Callers that read SubjectiveQuestionDao
     * afterwards depend on this running first, so that the table holds the answers typed so far.
     * Requires questions and pagerAdapter to be set and one fragment to exist per question.
     */
    private void refreshAllFragments() {
        for (int i = 0; i < questions.size(); i++) {
            ((SubjectiveQuestionFragment) pagerAdapter.getFragment(i)).saveToDb();
        }
    }

    /**
     * Records practice progress as a history entry. It does nothing outside practice mode, and
     * nothing for the collection, search or notes types. Every branch except task cards first
     * deletes the old record under the same key, so that key keeps a single entry. Each then saves
     * a new DBQuestionHistoryEntity with currentPosition and the question count.
     */
    private void saveHistory() {
        if (TextUtils.equals(practiceMode, pageType)) {
            // Flushing first means the DAO reads in the branches below see the latest answers.
            refreshAllFragments();
            if (TextUtils.equals(questionType, nbztType)) {//年编真题保存一条数据
                // Year records are keyed by year alone and store only year, qtype and page, which
                // are the same values reloadData passes to the loader for this type.
                QuestionHistoryDao.deleteZgtNbztByYearCorrect(year, null);//删除旧的数据
                //以下是新数据
                DBQuestionHistoryEntity questionHistoryEntity = new DBQuestionHistoryEntity();
                // Each record is tied to the current login token as its user id.
                questionHistoryEntity.setUserId(AppApplication.getInstance().getToken());
                questionHistoryEntity.setTimeStamp(System.currentTimeMillis());
                questionHistoryEntity.setZkgType("ZGT");
                questionHistoryEntity.setQuestionType("NBZT");
                questionHistoryEntity.setYear(year);
                questionHistoryEntity.setQtype(qtype);
                questionHistoryEntity.setPosition(currentPosition);
                questionHistoryEntity.setSize(questions.size());
                // Display name: the year followed by a fixed label.
                questionHistoryEntity.setHomeShowName(year + "主观年编真题");
                questionHistoryEntity.save();
                // The same record also goes to preferences as JSON under QUESTION_HISTORY_KEY,
                // replacing whatever entry was stored there.
                SpUtils.put(AppConstants.QUESTION_HISTORY_KEY, JsonUtils.toJson(questionHistoryEntity), context);
            } else if (TextUtils.equals(questionType, zjmcType)) {
                // Chapter-name records store the questions themselves. Each question's
                // sub-question list is replaced by the copy saved in SubjectiveQuestionDao,
                // matched by id. The whole list is then serialized into questionIdJson. A question
                // with no stored row keeps its in-memory list.
                long s1 = System.currentTimeMillis();
                //先用数据库中的答题数据更新题目，再重新保存
                List<String> itemIds = new ArrayList<>();
                for (int i = 0; i < questions.size(); i++) {
                    itemIds.add(questions.get(i).getId());
                }
                List<DBSubjectiveQuestionEntity> find = SubjectiveQuestionDao.findByIds(itemIds);
                SubjectiveZjmcHistoryEntity subjectiveZjmcHistoryEntity = new SubjectiveZjmcHistoryEntity();
                if (find != null && find.size() > 0) {
                    for (int i = 0; i < questions.size(); i++) {
                        SubjectiveQuestionEntity subjectiveQuestionEntity = questions.get(i);
                        for (int j = 0; j < find.size(); j++) {
                            if (TextUtils.equals(subjectiveQuestionEntity.getId(), find.get(j).getId())) {
                                // Only the sub-question list is taken from the stored JSON, so
                                // other fields such as the collection flag keep their loaded
                                // values; the entity changed here is the one held in questions.
                                subjectiveQuestionEntity.setQuestionList(((SubjectiveQuestionEntity) JsonUtils.fromJson(find.get(j).getDataJson(), SubjectiveQuestionEntity.class)).getQuestionList());
                                break;
                            }
                        }
                    }
                }
                subjectiveZjmcHistoryEntity.setQuestions(this.questions);//保存的最新的结果
                // Deletion is by display name, so sessions with the same homeShowName share one
                // history slot.
                QuestionHistoryDao.deleteZgtZjmcByName(homeShowName);//删除旧的数据
                //以下是新数据
                DBQuestionHistoryEntity dbSubjectiveQuestionHistory = new DBQuestionHistoryEntity();
                dbSubjectiveQuestionHistory.setUserId(AppApplication.getInstance().getToken());
                dbSubjectiveQuestionHistory.setTimeStamp(System.currentTimeMillis());
                dbSubjectiveQuestionHistory.setZkgType("ZGT");
                dbSubjectiveQuestionHistory.setQuestionType("ZJMC");
                // The qway value is stored next to the questions.
                dbSubjectiveQuestionHistory.setZjmcRequestJson(zjmcRequestJson);
                dbSubjectiveQuestionHistory.setQuestionIdJson(JsonUtils.toJson(subjectiveZjmcHistoryEntity));
                dbSubjectiveQuestionHistory.setPosition(currentPosition);
                dbSubjectiveQuestionHistory.setSize(questions.size());
                dbSubjectiveQuestionHistory.setHomeShowName(homeShowName);
                dbSubjectiveQuestionHistory.save();
                SpUtils.put(AppConstants.QUESTION_HISTORY_KEY, JsonUtils.toJson(dbSubjectiveQuestionHistory), context);
                long s2 = System.currentTimeMillis();
                String s = (s1 - s2) + "";
            } else if (TextUtils.equals(questionType, zjmkType)) {//章节模块也是保存一条数据
                // Same merge as the chapter-name branch, keyed by display name through the module
                // delete. Unlike that branch, nothing is written to preferences.
                long s1 = System.currentTimeMillis();
                //先用数据库中的答题数据更新题目，再重新保存
                List<String> itemIds = new ArrayList<>();
                for (int i = 0; i < questions.size(); i++) {
                    itemIds.add(questions.get(i).getId());
                }
                List<DBSubjectiveQuestionEntity> find = SubjectiveQuestionDao.findByIds(itemIds);
                SubjectiveZjmcHistoryEntity subjectiveZjmcHistoryEntity = new SubjectiveZjmcHistoryEntity();
                if (find != null && find.size() > 0) {
                    for (int i = 0; i < questions.size(); i++) {
                        SubjectiveQuestionEntity subjectiveQuestionEntity = questions.get(i);
                        for (int j = 0; j < find.size(); j++) {
                            if (TextUtils.equals(subjectiveQuestionEntity.getId(), find.get(j).getId())) {
                                subjectiveQuestionEntity.setQuestionList(((SubjectiveQuestionEntity) JsonUtils.fromJson(find.get(j).getDataJson(), SubjectiveQuestionEntity.class)).getQuestionList());
                                break;
                            }
                        }
                    }
                }
                subjectiveZjmcHistoryEntity.setQuestions(this.questions);//保存的最新的结果
                QuestionHistoryDao.deleteZgtZjmkByName(homeShowName);
                //以下是新数据
                DBQuestionHistoryEntity dbSubjectiveQuestionHistory = new DBQuestionHistoryEntity();
                dbSubjectiveQuestionHistory.setUserId(AppApplication.getInstance().getToken());
                dbSubjectiveQuestionHistory.setTimeStamp(System.currentTimeMillis());
                dbSubjectiveQuestionHistory.setZkgType("ZGT");
                dbSubjectiveQuestionHistory.setQuestionType("ZJMK");
                // The request-JSON column holds mockVolumeId for this type; the column is shared
                // across entry types.
                dbSubjectiveQuestionHistory.setZjmcRequestJson(mockVolumeId);
                dbSubjectiveQuestionHistory.setQuestionIdJson(JsonUtils.toJson(subjectiveZjmcHistoryEntity));
                dbSubjectiveQuestionHistory.setPosition(currentPosition);
                dbSubjectiveQuestionHistory.setSize(questions.size());
                dbSubjectiveQuestionHistory.setHomeShowName(homeShowName);
                dbSubjectiveQuestionHistory.save();
            } else if (TextUtils.equals(questionType, ztssZtType)) {//主题试题中的主题，保存一条数据
                // Topic records are keyed by year and law, and the display name joins the law name
                // from LawUtils, the year and a fixed label.
                QuestionHistoryDao.deleteZgtZtByYearLawCorrect(year, law, null);//删除旧的数据
                //以下是新数据
                DBQuestionHistoryEntity questionHistoryEntity = new DBQuestionHistoryEntity();
                questionHistoryEntity.setUserId(AppApplication.getInstance().getToken());
                questionHistoryEntity.setTimeStamp(System.currentTimeMillis());
                questionHistoryEntity.setZkgType("ZGT");
                questionHistoryEntity.setQuestionType("ZT");
                questionHistoryEntity.setYear(year);
                questionHistoryEntity.setQtype(qtype);
                questionHistoryEntity.setLaw(law);
                questionHistoryEntity.setPosition(currentPosition);
                questionHistoryEntity.setSize(questions.size());
                questionHistoryEntity.setHomeShowName(LawUtils.getLawName(law) + year + "主观题");
                questionHistoryEntity.save();
                SpUtils.put(AppConstants.QUESTION_HISTORY_KEY, JsonUtils.toJson(questionHistoryEntity), context);
            } else if (TextUtils.equals(questionType, ztssMntType)) {//主题试题中的模拟题，保存一条数据
                // Mock-question records are keyed by chapter and have a fixed display name, so
                // each chapter keeps one record.
                QuestionHistoryDao.deleteZgtMntByChapterCorrect(chapter, null);//删除旧的数据
                //以下是新数据
                DBQuestionHistoryEntity questionHistoryEntity = new DBQuestionHistoryEntity();
                questionHistoryEntity.setUserId(AppApplication.getInstance().getToken());
                questionHistoryEntity.setTimeStamp(System.currentTimeMillis());
                questionHistoryEntity.setZkgType("ZGT");
                questionHistoryEntity.setQuestionType("MNT");
                questionHistoryEntity.setQtype(qtype);
                questionHistoryEntity.setChapter(chapter);
                questionHistoryEntity.setLaw(law);
                questionHistoryEntity.setPosition(currentPosition);
                questionHistoryEntity.setSize(questions.size());
                questionHistoryEntity.setHomeShowName("模拟主观题");
                questionHistoryEntity.save();
                SpUtils.put(AppConstants.QUESTION_HISTORY_KEY, JsonUtils.toJson(questionHistoryEntity), context);
            } else if (TextUtils.equals(questionType, taskCardType)) {//计划题卡
                // Task cards use the same merge, but no earlier record is deleted first and
                // nothing is written to preferences.
                long s1 = System.currentTimeMillis();
                //先用数据库中的答题数据更新题目，再重新保存
                List<String> itemIds = new ArrayList<>();
                for (int i = 0; i < questions.size(); i++) {
                    itemIds.add(questions.get(i).getId());
                }
                List<DBSubjectiveQuestionEntity> find = SubjectiveQuestionDao.findByIds(itemIds);
                SubjectiveZjmcHistoryEntity subjectiveZjmcHistoryEntity = new SubjectiveZjmcHistoryEntity();
                if (find != null && find.size() > 0) {
                    for (int i = 0; i < questions.size(); i++) {
                        SubjectiveQuestionEntity subjectiveQuestionEntity = questions.get(i);
                        for (int j = 0; j < find.size(); j++) {
                            if (TextUtils.equals(subjectiveQuestionEntity.getId(), find.get(j).getId())) {
                                subjectiveQuestionEntity.setQuestionList(((SubjectiveQuestionEntity) JsonUtils.fromJson(find.get(j).getDataJson(), SubjectiveQuestionEntity.class)).getQuestionList());
                                break;
                            }
                        }
                    }
                }
                subjectiveZjmcHistoryEntity.setQuestions(this.questions);//保存的最新的结果
                //以下是新数据
                DBQuestionHistoryEntity dbSubjectiveQuestionHistory = new DBQuestionHistoryEntity();
                dbSubjectiveQuestionHistory.setUserId(AppApplication.getInstance().getToken());
                dbSubjectiveQuestionHistory.setTimeStamp(System.currentTimeMillis());
                dbSubjectiveQuestionHistory.setZkgType("ZGT");
                dbSubjectiveQuestionHistory.setQuestionType("TASKCARD");
                dbSubjectiveQuestionHistory.setZjmcRequestJson(mockVolumeId);
                dbSubjectiveQuestionHistory.setQuestionIdJson(JsonUtils.toJson(subjectiveZjmcHistoryEntity));
                dbSubjectiveQuestionHistory.setPosition(currentPosition);
                dbSubjectiveQuestionHistory.setSize(questions.size());
                dbSubjectiveQuestionHistory.setHomeShowName(homeShowName);
                dbSubjectiveQuestionHistory.save();
                long s2 = System.currentTimeMillis();
                String s = (s1 - s2) + "";
            }
        }
    }

    /**
     * Builds and sends the answer payload. After flushing the fragments, it reads each question's
     * saved row from SubjectiveQuestionDao in question order. If no rows exist, nothing is sent
     * and the timer keeps running. Answers come from the stored JSON, not from the in-memory
     * questions, so only saved answers go out. Called for event 419 and by the retry action after
     * a submit failure.
     */
    private void submitAnswers() {
        refreshAllFragments();
        final List<String> itemIds = new ArrayList<>();
        for (int i = 0; i < questions.size(); i++) {
            itemIds.add(questions.get(i).getId());
        }
        List<DBSubjectiveQuestionEntity> dbSubjectiveQuestions = new ArrayList<>();
        List<DBSubjectiveQuestionEntity> find = SubjectiveQuestionDao.findByIds(itemIds);
        // Puts the DAO rows in questions order and drops ids with no row; index i then lines up
        // with computeScores only when every row was found, which the size check below tests.
        for (int i = 0; i < itemIds.size(); i++) {
            String itemId = itemIds.get(i);
            for (int j = 0; j < find.size(); j++) {
                if (TextUtils.equals(itemId, find.get(j).getId())) {
                    dbSubjectiveQuestions.add(find.get(j));
                    break;
                }
            }
        }
        if (dbSubjectiveQuestions.size() > 0) {
            // The timer is read before it stops, so one elapsed value serves every answer and the
            // later event 420.
            startTime = practiceTime.getTime();
            practiceTime.stop();
            RequestSubjectiveSubmitEntity submit = new RequestSubjectiveSubmitEntity();
            // Only these entry types tag the request. A task card whose planType is not "2", and
            // every other type, sends just the answer list.
            if (TextUtils.equals(questionType, nbztType)) {
                submit.setAtype("LN");// 操作类型
                submit.setYear(year);// 年份
            } else if (TextUtils.equals(questionType, zjmcType)) {
                submit.setAtype("MC");// 操作类型
                submit.setQway(zjmcRequestJson);
            } else if (TextUtils.equals(questionType, zjmkType)) {
                submit.setQtype("MK");
                submit.setMockVolumeId(mockVolumeId);
                submit.setTitle(homeShowName);
            } else if (TextUtils.equals(questionType, taskCardType) && TextUtils.equals(planType, "2")) {
                submit.setQtype("JC");
                submit.setPlanId(planId);
                submit.setLaw(law);
            }
            List<RequestSubjectiveSubmitEntity.AnswerListBean> answerListBeans = new ArrayList<>();
            ArrayList<Integer> scores = new ArrayList<>();
            // Computed on every submit, but used only for weighted task cards.
            scores.addAll(computeScores());
            for (int i = 0; i < dbSubjectiveQuestions.size(); i++) {
                SubjectiveQuestionEntity subjectiveQuestionEntity = (SubjectiveQuestionEntity) JsonUtils.fromJson(dbSubjectiveQuestions.get(i).getDataJson(), SubjectiveQuestionEntity.class);
                RequestSubjectiveSubmitEntity.AnswerListBean answerListBean = new RequestSubjectiveSubmitEntity.AnswerListBean();
                // Question ids must be numeric strings; Integer.parseInt throws
                // NumberFormatException otherwise.
                answerListBean.setItemId(Integer.parseInt(subjectiveQuestionEntity.getId()));
                int singleScore = subjectiveQuestionEntity.getScore();
                // For a weighted plan, the stored score is replaced by the question's 180-point
                // share, but only when every question had a row so the indexes match. With shares
                // [50, 50, 80], item 2 is sent with score 80.
                if (TextUtils.equals(taskCardType, questionType) && TextUtils.equals("2", planType) && (scores.size() == dbSubjectiveQuestions.size())) {
                    singleScore = scores.get(i);
                }
                answerListBean.setScore(singleScore);
                answerListBean.setIsOption(subjectiveQuestionEntity.getIsOption());
                // Every item carries the same total session time, narrowed from long to int.
                answerListBean.setAnswerTime((int) startTime);
                List<RequestSubjectiveSubmitEntity.QuestionListBean> questionListBeans = new ArrayList<>();
                List<SubjectiveQuestionEntity.QuestionListBean> questionListBeans2 = subjectiveQuestionEntity.getQuestionList();
                // Each sub-question is sent with its id, the user's answer and its own score;
                // sub-question scores are never reweighted.
                for (int j = 0; j < questionListBeans2.size(); j++) {
                    RequestSubjectiveSubmitEntity.QuestionListBean questionListBean = new RequestSubjectiveSubmitEntity.QuestionListBean();
                    questionListBean.setId(questionListBeans2.get(j).getId());
                    questionListBean.setAnswer(questionListBeans2.get(j).getUserAnswer());
                    questionListBean.setScore(questionListBeans2.get(j).getScore());
                    questionListBeans.add(questionListBean);
                }
                answerListBean.setQuestionList(questionListBeans);
                answerListBeans.add(answerListBean);
            }
            submit.setAnswerList(answerListBeans);
            // The outcome comes back through onSubmitSuccess or showError, and the error text
            // '提交失败，请稍后重试' makes showError offer a retry of this method.
            presenter.submitSubjectiveAnswer(activityName, submit);
        }
    }

    /**
     * True only when every fragment is in review mode; the first practice-mode fragment ends the
     * scan with false. With no questions the loop never runs and the result is true. handleExit
     * uses it so that a task card whose questions are all reviewed closes without a prompt.
     */
    private boolean isAllAnswered() {
        boolean isAllAnswered = true;
        for (int i = 0; i < questions.size(); i++) {
            SubjectiveQuestionFragment fragment = (SubjectiveQuestionFragment) pagerAdapter.getFragment(i);
            if (TextUtils.equals(fragment.getMode(), reviewMode)) {
                isAllAnswered = true;
            } else {
                isAllAnswered = false;
                break;
            }
        }
        return isAllAnswered;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subjective_practice;
    }

    /**
     * Copies the launch extras into fields; the ids, JSON strings and mode values here decide
     * every later branch, so a missing pageType or questionType leaves most methods doing nothing.
     */
    @Override
    protected void handleExtras(Bundle extras) {
        pageType = extras.getString(SubjectiveQuestionActivity.pageTypeKey);
        questionType = extras.getString(SubjectiveQuestionActivity.questionTypeKey);
        qtype = extras.getString(SubjectiveQuestionActivity.qtypeKey);
        year = extras.getString(SubjectiveQuestionActivity.yearKey);
        law = extras.getString(SubjectiveQuestionActivity.lawKey);
        chapter = extras.getString(SubjectiveQuestionActivity.chapterKey);
        uuid = extras.getString(SubjectiveQuestionActivity.uuidKey);
        collectionParams = extras.getString(SubjectiveQuestionActivity.collectionParamsKey);
        searchQuestionJson = extras.getString(SubjectiveQuestionActivity.searchQuestionJsonKey);
        zjmcRequestJson = extras.getString(SubjectiveQuestionActivity.qwayKey);
        questionIdJson = extras.getString(SubjectiveQuestionActivity.questionIdJsonKey);
        homeShowName = extras.getString(SubjectiveQuestionActivity.homeShowNameKey);
        lastPosition = extras.getInt(SubjectiveQuestionActivity.lastPositionKey);
        isContinue = extras.getBoolean(isContinueKey);
        mockVolumeId = extras.getString(mockVolumeIdKey);
        requestJsonValue = extras.getString(SubjectiveQuestionActivity.requestJsonKey);
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        // No transition mode is supplied; isTransitionEnabled returns false as well.
        return null;
    }

    /**
     * Sets the bars for the page type: review mode shows the toolbar and hides the practice bar,
     * practice mode does the reverse, and collection sessions also hide the timer. The share,
     * collect and setting icons stay unclickable until showQuestions has questions, since their
     * handlers index into questions.
     */
    private void initViews() {
        findViewById(R.id.iv_title_line).setVisibility(View.GONE);
        setTitleText("刷题结果");
        practiceQuestionCard.setVisibility(View.GONE);
        subjectiveVp.addOnPageChangeListener(this);
        practiceShar.setClickable(false);
        practiceCollection.setClickable(false);
        practiceSetting.setClickable(false);
        if (TextUtils.equals(pageType, reviewMode)) {
            rlPracticeParent.setVisibility(View.GONE);
            toolbar.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(pageType, practiceMode)) {
            toolbar.setVisibility(View.GONE);
            rlPracticeParent.setVisibility(View.VISIBLE);
            if (TextUtils.equals(questionType, scType)) {
                practiceTime.setVisibility(View.GONE);
            }
        }
        leftButton.setOnClickListener(this::onBackClicked);
        // The notes listener always targets the fragment at currentPosition, and each fragment in
        // the adapter must implement NotesView for these casts to succeed.
        subjectiveQuestionFloatBall.setOnClick(new FloatingBallView.NotesListener() {
            private Editable noteText;

            @Override
            public void onSaveNotes() {
                // Nothing is saved until onNotesChanged has delivered some text.
                if (noteText == null) return;
                NotesView notesView = (NotesView) SubjectiveQuestionActivity.this.pagerAdapter.getFragment(SubjectiveQuestionActivity.this.currentPosition);
                notesView.saveNotes(noteText.toString());
            }

            @Override
            public void onNotesChanged(@Nullable Editable editable) {
                // The editable is kept so that onSaveNotes can save it later, and its current text
                // is pushed to the current fragment straight away.
                noteText = editable;
                NotesView notesView = (NotesView) SubjectiveQuestionActivity.this.pagerAdapter.getFragment(SubjectiveQuestionActivity.this.currentPosition);
                notesView.setNotes(noteText.toString());
            }

            @Override
            public String getNotes() {
                NotesView notesView = (NotesView) SubjectiveQuestionActivity.this.pagerAdapter.getFragment(SubjectiveQuestionActivity.this.currentPosition);
                return notesView.getNotes();
            }
        });
    }

    @Override
    protected void initView() {
        initViews();
        applyTheme();
        postRefreshEvent();
        loadQuestions();
        initTextToSpeech();
    }

    @Override
    protected void onEvent(EventMessage event) {
        // Only event code 419 is handled here; it starts submission.
        if (event.getCode() == 419) {
            submitAnswers();
        }
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void showError(String error) {
        if (TextUtils.equals(error, "提交失败，请稍后重试")) {
            showNetErrorView(true, error, v -> {
                submitAnswers();
            });
        } else {
            showNetErrorView(true, error, v -> {
                reloadData();
            });
        }
    }

    @Override
    public void onCollectionChanged(String message) {
        hasNotesChanged = true;
        showToast(message);
    }

    @Override
    public void showQuestions(ArrayList<SubjectiveQuestionEntity> questions) {
        if (questions != null && questions.size() > 0) {
            practiceShar.setClickable(true);
            practiceCollection.setClickable(true);
            practiceSetting.setClickable(true);
            this.questions = questions;
            practiceTime.startTicking();
            List<BaseFragment> fragmentList = new ArrayList<>();
            // Starts as an empty entry; for task cards it is replaced by the parsed mockVolumeId
            // JSON, whose plan type and id are copied into fields.
            VipSubjectiveQuestionEntry subjectiveQuestionRequestEntity = new VipSubjectiveQuestionEntry();
            if (TextUtils.equals(questionType, taskCardType)) {
                subjectiveQuestionRequestEntity = (VipSubjectiveQuestionEntry) JsonUtils.fromJson(mockVolumeId, VipSubjectiveQuestionEntry.class);
                if (subjectiveQuestionRequestEntity != null) {
                    this.planType = subjectiveQuestionRequestEntity.getPlanType();
                    this.planId = subjectiveQuestionRequestEntity.getPlanId();
                }
            }
            // Weights exist only when planType is "2", and only the task-card branch above can set
            // it.
            ArrayList<Integer> scores = new ArrayList<>();
            if (TextUtils.equals(planType, "2")) {//按照分数权重
                scores.addAll(computeScores());
            }
            for (int i = 0; i < this.questions.size(); i++) {
                // -1 is passed when no weighted score is assigned.
                int singleScore = -1;
                if (scores.size() == questions.size()
                        && TextUtils.equals(subjectiveQuestionRequestEntity.getPlanType(), "2")) {
                    singleScore = scores.get(i);
                }
                // Collection sessions always open fragments in practice mode, whatever the
                // screen's own pageType is.
                String pageType = SubjectiveQuestionActivity.this.pageType;
                if (TextUtils.equals(questionType, scType)) {
                    pageType = practiceMode;
                }
                fragmentList.add(SubjectiveQuestionFragment.newInstance(pageType,
                        questionType,
                        JsonUtils.toJson(this.questions.get(i)),
                        i + 1,
                        this.questions.size(),
                        isContinue,
                        year,
                        law,
                        chapter,
                        zjmcRequestJson,
                        planId,
                        planType,
                        singleScore));
            }
            subjectiveVp.setEnableScroll(true);
            subjectiveVp.setOffscreenPageLimit(this.questions.size());

            pagerAdapter = new FragmentTabPagerAdapter(getSupportFragmentManager(), fragmentList);
            subjectiveVp.setAdapter(pagerAdapter);
            subjectiveVp.setCurrentItem(lastPosition, false);
            // Page 0 is already current, so setCurrentItem(0) does not fire onPageSelected, and
            // the first page's collection icon and history are set here.
            if (lastPosition == 0) {
                if (this.questions.get(0).isCollection()) {
                    practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_collection));
                } else if (TextUtils.equals(themeStyle, "1") || TextUtils.equals(themeStyle, "3")) {
                    practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_uncollection));
                } else if (TextUtils.equals(themeStyle, "2")) {
                    practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_uncollection_night));
                }
                saveHistory();
            }
        }
    }

    @Override
    public void onSubmitSuccess(String uuid) {
        if (TextUtils.equals(questionType, nbztType)) {
            QuestionHistoryDao.deleteZgtNbztByYearCorrect(year, null);//删除旧的数据
            //以下是新数据
            DBQuestionHistoryEntity questionHistoryEntity = new DBQuestionHistoryEntity();
            questionHistoryEntity.setUserId(AppApplication.getInstance().getToken());
            questionHistoryEntity.setTimeStamp(System.currentTimeMillis());
            questionHistoryEntity.setZkgType("ZGT");
            questionHistoryEntity.setQuestionType("NBZT");
            // Last index, e.g. 9 for ten questions.
            questionHistoryEntity.setPosition(questions.size() - 1);
            questionHistoryEntity.setSize(questions.size());
            questionHistoryEntity.setHomeShowName(year + "主观年编真题");
            questionHistoryEntity.setUuid(uuid);
            SpUtils.put(AppConstants.QUESTION_HISTORY_KEY, JsonUtils.toJson(questionHistoryEntity), context);
        } else if (TextUtils.equals(questionType, zjmcType)) {
            QuestionHistoryDao.deleteZgtZjmcByName(homeShowName);
            //以下是新数据
            DBQuestionHistoryEntity dbSubjectiveQuestionHistory = new DBQuestionHistoryEntity();
            dbSubjectiveQuestionHistory.setUserId(AppApplication.getInstance().getToken());
            dbSubjectiveQuestionHistory.setTimeStamp(System.currentTimeMillis());
            dbSubjectiveQuestionHistory.setZkgType("ZGT");
            dbSubjectiveQuestionHistory.setQuestionType("ZJMC");
            dbSubjectiveQuestionHistory.setPosition(questions.size() - 1);
            dbSubjectiveQuestionHistory.setSize(questions.size());
            dbSubjectiveQuestionHistory.setHomeShowName(homeShowName);
            dbSubjectiveQuestionHistory.setUuid(uuid);
            SpUtils.put(AppConstants.QUESTION_HISTORY_KEY, JsonUtils.toJson(dbSubjectiveQuestionHistory), context);
        } else if (TextUtils.equals(questionType, zjmkType)) {
            QuestionHistoryDao.deleteZgtZjmkByName(homeShowName);
            //以下是新数据
            DBQuestionHistoryEntity dbSubjectiveQuestionHistory = new DBQuestionHistoryEntity();
            dbSubjectiveQuestionHistory.setUserId(AppApplication.getInstance().getToken());
            dbSubjectiveQuestionHistory.setTimeStamp(System.currentTimeMillis());
            dbSubjectiveQuestionHistory.setZkgType("ZGT");
            dbSubjectiveQuestionHistory.setQuestionType("ZJMK");
            dbSubjectiveQuestionHistory.setPosition(questions.size() - 1);
            dbSubjectiveQuestionHistory.setSize(questions.size());
            dbSubjectiveQuestionHistory.setHomeShowName(homeShowName);
            dbSubjectiveQuestionHistory.setUuid(uuid);
        }
        rlPracticeParent.setVisibility(View.GONE);
        toolbar.setVisibility(View.VISIBLE);
        EventMessage<Long> message = new EventMessage<>(420, Long.valueOf(startTime));
        EventBus.getDefault().post(message);
        // With pageType set to reviewMode, saveHistory writes nothing on later page changes, and
        // because the toolbar is now visible the back key closes with RESULT_OK instead of going
        // through handleExit.
        pageType = reviewMode;
        currentPosition = 0;
        // onPageSelected fires only if another page was showing.
        subjectiveVp.setCurrentItem(currentPosition, false);
    }

    /**
     * applyTheme sets the status bar itself.
     */
    @Override
    protected boolean shouldSetStatusBar() {
        return false;
    }

    /**
     * Posts event 417, then reads theme_style (default "1") and restyles the status bar, toolbar,
     * practice-bar icons and timer. "1" uses white, "2" the night resources and "3" the green
     * background; any other value leaves the views unchanged. The collection icon follows the
     * current question's flag, and a collected question gets the same icon in every theme.
     */
    protected void applyTheme() {
        EventBus.getDefault().post(new EventMessage<Boolean>(417, true));
        themeStyle = SpUtils.get("theme_style", "1", context);
        if (TextUtils.equals(themeStyle, "1")) {
            setStatusBarDrawable(ColorUtils2.getDrawable(getResources(), R.color.white));
            toolbar.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.white));
            StatusBarUtils.setStatusBarLightMode(this);
            leftButton.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.back_new));
            titleView.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
            rlPracticeParent.setBackground(ColorUtils2.getDrawable(getResources(), R.color.white));
            practiceBack.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.back_new));
            practiceShar.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.share_new));
            practiceSetting.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_setting));
            practiceTime.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
            // Before questions arrive, or with an empty list, the uncollected icon is shown.
            if (questions != null && questions.size() > 0) {
                if (questions.get(currentPosition).isCollection()) {
                    practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_collection));
                } else {
                    practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_uncollection));
                }
            } else {
                practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_uncollection));
            }
        } else if (TextUtils.equals(themeStyle, "2")) {
            setStatusBarDrawable(ColorUtils2.getDrawable(getResources(), R.color.default_bg_night));
            toolbar.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.default_bg_night));
            StatusBarUtils.setStatusBarLightMode(this);
            leftButton.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.back_new_night));
            titleView.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
            rlPracticeParent.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_bg_night));
            practiceBack.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.back_new_night));
            practiceShar.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.share_new_night));
            practiceSetting.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_setting_night));
            practiceTime.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
            if (questions != null && questions.size() > 0) {
                if (questions.get(currentPosition).isCollection()) {
                    practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_collection));
                } else {
                    practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_uncollection_night));
                }
            } else {
                practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_uncollection_night));
            }
        } else if (TextUtils.equals(themeStyle, "3")) {
            setStatusBarDrawable(ColorUtils2.getDrawable(getResources(), R.color.default_bg_green));
            toolbar.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.default_bg_green));
            StatusBarUtils.setStatusBarLightMode(this);
            leftButton.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.back_new));
            titleView.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
            rlPracticeParent.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_bg_green));
            practiceBack.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.back_new));
            practiceShar.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.share_new));
            practiceSetting.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_setting));
            practiceTime.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
            if (questions != null && questions.size() > 0) {
                if (questions.get(currentPosition).isCollection()) {
                    practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_collection));
                } else {
                    practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_uncollection));
                }
            } else {
                practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_uncollection));
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void speakQuestion(int position, final String question, boolean isOpen) {
        if (textToSpeech != null) {
            if (position == speakingPosition) {
                if (isOpen) {
                    if (textToSpeech.isSpeaking()) {
                        textToSpeech.stop();
                    }
                    // stop empties the queue, so QUEUE_ADD starts this utterance at once.
                    textToSpeech.speak(question, TextToSpeech.QUEUE_ADD, null, "" + position);
                } else {
                    if (textToSpeech.isSpeaking()) {
                        textToSpeech.stop();
                    }
                }
            } else {
                if (textToSpeech.isSpeaking()) {
                    textToSpeech.stop();
                }
                textToSpeech.speak(question, TextToSpeech.QUEUE_ADD, null, "" + position);
                // The previous fragment is looked up before speakingPosition is overwritten below.
                SubjectiveQuestionFragment fragment = (SubjectiveQuestionFragment) pagerAdapter.getFragment(speakingPosition);
                fragment.clearPlayState();
            }
            speakingPosition = position;
        }
    }

    /**
     * Advances one page with animation, or toasts on the last page. With 5 pages, currentPosition
     * 4 shows the toast and 3 moves to 4; the outer check keeps the index below the page count.
     */
    public void goToNextQuestion() {
        if (currentPosition < pagerAdapter.getCount()) {
            if (currentPosition == pagerAdapter.getCount() - 1) {
                showToast("已经是最后一题");
            } else {
                subjectiveVp.setCurrentItem(currentPosition + 1);
            }
        }
    }

    /**
     * Inflates the popup once and wires the three theme rows; each row saves theme_style,
     * reapplies the theme and closes the popup. Every call restyles the popup for the current
     * theme, dims the window to 0.7 and places the popup below the practice bar near the right
     * edge. The dismiss listener restores full opacity.
     */
    private void showSettingPopup() {
        if (settingPopup == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
            View popupContent = layoutInflater.inflate(R.layout.pop_setting, null);
            settingParent = (LinearLayout) popupContent.findViewById(R.id.pop_setting_parent);
            fontGroup = (RadioGroup) popupContent.findViewById(R.id.pop_setting_font_group);
            buttonOne = (RadioButton) popupContent.findViewById(R.id.button_one);
            buttonTwo = (RadioButton) popupContent.findViewById(R.id.button_two);
            buttonThree = (RadioButton) popupContent.findViewById(R.id.button_three);
            LinearLayout dayParent = (LinearLayout) popupContent.findViewById(R.id.ll_day_parent);
            LinearLayout nightParent = (LinearLayout) popupContent.findViewById(R.id.ll_night_parent);
            dayIcon = (ImageView) popupContent.findViewById(R.id.iv_day);
            nightIcon = (ImageView) popupContent.findViewById(R.id.iv_night);
            dayText = (TextView) popupContent.findViewById(R.id.tv_day);
            nightText = (TextView) popupContent.findViewById(R.id.tv_night);
            lineFirst = (TextView) popupContent.findViewById(R.id.tv_line_first);
            lineSecond = (TextView) popupContent.findViewById(R.id.tv_line_second);
            LinearLayout protectEyesParent = (LinearLayout) popupContent.findViewById(R.id.ll_celected);
            protectEyesText = (TextView) popupContent.findViewById(R.id.tv_protect_eyes);
            protectEyesIcon = (ImageView) popupContent.findViewById(R.id.iv_protect_eyes);
            fontGroup.setOnCheckedChangeListener(this);
            dayParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SpUtils.put("theme_style", "1", context);
                    applyTheme();
                    settingPopup.dismiss();
                }
            });
            nightParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SpUtils.put("theme_style", "2", context);
                    applyTheme();
                    settingPopup.dismiss();
                }
            });
            protectEyesParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SpUtils.put("theme_style", "3", context);
                    applyTheme();
                    settingPopup.dismiss();
                }
            });
            // Width is 36% of the screen, truncated; a 1080-pixel screen gives 388.
            settingPopup = new PopupWindow(popupContent, (int) (screenWidth * 0.36), ViewGroup.LayoutParams.WRAP_CONTENT);
            settingPopup.setFocusable(true);
            settingPopup.setOutsideTouchable(true);
            settingPopup.setBackgroundDrawable(BitmapUtils.INSTANCE.createPlaceholderDrawable(getResources()));
        }
        applyThemeToPopup();
        // Right-aligns with a 24-pixel margin: for 1080 wide and a 388-wide popup, x = 1080 − 388
        // − 24 = 668.
        int x = screenWidth - settingPopup.getWidth() - 24;
        setWindowAlpha(0.7f);
        settingPopup.showAsDropDown(rlPracticeParent, x, 24);
        settingPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    @SuppressLint("ResourceType")
    private void applyThemeToPopup() {
        switch (themeStyle) {
            case "1":
                settingParent.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_white_radio_five));
                buttonOne.setTextColor(ColorUtils2.getColorStateList(getResources(), R.drawable.pop_setting_font_tv_selector));
                buttonTwo.setTextColor(ColorUtils2.getColorStateList(getResources(), R.drawable.pop_setting_font_tv_selector));
                buttonThree.setTextColor(ColorUtils2.getColorStateList(getResources(), R.drawable.pop_setting_font_tv_selector));
                dayIcon.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.drawable.day_checked_new));
                dayText.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
                nightIcon.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.drawable.night_unchecked_new));
                nightText.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                lineFirst.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_bg));
                lineSecond.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_bg));
                protectEyesIcon.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.huyan_unchecked));
                protectEyesText.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                break;
            case "2":
                settingParent.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_black_radio_five));
                buttonOne.setTextColor(ColorUtils2.getColorStateList(getResources(), R.drawable.pop_setting_font_tv_selector_night));
                buttonTwo.setTextColor(ColorUtils2.getColorStateList(getResources(), R.drawable.pop_setting_font_tv_selector_night));
                buttonThree.setTextColor(ColorUtils2.getColorStateList(getResources(), R.drawable.pop_setting_font_tv_selector_night));
                dayIcon.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.drawable.day_unchecked_new));
                dayText.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
                nightIcon.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.drawable.night_checked_new));
                nightText.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue_night));
                lineFirst.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_line_night));
                lineSecond.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_line_night));
                protectEyesIcon.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.huyan_unchecked_night));
                protectEyesText.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
                break;
            // Theme "3" reuses the light styling, but it highlights the eye-care row instead of
            // the day row.
            case "3":
                settingParent.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_white_radio_five));

                buttonOne.setTextColor(ColorUtils2.getColorStateList(getResources(), R.drawable.pop_setting_font_tv_selector));
                buttonTwo.setTextColor(ColorUtils2.getColorStateList(getResources(), R.drawable.pop_setting_font_tv_selector));
                buttonThree.setTextColor(ColorUtils2.getColorStateList(getResources(), R.drawable.pop_setting_font_tv_selector));

                dayIcon.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.drawable.day_checked_new));
                dayText.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
                nightIcon.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.drawable.night_unchecked_new));
                nightText.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));

                lineFirst.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_bg));
                lineSecond.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_bg));

                protectEyesIcon.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.huyan_checked));
                protectEyesText.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
                break;
        }
        int textStyle = SpUtils.get("text_size", 0, context);
        if (textStyle == 0) {
            fontGroup.check(R.id.button_one);
        } else if (textStyle == 1) {
            fontGroup.check(R.id.button_two);
        } else if (textStyle == 2) {
            fontGroup.check(R.id.button_three);
        }
    }

    private TextToSpeech textToSpeech;

    /**
     * Creates the engine and, once init succeeds, sets Chinese; if the language data is missing or
     * unsupported a toast is shown, but the engine is kept.
     */
    private void initTextToSpeech() {
        //实例化自带语音对象
        textToSpeech = new TextToSpeech(SubjectiveQuestionActivity.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {//status:初始化的状态
                if (status == TextToSpeech.SUCCESS) {
                    //初始化成功，设置语言类型
                    int result = textToSpeech.setLanguage(Locale.CHINESE);
                    if ((result == TextToSpeech.LANG_MISSING_DATA) || (result == TextToSpeech.LANG_NOT_SUPPORTED)) {
                        //不支持此数据
                        ToastUtils2.showToast(context, "不支持语音朗读");
                    }
                }
            }
        });
        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                String a = "start" + utteranceId;
            }

            @Override
            public void onDone(final String utteranceId) {
                String a = "done" + utteranceId;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SubjectiveQuestionFragment fragment = (SubjectiveQuestionFragment) pagerAdapter.getFragment(Integer.parseInt(utteranceId));
                        fragment.clearPlayState();
                    }
                });
            }

            @Override
            public void onError(String utteranceId) {
                String a = "error" + utteranceId;
            }
        });
    }

    /**
     * Creates the presenter once, then loads only when the network is up. The load is posted to
     * the pager's message queue, so it runs after the current setup pass. When offline, a retry
     * view calls reloadData directly.
     */
    private void loadQuestions() {
        if (presenter == null) {
            presenter = new SubjectiveQuestionPresenterImpl(context, this);
        }
        if (NetUtils.isNetworkAvailable(context)) {
            if (subjectiveVp != null) {
                subjectiveVp.postDelayed(this::reloadDataFromRunnable, 0);
            }
        } else {
            showRetryView(true, this::onRetryClicked);
        }
    }

    /**
     * Chooses the presenter call from pageType and questionType, and each loader reports back
     * through showQuestions or showError. In practice mode an unmatched type loads nothing. In
     * review mode, chapter-module and task-card results use the uuid with one call, notes use the
     * request JSON, and all other types use shareSubjective with the uuid.
     */
    private void reloadData() {
        if (TextUtils.equals(pageType, practiceMode)) {
            if (TextUtils.equals(questionType, nbztType) || TextUtils.equals(questionType, ztssZtType)
                    || TextUtils.equals(questionType, ztssMntType)) {
                presenter.submitSubjectiveBatch(activityName, questionType, qtype, year, law, chapter);
            } else if (TextUtils.equals(questionType, ssType)) {
                presenter.saveSubjectiveDraft(activityName, searchQuestionJson);
            } else if (TextUtils.equals(questionType, zjmcType)) {
                presenter.collectSubjective(activityName, zjmcRequestJson, isContinue, questionIdJson);
            } else if (TextUtils.equals(questionType, zjmkType)) {
                presenter.markSubjective(activityName, mockVolumeId, isContinue, questionIdJson);
            } else if (TextUtils.equals(questionType, taskCardType)) {
                presenter.reportSubjective(activityName, mockVolumeId, isContinue, questionIdJson);
            } else if (TextUtils.equals(questionType, scType)) {
                presenter.loadSubjective(activityName, collectionParams);
            }
        } else if (TextUtils.equals(pageType, reviewMode)) {
            if (TextUtils.equals(questionType, zjmkType) || TextUtils.equals(questionType, taskCardType)) {
                presenter.deleteSubjectiveNote(activityName, uuid);
            } else if (TextUtils.equals(questionType, notesType)) {
                presenter.loadSubjectiveAnswer(activityName, requestJsonValue);
            } else {
                presenter.shareSubjective(activityName, uuid);
            }
        }
    }

    /**
     * Method-reference targets for the posted load and for the retry and back listeners.
     */
    private void reloadDataFromRunnable() {
        reloadData();
    }

    private void onRetryClicked(View view) {
        reloadData();
    }

    private void onBackClicked(View view) {
        finishWithResult();
    }

    /**
     * Saves a resumable record when the user confirms leaving a chapter-name, chapter-module or
     * task-card session. Sub-question lists are first refreshed from SubjectiveQuestionDao by id.
     * The old record is deleted by display name for every type except task cards. Task cards drop
     * each question whose fragment is already in review mode and save nothing if none remain. Only
     * the chapter-name path also writes to preferences.
     */
    private void saveExitHistory() {
        List<String> itemIds = new ArrayList<>();
        for (int i = 0; i < questions.size(); i++) {
            itemIds.add(questions.get(i).getId());
        }
        List<DBSubjectiveQuestionEntity> find = SubjectiveQuestionDao.findByIds(itemIds);
        if (find != null && find.size() > 0) {
            for (int i = 0; i < questions.size(); i++) {
                SubjectiveQuestionEntity subjectiveQuestionEntity = questions.get(i);
                for (int j = 0; j < find.size(); j++) {
                    if (TextUtils.equals(subjectiveQuestionEntity.getId(), find.get(j).getId())) {
                        subjectiveQuestionEntity.setQuestionList(((SubjectiveQuestionEntity) JsonUtils.fromJson(find.get(j).getDataJson(), SubjectiveQuestionEntity.class)).getQuestionList());
                        break;
                    }
                }
            }
        }
        SubjectiveZjmcHistoryEntity subjectiveZjmcHistoryEntity = new SubjectiveZjmcHistoryEntity();
        subjectiveZjmcHistoryEntity.setQuestions(this.questions);//保存的最新的结果
        if (!TextUtils.equals(questionType, taskCardType)) {
            if (TextUtils.equals(questionType, zjmkType)) {
                QuestionHistoryDao.deleteZgtZjmkByName(homeShowName);
            } else {
                QuestionHistoryDao.deleteZgtZjmcByName(homeShowName);
            }
        }
        //以下是新数据
        DBQuestionHistoryEntity newQuestionHistoryEntity = new DBQuestionHistoryEntity();
        newQuestionHistoryEntity.setUserId(AppApplication.getInstance().getToken());
        newQuestionHistoryEntity.setTimeStamp(System.currentTimeMillis());
        newQuestionHistoryEntity.setZkgType("ZGT");
        if (TextUtils.equals(questionType, taskCardType)) {//已查看结果的题目不再保存
            for (int i = 0; i < this.questions.size(); i++) {
                SubjectiveQuestionFragment fragment = (SubjectiveQuestionFragment) pagerAdapter.getFragment(i);
                if (TextUtils.equals(fragment.getMode(), reviewMode)) {
                    // Removing through the list and breaking at once keeps the iterator from
                    // advancing after the structural change.
                    Iterator<SubjectiveQuestionEntity> iterator = subjectiveZjmcHistoryEntity.getQuestions().iterator();
                    while (iterator.hasNext()) {
                        SubjectiveQuestionEntity subjectiveQuestionEntity = iterator.next();
                        if (TextUtils.equals(subjectiveQuestionEntity.getId(), fragment.getQuestion().getId())) {
                            subjectiveZjmcHistoryEntity.getQuestions().remove(subjectiveQuestionEntity);
                            break;
                        }
                    }
                }
            }
            // Nothing is left to resume, so no row is written.
            if (subjectiveZjmcHistoryEntity.getQuestions().size() <= 0) {
                return;
            }
            newQuestionHistoryEntity.setQuestionType("TASKCARD");
            newQuestionHistoryEntity.setZjmcRequestJson(mockVolumeId);
            newQuestionHistoryEntity.setQuestionIdJson(JsonUtils.toJson(subjectiveZjmcHistoryEntity));
            newQuestionHistoryEntity.setPosition(currentPosition);
            newQuestionHistoryEntity.setSize(questions.size());
            newQuestionHistoryEntity.setHomeShowName(homeShowName);
            newQuestionHistoryEntity.save();
        } else if (TextUtils.equals(questionType, zjmkType)) {
            newQuestionHistoryEntity.setQuestionType("ZJMK");
            newQuestionHistoryEntity.setZjmcRequestJson(mockVolumeId);
            newQuestionHistoryEntity.setQuestionIdJson(JsonUtils.toJson(subjectiveZjmcHistoryEntity));
            newQuestionHistoryEntity.setPosition(currentPosition);
            newQuestionHistoryEntity.setSize(questions.size());
            newQuestionHistoryEntity.setHomeShowName(homeShowName);
            newQuestionHistoryEntity.save();
        } else {
            newQuestionHistoryEntity.setQuestionType("ZJMC");
            newQuestionHistoryEntity.setZjmcRequestJson(zjmcRequestJson);
            newQuestionHistoryEntity.setQuestionIdJson(JsonUtils.toJson(subjectiveZjmcHistoryEntity));
            newQuestionHistoryEntity.setPosition(currentPosition);
            newQuestionHistoryEntity.setSize(questions.size());
            newQuestionHistoryEntity.setHomeShowName(homeShowName);
            newQuestionHistoryEntity.save();
            SpUtils.put(AppConstants.QUESTION_HISTORY_KEY, JsonUtils.toJson(newQuestionHistoryEntity), context);
        }
    }

    /**
     * Runs for the practice-bar back icon, and for the back key while the toolbar is hidden. With
     * no questions it simply closes. Otherwise it hides the keyboard, flushes the fragments and
     * picks the exit path by questionType.
     */
    private void handleExit() {
        if (questions != null && questions.size() > 0) {
            hideSoftInput();
            // Flushing here also ensures that saveExitHistory reads the latest answers from the
            // DAO.
            refreshAllFragments();
            if (TextUtils.equals(questionType, nbztType)) {
                // Confirming only closes with RESULT_OK; the year record comes from saveHistory on
                // page changes.
                DialogUtils.showSimpleNewDialog(context, "确定要退出练习？退出后未完\n成的练习会保存在练习历史中", new DialogUtils.ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void cancel() {

                    }
                });
            } else if (TextUtils.equals(questionType, zjmcType)) {
                showExitDialog();
            } else if (TextUtils.equals(questionType, ztssZtType)) {
                // Topic and mock sessions close at once with RESULT_OK and no prompt.
                setResult(Activity.RESULT_OK);
                finish();
            } else if (TextUtils.equals(questionType, ztssMntType)) {
                setResult(Activity.RESULT_OK);
                finish();
            } else if (TextUtils.equals(questionType, scType)) {
                // Collection and search sessions close without setting a result.
                finish();
            } else if (TextUtils.equals(questionType, ssType)) {
                finish();
            } else if (TextUtils.equals(questionType, zjmkType)) {
                showExitDialog();
            } else if (TextUtils.equals(questionType, taskCardType)) {
                // When every question is already reviewed there is nothing to resume, so no dialog
                // is shown.
                if (isAllAnswered()) {
                    finish();
                } else {
                    showExitDialog();
                }
            }
        } else {
            finish();
        }
    }

    /**
     * 退出前确认，确认后保存练习历史并关闭页面
     */
    private void showExitDialog() {
        // Cancel leaves the user on the page with nothing saved.
        DialogUtils.showSimpleNewDialog(context, "确定要退出练习？退出后未完\n成的练习会保存在练习历史中", new DialogUtils.ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                saveExitHistory();
                finish();
            }

            @Override
            public void cancel() {

            }
        });
    }

    private void finishWithResult() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Flips the current question's collection flag locally and asks the collection presenter to
     * change it, passing the state before the flip and "2" as the type argument. The icon updates
     * immediately without waiting for the reply; onCollectionChanged later shows the reply message
     * as a toast.
     */
    private void toggleCollection() {
        if (questions != null && questions.size() > 0) {
            if (collectionPresenter == null) {
                collectionPresenter = new ReportPresenterImpl(context, this);
            }
            if (questions.get(currentPosition).isCollection()) {
                collectionPresenter.changeCollection(activityName, true, "2", questions.get(currentPosition).getId());
                questions.get(currentPosition).setCollection(false);
                if (TextUtils.equals(themeStyle, "1") || TextUtils.equals(themeStyle, "3")) {
                    practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_uncollection));
                } else if (TextUtils.equals(themeStyle, "2")) {
                    practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_uncollection_night));
                }
            } else {
                collectionPresenter.changeCollection(activityName, false, "2", questions.get(currentPosition).getId());
                questions.get(currentPosition).setCollection(true);
                practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_collection));
            }
        }
    }

    /**
     * 按分数权重把总分180分配到每道题
     */
    private ArrayList<Integer> computeScores() {
        // Questions with isOption "0" add their full score to one pool, while the others are
        // averaged and count together as a single question. scoreRate scales that sum to 180. For
        // example, 25 and 25 (isOption "0") plus 40 (any other value) give 50 + 40 = 90, and a
        // rate of 2.0.
        ArrayList<Integer> scores = new ArrayList<>();
        int optionTotalScore = 0;
        int questionTotalScore = 0;
        int questionCount = 0;
        for (int i = 0; i < questions.size(); i++) {
            if (TextUtils.equals(questions.get(i).getIsOption(), "0")) {
                optionTotalScore = optionTotalScore + questions.get(i).getScore();
            } else {
                questionTotalScore = questionTotalScore + questions.get(i).getScore();
                questionCount++;
            }
        }
        // Integer division; with no averaged questions it falls back to questionTotalScore, which
        // is then 0.
        int averageQuestionScore = questionCount != 0 ? (questionTotalScore / questionCount) : questionTotalScore;
        float scoreRate = 180.0f / (optionTotalScore + averageQuestionScore);
        int currentTotalScore = 0;
        // questionCount carries over from the first loop, so only the first (size − count) indexes
        // get a scaled score, truncated by the cast and added to the running total. Each later
        // index gets 180 minus that total. In the example, indexes 0 and 1 get 50 each and index 2
        // gets 180 − 100 = 80.
        for (int i = 0; i < questions.size(); i++) {
            int singleScore = 0;
            if (questionCount < questions.size()) {
                if (i == questions.size() - 1) {//最后一题取剩余分数，避免因计算精度导致总分不是180
                    singleScore = 180 - currentTotalScore;
                } else {
                    singleScore = (int) (questions.get(i).getScore() * scoreRate);
                }
                questionCount++;
                currentTotalScore = currentTotalScore + singleScore;
            } else {
                singleScore = 180 - currentTotalScore;
            }
            // add(i, …) on a list of size i appends, so scores[i] belongs to questions[i].
            scores.add(i, singleScore);
        }
        return scores;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        if (questions != null && questions.size() > 0) {
            if (questions.get(currentPosition).isCollection()) {
                practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_collection));
            } else if (TextUtils.equals(themeStyle, "1") || TextUtils.equals(themeStyle, "3")) {
                practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_uncollection));
            } else if (TextUtils.equals(themeStyle, "2")) {
                practiceCollection.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.question_uncollection_night));
            }
            saveHistory();
            SubjectiveQuestionFragment fragment = (SubjectiveQuestionFragment) pagerAdapter.getFragment(currentPosition);
            if (TextUtils.equals(fragment.getMode(), practiceMode)) {
                subjectiveQuestionFloatBall.show();
            } else if (TextUtils.equals(fragment.getMode(), reviewMode)) {
                subjectiveQuestionFloatBall.hide();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void setWindowAlpha(float value) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = value;
        getWindow().setAttributes(params);
    }

    @OnClick({R.id.practice_back, R.id.practice_shar, R.id.practice_collection
            , R.id.practice_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.practice_back:
                handleExit();
                break;
            case R.id.practice_shar:
                setShareTitle(AppConstants.SHARE_TITLE);
                shareWebPageDefault(getString(R.string.share_title),
                        getString(R.string.share_des),
                        "http://questions.example/app/static/page/materials.html?id=" + questions.get(currentPosition).getId());
                break;
            case R.id.practice_collection:
                toggleCollection();
                break;
            case R.id.practice_setting:
                showSettingPopup();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (group == fontGroup) {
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
            settingPopup.dismiss();
            postRefreshEvent();
        }
    }

    private void postRefreshEvent() {
        // Event 418 carries true.
        EventMessage message = new EventMessage<>(418, true);
        EventBus.getDefault().post(message);
    }

    @Override
    protected void onDestroy() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
            textToSpeech = null;
        }
        if (presenter != null) {
            presenter.clearSubjective();
        }
        super.onDestroy();
    }

    @Override
    protected void onNetConnected(NetUtils.NetType networkType) {
    }

    @Override
    protected void onNetDisconnected() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (toolbar.getVisibility() == View.VISIBLE) {
                finishWithResult();
            } else {
                handleExit();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return subjectiveVp;
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (needRefreshOnStop) {
            EventBus.getDefault().post(new EventMessage<Boolean>(426, true));
        }
        if (hasNotesChanged) {
            EventBus.getDefault().post(new EventMessage<Boolean>(428, true));
        }
    }
}
