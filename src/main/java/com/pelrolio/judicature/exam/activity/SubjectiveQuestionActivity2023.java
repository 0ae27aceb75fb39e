/*
 * Runs a paged set of subjective questions, either for answering (offline page type) or for
 * viewing an answer report (online page type). handleExtras stores the launch extras, and
 * requestQuestions uses the page type and question type to pick one presenter call. The presenter
 * answers through the QuestionListView callbacks. onQuestionsLoaded builds one fragment per
 * question, and the rest of the activity reaches those pages by index through pagerAdapter, with
 * currentIndex tracking the visible page. A submit gathers every page's answer bean and sends it,
 * then onSubjectiveSubmitted reopens this activity as a report. Text-to-speech, a sliding ad image
 * and a countdown run alongside.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.RequiresApi;

import android.animation.ObjectAnimator;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import app.exam.CollectionChangePresenter;
import app.exam.SubjectivePresenter;

import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.adapter.FragmentTabPagerAdapter;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.ShareBaseActivity;
import com.pelrolio.judicature.exam.db.QuestionHistoryDao;
import com.pelrolio.judicature.exam.entity.MeansStatusEntity;
import com.pelrolio.judicature.exam.entity.QuestionAdEntity;
import com.pelrolio.judicature.exam.entity.RequestSubjectiveSubmitEntity;
import com.pelrolio.judicature.exam.entity.SubjectiveQuestionEntity;
import com.pelrolio.judicature.exam.entity.VipSubjectiveQuestionEntry;
import com.pelrolio.judicature.exam.entity.dbEntity.DBQuestionHistoryEntity;
import com.pelrolio.judicature.exam.fragment.SubjectiveQuestion2023Fragment;
import com.pelrolio.judicature.exam.presenter.impl.ReportPresenterImpl;
import com.pelrolio.judicature.exam.presenter.impl.SubjectivePresenterImpl;
import com.pelrolio.judicature.exam.utils.ImageLoader;
import com.pelrolio.judicature.exam.utils.JsonUtils;
import com.pelrolio.judicature.exam.utils.QuestionTextUtils;
import com.pelrolio.judicature.exam.utils.StatusBarUtils;
import com.pelrolio.judicature.exam.widget.QuestionBarView;
import com.pelrolio.judicature.exam.widget.SettingPopupWindow;
import com.pelrolio.judicature.exam.widget.VideoPopupWindow;
import com.pelrolio.judicature.exam.widget.timer.TimerCallback;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.base.BaseFragment;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.utils.ToastUtils2;
import com.pelrolio.library.widgets.DialogUtils;
import com.pelrolio.library.widgets.XViewPager;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import view.CollectionChangeView;
import view.QuestionListView;

import event.EventMessage;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers itself as the listener for the title bar, the settings popup, the pager, the
 * presenters and the countdown, so all of those callbacks land in this one class.
 */
public class SubjectiveQuestionActivity2023 extends ShareBaseActivity implements QuestionBarView.ItemClickListener, SettingPopupWindow.OnSettingChangeListener, QuestionListView, ViewPager.OnPageChangeListener, CollectionChangeView, TimerCallback {

    /**
     * Bundle keys shared with callers. Page type, question type and correct type are read and
     * written under literal keys instead.
     */
    public static String QTYPE_KEY = "qtype";
    public static String YEAR_KEY = "year";
    public static String LAW_KEY = "law";
    public static String CHAPTER_KEY = "chapter";
    public static String VOLUME_ID_KEY = "volume_id";
    public static String UUID_KEY = "uuid";
    public static String COLLECTION_PARAMS_KEY = "collection_params";
    public static String SEARCH_PARAMS_KEY = "search_params";
    public static String NOTE_PARAMS_KEY = "note_params";
    public static String VIP_PARAMS_KEY = "vip_params";
    public static String LAST_POSITION_KEY = "last_position";
    public static String IS_CONTINUE_KEY = "is_continue";
    public static String IS_CORRECTING_KEY = "is_correcting";
    public static String HOME_SHOW_NAME_KEY = "home_show_name";

    /**
     * Compared only through QuestionTextUtils as online or offline. onSubjectiveSubmitted
     * relaunches with the value "2" to show the report.
     */
    private String pageType;
    private String questionType;
    private String correctType;
    private String qtype;
    private String year;
    private String law;
    private String chapter;
    private String volumeId;
    private String uuid;
    private String collectionParams;
    private String searchParams;
    private String noteParams;
    /**
     * Raw JSON is kept so the card branches of saveHistoryAndExit can store it unchanged in
     * history. vipEntry is the parsed form that card loading, plan info and submission
     * dereference.
     */
    private String vipParamsJson;
    private VipSubjectiveQuestionEntry vipEntry;
    private String homeShowName;

    private TextToSpeech tts;
    private ArrayList<SubjectiveQuestionEntity> questions;
    private CollectionChangePresenter collectPresenter;
    private VideoPopupWindow notePopup;
    /**
     * adShown becomes true only when onAdLoaded gets an image URL. Both showAd and hideAd do
     * nothing while it is false.
     */
    private boolean adShown = false;
    /**
     * Starts true, so the first showAd call slides the ad. hideAd sets it back to true and showAd
     * clears it.
     */
    private boolean adAnimatePending = true;

    /**
     * Page index restored when the pager is first filled. It defaults to 0 when the extra is
     * absent.
     */
    private int lastPosition = 0;
    private boolean isContinue = false;
    private boolean isCorrecting = false;
    /**
     * Position of the fragment whose text was last sent to TextToSpeech. That position is also
     * used as the utterance id.
     */
    private int lastSpokenIndex = 0;

    private QuestionBarView titleBar;

    private XViewPager viewPager;
    private SettingPopupWindow settingPopup;
    private SubjectivePresenter questionPresenter;
    private FragmentTabPagerAdapter pagerAdapter;
    /**
     * Kept equal to the pager's selected page by onPageSelected. Collect, share, next and history
     * all index questions with it.
     */
    private int currentIndex = 0;
    /**
     * Cleared on the first onCollectionChanged, so the EventBus message goes out at most once per
     * activity instance.
     */
    private boolean firstErrorShown = true;

    @Override
    protected boolean shouldSetStatusBar() {
        // Returns false; applyTheme sets the status bar drawable itself from the current theme
        // attribute.
        return false;
    }

    @Override
    protected int getLayoutId() {
        return com.pelrolio.judicature.exam.R.layout.activity_subjective_question_2023;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected View getLoadingTargetView() {
        return findViewById(com.pelrolio.judicature.exam.R.id.fl_root);
    }

    @Override
    protected void initView() {
        // The order matters. initViews must find titleBar before applyTheme calls
        // titleBar.setTheme and before loadQuestions posts onto titleBar. Passing null to
        // applyTheme makes it read the saved theme.
        initViews();
        initSettingPopup();
        applyTheme(null);
        loadQuestions();
        initTextToSpeech();
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected void onEvent(EventMessage event) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    private void initViews() {
        setTitleText("刷题报告");

        titleBar = (QuestionBarView) findViewById(com.pelrolio.judicature.exam.R.id.title_bar);
        viewPager = (XViewPager) findViewById(com.pelrolio.judicature.exam.R.id.viewpager);
        adImage = (ImageView) findViewById(com.pelrolio.judicature.exam.R.id.iv_ad_image);
        titleBar.showTimer();
        titleBar.addShareButton();
        titleBar.addCollectButton();
        titleBar.addSettingButton();
        titleBar.setListener(this);
        viewPager.addOnPageChangeListener(this);
        // Online reports use the plain toolbar and offline answering uses the question bar. If
        // pageType matches neither, both keep their layout visibility.
        if (QuestionTextUtils.isPageTypeOnline(pageType)) {
            titleBar.setVisibility(View.GONE);
            toolbar.setVisibility(View.VISIBLE);
        } else if (QuestionTextUtils.isPageTypeOffline(pageType)) {
            toolbar.setVisibility(View.GONE);
            titleBar.setVisibility(View.VISIBLE);
        }
        // The bar's back icon takes the same path as the hardware back key does for offline pages.
        titleBar.getIqbBack().setOnClickListener(v -> handleBack());
    }

    private void initSettingPopup() {
        settingPopup = new SettingPopupWindow(context);
        settingPopup.setOnSettingChangeListener(this);
        // Restores full window alpha on dismiss, undoing the 0.7 dim applied when the popup opens.
        settingPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    /**
     * An empty or null theme falls back to the stored "theme_style", whose default is "1". Any
     * value other than "2" or "3" lands in the day theme; for example, "2" selects night. The
     * colours and drawables are resolved after setTheme so they come from the new theme's
     * attributes.
     */
    private void applyTheme(String theme) {
        if (TextUtils.isEmpty(theme)) {
            theme = SpUtils.getString("theme_style", "1", context);
        }
        switch (theme) {
            case "1":
            default:
                setTheme(com.pelrolio.judicature.exam.R.style.theme_question_day);
                break;
            case "2":
                setTheme(com.pelrolio.judicature.exam.R.style.theme_question_night);
                break;
            case "3":
                setTheme(com.pelrolio.judicature.exam.R.style.theme_question_green);
                break;
        }
        setStatusBarDrawable(new ColorDrawable(getAttrColor(com.pelrolio.judicature.exam.R.attr.bg_white_171A20)));
        toolbar.setBackgroundColor(getAttrColor(com.pelrolio.judicature.exam.R.attr.bg_white_171A20));
        StatusBarUtils.setStatusBarLightMode(this);
        leftButton.setImageDrawable(getAttrDrawable(com.pelrolio.judicature.exam.R.attr.home_back_icon_pink));
        titleView.setTextColor(getAttrColor(com.pelrolio.judicature.exam.R.attr.text_analysis_error));
        titleBar.setTheme();
    }

    private void initTextToSpeech() {
        // Engine start-up is asynchronous. Chinese is set only when init succeeds, and a toast
        // appears only when that language lacks data or support. A failed init shows nothing.
        tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    int result = tts.setLanguage(Locale.CHINESE);
                    if (result == TextToSpeech.LANG_MISSING_DATA
                            || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        ToastUtils2.showToast(context, "不支持语音朗读");
                    }
                }
            }
        });
        // Utterance ids are page positions, set by speakQuestion. onDone parses the id back to an
        // index and refreshes that page. It switches to the UI thread because progress callbacks
        // do not arrive on it.
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                new StringBuilder().append("start").append(utteranceId);
            }

            @Override
            public void onDone(String utteranceId) {
                new StringBuilder().append("done").append(utteranceId);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((SubjectiveQuestion2023Fragment) pagerAdapter.getFragment(Integer.parseInt(utteranceId))).refreshPages();
                    }
                });
            }

            @Override
            public void onError(String utteranceId) {
                new StringBuilder().append("error").append(utteranceId);
            }
        });
    }

    /**
     * The presenter is created lazily and reused by retries. With a network, the request is posted
     * onto titleBar's queue with zero delay, so it runs after the current pass. Without a network,
     * a retry view calls requestQuestions on tap. If titleBar is null nothing is requested.
     */
    private void loadQuestions() {
        if (questionPresenter == null) {
            questionPresenter = new SubjectivePresenterImpl(context, this);
        }
        if (NetUtils.isNetworkAvailable(context)) {
            if (titleBar != null) {
                titleBar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestQuestions();
                    }
                }, 0);
            }
        } else {
            showRetryView(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestQuestions();
                }
            });
        }
    }

    /**
     * Offline practice-style types (Zt, Mnt, Nbzt, Zx, HdMk) load through submitSubjectiveAnswer
     * with the filter fields. Search, collection, notes and VIP card types each have their own
     * loader. Online pages load the report by uuid, and only HdMk also fetches an ad. Any other
     * question type sends no request.
     */
    private void requestQuestions() {
        if (QuestionTextUtils.isPageTypeOffline(pageType)) {
            if (QuestionTextUtils.isZtssMnt(questionType) || QuestionTextUtils.isZtssZt(questionType) || QuestionTextUtils.isNbzt(questionType) || QuestionTextUtils.isZtssZx(questionType) || QuestionTextUtils.isHdMk(questionType)) {
                questionPresenter.submitSubjectiveAnswer(activityName, questionType, qtype, year, law, chapter, volumeId);
            } else if (QuestionTextUtils.isSs(questionType)) {
                questionPresenter.loadSearchedQuestion(activityName, searchParams);
            } else if (QuestionTextUtils.isSc(questionType)) {
                questionPresenter.loadCollectedQuestionList(activityName, collectionParams);
            } else if (QuestionTextUtils.isNotes(questionType)) {
                questionPresenter.loadNotesQuestionList(activityName, noteParams);
            } else if (QuestionTextUtils.isCardSingle(questionType) || QuestionTextUtils.isCardMultiple(questionType)) {
                questionPresenter.loadVipCardQuestions(activityName, vipEntry);
            }
        } else if (QuestionTextUtils.isPageTypeOnline(pageType)) {
            questionPresenter.loadAnswerReports(activityName, false, uuid);
            if (QuestionTextUtils.isHdMk(questionType)) {
                questionPresenter.loadHdMkAd(activityName, volumeId);
            }
        }
    }

    /**
     * Ignored until questions have loaded, because collect and share both index questions with
     * currentIndex.
     */
    @Override
    public void onItemClick(View view, QuestionBarView.TYPE type) {
        if (questions == null || questions.size() == 0) {
            return;
        }
        if (type == QuestionBarView.TYPE.COLLECT) {
            toggleCollect();
        } else if (type == QuestionBarView.TYPE.SHARE) {
            // The share link carries the id of the question on the visible page.
            shareWebPageDefault(getString(com.pelrolio.judicature.exam.R.string.share_title), getString(com.pelrolio.judicature.exam.R.string.share_des), "http://exam.example/app/static/page/materials.html?id=" + questions.get(currentIndex).getId());
        } else if (type == QuestionBarView.TYPE.SETTING) {
            if (null != settingPopup) {
                // Dims the window before showing; the dismiss listener set in initSettingPopup
                // undoes it.
                setWindowAlpha(0.7f);
                settingPopup.showAtLocation((View) findViewById(com.pelrolio.judicature.exam.R.id.fl_root), Gravity.BOTTOM, 0, 0);
            }
        }
    }

    /**
     * Re-themes the activity first, then every page. The casts rely on onQuestionsLoaded having
     * filled the adapter only with SubjectiveQuestion2023Fragment instances.
     */
    @Override
    public void onThemeChanged(String theme) {
        applyTheme(theme);
        if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                ((SubjectiveQuestion2023Fragment) pagerAdapter.getFragment(i)).updateTheme(false);
            }
        }
    }

    /**
     * Tells every page to apply the new size; the casts rely on the same fragment-type rule as
     * theme changes.
     */
    @Override
    public void onTextSizeChanged(int textSize) {
        if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                ((SubjectiveQuestion2023Fragment) pagerAdapter.getFragment(i)).updateTextSize(false);
            }
        }
    }

    /**
     * Resolves a theme attribute against the context, so the result follows whichever theme
     * applyTheme set last.
     */
    private int getAttrColor(int attr) {
        return ColorUtils2.getColor(context, attr);
    }

    private Drawable getAttrDrawable(int attr) {
        return ColorUtils2.getDrawable(context, attr);
    }

    /**
     * Updates the local flag and the bar icon at once, without waiting for the server reply. The
     * boolean sent is the state before toggling. For example, a collected question sends true and
     * then becomes uncollected.
     */
    private void toggleCollect() {
        if (collectPresenter == null) {
            collectPresenter = new ReportPresenterImpl(context, this);
        }
        if (questions.get(currentIndex).isCollection()) {
            collectPresenter.changeCollection(activityName, true, "2", questions.get(currentIndex).getId());
            questions.get(currentIndex).setCollection(false);
            titleBar.setCollected(false);
        } else {
            collectPresenter.changeCollection(activityName, false, "2", questions.get(currentIndex).getId());
            questions.get(currentIndex).setCollection(true);
            titleBar.setCollected(true);
        }
    }

    /**
     * Missing strings stay null and missing ints and booleans read as 0 and false. Only
     * correctType gets a default, "correct_type_zz", which getCorrectTypeCode maps to "1".
     */
    @Override
    protected void handleExtras(Bundle bundle) {
        pageType = bundle.getString("page_type");
        questionType = bundle.getString("question_type");
        correctType = bundle.getString("correct_type");
        qtype = bundle.getString(SubjectiveQuestionActivity2023.QTYPE_KEY);
        year = bundle.getString(SubjectiveQuestionActivity2023.YEAR_KEY);
        law = bundle.getString(SubjectiveQuestionActivity2023.LAW_KEY);
        chapter = bundle.getString(SubjectiveQuestionActivity2023.CHAPTER_KEY);
        volumeId = bundle.getString(SubjectiveQuestionActivity2023.VOLUME_ID_KEY);
        uuid = bundle.getString(SubjectiveQuestionActivity2023.UUID_KEY);
        collectionParams = bundle.getString(SubjectiveQuestionActivity2023.COLLECTION_PARAMS_KEY);
        searchParams = bundle.getString(SubjectiveQuestionActivity2023.SEARCH_PARAMS_KEY);
        noteParams = bundle.getString(SubjectiveQuestionActivity2023.NOTE_PARAMS_KEY);
        vipParamsJson = bundle.getString(SubjectiveQuestionActivity2023.VIP_PARAMS_KEY);
        vipEntry = JsonUtils.fromJson(vipParamsJson, VipSubjectiveQuestionEntry.class);
        lastPosition = bundle.getInt(SubjectiveQuestionActivity2023.LAST_POSITION_KEY);
        isContinue = bundle.getBoolean(SubjectiveQuestionActivity2023.IS_CONTINUE_KEY);
        homeShowName = bundle.getString(HOME_SHOW_NAME_KEY);
        isCorrecting = bundle.getBoolean(IS_CORRECTING_KEY);
        if (TextUtils.isEmpty(correctType)) {
            correctType = "correct_type_zz";
        }
    }

    /**
     * A null or empty list is ignored, so the pager stays empty. For offline pages, only HdMk
     * starts the countdown with this activity as its listener; other offline types pause the bar
     * timer. Each fragment gets its 1-based number and the total, e.g. 2 of 10 for index 1.
     */
    @Override
    public void onQuestionsLoaded(ArrayList<SubjectiveQuestionEntity> entities) {
        if (entities != null && entities.size() > 0) {
            questions = entities;
            if (QuestionTextUtils.isPageTypeOffline(pageType)) {
                if (QuestionTextUtils.isHdMk(questionType)) {
                    titleBar.getIqbTimer().setDownTimerListener(14400, this);
                    titleBar.getIqbTimer().startCountDown();
                } else {
                    titleBar.getIqbTimer().pause();
                }
            }
            ArrayList<BaseFragment> fragments = new ArrayList<>();
            for (int i = 0; i < questions.size(); i++) {
                // Each question is passed as JSON, so the fragment holds its own copy and not this
                // list's object.
                SubjectiveQuestion2023Fragment fragment = SubjectiveQuestion2023Fragment.newInstance(pageType, questionType, correctType, JsonUtils.toJson(questions.get(i)), i + 1, questions.size(), isContinue, isCorrecting);
                if (QuestionTextUtils.isZtssZt(questionType) || QuestionTextUtils.isZtssMnt(questionType) || QuestionTextUtils.isZtssZx(questionType)) {
                    fragment.setPracticeInfo(year, law, chapter);
                }
                // vipEntry is dereferenced only for offline single-card pages, where the VIP extra
                // is expected.
                if (QuestionTextUtils.isPageTypeOffline(pageType)) {
                    if (QuestionTextUtils.isCardSingle(questionType)) {
                        fragment.setPlanInfo(vipEntry.getPlanId(), vipEntry.getPlanType());
                    }
                }
                // The uuid reaches pages only in online self-correcting mode while correcting is
                // on.
                if (QuestionTextUtils.isPageTypeOnline(pageType)) {
                    if (QuestionTextUtils.isCorrectTypeSelf(correctType)) {
                        if (isCorrecting) {
                            fragment.setUuid(uuid);
                        }
                    }
                }
                fragments.add(fragment);
            }
            // A limit equal to the page count keeps every page's view alive instead of destroying
            // off-screen pages.
            viewPager.setOffscreenPageLimit(fragments.size());
            viewPager.setEnableScroll(true);
            pagerAdapter = new FragmentTabPagerAdapter(getSupportFragmentManager(), fragments);
            viewPager.setAdapter(pagerAdapter);
            // Calling setCurrentItem for page 0 on a fresh pager does not fire onPageSelected, so
            // the collect icon for the first question is set by hand.
            viewPager.setCurrentItem(lastPosition, false);
            if (lastPosition == 0) {
                titleBar.setCollected(questions.get(0).isCollection());
            }
        }
    }

    /**
     * Status "1" shows the means control on the page with the same index. Any exception, such as a
     * list longer than the pages or an adapter not yet created, is caught and printed.
     */
    @Override
    public void onMeansStatusLoaded(ArrayList<MeansStatusEntity> meansStatusList) {
        try {
            if (meansStatusList != null && meansStatusList.size() > 0) {
                for (int i = 0; i < meansStatusList.size(); i++) {
                    ((SubjectiveQuestion2023Fragment) pagerAdapter.getFragment(i)).setShowMeans(TextUtils.equals(meansStatusList.get(i).getStatus(), "1"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * History is written before the relaunch. The new instance gets page type "2" and the returned
     * uuid. It also gets the correcting flag for self-correction and, for HdMk, the volume id so
     * it can fetch the ad.
     */
    @Override
    public void onSubjectiveSubmitted(String uuid) {
        saveHistory(uuid);
        Bundle bundle = new Bundle();
        bundle.putString("page_type", "2");
        bundle.putString("question_type", questionType);
        bundle.putString("correct_type", correctType);
        bundle.putString(SubjectiveQuestionActivity2023.UUID_KEY, uuid);
        if (QuestionTextUtils.isCorrectTypeSelf(correctType)) {
            bundle.putBoolean(IS_CORRECTING_KEY, true);
        }
        if (QuestionTextUtils.isHdMk(questionType)) {
            bundle.putString(SubjectiveQuestionActivity2023.VOLUME_ID_KEY, volumeId);
        }
        startActivityWithBundleAndFinish(SubjectiveQuestionActivity2023.class, bundle);
    }

    /**
     * True only when a later page exists. With 5 pages, index 3 gives true and index 4 gives
     * false.
     */
    public boolean hasNextQuestion() {
        return currentIndex < pagerAdapter.getCount() && currentIndex < pagerAdapter.getCount() - 1;
    }

    /**
     * On the last page it only shows a toast; otherwise it moves one page forward with animation.
     */
    public void goNextQuestion() {
        if (currentIndex < pagerAdapter.getCount()) {
            if (currentIndex == pagerAdapter.getCount() - 1) {
                showToast("已经是最后一题");
            } else {
                viewPager.setCurrentItem(currentIndex + 1);
            }
        }
    }

    /**
     * Only card and HD types pass the flag on to every page's total-score view; other types ignore
     * the call.
     */
    public void setCorrectVisible(boolean visible) {
        if (QuestionTextUtils.isCardOrHdType(questionType)) {
            if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
                for (int i = 0; i < pagerAdapter.getCount(); i++) {
                    ((SubjectiveQuestion2023Fragment) pagerAdapter.getFragment(i)).changeTotalScore(visible);
                }
            }
        }
    }

    /**
     * The error view's retry button re-runs the same request selection as the first load.
     */
    @Override
    public void showError(String result) {
        showNetErrorView(true, result, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestQuestions();
            }
        });
    }

    /**
     * Shows the presenter's message. The first call also posts EventMessage code 428 with TRUE.
     */
    @Override
    public void onCollectionChanged(String msg) {
        showToast(msg);
        if (firstErrorShown) {
            firstErrorShown = false;
            EventBus.getDefault().post(new EventMessage<>(428, Boolean.TRUE));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    private ImageView adImage;

    private ObjectAnimator adAnimator;
    private int adOffsetPx;

    /**
     * An ad counts only when it has a non-empty image URL. It then starts the slide timer and
     * shows the image with 8dp corners, and a tap opens the ad page in the web activity. Otherwise
     * the image is hidden and adShown stays false.
     */
    @Override
    public void onAdLoaded(QuestionAdEntity ad) {
        if (ad != null && !TextUtils.isEmpty(ad.getImageUrl())) {
            startAdTimer();
            adShown = true;
            adImage.setVisibility(View.VISIBLE);
            ImageLoader.loadBannerImage(context, ad.getImageUrl(), adImage, SmartUtil.dp2px(8f));
            adImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("show_toobar", true);
                    bundle.putString("url", "http://exam.example" + ad.getProdUrl() + ad.getId());
                    startActivityWithBundle(JsWebViewActivity.class, bundle);
                }
            });
        } else {
            adShown = false;
            adImage.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one request from every page, in page order. Nbzt adds year, multiple-card adds the
     * plan id, and HdMk adds volume and qtype. The countdown's onFinish also calls this, so
     * submission can happen without user action.
     */
    public void submitAnswers() {
        RequestSubjectiveSubmitEntity requestEntity = new RequestSubjectiveSubmitEntity();
        requestEntity.setDrillForm(getCorrectTypeCode());
        if (QuestionTextUtils.isNbzt(questionType)) {
            requestEntity.setAtype("LN");
            requestEntity.setYear(year);
        } else if (QuestionTextUtils.isCardMultiple(questionType)) {
            requestEntity.setQtype("JC");
            requestEntity.setPlanId(vipEntry.getPlanId());
        } else if (QuestionTextUtils.isHdMk(questionType)) {
            requestEntity.setVolumeId(volumeId);
            requestEntity.setQtype(qtype);
        }
        ArrayList<RequestSubjectiveSubmitEntity.AnswerListBean> answerListEntities = new ArrayList<>();
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            answerListEntities.add(((SubjectiveQuestion2023Fragment) pagerAdapter.getFragment(i)).getAnswerBean());
        }
        requestEntity.setAnswerList(answerListEntities);
        questionPresenter.submitSubjectiveDetail(activityName, questionType, requestEntity);
    }

    /**
     * Maps tk to "2" and ai to "3". Every other value, including the default zz and null, gives
     * "1".
     */
    private String getCorrectTypeCode() {
        if (TextUtils.equals(correctType, "correct_type_tk")) {
            return "2";
        } else if (TextUtils.equals(correctType, "correct_type_ai")) {
            return "3";
        } else {
            return "1";
        }
    }

    /**
     * Nothing is saved for HdMk. Only Nbzt and multiple-card clear their older rows and set a
     * type. The entry records the last index as position, e.g. 9 for 10 questions. It is written
     * to preferences only and, unlike saveHistoryAndExit, is not saved to the database.
     */
    private void saveHistory(String uuid) {
        if (QuestionTextUtils.isHdMk(questionType)) {
            return;
        }
        DBQuestionHistoryEntity historyEntity = new DBQuestionHistoryEntity();
        historyEntity.setUserId(AppApplication.getInstance().getToken());
        historyEntity.setTimeStamp(System.currentTimeMillis());
        historyEntity.setZkgType("ZGT");
        historyEntity.setCorrectType(correctType);

        if (QuestionTextUtils.isNbzt(questionType)) {
            QuestionHistoryDao.deleteZgtNbztByYearCorrect(year, correctType);
            historyEntity.setQuestionType("NBZT");
        } else if (QuestionTextUtils.isCardMultiple(questionType)) {
            QuestionHistoryDao.deleteZgtTaskcardAi(vipEntry.getPlanId(), vipEntry.getPlanType());
            historyEntity.setQuestionType("CARD_TEST");
        }
        historyEntity.setUuid(uuid);
        historyEntity.setPosition(questions.size() - 1);
        historyEntity.setSize(questions.size());
        historyEntity.setHomeShowName(homeShowName);
        SpUtils.putString(AppConstants.QUESTION_HISTORY_KEY, JsonUtils.toJson(historyEntity), context);
    }

    /**
     * Inputs are collapsed before saving. Each known type deletes its older matching row, then
     * records its own filter fields. The row stores currentIndex and size, e.g. position 3 and
     * size 10, goes to both the database and preferences, and the activity finishes.
     */
    private void saveHistoryAndExit() {
        if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                ((SubjectiveQuestion2023Fragment) pagerAdapter.getFragment(i)).collapseAllInput();
            }
        }
        DBQuestionHistoryEntity historyEntity = new DBQuestionHistoryEntity();
        historyEntity.setUserId(AppApplication.getInstance().getToken());
        historyEntity.setTimeStamp(System.currentTimeMillis());
        historyEntity.setZkgType("ZGT");
        historyEntity.setCorrectType(correctType);
        if (QuestionTextUtils.isZtssZt(questionType)) {
            QuestionHistoryDao.deleteZgtZtByYearLawCorrect(year, law, correctType);
            historyEntity.setQuestionType("ZT");
            historyEntity.setYear(year);
            historyEntity.setQtype(qtype);
            historyEntity.setLaw(law);
        } else if (QuestionTextUtils.isZtssMnt(questionType)) {
            QuestionHistoryDao.deleteZgtMntByChapterCorrect(chapter, correctType);
            historyEntity.setQuestionType("MNT");
            historyEntity.setQtype(qtype);
            historyEntity.setChapter(chapter);
            historyEntity.setLaw(law);
        } else if (QuestionTextUtils.isZtssZx(questionType)) {
            QuestionHistoryDao.deleteZgtZxtByChapterCorrect(chapter, correctType);
            historyEntity.setQuestionType("ZXT");
            historyEntity.setQtype(qtype);
            historyEntity.setChapter(chapter);
            historyEntity.setLaw(law);
        } else if (QuestionTextUtils.isNbzt(questionType)) {
            QuestionHistoryDao.deleteZgtNbztByYearCorrect(year, correctType);
            historyEntity.setQuestionType("NBZT");
            historyEntity.setYear(year);
            historyEntity.setQtype(qtype);
        } else if (QuestionTextUtils.isCardSingle(questionType)) {
            QuestionHistoryDao.deleteZgtTaskcardAi(vipEntry.getPlanId(), vipEntry.getPlanType());
            historyEntity.setQuestionType("CARD_SINGLE");
            historyEntity.setVipParamsJson(vipParamsJson);
        } else if (QuestionTextUtils.isCardMultiple(questionType)) {
            QuestionHistoryDao.deleteZgtTaskcardAi(vipEntry.getPlanId(), vipEntry.getPlanType());
            historyEntity.setQuestionType("CARD_TEST");
            historyEntity.setVipParamsJson(vipParamsJson);
        }
        historyEntity.setPosition(currentIndex);
        historyEntity.setSize(questions.size());
        historyEntity.setHomeShowName(homeShowName);
        historyEntity.save();
        SpUtils.putString(AppConstants.QUESTION_HISTORY_KEY, JsonUtils.toJson(historyEntity), context);
        finish();
    }

    /**
     * Created with the activity and shared by every ad-timer task; onDestroy cancels it.
     */
    Timer adTimer = new Timer();
    /**
     * Counts one-second ticks since the timer started or since showAd last reset it. Only the tick
     * that reaches exactly 5 triggers hideAd, so a later hide needs another reset.
     */
    public int adTimerTicks = 0;

    /**
     * Prepares a 500ms translationX animator on the ad image, with a 78dp slide distance. It
     * schedules a task every 1000ms starting at once; on the fifth tick it hops to the UI thread
     * to animate.
     */
    private void startAdTimer() {
        adOffsetPx = SmartUtil.dp2px(78f);
        adAnimator = new ObjectAnimator();
        adAnimator.setTarget(adImage);
        adAnimator.setPropertyName("translationX");
        adAnimator.setDuration(500);
        adTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (++adTimerTicks == 5) {
                    runOnUiThread(() -> runAdAnimation());
                }
            }

            private void runAdAnimation() {
                hideAd();
            }
        }, 0, 1000);
    }

    /**
     * Public entry to showAd for callers outside this class.
     */
    public void refreshAd() {
        showAd();
    }

    /**
     * Example: hideAd first animates to 0 and sets the pending flag, then a call here slides the
     * ad to adOffsetPx. A further call while it is moved only zeroes the ticks, so five ticks
     * later hideAd brings it back.
     */
    private void showAd() {
        // 1. 如果广告已经隐藏（不需要显示），直接返回
        if (!adShown) {
            return;
        }

        // 2. 已经移开时只重置计时器
        if (!adAnimatePending) {
            adTimerTicks = 0;
            return;
        }

        adAnimatePending = false;
        adAnimator.setFloatValues(adOffsetPx);
        adAnimator.start();
    }

    /**
     * Animates translationX back to 0 and marks the next showAd as allowed to slide again; nothing
     * happens if no ad was loaded.
     */
    private void hideAd() {
        if (adShown) {
            adAnimatePending = true;
            adAnimator.setFloatValues(0);
            adAnimator.start();
        }
    }

    /**
     * The popup is built once and reused, with its dismiss listener restoring the 0.5 dim.
     * onDestroy releases its video.
     */
    public void showAnswerCard(String videoUrl) {
        if (notePopup == null) {
            notePopup = new VideoPopupWindow(context);
            notePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowAlpha(1f);
                }
            });
        }
        setWindowAlpha(0.5f);
        notePopup.playVideo(videoUrl);
        notePopup.showAtLocation((View) findViewById(com.pelrolio.judicature.exam.R.id.fl_root), Gravity.CENTER, 0, 0);
    }

    /**
     * Text question types, or a screen with nothing loaded, close at once without saving history;
     * other cases go through confirmExit.
     */
    private void handleBack() {
        if (QuestionTextUtils.isTextQuestionType(questionType) || questions == null || questions.size() == 0) {
            finish();
        } else {
            confirmExit();
        }
    }

    /**
     * Scans every page until one reports an unsubmitted answer.
     */
    private void confirmExit() {
        boolean saved = false;
        if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                if (((SubjectiveQuestion2023Fragment) pagerAdapter.getFragment(i)).hasUnsubmittedAnswer()) {
                    saved = true;
                    break;
                }
            }
        }
        // HdMk never saves history. With pending answers, the dialog's cancel callback is what
        // finishes the activity, and onConfirm leaves it open.
        if (QuestionTextUtils.isHdMk(questionType)) {
            if (saved) {
                DialogUtils.showCurrencyDialog(this, "此时返回不会保留你的做题记录，确定要返回吗？", "确认返回", "继续做题", true, new DialogUtils.ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                    }

                    @Override
                    public void cancel() {
                        finish();
                    }
                });
            } else {
                finish();
            }
            return;
        }
        // Other types save progress on exit. The dialog's cancel callback saves and exits, while
        // no pending answer saves and exits with no dialog.
        if (saved) {
            DialogUtils.showCurrencyDialog(this, "确定要退出练习？退出后未完成的练习会保存在练习历史中", "确认返回", "继续做题", true, new DialogUtils.ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                }

                @Override
                public void cancel() {
                    saveHistoryAndExit();
                }
            });
        } else {
            saveHistoryAndExit();
        }
    }

    /**
     * Releases the video, stops any speech before shutting the engine down, and cancels the ad
     * timer so its task no longer posts to this activity.
     */
    @Override
    protected void onDestroy() {
        if (notePopup != null) {
            notePopup.releaseVideo();
        }
        if (tts != null && tts.isSpeaking()) {
            tts.stop();
        }
        if (tts != null) {
            tts.shutdown();
        }
        adTimer.cancel();
        super.onDestroy();
    }

    /**
     * Back on an online report just closes. Offline pages take the save-or-confirm path in
     * handleBack. The event is consumed either way.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (QuestionTextUtils.isPageTypeOnline(pageType)) {
                finish();
            } else {
                handleBack();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The four-argument speak needs API 21. Same position: open restarts the text and close only
     * stops it. A new position stops, speaks and refreshes the previous page. For example, with
     * last 0 and a tap on 2, fragment 0 is refreshed and last becomes 2.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void speakQuestion(int clickedPosition, String text, boolean isOpen) {
        if (tts != null) {
            if (clickedPosition == lastSpokenIndex) {
                if (isOpen) {
                    if (tts.isSpeaking()) {
                        tts.stop();
                    }
                    tts.speak(text, TextToSpeech.QUEUE_ADD, null, String.valueOf(clickedPosition));
                } else {
                    if (tts.isSpeaking()) {
                        tts.stop();
                    }
                }
            } else {
                if (tts.isSpeaking()) {
                    tts.stop();
                }
                tts.speak(text, TextToSpeech.QUEUE_ADD, null, String.valueOf(clickedPosition));
                ((SubjectiveQuestion2023Fragment) pagerAdapter.getFragment(lastSpokenIndex)).refreshPages();
            }
            lastSpokenIndex = clickedPosition;
        }
    }

    /**
     * Keeps currentIndex in step with the pager and shows the new question's collect state.
     */
    @Override
    public void onPageSelected(int position) {
        currentIndex = position;
        if (questions != null && questions.size() > 0) {
            titleBar.setCollected(questions.get(currentIndex).isCollection());
        }
    }

    /**
     * The dialog fires only on a tick whose value equals 1200 exactly; other ticks do nothing.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        if (millisUntilFinished == 1200L) {
            DialogUtils.showCurrencySingleDialog(this, "距离考试结束还有20分钟，请合理安排您的考试时间", "确认", true, new DialogUtils.PayFreeListener() {
                @Override
                public void onConfirm() {

                }
            });
        }
    }

    /**
     * Countdown expiry submits every page's answers automatically.
     */
    @Override
    public void onFinish() {
        submitAnswers();
    }
}
