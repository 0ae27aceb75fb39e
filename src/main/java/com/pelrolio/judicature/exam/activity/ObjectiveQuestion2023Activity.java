/*
 * Runs a screen for answering objective questions: a ViewPager2 pages through question fragments
 * that QuestionViewModel holds, while a top bar, a state strip, a bottom action button and an
 * answer-card fragment all act on the question at currentIndex. User actions go to the view model
 * through calls such as loadQuestions, toggleSign or submitAnswerCard, and the results come back
 * through LiveData observers that update views, show toasts or open the report screen. Time spent
 * on each question runs from startTime and is credited in saveTimeSpent on page changes, card
 * opening, stop and submit. A java.util.Timer slides an ad image back into view, and in WmMn mode
 * a countdown submits the paper when it ends.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.NonNull;

import android.animation.ObjectAnimator;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cn.jzvd.Jzvd;

import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.ShareBaseActivity;
import com.pelrolio.judicature.exam.entity.QuestionAdEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBObjectiveQuestionEntity;
import com.pelrolio.judicature.exam.fragment.ObjectiveCardFragment;
import com.pelrolio.judicature.exam.utils.ImageLoader;
import com.pelrolio.judicature.exam.utils.StatusBarUtils;
import com.pelrolio.judicature.exam.viewmodel.QuestionViewModel;
import com.pelrolio.judicature.exam.widget.QuestionBarView;
import com.pelrolio.judicature.exam.widget.QuestionStateView;
import com.pelrolio.judicature.exam.widget.SettingPopupWindow;
import com.pelrolio.judicature.exam.widget.timer.TimerCallback;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.DensityUtils;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.widgets.DialogUtils;

import event.EventMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 客观题答题页
 */

public class ObjectiveQuestion2023Activity extends ShareBaseActivity implements SettingPopupWindow.OnSettingChangeListener,
        TimerCallback {

    //显示答案
    public static final String SHOW_ANSWER_TEXT = "显示答案";
    //下一题
    public static final String NEXT_QUESTION_TEXT = "下一题";
    //最后一题
    public static final String LAST_QUESTION_TEXT = "最后一题";
    //提交答案
    public static final String SUBMIT_ANSWER_TEXT = "提交答案";

    /**
     * Created in handleExtras before initView runs; if it is still null, initView stops after
     * binding views and nothing else is set up.
     */
    private QuestionViewModel viewModel;
    //当前题目 默认为0
    private int currentIndex=0;
    /**
     * Start of the current timing span in milliseconds; 0 means timing has not begun, and
     * saveTimeSpent ignores calls until onPagerReady sets it.
     */
    private long startTime = 0;
    /**
     * True while the ad sits at its resting translationX of 0; false once setAdVisible has slid it
     * out by adSlideDistance.
     */
    private boolean adShown=true;
    /**
     * Static, so it is shared by every instance of this screen; finish and openReport clear it,
     * and saveProgress writes progress only while it is true.
     */
    private static boolean unsavedChanges;
    /**
     * Confirmation text shown on exit; when it is empty, handleExit lets the screen close without
     * asking.
     */
    private String exitPrompt;
    private androidx.constraintlayout.widget.ConstraintLayout questionRoot;
    private QuestionBarView questionBar;
    private QuestionStateView questionState;
    private ViewPager2 viewPager;
    private android.widget.TextView submitButton;
    private FrameLayout cardLayout;
    private View dividerLine;
    private ImageView adImage;
    /**
     * Horizontal slide distance in pixels (78dp), set in startAdTimer before any animation runs.
     */
    private int adSlideDistance;
    private ObjectAnimator adAnimator;
    private SettingPopupWindow settingPopup;
    private QuestionPagerAdapter questionAdapter;
    private ObjectiveCardFragment cardFragment;

    /**
     * Must run before applyTheme and applyTextSize, because both write straight into these views.
     */
    private void bindViews() {
        questionRoot = findViewById(com.pelrolio.judicature.exam.R.id.aoq_question_root);
        questionBar = findViewById(com.pelrolio.judicature.exam.R.id.aoq_bar);
        questionState = findViewById(com.pelrolio.judicature.exam.R.id.aoq_state);
        viewPager = findViewById(com.pelrolio.judicature.exam.R.id.aoq_vp);
        submitButton = findViewById(com.pelrolio.judicature.exam.R.id.aoq_submit);
        cardLayout = findViewById(com.pelrolio.judicature.exam.R.id.aoq_card_layout);
        dividerLine = findViewById(com.pelrolio.judicature.exam.R.id.aoq_lines_1);
        adImage = findViewById(com.pelrolio.judicature.exam.R.id.aoq_ad_view);
    }


    private void bindListeners() {
        // The inherited toolbar back button only closes the card or finishes; it skips the exit
        // dialog that the bar's BACK button and the hardware back key go through.
        leftButton.setOnClickListener(this::onBackButtonClick);

        questionBar.setListener(this::onBarAction);
        questionState.setOnMarkClickListener(this::onMarkClick);

        submitButton.setOnClickListener(this::onSubmitButtonClick);

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // False after a drag starts, true once the pager settles; if it is still false when
            // the pager goes idle, the drag changed no page.
            boolean scroll;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                switch (state) {
                    case ViewPager2.SCROLL_STATE_DRAGGING:
                        scroll = false;
                        break;

                    case ViewPager2.SCROLL_STATE_IDLE:
                        // 拖动后没有翻页（已在最后一页）时打开题卡
                        if (!scroll &&
                                currentIndex != 0 &&
                                !viewModel.isReviewMode()) {
                            // A drag that reaches idle without passing through SETTLING opens the
                            // answer card, except on the first question and in review mode.
                            setCardVisible(true);
                        }
                        scroll = true;
                        break;

                    case ViewPager2.SCROLL_STATE_SETTLING:
                        scroll = true;
                        break;
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Runs before showQuestion moves currentIndex, so the elapsed time is credited to
                // the page being left, not to the new one.
                saveTimeSpent();
                showQuestion(position);
            }

        });
    }


    /**
     * Routes each LiveData to its handler with this activity as lifecycle owner, so callbacks
     * arrive only while the screen is active; setupComplete feeds the collect result, dataReady
     * the delete result, tip the blacklist result, and bundle opens the report.
     */
    private void observeViewModel() {
        viewModel.errorMessage.observe(this, this::showErrorTip);
        viewModel.questions.observe(this, this::onQuestionsLoaded);
        viewModel.position.observe(this, this::onJumpToQuestion);
        viewModel.setupComplete.observe(this, this::onCollectResult);
        viewModel.dataReady.observe(this, this::onDeleteResult);
        viewModel.tip.observe(this, this::onAddResult);
        viewModel.bundle.observe(this, this::openReport);
        viewModel.title.observe(this, this::showToastMessage);
        viewModel.subtitle.observe(this, this::showSubmitResult);
        viewModel.ad.observe(this, this::showAd);

    }

    @Override
    protected boolean shouldSetStatusBar() {
        // The status bar colour is set by applyTheme from the chosen theme instead.
        return false;
    }

    @Override
    protected int getLayoutId() {
        return com.pelrolio.judicature.exam.R.layout.activity_objective_question2023;
    }

    @Override
    protected View getLoadingTargetView() {
        // Loading, network-error and empty views returned by showLoading and the show*View calls
        // cover this layout.
        return findViewById(com.pelrolio.judicature.exam.R.id.aoq_target_layout);
    }


    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void handleExtras(Bundle bundle) {
        // AndroidViewModelFactory builds a view model that can reach the Application;
        // ViewModelProvider returns the same instance when the activity is recreated on a
        // configuration change.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(QuestionViewModel.class);
        viewModel.parseArguments(bundle);
    }

    @Override
    protected void initView() {
        //bar hidden
        toolbar.setVisibility(View.GONE);
        // 设置标题文本
        setTitleText("答题卡");

        bindViews();

        if (viewModel == null) {
            return;
        }

        // 初始化核心功能与逻辑绑定
        applyTheme(null);
        // Passing null makes both calls read the saved preferences instead of applying a new
        // value.
        applyTextSize(null);
        initSettingPopup();

        // Loading starts before the listeners and observers are attached; results come back only
        // through the questions LiveData observed in observeViewModel.
        loadQuestions();

        bindListeners();
        observeViewModel();
    }

    @Override
    public void finish() {
        // Clears the shared flag so a later onStop or another instance of this screen does not
        // save progress from this session.
        unsavedChanges = false;
        super.finish();
    }


    @Override
    protected void onNetConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetDisconnected() {

    }

    // -------------------------------------------------------------------------
    //  题目加载
    // -------------------------------------------------------------------------

    private void loadQuestions() {
        // Stays visible until onQuestionsLoaded or showErrorTip calls hideLoading.
        showLoading("", true);
        viewModel.loadQuestions();
        if (viewModel.isWmMn()) {
            // Only in WmMn mode are statistics requested as well.
            viewModel.loadStatistics();
        }
    }

    /**
     * 题目加载完成后的统一处理。
     * <p>
     * 将 ViewModel 获取到的实体列表包装成 {@link QuestionPagerAdapter} 并绑定到 ViewPager2。
     * 同时处理空态/错误重试展示、Top Bar 配置以及退出提示。
     *
     * @param list 从 ViewModel 得到的客观题数据列表（可能为 null，表示加载失败）
     */
    private void onQuestionsLoaded(ArrayList<DBObjectiveQuestionEntity> list) {

        hideLoading();

        // 加载失败
        if (list == null) {
            // A null list means loading failed; the retry view calls loadQuestions again through
            // onRetryClick.
            showNetErrorView(true, "点击重试", this::onRetryClick);
            return;
        }


        if (list.size() == 0) {
            showErrorView(true, "无题目", com.pelrolio.judicature.exam.R.mipmap.message_icon_empty_class, null);
            return;
        }

        updateBarButtons();

        // Created only once the list is known to be non-empty; its id map is sized from the
        // question count.
        questionAdapter = new QuestionPagerAdapter(getSupportFragmentManager(), getLifecycle());
        viewPager.setAdapter(questionAdapter);
        // Posted so that the pager has its adapter before onPagerReady restores the saved position
        // and starts the timers.
        viewPager.postDelayed(this::onPagerReady, 1);

        exitPrompt = viewModel.getExitMessage();
        // A prompt ending in a space still shows on exit but leaves unsavedChanges false; for
        // example a prompt of "Save? " asks the user, yet saveProgress then writes nothing.
        if (!TextUtils.isEmpty(exitPrompt) && !exitPrompt.endsWith(" ")) {
            unsavedChanges = true;
        }
    }



    /**
     * @param entity 广告信息
     */
    private void showAd(QuestionAdEntity entity) {
        // With no entity or no image URL the ad is hidden as GONE, which makes setAdVisible and
        // updateAdVisibility ignore it from then on.
        if (entity == null || TextUtils.isEmpty(entity.getImageUrl())) {
            adImage.setVisibility(View.GONE);
            return;
        }
        ImageLoader.loadBannerImage(this, entity.getImageUrl(), adImage, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(8.0F));
        // Only review mode forces the ad visible here; in other modes its visibility stays as it
        // is or is set by updateAdVisibility.
        if (viewModel.isReviewMode()) {
            adImage.setVisibility(View.VISIBLE);
        }
        // Posted to the view's queue so the animator setup runs on the UI thread after the image
        // has been given to the loader.
        adImage.post(this::startAdTimer);
        adImage.setOnClickListener(v -> onAdClick(entity, v));
    }


    /**
     * Ticker for the ad; its task runs on the timer's background thread, and onDestroy cancels it.
     */
    Timer timer = new Timer();
    /**
     * Incremented on the timer thread and reset on the UI thread by setAdVisible(false).
     */
    public int adIdleSeconds = 0;
    private void startAdTimer(){
        adSlideDistance = DensityUtils.dp2px(context, 78.0F);
        adAnimator = new ObjectAnimator();
        adAnimator.setTarget(adImage);
        adAnimator.setPropertyName("translationX");
        adAnimator.setDuration(500);
        // Fires at once and then every 1000 ms, so the counter reaches 5 about four seconds after
        // start (ticks at 0, 1, 2, 3 and 4 s); the value is checked only for equality with 5, so
        // it fires once per reset.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                adIdleSeconds += 1;
                if (adIdleSeconds == 5) {
                   // View changes must happen on the UI thread, so the work is handed over with
                   // runOnUiThread.
                   runOnUiThread(this::onIdleTimeout);
               }
            }
            private void onIdleTimeout() {
                setAdVisible(true);
            }
       }, 0, 1000);
    }

    /**
     * Top Bar 广告图标点击
     *
     * @param entity   广告
     * @param view View
     */
    private void onAdClick(QuestionAdEntity entity, View view) {
        // A tap while the ad is fully shown opens its product page; a tap while it is slid out
        // only brings it back.
        if (adShown) {
            if (!TextUtils.isEmpty(entity.getProdUrl())) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("show_toobar", true);
                // The link is built by joining the fixed host, the product path and the ad id with
                // no separator.
                bundle.putString("url", "http://app.example" + entity.getProdUrl() + entity.getId());
                startActivityWithBundle(JsWebViewActivity.class, bundle);
            }
        } else {
            setAdVisible(true);
        }
    }

    public void setAdVisible(boolean visible) {
        // A GONE ad has no image or was hidden for good, so animation requests are ignored.
        if (adImage.getVisibility() == View.GONE) {
            return;
        }
        if (!visible) {
            // Hiding restarts the idle count, so the timer can bring the ad back five ticks later.
            adIdleSeconds = 0;
        }
        // Each animation runs only on a real state change, so repeated calls with the same value
        // do nothing; showing animates translationX to 0 and hiding to adSlideDistance.
        if (visible && !adShown) {
            adShown = true;
            adAnimator.setFloatValues(0);
            adAnimator.start();
        } else if (!visible && adShown) {
            adShown = false;
            adAnimator.setFloatValues(adSlideDistance);
            adAnimator.start();
        }
    }

    // -------------------------------------------------------------------------
    //  Top Bar 能力构建
    // -------------------------------------------------------------------------

    private void initSettingPopup() {
        settingPopup = new SettingPopupWindow(context);
        settingPopup.setOnSettingChangeListener(this);
        // The popup dims the window when it opens, so dismissing it must restore full alpha.
        settingPopup.setOnDismissListener(this::onSettingDismiss);
    }

    private void updateBarButtons() {


        // Review mode has nothing to time, so the timer is hidden.
        if (viewModel.isReviewMode()) {
            questionBar.hideTimer();
        }

        //模考除了返回及右侧菜单均不需要
        if (!viewModel.isWmMn()) {
            // The blacklist button is left out for task cards and Ss sessions.
            if (!viewModel.isTaskCard() && !viewModel.isSs()) {
                questionBar.addBlackButton();
            }

            if (viewModel.isCtb()) {
                questionBar.addDeleteButton();
            }

            questionBar.addShareButton();
            questionBar.addCollectButton();
        }


        if (!viewModel.isSs()) {
            questionBar.addCardButton();
        }

        questionBar.addSettingButton();

        // The mark control is visible in every mode.
        questionState.setMarkVisible(true);

    }


    private void onJumpToQuestion(Integer integer) {
        // The card is closed first so the chosen question is visible; setCurrentItem then goes
        // through onPageSelected to time and show it.
        setCardVisible(false);
        viewPager.setCurrentItem(integer);
    }
    // -------------------------------------------------------------------------
    //  退出流程与数据持久化（交卷/保存/确认弹窗）
    // -------------------------------------------------------------------------


    private boolean handleExit() {
        // Returns true when the back action was handled here: an open card is closed first, before
        // any exit prompt.
        if (cardLayout.getVisibility() == View.VISIBLE) {
            setCardVisible(false);
            return true;
        } else if (!TextUtils.isEmpty(exitPrompt)) {
            // Confirming credits the current time span and saves progress before finishing, so
            // nothing is lost on exit.
            DialogUtils.showCurrencyDialog(this, exitPrompt, "取消", "确定", false, new DialogUtils.ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    saveTimeSpent();
                    saveProgress();
                    finish();
                }

                @Override
                public void cancel() {

                }
            });
            return true;
        } else {
            // False tells the caller to finish or fall back to the default back handling.
            return false;
        }
    }

    private void onPagerReady() {
        // Timing for the first visible question starts here; saveTimeSpent does nothing before
        // this point.
        startTime = System.currentTimeMillis();
        questionState.setCountNum(viewModel.getQuestionCount());
        // Page 0 is already current, so showQuestion is called directly; any other saved position
        // goes through setCurrentItem and its onPageSelected callback.
        if (viewModel.getLastPosition() == 0) {
            showQuestion(0);
        } else {
            viewPager.setCurrentItem(viewModel.getLastPosition());
        }

        //非回顾模式下启动计时
        if (!viewModel.isReviewMode()) {
            // 初始化Timer
            if (viewModel.isWmMn()) {
                // In WmMn mode a countdown is started with this activity as listener, so onTick
                // warns at 60 and onFinish submits the paper.
                questionBar.getIqbTimer().setDownTimerListener(10800, this);
                questionBar.getIqbTimer().startCountDown();
            } else {
                // Other modes count up, continuing from the total time the view model reports.
                questionBar.getIqbTimer().startWithSeconds(viewModel.getTotalTime());
            }

        }

        // cardFragment exists only from here on; card-related calls depend on it being set.
        addCardFragment();

    }

    private void addCardFragment() {
        // 添加题卡Fragment
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The card fragment is placed in aoq_card_layout, whose visibility setCardVisible toggles.
        cardFragment = ObjectiveCardFragment.newInstance("typeQuestion");
        ft.add(com.pelrolio.judicature.exam.R.id.aoq_card_layout, cardFragment);
        ft.commit();
    }


    private void onBackButtonClick(View view) {
        if (cardLayout.getVisibility() == View.VISIBLE) {
            setCardVisible(false);
        } else {
            finish();
        }
    }




    /**
     * 题目收藏与状态桥接
     * <p>
     * 1. Bar UI 立即翻转高亮
     * 2. ViewModel 异步持久化，结果回调在 {@link #onCollectResult} 中处理失败回滚
     *
     * @return 翻转后的收藏状态
     */
    private boolean toggleCollection() {
        // Flips the flag on the entity and the bar together and returns the new state;
        // onCollectResult calls it again on failure to undo the change.
        boolean collected = !viewModel.getQuestion(currentIndex).isCollection();
        viewModel.getQuestion(currentIndex).setCollection(collected);
        questionBar.setCollected(collected);
        return collected;
    }

    /**
     * 收藏/取消收藏结果回调。
     * <p>
     * 失败时回滚 UI 状态（必须调用 {@link #toggleCollection()} 翻转回去），
     * 保证界面与数据实体一致。
     *
     * @param isSuccess true 表示成功，false 表示失败
     */
    private void onCollectResult(Boolean isSuccess) {
        /*1.首先屏蔽掉loadingview*/
        hideLoading();
        // On success the entity already holds the new state, so it decides which message is shown.
        if (isSuccess) {
            //收藏成功需要检测收藏的状态
            if (viewModel.getQuestion(currentIndex).isCollection()) {
                showToast("收藏成功");
            } else {
                showToast("取消收藏成功");
            }
        } else {
            //说明收藏或取消收藏失败
            //收藏失败,需要回退收藏的状态
            if (toggleCollection()) {
                //说明现在的收藏状态为收藏,本次操作为取消收藏
                showToast("取消收藏失败");
            } else {
                //说明现在的收藏状态为未收藏,本次操作为收藏
                showToast("收藏失败");
            }
        }
    }


    private void onMarkClick(View view) {
        if (viewModel.getQuestionCount() == 0) {
            return;
        }
        // toggleSign returns the new mark state, which the strip then shows.
        questionState.setMarked(viewModel.toggleSign(currentIndex));
    }


    /**
     * Runs on its own thread from onEvent, so sleeping does not block the UI; the screen closes
     * 1.5 s later on the UI thread, and an interruption skips finishing.
     */
    private void delayFinish() {
        try {
            Thread.sleep(1500);
            runOnUiThread(this::finish);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void onBarAction(View view, QuestionBarView.TYPE buttonType) {
        // With no questions, every button except BACK is ignored, since the others read the
        // question at currentIndex.
        if (viewModel.getQuestionCount() == 0) {
            if (buttonType == QuestionBarView.TYPE.BACK) {
                finish();
            }
            return;
        }
        if (buttonType == QuestionBarView.TYPE.BACK) {
            // Finishes only if handleExit neither closed the card nor showed the exit dialog.
            if (!handleExit()) {
                finish();
            }
        } else if (buttonType == QuestionBarView.TYPE.SETTING) {
            if (settingPopup != null) {
                // Dims the window behind the popup; onSettingDismiss sets it back to 1.
                setWindowAlpha(0.7f);
                settingPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            }
        } else if (buttonType == QuestionBarView.TYPE.COLLECT) {
            showLoading("", true);
            // The bar flips at once; the view model receives the negation of the new state, and
            // its result arrives in onCollectResult.
            viewModel.setCorrection(currentIndex, !toggleCollection());
        } else if (buttonType == QuestionBarView.TYPE.CARD) {
            setCardVisible(true);
        } else if (buttonType == QuestionBarView.TYPE.BLACK) {
            toggleBlacklist();
        } else if (buttonType == QuestionBarView.TYPE.SHARE) {
            if (viewModel.getQuestionCount() > 0) {
                setShareTitle(AppConstants.SHARE_TITLE);
                shareWebPageDefault(getString(com.pelrolio.judicature.exam.R.string.share_title),
                        getString(com.pelrolio.judicature.exam.R.string.share_des),
                        "http://app.example/app/static/page/kgtH5.html?id=" + viewModel.getQuestion(currentIndex).getId());
            }
        } else if (buttonType == QuestionBarView.TYPE.DELETE) {
            DialogUtils.showCurrencyDialog(context, "确定将本题移除错题本吗？", "取消", "确定", false, new DialogUtils.ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    showLoading("", true);
                    // The result arrives through dataReady in onDeleteResult, which removes the
                    // page on success.
                    viewModel.clearMark(currentIndex);
                }

                @Override
                public void cancel() {

                }
            });
        }
    }

    /**
     * Writes progress only while unsavedChanges is set, which depends on the exit prompt seen in
     * onQuestionsLoaded.
     */
    private void saveProgress() {
        if (unsavedChanges) {
            viewModel.saveProgress(currentIndex);
        }
    }

    // -------------------------------------------------------------------------
    //  主题/字号/提交按钮状态
    // -------------------------------------------------------------------------

    private void applyTheme(String theme) {
        // Null or empty means the saved preference is used, defaulting to "1", which falls to the
        // day theme.
        if (TextUtils.isEmpty(theme)) {
            theme = SpUtils.get("theme_style", "1", context);
        }
        switch (theme) {
            case "2":
                // setTheme comes first so that the attribute lookups below resolve against the new
                // theme.
                setTheme(com.pelrolio.judicature.exam.R.style.theme_question_night);
                StatusBarUtils.setDarkMode(this, false);
                break;
            case "3":
                setTheme(com.pelrolio.judicature.exam.R.style.theme_question_green);
                StatusBarUtils.setStatusBarLightMode(this);
                break;
            default:
                setTheme(com.pelrolio.judicature.exam.R.style.theme_question_day);
                StatusBarUtils.setStatusBarLightMode(this);
                break;
        }

        //状态栏背景
        setStatusBarDrawable(new ColorDrawable(getThemeColor(com.pelrolio.judicature.exam.R.attr.bg_white_171A20)));
        //代码更换背景
        toolbar.setBackgroundColor(getThemeColor(com.pelrolio.judicature.exam.R.attr.bg_white_171A20));
        leftButton.setImageDrawable(getThemeDrawable(com.pelrolio.judicature.exam.R.attr.home_back_icon_pink));
        titleView.setTextColor(getThemeColor(com.pelrolio.judicature.exam.R.attr.text_analysis_error));


        //设置题目内容主题
        questionBar.setTheme();
        questionState.setTheme();
        // The question fragments are refreshed here so their content follows the new theme as
        // well.
        viewModel.resumeFragments();


        submitButton.setBackground(getCompatDrawable(com.pelrolio.judicature.exam.R.drawable.bg_btn_analysis_all));
        submitButton.setTextColor(getThemeColor(com.pelrolio.judicature.exam.R.attr.text_analysis_all));
        questionRoot.setBackgroundColor(getThemeColor(com.pelrolio.judicature.exam.R.attr.bg_white_171A20));
        dividerLine.setBackgroundColor(getThemeColor(com.pelrolio.judicature.exam.R.attr.bg_lines));

        // Null during the first call from initView, because the card fragment is added later in
        // onPagerReady.
        if (cardFragment!=null){
            cardFragment.applyTheme();
        }

    }

    private int getThemeColor(int r) {
        return ColorUtils2.getColor(context, r);
    }

    private Drawable getThemeDrawable(int r) {
        return ColorUtils2.getDrawable(context, r);
    }

    private android.graphics.drawable.Drawable getCompatDrawable(int r) {
        return ColorUtils2.getDrawable(context, r);
    }



    private void applyTextSize(Integer textSize) {
        if (textSize == null) {
            // Saved levels map to offsets: 0 gives -2, 2 gives 4, and level 1 (the default) or any
            // other value leaves sizes untouched.
            int textSizeLevel = SpUtils.get("text_size", 1, context);
            if (textSizeLevel == 0) {
                textSize = -2;
            } else if (textSizeLevel == 2) {
                textSize = 4;
            } else
                return;
        }
        // Adds the offset to the current pixel size, so the change is relative; for example level
        // 2 grows the button text by sp2px(4) pixels on each call.
        submitButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, submitButton.getTextSize() + DensityUtils.sp2px(context, textSize));

        // The same offset is passed to the view model for the question fragments.
        viewModel.pauseFragments(textSize);

    }

    @Override
    public void onThemeChanged(String theme) {
        applyTheme(theme);
    }

    @Override
    public void onTextSizeChanged(int textSize) {
        // The value goes straight in as an offset, skipping the saved-level mapping that applies
        // only to null.
        applyTextSize(textSize);

    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    private void onSettingDismiss() {
        setWindowAlpha(1f);
    }


    // -------------------------------------------------------------------------
    //  提交流程与交卷链路
    // -------------------------------------------------------------------------


    private void showSubmitResult(String result) {
        // An empty message means the submission succeeded with nothing else to report.
        if (TextUtils.isEmpty(result)) {
            showToast("提交成功");
        } else {
            showToast(result);
        }
    }

    public void submitPaper() {
        // When every question is answered the paper is submitted at once; otherwise the user must
        // confirm first.
        if (viewModel.isAllAnswered()) {
            showLoading("", true);
            saveTimeSpent();
            //交卷
            viewModel.submitAnswerCard();
        } else {
            DialogUtils.showCurrencyDialog(context, "您还有题目没作答，确定交卷吗？", "取消", "确定", false, new DialogUtils.ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    showLoading("", true);
                    saveTimeSpent();
                    //交卷
                    viewModel.submitAnswerCard();
                }

                @Override
                public void cancel() {

                }
            });
        }
    }

    /**
     * 按底部按钮当前文字「显示答案 / 下一题 / 最后一题 / 提交答案」分发点击，
     * 之后刷新按钮文字。
     */
    private void onSubmitClick() {
        if (viewModel.getQuestionCount() == 0) {
            return;
        }
        String text = submitButton.getText().toString().trim();
        // The action is chosen from the button's visible text, so these constants must match
        // exactly what updateSubmitText sets.
        switch (text) {
            //显示答案
            case SHOW_ANSWER_TEXT:
                // Reveals the answer of the current question, after which the blacklist button is
                // offered unless this is a task card.
                viewModel.getFragment(currentIndex).refreshQuestion();
                if (!viewModel.isTaskCard()) {
                    questionBar.setMenuItemVisibility(QuestionBarView.TYPE.BLACK, View.VISIBLE);
                }
                break;
            //下一题
            case NEXT_QUESTION_TEXT:
                goToNextQuestion();
                break;
            //最后一题
            case LAST_QUESTION_TEXT:
                showToast("当前已经是最后一题");
                break;
            //提交
            case SUBMIT_ANSWER_TEXT:
                submitPaper();
                break;
        }
        // Refreshed after every action, since showing an answer or moving on can change which text
        // applies.
        updateSubmitText();
    }

    private void openReport(Bundle bundle) {
        // Cleared before leaving so that the stop and finish of this screen save no progress after
        // submission.
        unsavedChanges = false;
        startActivityWithBundleAndFinish(AnswerReport2023Activity.class, bundle);
    }

    private void goToNextQuestion() {
        saveTimeSpent();
        // Moves forward optimistically; setCurrentItem triggers onPageSelected, which times the
        // page and shows it.
        ++currentIndex;
        if (currentIndex < viewModel.getQuestionCount()) {
            viewPager.setCurrentItem(currentIndex);
        } else {
            // Past the end the index is put back, so currentIndex stays in range, and the card is
            // opened outside review mode.
            --currentIndex;
            showToast("BTN_SUBMIT_TEXT_LAST");
            if (!viewModel.isReviewMode()) {
                setCardVisible(true);
            }
        }
    }

    private void onSubmitButtonClick(View view) {
        onSubmitClick();
    }

    /**
     * 黑名单添加/移除
     *
     */
    private void toggleBlacklist() {
        String text;
        // Read once before the dialog so the confirm action uses the state the user saw.
        final boolean isBlacklist = viewModel.isBlackList();
        if (isBlacklist) {
            text = "确定移出黑名单吗？\n移出后的题目会恢复在您的题库里";
        } else {
            text = "是否将此题移入黑名单？\n移入后此题将不在题库出现";
        }
        String confirm = isBlacklist ? "确认移出" : "确认移入";
        DialogUtils.showCurrencyDialog(this, text, "再想想", confirm, false, new DialogUtils.ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                showLoading("", true);
                // Asks for the opposite of the current blacklist state; the result arrives in
                // onAddResult.
                viewModel.setCollected(currentIndex, !isBlacklist);
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * 移入/移出黑名单结果回调
     *
     * @param result 提示文字，为空时提示添加成功
     */
    private synchronized void onAddResult(String result) {
        // Runs only when the view model now reports the question as blacklisted; if it was the
        // last remaining question the screen closes.
        if (viewModel.isBlackList()) {
            if (viewModel.getQuestionCount() == 1) {
                finish();
                return;
            }
            // The view model drops the question first, because removeItem reads the reduced count
            // to know how far to shift page ids.
            viewModel.removeQuestion(currentIndex);
            cardFragment.reloadAnswers();
            questionState.setCountNum(viewModel.getQuestionCount());
            questionAdapter.removeItem(currentIndex);
        }
        hideLoading();
        if (TextUtils.isEmpty(result)) {
            showToast("添加成功");
        } else {
            showToast(result);
        }
    }

    // -------------------------------------------------------------------------
    //  学习轨迹维护（作答时长 / 列表刷新）
    // -------------------------------------------------------------------------

    private void saveTimeSpent() {
        // Skips review mode, timing that has not begun, and an index no longer in the list after a
        // removal.
        if (viewModel.isReviewMode() || startTime == 0 || currentIndex >= viewModel.getQuestionCount()) {
            return;
        }
        viewModel.addUserTime(currentIndex, System.currentTimeMillis() - startTime);
        // Restarting the span prevents the same milliseconds from being counted twice.
        startTime = System.currentTimeMillis();
    }


    private void onDeleteResult(Boolean isSuccess) {
        String result;
        if (isSuccess) {
            // Deleting the only question leaves nothing to show, so the screen closes.
            if (viewModel.getQuestionCount() == 1) {
                finish();
                return;
            }
            //从列表中移除当前题目
            viewModel.removeQuestion(currentIndex);
            //更新CardFragment的状态
            cardFragment.reloadAnswers();
            questionState.setCountNum(viewModel.getQuestionCount());
            // Same order as onAddResult: the view model drops the question before the adapter
            // shifts its ids.
            questionAdapter.removeItem(currentIndex);
            result = "删除成功";
        } else {
            result = "删除失败";
        }
        hideLoading();
        showToast(result);
    }


    private void showErrorTip(String tip) {
        hideLoading();
        showToast(tip);
    }

    private void showQuestion(int position) {
        this.currentIndex = position;

        try {
            // Pauses any playing video when the page changes; errors from the player are only
            // logged, so showing the question continues.
            cn.jzvd.JZMediaManager.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A locked question offers the blacklist button and, in WmMn mode, shows the ad; otherwise
        // both are hidden.
        if (viewModel.isLocked(currentIndex)) {
            questionBar.setMenuItemVisibility(QuestionBarView.TYPE.BLACK, View.VISIBLE);
            updateAdVisibility(true);
        } else {
            questionBar.setMenuItemVisibility(QuestionBarView.TYPE.BLACK, View.GONE);
            updateAdVisibility(false);
        }


        if (viewModel.isTaskCard() || viewModel.isWmMn()) {
            // Task cards and WmMn sessions show no question source.
            questionState.setQuestionSource(null);
        } else {
            questionState.setQuestionSource(viewModel.getQuestion(currentIndex).getLy());
        }

        updateSubmitText();

        if (!viewModel.isWmMn()) {
            questionBar.setCollected(viewModel.getQuestion(currentIndex).isCollection());
        }
        questionState.setMarked(viewModel.getQuestion(currentIndex).isSgin());
        String questionType = viewModel.getQuestionTypeName(currentIndex);
        questionState.setQuestionType(questionType);
        //注意当前题号为currentIndex + 1
        questionState.setCurrentIndex(currentIndex + 1);

    }

    // -------------------------------------------------------------------------
    //  UI 呈现层：按钮状态、主题、正文字号等局部刷新
    // -------------------------------------------------------------------------

    private void updateSubmitText() {
        // True on the final index; with 10 questions that is index 9.
        boolean isLast = currentIndex == viewModel.getQuestionCount() - 1;
        // Review mode only moves between questions, so the final one shows the last-question text
        // instead of submit.
        if (viewModel.isReviewMode()) {
            if (isLast) {
                submitButton.setText(LAST_QUESTION_TEXT);
            } else {
                submitButton.setText(NEXT_QUESTION_TEXT);
            }
        } else if (viewModel.canSubmit()) {
           if (isLast) {
                submitButton.setText(SUBMIT_ANSWER_TEXT);
            } else {
                submitButton.setText(NEXT_QUESTION_TEXT);
            }
        }else if (viewModel.isLocked(currentIndex)) {
            if (isLast) {
                submitButton.setText(SUBMIT_ANSWER_TEXT);
            } else {
                submitButton.setText(NEXT_QUESTION_TEXT);
            }
        } else {
            submitButton.setText(SHOW_ANSWER_TEXT);
        }
    }


    private void updateAdVisibility(boolean show) {
        // Only in WmMn mode, and never for an ad already hidden as GONE.
        if (viewModel.isWmMn() && adImage.getVisibility() != View.GONE) {
            if (show) {
                setAdVisible(true);
                // Showing also slides the ad back in if it had been moved away.
                adImage.setVisibility(View.VISIBLE);
            } else {
                adImage.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void setCardVisible(boolean b) {
        if (b) {
            // Time is credited when the card opens, and the span restarts when it closes, so time
            // spent on the card counts toward no question.
            saveTimeSpent();
        } else {
            startTime = System.currentTimeMillis();
        }
        if (b) {
            // The card is refreshed before being shown so it reflects the latest answers.
            cardFragment.refreshAdapters();
            toolbar.setVisibility(View.VISIBLE);
            cardLayout.setVisibility(View.VISIBLE);
            questionRoot.setVisibility(View.GONE);
        } else {
            toolbar.setVisibility(View.GONE);
            cardLayout.setVisibility(View.GONE);
            questionRoot.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Toast 消息提示
     *
     * @param tips 提示文字
     */
    private void showToastMessage(String tips) {
        showToast(tips);
    }


    private void onRetryClick(View view) {
        loadQuestions();
    }


    @Override
    public void onTick(long second) {
        // The warning appears once, when the countdown reports exactly 60.
        if (second == 60) {
            DialogUtils.showCurrencySingleDialog(this, "距离考试结束还有1分钟，请合理安排您的考试时间", "确定", false, null);
        }
    }

    // -------------------------------------------------------------------------
    //  答案提交 / 交卷链路
    // -------------------------------------------------------------------------
    @Override
    public void onFinish() {
        //交卷
        showLoading("", true);
        // An expired countdown submits with no confirmation, after crediting the last span.
        saveTimeSpent();
        viewModel.submitAnswerCard();
    }


    @Override
    protected void onEvent(EventMessage message) {
        if (message.getCode() == 0x1a5) {
            // On an event whose code is 0x1a5 the screen closes after a delay, run on a new thread
            // so the sleep does not block the UI.
            new Thread(this::delayFinish).start();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the ad ticker stops its background thread from posting to a destroyed
        // activity.
        viewModel.releaseTts();
        if(timer!=null) {
            timer.cancel();
            timer = null;
        }
        Jzvd.releaseAllVideos();
        super.onDestroy();
    }

    //处理后退按钮
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed when handleExit closed the card or showed the exit dialog; otherwise
        // the default handling closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && handleExit()) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    // 生命周期

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restarts timing on return, so the time spent in the background is not credited.
        startTime = System.currentTimeMillis();
    }

    /**
     * Activity 不可见时保存进度
     */
    @Override
    protected void onStop() {
        // The time span and progress are saved whenever the screen is hidden, guarded for a
        // missing view model or an empty list.
        if (viewModel != null && viewModel.getQuestionCount() > 0) {
            saveTimeSpent();
            saveProgress();
        }
        super.onStop();
    }

    /**
     * Serves the view model's fragments as pages, using each fragment's hashCode as a stable item
     * id so that removing a page shifts later pages without recreating them.
     */
    class QuestionPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
        /**
         * Maps a page position to the id of the fragment at that position; a stored value of 0 is
         * treated as absent.
         */
        private final java.util.Map<Integer, Integer> fragmentIds = new HashMap<>(viewModel.getQuestionCount());

        public QuestionPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public androidx.fragment.app.Fragment createFragment(int position) {
            if (fragmentIds.containsKey(position) && fragmentIds.get(position) != 0) {
                //已替换页不需要新增，防止重复
            } else {
                // Records the fragment's id the first time its position is asked for; the fragment
                // itself always comes from the view model.
                fragmentIds.put(position, viewModel.getFragment(position).hashCode());
            }
            return viewModel.getFragment(position);
        }

        public void removeItem(int position) {
            // Shifts every later id down by one; for example with 5 questions and index 2 removed,
            // the count is already 4, key 2 is dropped and keys 3 and 4 move to 2 and 3.
            fragmentIds.remove(position);
            for (int i = position + 1; i <= viewModel.getQuestionCount(); i++) {
                Integer id = fragmentIds.remove(i);
                if (id != null) {
                    fragmentIds.put(i - 1, id);
                }
            }
            // Tells the pager the page is gone, after which it asks containsItem whether to keep
            // each saved fragment.
            notifyItemRemoved(position);
        }

        @Override
        public long getItemId(int position) {
            //已替换页不需要新增，防止重复
            if (fragmentIds.containsKey(position) && fragmentIds.get(position) != 0) {
            } else {
                // Fills in the id lazily, in the same way as createFragment, so both agree on each
                // position's id.
                fragmentIds.put(position, viewModel.getFragment(position).hashCode());
            }
            return fragmentIds.get(position);
        }

        @Override
        public boolean containsItem(long itemId) {
            // An id counts as present while any position still maps to it; the narrowing cast
            // matches ids taken from int hash codes.
            return fragmentIds.containsValue((int) itemId);
        }

        @Override
        public int getItemCount() {
            // Reads the live count, so it already reflects any removal made through the view
            // model.
            return viewModel.getQuestionCount();
        }
    }
}
