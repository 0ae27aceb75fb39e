/*
 * Runs one question session: a presenter loads the questions, either fresh or resumed from a saved
 * answer list, SolutionPageBuilder turns them into pages, and a ViewPager shows them with an
 * answer-sheet slot after the last page. locateFirstUnanswered sets an adapter limit, so swiping
 * cannot go past the first flagged page that still has no answer. Leaving with any answer text can
 * save a continue record to the database. Finishing the last page sorts the answers by question
 * type and submits them through GradeQuestionsPresenter, whose report opens ReportActivity. The
 * static reviewItemList, solutionList and mapEntity carry data to AnswerSheetActivity, and
 * distinctionKind and distinctionMode choose the theme, the timer and the exit behaviour.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;

import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.ShareBaseActivity;
import com.pelrolio.judicature.exam.db.QuestionContinueDao;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.DataTableEntity;
import com.pelrolio.judicature.exam.entity.ExaminationPaperEntity;
import com.pelrolio.judicature.exam.entity.QuestionForContinue;
import com.pelrolio.judicature.exam.entity.QuestionMutabilityInfoEntity;
import com.pelrolio.judicature.exam.entity.QuestionsSolutionAndMutabilityEntity;
import com.pelrolio.judicature.exam.entity.ReportEntity;
import com.pelrolio.judicature.exam.entity.SerializableMapEntity;
import com.pelrolio.judicature.exam.entity.SolutionEntity;
import com.pelrolio.judicature.exam.entity.UserAnswerEntity;
import com.pelrolio.judicature.exam.page.AbstractPageGroup;
import com.pelrolio.judicature.exam.page.Page;
import com.pelrolio.judicature.exam.page.PageListener;
import com.pelrolio.judicature.exam.page.ReviewItem;
import com.pelrolio.judicature.exam.page.ui.AnswerSheetView;
import com.pelrolio.judicature.exam.page.ui.PageSource;
import com.pelrolio.judicature.exam.page.ui.ReviewSheetFragment;
import com.pelrolio.judicature.exam.page.ui.SolutionPageBuilder;
import com.pelrolio.judicature.exam.presenter.impl.QuestionsLoadPresenterImpl;
import com.pelrolio.judicature.exam.presenter.impl.CollectQuestionPresenterImpl;
import com.pelrolio.judicature.exam.presenter.impl.GradeQuestionsPresenter;
import com.pelrolio.judicature.exam.presenter.impl.UserAnswersPresenterImpl;
import com.pelrolio.judicature.exam.utils.JsonUtils;
import com.pelrolio.judicature.exam.utils.ObjectCacheUtils;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.judicature.exam.widget.timer.TimerCallback;
import com.pelrolio.judicature.exam.widget.timer.TimerView;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.BitmapUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.DensityUtils;
import com.pelrolio.library.utils.FormatUtils;
import com.pelrolio.library.utils.LawUtils;
import com.pelrolio.library.utils.LogUtils;
import com.pelrolio.library.utils.ResultCodeUtils;
import com.pelrolio.library.widgets.CanotSlidingRightViewpager;
import com.pelrolio.library.widgets.DialogUtils;
import com.pelrolio.library.widgets.timer.CountDownButton;

import app.exam.QuestionsLoadPresenter;
import app.exam.PaperSubmitter;
import app.exam.CollectQuestionPresenter;
import app.exam.UserAnswersPresenter;

import contract.ErrorQuestionsView;
import views.PaperQuestionsView;
import view.QuestionCollectView;
import view.ReportView;
import views.ContinueSolutionView;

import event.EventMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every presenter this activity creates gets this instance as its view, so loading, collecting,
 * grading and resumed-answer loading all report back here. distinctionKind 2 selects the game
 * styling, kind 1 and kind 0 with mode CG save progress on exit, and mode YL, the pressure mode
 * named in its exit dialog, gives each question its own countdown and blocks free swiping.
 */
public class QuestionsActivity extends ShareBaseActivity implements PageSource, AnswerSheetView.OnAnswerSheetItemListener,
        PageListener, View.OnClickListener, ErrorQuestionsView, RadioGroup.OnCheckedChangeListener, QuestionCollectView,
        TimerCallback, ContinueSolutionView, PaperQuestionsView, ReportView {
    /**
     * 从答题卡返回携带的position标志
     */
    public static final String BACK_POSITION_KEY = "back_position";
    /**
     * onActivityResult matches this request code to jump back to the position chosen on the answer
     * sheet.
     */
    private static final int REQUEST_ANSWER_SHEET = 1;
    /**
     * 答题卡 条目 集合
     */
    public static ArrayList<ReviewItem> reviewItemList = new ArrayList<>();
    /**
     * Filled from loadedSolutions just before AnswerSheetActivity starts, rather than put in the
     * bundle. It is cleared and refilled on each launch, so it holds only the latest session's
     * questions.
     */
    public static ArrayList<SolutionEntity> solutionList = new ArrayList<>();
    /**
     * Rebuilt from mutabilityMap on each answer-sheet launch through buildMapEntity.
     */
    public static SerializableMapEntity mapEntity = null;
    @BindView(R.id.iv_title_line_clone)
    TextView titleLine;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.ib_leftbtn_title)
    ImageButton leftBtn;
    @BindView(R.id.ib_rightbtn_title)
    ImageButton rightBtn;
    @BindView(R.id.ib_answer_sheet_title)
    ImageButton answerSheet;
    /**
     * Counts up for CG, game and kind 1 sessions, counts down per question in YL, and is stopped
     * in finish and before submission.
     */
    @BindView(R.id.tv_tv_answer_sheet_time_title)
    TimerView time;
    @BindView(R.id.ll_title_que)
    View titleQue;
    @BindView(R.id.ib_share_title)
    ImageButton shareBtn;
    @BindView(R.id.fl_game_bg)
    FrameLayout gameBg;
    /**
     * 答题页面
     */
    private AbstractPageGroup pageManager;
    /**
     * Snapshot of pageManager.getFlatPages() taken in onPageActivated. Adapter positions index it
     * directly, and position pageList.size() is always the answer-sheet slot.
     */
    private List<Page> pageList;
    /**
     * 答题卡 fragment
     */
    private ReviewSheetFragment reviewSheetFragment;
    /**
     * 问题动态属性 map集合（含是否收藏）
     */
    private Map<String, QuestionMutabilityInfoEntity> mutabilityMap;
    /**
     * Set by showMorePopup to the entry of the question on screen. onCollectResult writes to this
     * object, so a collect result updates whichever question the popup last looked up.
     */
    private QuestionMutabilityInfoEntity currentMutability = null;
    private ArrayList<String> chapterIdList;
    private QuestionsLoadPresenter questionLoader;
    /**
     * The question id that toggleCollect sends; it is refreshed only when the more popup opens on
     * a question page.
     */
    private String currentQuestionId;
    private PopupWindow morePopup;
    private CheckBox collectCheckBox;
    private CollectQuestionPresenter collectPresenter;
    private String pendingTitle;
    /**
     * 题目知识点 对应 map集合
     */
    private Map<String, String> knowledgePointMap;
    /**
     * 试卷ID
     */
    private String exerciseId;
    /**
     * 做题模式
     */
    private String distinctionMode;
    /**
     * Stays -1 only when no extras arrive. Bundle.getInt returns 0 for a missing key, so any
     * extras bundle replaces -1 with at least 0.
     */
    private int distinctionKind = -1;
    private String distinctionType;
    private String examYear;
    private String lawId;
    private String nodeId;
    /**
     * 节点星级
     */
    private int nodeStar;
    private String sectionId;
    private String sectionName;
    private String paperName;
    private String paperContentDesc;
    private String lastNode;
    private String lastSection;
    /**
     * Comes from the loaded data and is sent back unchanged on every submission. Saved state
     * stores it as a JSON string under map_flag.
     */
    private HashMap paramMap;
    /**
     * 是否为继续上次的答题
     */
    private boolean isContinued = false;
    /**
     * savedAnswers and savedPosition are read only when isContinued is true, both from extras and
     * from saved state.
     */
    private ArrayList<UserAnswerEntity> savedAnswers;
    private int savedPosition;
    /**
     * 用户提交的答案 集合
     */
    private ArrayList<UserAnswerEntity> userAnswers;
    private UserAnswersPresenter recordPresenter;
    /**
     * Turned off in YL once the answer-sheet slot is selected. After that, onFinish stops the
     * timer and submits nothing.
     */
    private boolean submitEnabled = true;
    private PaperSubmitter paperSubmitter;
    /**
     * Passed to every submitPaper call; its onFinish does nothing.
     */
    private EmptyCountDownListener countDownListener;
    private String continueTitle;
    private LinearLayout collectLayout;
    private RadioButton radioOne;
    private RadioButton radioTwo;
    private RadioButton radioThree;
    private TextView dividerFirst;
    private TextView dividerSecond;
    /**
     * Elapsed time of a resumed session, handed to TimerView.startWithSeconds so counting
     * continues from where the earlier session stopped.
     */
    private long useTotalTime;
    private RadioGroup themeGroup;
    private RadioGroup textSizeGroup;
    /**
     * Created in initView, acquired in onResume and released in onPause, so the screen stays on
     * only while the activity is in the foreground.
     */
    private PowerManager.WakeLock wakeLock = null;
    @BindView(R.id.pager)
    CanotSlidingRightViewpager viewPager;
    private SheetPagerAdapter pagerAdapter;
    /**
     * Question list from the last load callback; it is null until one of them runs.
     */
    private ArrayList<SolutionEntity> loadedSolutions;

    @Override
    protected View getLoadingTargetView() {
        // Loading, error and retry views cover the pager instead of the whole screen.
        return viewPager;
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
    protected int getLayoutId() {
        return R.layout.activity_questions;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // Runs after the base setup so the theme colour is the last one applied to the status bar.
        setStatusBarColorFromTheme();
    }

    @Override
    protected void handleExtras(Bundle extras) {
        if (extras != null) {
            distinctionKind = extras.getInt("distinction_kind");
            distinctionMode = extras.getString("distinction_mode");
            exerciseId = extras.getString("exercise_id");
            distinctionType = extras.getString("distinction_type");
            lawId = extras.getString("law_id");
            nodeId = extras.getString("node_id");
            nodeStar = extras.getInt("node_star");
            lastNode = extras.getString("last_node");
            lastSection = extras.getString("last_section");
            examYear = extras.getString(AppConstants.EXAM_YEAR_KEY);
            chapterIdList = extras.getStringArrayList(AppConstants.CHAPTER_ID_LIST_KEY);
            sectionId = extras.getString("section_id");
            sectionName = extras.getString("Section_name");
            paperContentDesc = extras.getString("paper_content_des");
            paperName = extras.getString("paper_name");
            useTotalTime = extras.getLong("use_total_time");
            continueTitle = extras.getString("use_continue_title");
            isContinued = extras.getBoolean(AppConstants.IS_CONTINUE_KEY);
            if (isContinued) {
                savedPosition = extras.getInt(AppConstants.CONTINUE_POSITION_KEY);
                savedAnswers = extras.getParcelableArrayList(AppConstants.CONTINUE_ANSWERS_KEY);
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            distinctionKind = savedInstanceState.getInt("distinction_kind");
            distinctionMode = savedInstanceState.getString("distinction_mode");
            exerciseId = savedInstanceState.getString("exercise_id");
            distinctionType = savedInstanceState.getString("distinction_type");
            lawId = savedInstanceState.getString("law_id");
            nodeId = savedInstanceState.getString("node_id");
            nodeStar = savedInstanceState.getInt("node_star");
            lastNode = savedInstanceState.getString("last_node");
            lastSection = savedInstanceState.getString("last_section");
            // The map is rebuilt from its JSON text, so its values are whatever JsonUtils.fromJson
            // produces for a raw HashMap.
            paramMap = (HashMap) JsonUtils.fromJson(savedInstanceState.getString("map_flag"), HashMap.class);
            examYear = savedInstanceState.getString(AppConstants.EXAM_YEAR_KEY);
            chapterIdList = savedInstanceState.getStringArrayList(AppConstants.CHAPTER_ID_LIST_KEY);
            sectionId = savedInstanceState.getString("section_id");
            sectionName = savedInstanceState.getString("Section_name");
            paperContentDesc = savedInstanceState.getString("paper_content_des");
            paperName = savedInstanceState.getString("paper_name");
            useTotalTime = savedInstanceState.getLong("use_total_time");
            continueTitle = savedInstanceState.getString("use_continue_title");
            isContinued = savedInstanceState.getBoolean(AppConstants.IS_CONTINUE_KEY);
            if (isContinued) {
                savedPosition = savedInstanceState.getInt(AppConstants.CONTINUE_POSITION_KEY);
                savedAnswers = savedInstanceState.getParcelableArrayList(AppConstants.CONTINUE_ANSWERS_KEY);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Page state is stored under model only when pages exist.
        super.onSaveInstanceState(outState);
        if (pageManager != null) {
            outState.putBundle("model", pageManager.saveState());
        }
        outState.putInt("distinction_kind", distinctionKind);
        outState.putString("distinction_type", distinctionType);
        outState.putString("distinction_mode", distinctionMode);
        outState.putString("exercise_id", exerciseId);
        outState.putString("law_id", lawId);
        outState.putString("node_id", nodeId);
        outState.putInt("node_star", nodeStar);
        outState.putString("last_section", lastSection);
        outState.putString("last_node", lastNode);
        outState.putString("map_flag", JsonUtils.toJson(paramMap));
        outState.putString(AppConstants.EXAM_YEAR_KEY, examYear);
        outState.putStringArrayList(AppConstants.CHAPTER_ID_LIST_KEY, chapterIdList);
        outState.putString("section_id", sectionId);
        outState.putString("Section_name", sectionName);
        outState.putString("paper_content_des", paperContentDesc);
        outState.putString("paper_name", paperName);
        outState.putLong("use_total_time", useTotalTime);
        outState.putString("use_continue_title", continueTitle);
        // The continue flag and its data are written only when true, so a restore of a fresh
        // session reads false and skips the resume fields.
        if (isContinued) {
            outState.putBoolean(AppConstants.IS_CONTINUE_KEY, isContinued);
            outState.putInt(AppConstants.CONTINUE_POSITION_KEY, savedPosition);
            outState.putParcelableArrayList(AppConstants.CONTINUE_ANSWERS_KEY, savedAnswers);
        }
    }

    @Override
    protected void initData() {
        // The game kind always uses the game theme. Otherwise the stored day_night preference
        // decides, and it defaults to day (TRUE) when never set.
        if (2 == distinctionKind) {
            setTheme(R.style.MyAppTheme_game);
        } else if (SpUtils.get("day_night", Boolean.TRUE, context)) {//如果是白天模式
            setTheme(R.style.MyAppTheme_day);
        } else {
            setTheme(R.style.MyAppTheme_night);
        }
    }

    /**
     * @description 启动倒计时
     */
    public void startCountDown(int duration) {
        // The running countdown is stopped before the new duration is set, so moving to another
        // question replaces the old countdown instead of adding a second one.
        time.setVisibility(View.VISIBLE);
        time.stop();
        time.setDownTime(duration);
        time.startCountDown();
    }

    @SuppressLint("InvalidWakeLockTag")
    @Override
    protected void initView() {
        // onResume acquires this lock without a null check, so it must be created here before the
        // first onResume. FULL_WAKE_LOCK keeps the screen at full brightness.
        PowerManager pm = ((PowerManager) getSystemService(Context.POWER_SERVICE));
        wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "My Lock");

        toolbar.setVisibility(View.GONE);
        rightBtn.setVisibility(View.VISIBLE); // 更多
        shareBtn.setVisibility(View.VISIBLE); // 分享
        // Game kind swaps in its own back icon, title and page backgrounds, hides the title
        // divider and gives the timer its kind and colour.
        if (2 == distinctionKind) {
            leftBtn.setImageResource(R.mipmap.game_que_back_icon);//设置标题返回键
            titleQue.findViewById(R.id.iv_title_line_clone).setVisibility(View.GONE);//分割线隐藏
            time.setKind(distinctionKind);
            time.setTextColor(ColorUtils2.getColor(getResources(), R.color.question_text_game));
            titleQue.setBackgroundResource(R.mipmap.game_que_title_bg);
            gameBg.setBackgroundResource(R.mipmap.game_que_bg);
        }
        // 获取知识点数据字典
        Object obj = ObjectCacheUtils.readCachedObject(context);
        if (obj == null) {
            obj = ObjectCacheUtils.readAssetObject(context);
        }

        if (obj != null) {
            DataTableEntity dataTableEntity = (DataTableEntity) obj;
            knowledgePointMap = dataTableEntity.getTK_KNOWLEDGE_POINT();
        }

        // With swiping off in YL, only setCurrentItem calls move the pager: onFinish, goToNextPage
        // and the answer-sheet return.
        if ("YL".equals(distinctionMode)) {
            viewPager.setScrollble(false);
        }

        bindListeners();

        // Offline, a retry view appears; a tap loads only once the network is back, and otherwise
        // the tap does nothing and the retry view stays.
        if (NetUtils.isNetworkAvailable(context)) {
            loadQuestionData();
        } else {
            showRetryView(true, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (NetUtils.isNetworkAvailable(context)) {
                        loadQuestionData();
                    }
                }
            });
        }

        // Created after the load has started; it is read only when an answer submission happens.
        countDownListener = new EmptyCountDownListener();
    }

    @Override
    public void finish() {
        // Stops the timer before the activity closes on every finish path: back button, dialogs,
        // events and report.
        time.stop();
        super.finish();
    }

    /**
     * @description 主题配色
     */
    private void applyThemeColors() {
        // Reads colours and images from the current theme, which onCheckedChanged has just set,
        // and applies their resource ids to the header, the pager and the title buttons.
        TypedValue background = new TypedValue();
        TypedValue background1 = new TypedValue();
        TypedValue background2 = new TypedValue();
        TypedValue background3 = new TypedValue();
        TypedValue background4 = new TypedValue();
        TypedValue background5 = new TypedValue();
        TypedValue background6 = new TypedValue();

        Resources.Theme theme = getTheme();
        theme.resolveAttribute(R.attr.clockBackground, background, true);
        theme.resolveAttribute(R.attr.clockPageBackground, background1, true);
        theme.resolveAttribute(R.attr.clockTextColor, background2, true);
        theme.resolveAttribute(R.attr.clockTitleSheetImg, background3, true);
        theme.resolveAttribute(R.attr.clockTitleShareImg, background4, true);
        theme.resolveAttribute(R.attr.clockTitleMoreImg, background5, true);
        theme.resolveAttribute(R.attr.clockLineColor, background6, true);

        titleLine.setBackgroundResource(background6.resourceId);
        time.setTextColor(ColorUtils2.getColor(getResources(), background2.resourceId));
        viewPager.setBackgroundResource(background1.resourceId);
        titleQue.setBackgroundResource(background.resourceId);
        answerSheet.setImageResource(background3.resourceId);
        shareBtn.setImageResource(background4.resourceId);
        rightBtn.setImageResource(background5.resourceId);

        setStatusBarColorFromTheme();

        // The answer sheet and every question page are then told to refresh; each page receives
        // onPageHide.
        if (reviewSheetFragment != null) {// 答题卡
            reviewSheetFragment.refreshTheme();
        }
        for (Page page : pageList) {// 答题页
            page.onPageHide();
        }
    }

    /**
     * @description 显示更多选项窗口
     */
    private void showMorePopup() {
        // The popup and its views are built once and reused. The cached views are the ones
        // applyDayNightStyle and applyTextSizeSelection later change.
        if (morePopup == null) {
            View ll = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.pop_more, null);
            collectLayout = ll.findViewById(R.id.ll_celected);
            radioOne = ll.findViewById(R.id.button_one);
            radioTwo = ll.findViewById(R.id.button_two);
            radioThree = ll.findViewById(R.id.button_three);
            themeGroup = ll.findViewById(R.id.segment_img);
            textSizeGroup = ll.findViewById(R.id.segment_text);
            collectCheckBox = ll.findViewById(R.id.cb_collect_icon);
            dividerFirst = ll.findViewById(R.id.tv_line_first);
            dividerSecond = ll.findViewById(R.id.tv_line_second);

            // Styling and checking happen before the group listeners are attached, so these first
            // check() calls do not reach onCheckedChanged and write preferences again.
            applyDayNightStyle();
            applyTextSizeSelection();

            themeGroup.setOnCheckedChangeListener(this);
            textSizeGroup.setOnCheckedChangeListener(this);

            collectLayout.setOnClickListener(this);

            morePopup = new PopupWindow(ll, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            morePopup.setFocusable(true);
            morePopup.setOutsideTouchable(true);
            morePopup.setBackgroundDrawable(BitmapUtils.INSTANCE.createPlaceholderDrawable(getResources()));
        }
        // The current item equals pageList.size() only on the answer-sheet slot; there is no
        // question there, so collecting is turned off.
        if (viewPager.getCurrentItem() == pageList.size()) {
            collectCheckBox.setChecked(false);
            collectCheckBox.setText("收藏本题");
            collectLayout.setClickable(false);
        } else {
            collectLayout.setClickable(true);
            try {
                // 根据position获取到的Page对象，得到题目ID
                currentQuestionId = pageManager.getFlatPages().get(viewPager.getCurrentItem()).getSolution().getId();
                // 根据题目ID获取到动态属性
                currentMutability = mutabilityMap.get(currentQuestionId);
                if (currentMutability.isCollected()) {
                    collectCheckBox.setChecked(true);
                    collectCheckBox.setText("取消收藏");
                } else {
                    collectCheckBox.setChecked(false);
                    collectCheckBox.setText("收藏本题");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // measure(0, 0) uses UNSPECIFIED in both directions, so the measured width is the
        // content's natural width, used to right-align the popup.
        morePopup.getContentView().measure(0, 0);
        morePopup.setBackgroundDrawable(new ColorDrawable(0));
        int popupWidth = morePopup.getContentView().getMeasuredWidth();
        // Example: screenWidth 1080, popupWidth 400 and 10dp equal to 30px give x = 680 - 30 = 650
        // and y = 270. The popup then sits 10dp from the right edge and 90dp from the top.
        int xPos = screenWidth - popupWidth;
        int yPos = DensityUtils.dp2px(context, 10.0F);
        LogUtils.e("coder", "xPos:" + xPos);
        // 设置选项窗口出现的位置
        morePopup.showAtLocation(viewPager, 0, xPos - yPos, yPos * 9);
    }

    @Override
    protected void onEvent(EventMessage msg) {
        if (null != msg) {
            if (msg.getCode() == 316) {
                if ((boolean) msg.getData()) {
                    // 当接收到的消息为true，强制finish
                    finish();
                }
            }
        }
    }

    /**
     * @description 标题栏按钮与收藏的点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_leftbtn_title:
                // 退出：保存数据库记录
                if (pageManager != null) {
                    // 收集条目信息
                    ArrayList<ReviewItem> reviewItems = new ArrayList<>();
                    // Gathers answer items from every page and sorts them by state.
                    // Collections.sort is stable, so items with the same state keep their page
                    // order.
                    for (Page page : pageManager.getFlatPages()) {
                        page.collectReviewItems(reviewItems);
                    }
                    //排序
                    Collections.sort(reviewItems, new Comparator<ReviewItem>() {
                        @Override
                        public int compare(ReviewItem lhs, ReviewItem rhs) {
                            return lhs.getState() > rhs.getState() ? 1 : lhs.getState() < rhs.getState() ? -1 : 0;
                        }
                    });
                    // 判断选项内容是否为空
                    boolean checkBlank = true;
                    for (ReviewItem reviewItem : reviewItems) {
                        if (!TextUtils.isEmpty(reviewItem.getAnswerText())) {
                            checkBlank = false;
                            break;
                        }
                    }
                    if (!checkBlank) {
                        // 压力模式
                        if (showExitWarning()) {
                            return;
                        }
                        // Only kind 1, and kind 0 in CG mode, offer saving; these are the same
                        // cases clearContinueRecord knows how to delete.
                        if (distinctionKind == 1 || (distinctionKind == 0 && "CG".equals(distinctionMode))) {
                            confirmExit(reviewItems);
                            return;
                        }
                        // In game kind, confirming closes the activity without saving anything.
                        if (2 == distinctionKind) {
                            DialogUtils.showGameDialog(context, "提示", "尚未做完，是否继续", "退出", new DialogUtils.ConfirmCancelListener() {
                                @Override
                                public void onConfirm() {
                                    finish();
                                }

                                @Override
                                public void cancel() {
                                }
                            });
                            return;
                        }
                    }
                }
                // Also reached before data loads, and for kind 0 outside CG and YL; both close
                // without saving.
                finish();
                break;
            case R.id.ib_rightbtn_title:
                // 显示下方更多选项
                showMorePopup();
                break;
            case R.id.ib_answer_sheet_title:
                // 1、收集题目
                ArrayList<ReviewItem> reviewItems = new ArrayList<>();
                // This local list shadows the pageList field and reads fresh pages from
                // pageManager.
                List<Page> pageList = pageManager.getFlatPages();
                for (Page page : pageList) {
                    page.collectReviewItems(reviewItems);
                }

                Collections.sort(reviewItems, new Comparator<ReviewItem>() {
                    @Override
                    public int compare(ReviewItem lhs, ReviewItem rhs) {
                        return lhs.getState() > rhs.getState() ? 1 : lhs.getState() < rhs.getState() ? -1 : 0;
                    }
                });
                // —— 刷新条目 ——
                reviewItemList.clear();
                reviewItemList.addAll(reviewItems);

                Bundle bundle = new Bundle();
                bundle.putString("exercise_id", exerciseId);
                bundle.putString("distinction_mode", distinctionMode);
                bundle.putString("law_id", lawId);
                bundle.putInt("distinction_kind", distinctionKind);
                bundle.putString("distinction_type", distinctionType);
                bundle.putString(AppConstants.EXAM_YEAR_KEY, examYear);
                bundle.putString("section_id", sectionId);
                bundle.putBoolean(AppConstants.IS_CONTINUE_KEY, isContinued);
                bundle.putString("node_id", nodeId);
                bundle.putInt("node_star", nodeStar);
                bundle.putString("map_flag", JsonUtils.toJson(paramMap));

                // 使用全局变量传递参数
                solutionList.clear();
                solutionList.addAll(getSolutionList());
                mapEntity = null;
                mapEntity = buildMapEntity();

                // 启动公共答题卡
                startActivityForResultWithBundle(AnswerSheetActivity.class, REQUEST_ANSWER_SHEET, bundle);
                break;
            case R.id.ib_share_title:
                // The share button is hidden and not clickable on the answer-sheet slot, so the
                // current item indexes a real page here.
                if (pageManager != null) {
                    setShareTitle(AppConstants.SHARE_TITLE);
                    String solutionId = pageManager.getFlatPages().get(viewPager.getCurrentItem()).getSolution().getId();
                    shareWebPageDefault(getString(R.string.share_title), getString(R.string.share_des),
                            "http://exam.example/app/static/page/kgtH5.html?id=" + solutionId);
                }
                break;
            case R.id.ll_celected:
                //收藏
                setCollected(!collectCheckBox.isChecked());
                collectCheckBox.toggle();
                if (collectCheckBox.isChecked()) {
                    collectCheckBox.setText("取消收藏");
                } else {
                    collectCheckBox.setText("收藏本题");
                }
                break;
        }
    }

    /**
     * @description 退出确认，保存未完成的练习
     */
    private void confirmExit(final ArrayList<ReviewItem> reviewItems) {
        // On confirm, the progress is saved first. The result then returns RESULT_OK with the exam
        // year and exercise id, so the caller can refresh its history.
        DialogUtils.showSimpleNewDialog(context, "确定要退出练习？退出后未完\n成的练习会保存在练习历史中", new DialogUtils.ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                // 保存未完成数据
                saveProgressRecord(reviewItems);
                Intent intent = new Intent();
                intent.putExtra(AppConstants.EXAM_YEAR_KEY, examYear);
                intent.putExtra("exercise_id", exerciseId);
                setResult(Activity.RESULT_OK, intent);

                finish();
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * @description 保存做题记录，用于继续答题
     */
    private void saveProgressRecord(ArrayList<ReviewItem> reviewItems) {
        // Sets isContinued before clearContinueRecord, because that method deletes nothing while
        // the flag is false; the previous record of this kind is removed before the new one is
        // written.
        showLoading("正在保存做题记录", false);

        isContinued = true;

        clearContinueRecord();

        StringBuilder builder = new StringBuilder();
        // Kind 1 writes an LN or ZX record, and kind 0 writes a JQ or GK titled record. Any other
        // kind saves nothing.
        if (distinctionKind == 1) {
            saveSpecialContinue(reviewItems, builder);
        } else if (distinctionKind == 0) {
            // Example title for JQ: the JQ prefix, law name, dash, content description, dash,
            // paper name. GK leaves out the description, so its law name is followed by two dashes
            // before the paper name.
            if ("JQ".equals(distinctionType)) {
                builder.append("精确版测评-");
                builder.append(LawUtils.getLawName(lawId) + "-");
                builder.append(paperContentDesc);
                QuestionContinueDao.clearJqContinue();
            } else if ("GK".equals(distinctionType)) {
                builder.append("概括版测评-");
                builder.append(LawUtils.getLawName(lawId) + "-");
                QuestionContinueDao.clearGkContinue();
            }
            builder.append("-" + paperName);
            // A continueTitle from the launch replaces the whole built title, so a resumed session
            // keeps its original name.
            if (!TextUtils.isEmpty(continueTitle)) {
                builder.delete(0, builder.length());
                builder.append(continueTitle);
            }
            saveNormalContinue(reviewItems, builder);
        }

        // The saves above run on this thread, so the loading view can close as soon as they
        // return.
        hideLoading();
    }

    // 保存继续数据
    private void saveNormalContinue(ArrayList<ReviewItem> reviewItems, StringBuilder builder) {
        // The record is keyed by the app token as user id, plus type, law and exercise. The
        // answers are stored as JSON of the sorted review items.
        QuestionForContinue questionForContinue = new QuestionForContinue();
        questionForContinue.setUserId(AppApplication.getInstance().getToken());
        questionForContinue.setType(distinctionType);
        questionForContinue.setLawId(lawId);
        questionForContinue.setExerciseId(exerciseId);
        questionForContinue.setTitle(builder.toString());
        questionForContinue.setUserAnswersJson(JsonUtils.toJson(reviewItems));
        questionForContinue.save();
    }

    private void saveSpecialContinue(ArrayList<ReviewItem> reviewItems, StringBuilder builder) {
        // With an exam year, an LN record keyed by year and paper is saved, titled with that year
        // and 年. continueTitle is ignored in this branch.
        if (!TextUtils.isEmpty(examYear)) {
            builder.append(examYear + "年");
            QuestionForContinue questionForContinue = new QuestionForContinue();
            questionForContinue.setUserId(AppApplication.getInstance().getToken());
            questionForContinue.setType("LN");
            questionForContinue.setYear(examYear);
            questionForContinue.setExamPaper(exerciseId);
            questionForContinue.setTitle(builder.toString());
            questionForContinue.setUserAnswersJson(JsonUtils.toJson(reviewItems));
            questionForContinue.save();
        } else {
            // Without a year, a ZX record keyed by law and sectionId as chapter is saved; here
            // continueTitle, when present, replaces the built title.
            builder.append("专项练习-");
            builder.append(LawUtils.getLawName(lawId) + "-");
            builder.append(sectionName);
            if (!TextUtils.isEmpty(continueTitle)) {
                builder.delete(0, builder.length());
                builder.append(continueTitle);
            }
            QuestionForContinue questionForContinue = new QuestionForContinue();
            questionForContinue.setUserId(AppApplication.getInstance().getToken());
            questionForContinue.setType("ZX");
            questionForContinue.setLawId(lawId);
            questionForContinue.setChapterId(sectionId);
            questionForContinue.setTitle(builder.toString());
            questionForContinue.setUserAnswersJson(JsonUtils.toJson(reviewItems));
            questionForContinue.save();
        }
    }

    public void setCollected(boolean collected) {
        toggleCollect(collected);
    }

    /**
     * @description 通过网络请求收藏或取消收藏
     */
    private void toggleCollect(boolean collected) {
        // Created on first use and reused for every later collect toggle.
        if (collectPresenter == null) {
            collectPresenter = new CollectQuestionPresenterImpl(context, this);
        }
        if (collected) {
            showLoading(context.getString(R.string.collectting_message), false);
        } else {
            showLoading(context.getString(R.string.uncollectting_loading_message), false);
        }
        // Sends currentQuestionId, which showMorePopup set when the popup last opened on a
        // question.
        collectPresenter.submitRecord(activityName, collected, FormatUtils.kindText(distinctionKind), lawId, currentQuestionId);
    }

    @Override
    public void onCollectResult(int collected, BaseResultEntity result) {
        if (ResultCodeUtils.isSuccess(result.getResultCode())) {
            if (collected == 1) {
                // 收藏成功，更新Mutability
                if (currentMutability != null) {
                    currentMutability.setCollected(true);
                }
            } else {
                // 取消收藏
                if (currentMutability != null) {
                    currentMutability.setCollected(false);
                }
            }
        } else {
            // 弹出toast
            showToast(result.getResultMsg());
        }
    }

    public ArrayList<SolutionEntity> getSolutionList() {
        // Returns null until a load callback has run.
        return loadedSolutions;
    }

    /**
     * Returns null before any data has loaded, or when the id has no entry.
     */
    public QuestionMutabilityInfoEntity getMutability(String questionId) {
        if (mutabilityMap == null) {
            return null;
        } else {
            return mutabilityMap.get(questionId);
        }
    }

    public String getLawId() {
        return lawId;
    }

    public String getNodeId() {
        return nodeId;
    }

    public int getNodeStar() {
        return nodeStar;
    }

    @Override
    public void onQuestionsLoaded(QuestionsSolutionAndMutabilityEntity data) {
        mutabilityMap = data.getDictionary();
        loadedSolutions = data.getLoadQuestions();
        paramMap = data.getParamMap();

        // An empty list goes to showError. No submission exists yet at this point, so the user
        // sees the network error view with a reload button.
        if (loadedSolutions.size() > 0) {
            //适配器
            pageManager = new SolutionPageBuilder(this, loadedSolutions, distinctionKind);
            pageManager.addListener(this);
            // The adapter must exist before onPageActivated, which reads and sets its limit.
            pagerAdapter = new SheetPagerAdapter(getSupportFragmentManager());
            viewPager.setAdapter(pagerAdapter);
            if (2 == distinctionKind) {
                gameBg.setBackgroundResource(R.color.transparent);
                viewPager.setBackgroundResource(R.mipmap.game_que_bg);
            }
            // Called directly so pageList and the paging limit are ready before the pager first
            // asks for its count.
            onPageActivated();

            //计时
            if ("CG".equals(distinctionMode) || 2 == distinctionKind || 1 == distinctionKind) {
                time.setVisibility(View.VISIBLE);
                time.startTicking();//开始计时
            } else if ("YL".equals(distinctionMode)) {
                String solutionId = pageManager.getFlatPages().get(viewPager.getCurrentItem()).getSolution().getId();
                QuestionMutabilityInfoEntity questionMutability = mutabilityMap.get(solutionId);
                if (questionMutability != null) {
                    startCountDown(questionMutability.getDoTime());//开始倒计时
                }
            }

            //按钮设置
            rightBtn.setOnClickListener(this);
            answerSheet.setOnClickListener(this);
        } else {
            showError("未获取数据，请稍后重试～");
        }
    }

    /**
     * onContinueQuestionsLoaded ——  继续答题入口回调
     */
    @Override
    public void onContinueQuestionsLoaded(QuestionsSolutionAndMutabilityEntity data) {
        // A resumed load builds pages seeded with savedAnswers, so earlier answers show again and
        // count toward the paging limit.
        mutabilityMap = data.getDictionary();
        loadedSolutions = data.getLoadQuestions();

        if (loadedSolutions.size() > 0) {
            //适配器（从记录中获得）
            pageManager = new SolutionPageBuilder(this, loadedSolutions, savedAnswers, distinctionKind);
            pageManager.addListener(this);
            pagerAdapter = new SheetPagerAdapter(getSupportFragmentManager());
            viewPager.setAdapter(pagerAdapter);
            onPageActivated();
            // Opens the page after the last saved position, for example savedPosition 4 gives item
            // 5. ViewPager clamps this to the current count, so a lower limit stops earlier.
            viewPager.setCurrentItem(savedPosition + 1, false);
            if ("CG".equals(distinctionMode) || 1 == distinctionKind) {
                time.setVisibility(View.VISIBLE);
                // CG and kind 1 continue counting from the stored elapsed time; game kind does not
                // restart its timer here.
                time.startWithSeconds(useTotalTime);
            }
            // For example, 10 saved answers with savedPosition 9 target item 10, and the timer is
            // hidden in that case.
            if (savedPosition + 1 == savedAnswers.size()) {
                time.setVisibility(View.GONE);
            }
            //监听器
            rightBtn.setOnClickListener(this);
            answerSheet.setOnClickListener(this);
        } else {
            showError("未获取数据，请稍后重试～");
        }
    }

    @Override
    public void onPageActivated() {
        // 启动页面
        pageList = pageManager.getFlatPages();
        // 限制到第一个未答页面
        locateFirstUnanswered();
        // 刷新页面
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * @description 把可翻页数限制到第一个需作答但未作答的页面，限制有变化时返回true
     */
    private boolean locateFirstUnanswered() {
        // Example with 5 pages: if none are flagged and unanswered, the limit is 6 and the count
        // is min(7, 6) = 6, which is all pages plus the sheet. If page 2 is flagged and
        // unanswered, the limit is 2 and the count is 3, so only pages 0 to 2 are reachable.
        int newLimit = pageList.size() + 1;
        for (int i = 0; i < pageList.size(); i++) {
            Page page = pageList.get(i);
            if (page.isFlagged() && !page.hasAnswer()) {
                newLimit = i;
                break;
            }
        }
        // Returns whether the limit changed, so callers notify the adapter only on a real change.
        if (pagerAdapter.getLimit() != newLimit) {
            pagerAdapter.setLimit(newLimit);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onPageSelected(Page page) {
        // Only flagged pages can move the limit, so other page changes skip the scan.
        if (page.isFlagged()) {
            if (locateFirstUnanswered()) {
                pagerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public Page findPage(String pageKey) {
        if (pageManager != null) {
            return pageManager.findPage(pageKey);
        } else {
            return null;
        }
    }

    @Override
    public void onQuestionSelected(String itemId) {
        // Searches from the end, so if two pages share a key, the later one is chosen. An unknown
        // key leaves the pager where it is.
        for (int i = pageList.size() - 1; i >= 0; --i) {
            if (pageList.get(i).getPageKey().equals(itemId)) {
                viewPager.setCurrentItem(i);
                break;
            }
        }
    }

    /**
     * 翻到下一题，最后一题时交卷
     */
    @Override
    public void onFinish() {
        // With 10 pages and the sheet visible, the count is 11: items 0 to 8 move forward and item
        // 9 submits. The answer-sheet slot itself does nothing here.
        if (viewPager != null && !(pagerAdapter.getItem(viewPager.getCurrentItem()) instanceof ReviewSheetFragment)) {
            //不在最后一题 --- 就向下顺延，否则提交
            if (viewPager.getCurrentItem() < pagerAdapter.getCount() - 2) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            } else {
                // The timer stops before submission, so no further time passes while grading runs.
                if (submitEnabled) {
                    stopTimer();
                    submitAnswers();
                }
            }
        }
    }

    private void submitAnswers() {
        // Answers are ordered by type, not by page: single (1), multiple (2), type 3, then every
        // question with material text. Example: pages [multiple A, material B, single C] submit
        // [C, A, B]. Questions without material and of any other type are left out.
        userAnswers = new ArrayList<>();
        ArrayList<UserAnswerEntity> singleChoiceAnswers = new ArrayList<>();
        ArrayList<UserAnswerEntity> multipleChoiceAnswers = new ArrayList<>();
        ArrayList<UserAnswerEntity> singleMultipleChoiceAnswers = new ArrayList<>();
        ArrayList<UserAnswerEntity> materialAnswers = new ArrayList<>();
        ArrayList<ReviewItem> reviewItems = new ArrayList<>();
        // 收集条目并按题型分类
        List<Page> pageList = pageManager.getFlatPages();
        for (Page page : pageList) {
            page.collectReviewItems(reviewItems);
        }

        for (ReviewItem reviewItem : reviewItems) {
            SolutionEntity solution = reviewItem.getSolution();
            if (!TextUtils.isEmpty(solution.getStuff())) {
                materialAnswers.add(reviewItem.getUserAnswer());
            } else {
                if ("1".equals(solution.getType())) {
                    singleChoiceAnswers.add(reviewItem.getUserAnswer());
                } else if ("2".equals(solution.getType())) {
                    multipleChoiceAnswers.add(reviewItem.getUserAnswer());
                } else if ("3".equals(solution.getType())) {
                    singleMultipleChoiceAnswers.add(reviewItem.getUserAnswer());
                }
            }
        }

        if (singleChoiceAnswers.size() > 0) {
            userAnswers.addAll(singleChoiceAnswers);
        }
        if (multipleChoiceAnswers.size() > 0) {
            userAnswers.addAll(multipleChoiceAnswers);
        }
        if (singleMultipleChoiceAnswers.size() > 0) {
            userAnswers.addAll(singleMultipleChoiceAnswers);
        }
        if (materialAnswers.size() > 0) {
            userAnswers.addAll(materialAnswers);
        }
        // A new submitter is made for each submission. Once set, it switches showError from the
        // reload view to the resubmit dialog.
        paperSubmitter = new GradeQuestionsPresenter(context, this);
        paperSubmitter.submitPaper(activityName, getDistinctionKind(), getDistinctionMode(), getDistinctionType(), getExerciseId(), userAnswers, getExamYear(), getLawId(), getSectionId(), getNodeId(), nodeStar, paramMap, countDownListener);
    }

    /**
     * @description 交卷后跳转报告
     */
    @Override
    public void showReport(ReportEntity reportEntity) {
        // A null report shows the common empty message, and the session stays open.
        if (reportEntity != null) {
            // 跳转界面 -- 到报告
            Bundle bundle = new Bundle();
            bundle.putParcelable("report_info", reportEntity);
            bundle.putParcelableArrayList("solution_info", getSolutionList());
            bundle.putSerializable("map_info", buildMapEntity());
            bundle.putInt("distinction_kind", getDistinctionKind());
            bundle.putString("law_id", getLawId());
            if (!TextUtils.isEmpty(examYear)) {
                bundle.putBoolean("report_from_exam", true);
                bundle.putString("report_from_exam_year", examYear);
            }

            LogUtils.log("bundle.size()", bundle.size() + "");
            startActivityWithBundle(ReportActivity.class, bundle);

            // The saved continue record is deleted once grading succeeds. Event 306 with true then
            // goes out to other listeners, and this activity closes.
            clearContinueRecord();
            // 发布事件
            EventBus.getDefault().post(new EventMessage<>(306, Boolean.TRUE));
            ((Activity) context).finish();
        } else {
            showError(context.getString(R.string.common_empty_msg));
        }
    }

    public void clearContinueRecord() {
        // Only sessions that were resumed or saved during this run delete anything. The kind, mode
        // and type choose the same record that saveProgressRecord wrote.
        if (isContinued) {
            if (1 == distinctionKind) {
                if (!TextUtils.isEmpty(examYear)) {
                    QuestionContinueDao.clearLnContinue(examYear, exerciseId);
                } else {
                    QuestionContinueDao.clearZxContinue();
                }
            } else if (distinctionKind == 0 && "CG".equals(distinctionMode)) {
                if ("JQ".equals(distinctionType)) {
                    QuestionContinueDao.clearJqContinue();
                } else if ("GK".equals(distinctionType)) {
                    QuestionContinueDao.clearGkContinue();
                }
            }
        }
    }

    @Override
    public void showError(String message) {
        if (paperSubmitter != null) {
            boolean isGame = false;
            if (2 == distinctionKind) {
                isGame = true;
            }
            // When the stored flag is on and the session is not game kind, the stored message is
            // shown without a resubmit choice. Otherwise a dialog offers to resend the same
            // userAnswers.
            if (SpUtils.get(AppConstants.SHOW_SUBMIT_ERROR_KEY, Boolean.FALSE, context) && !isGame) {
                String errorText = SpUtils.get(AppConstants.SUBMIT_ERROR_MESSAGE_KEY, getString(R.string.submit_error), context);
                DialogUtils.showAffirmDialogWithDismiss(context, errorText, true, new DialogUtils.SelectListener() {
                    @Override
                    public void onSelected(String action) {
                    }
                }, null);
            } else {
                DialogUtils.showStyledDialog(context, isGame, "提示", getString(R.string.submit_error), "取消", "重新提交", new DialogUtils.ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        paperSubmitter.submitPaper(activityName, getDistinctionKind(), getDistinctionMode(), getDistinctionType(), getExerciseId(), userAnswers, getExamYear(), getLawId(), getSectionId(), getNodeId(), nodeStar, paramMap, countDownListener);
                    }

                    @Override
                    public void cancel() {
                    }
                });
            }
        } else {
            showNetErrorView(true, message, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (questionLoader != null) {
                        questionLoader.loadPaperQuestions(activityName, distinctionKind, distinctionMode, distinctionType,
                                exerciseId, examYear, chapterIdList, sectionId, nodeId, lawId, lastNode, lastSection);
                    } else if (recordPresenter != null) {
                        recordPresenter.submitUserAnswers(activityName, distinctionKind, distinctionMode, savedAnswers);
                    }
                }
            });
        }
    }

    @Override
    public void onTick(long timeItem) {
    }

    /**
     * @description 题目页与答题卡的滑动适配器
     */
    public class SheetPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
        /**
         * The fragment on screen. getItemPosition keeps it during notifyDataSetChanged, so the
         * page being answered keeps its state.
         */
        private Fragment primaryFragment;
        /**
         * Highest reachable position, set from locateFirstUnanswered. It starts at 0, so a new
         * adapter shows one item until the limit is set.
         */
        private int limit;

        public SheetPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The answer-sheet slot builds a new fragment and stores it in reviewSheetFragment,
            // which applyThemeColors later refreshes.
            if (position >= pageList.size()) { // 返回答题卡到最后一页
                reviewSheetFragment = new ReviewSheetFragment();
                return reviewSheetFragment;
            } else {                           // 返回每道题目的fragment
                Page p = pageList.get(position);
                return p.createFragment(position);
            }
        }

        @Override
        public int getCount() {
            // Example with 10 pages: limit 11 gives min(12, 11) = 11, and limit 3 gives 4. Without
            // a page list, only the single sheet slot is counted.
            return Math.min(limit + 1, pageList != null ? pageList.size() + 1 : 1); // 1个答题卡的位置
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            primaryFragment = (Fragment) object;
        }

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            // Negative values are stored as Integer.MAX_VALUE; locateFirstUnanswered only passes 0
            // or more.
            this.limit = limit < 0 ? Integer.MAX_VALUE : limit;
        }

        @Override
        public int getItemPosition(Object object) {
            // Every fragment except the primary one reports POSITION_NONE, so a notify rebuilds
            // them and they pick up the new limit, theme or text size.
            if (object == primaryFragment) {
                return POSITION_UNCHANGED;
            } else {
                return POSITION_NONE;
            }
        }
    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetDisconnected() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Balanced by the release in onPause, so the lock is held once per foreground period.
        wakeLock.acquire();
    }

    @Override
    protected void onPause() {
        super.onPause();
        wakeLock.release();
    }

    /**
     * @description activity回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled answer sheet, or one returning no position (-1), leaves the pager unchanged.
        if (RESULT_OK == resultCode) {
            if (REQUEST_ANSWER_SHEET == requestCode) {
                // YL ignores the chosen position, so its pages advance only through onFinish or
                // goToNextPage.
                if (!"YL".equals(distinctionMode)) {
                    int position = data.getIntExtra(BACK_POSITION_KEY, -1);
                    if (position >= 0) {
                        viewPager.setCurrentItem(position, false);
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * @description 重写销毁方法
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pageManager != null) {
            // Detaches from the page builder so its callbacks stop reaching this activity once it
            // is destroyed.
            pageManager.removeListener(this);
        }
    }

    /**
     * @description 重写返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Repeats the exit rules of the title back button, so the two paths must change together.
        // It returns true when a YL, save or game dialog takes over the key.
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && pageManager != null) {

            // 收集条目信息
            ArrayList<ReviewItem> reviewItems = new ArrayList<>();
            for (Page page : pageManager.getFlatPages()) {
                page.collectReviewItems(reviewItems);
            }
            // Sorted the same way as in onClick, so the saved JSON has the same order whichever
            // path triggered the save.
            Collections.sort(reviewItems, new Comparator<ReviewItem>() {
                @Override
                public int compare(ReviewItem lhs, ReviewItem rhs) {
                    return lhs.getState() > rhs.getState() ? 1 : lhs.getState() < rhs.getState() ? -1 : 0;
                }
            });
            // 判断选项内容是否为空
            boolean checkBlank = true;
            for (ReviewItem reviewItem : reviewItems) {
                if (!TextUtils.isEmpty(reviewItem.getAnswerText())) {
                    checkBlank = false;
                    break;
                }
            }
            if (!checkBlank) {
                // 压力模式
                if (showExitWarning()) {
                    return true;
                }
                if (distinctionKind == 1 || (distinctionKind == 0 && "CG".equals(distinctionMode))) {
                    confirmExit(reviewItems);
                    return true;
                }
                if (2 == distinctionKind) {
                    DialogUtils.showGameDialog(context, "提示", "尚未做完，是否继续", "退出", new DialogUtils.ConfirmCancelListener() {
                        @Override
                        public void onConfirm() {
                            finish();

                        }

                        @Override
                        public void cancel() {
                        }
                    });
                    return true;
                }
            }
        }
        // Reached for every other key, and when no exit dialog applies.
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * 压力模式下后退 —— 提示框
     */
    private boolean showExitWarning() {
        // The YL timer pauses while the dialog is open. Dismissing it by any means, including the
        // confirm that finishes, resumes the timer.
        if ("YL".equals(distinctionMode)) {
            time.pause();

            DialogUtils.showSimpleNewDialog(context, "你还没有交卷，压力模式不保存历史记录，确定退出吗？", new DialogUtils.ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    finish();
                }

                @Override
                public void cancel() {
                }
            }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    time.resume();
                }
            });

            // Returning true tells both callers to stop, whichever kind is set.
            return true;
        }
        return false;
    }

    /**
     * 初始化网络请求
     */
    private void loadQuestionData() {
        // A resumed session sends savedAnswers to UserAnswersPresenterImpl. A fresh one sends
        // every selection field to QuestionsLoadPresenterImpl. Whichever presenter is made here is
        // the one the error retry uses.
        if (isContinued) {
            recordPresenter = new UserAnswersPresenterImpl(context, this);
            recordPresenter.submitUserAnswers(activityName, distinctionKind, distinctionMode, savedAnswers);
        } else {
            questionLoader = new QuestionsLoadPresenterImpl(context, this, this);
            questionLoader.loadPaperQuestions(activityName, distinctionKind, distinctionMode, distinctionType,
                    exerciseId, examYear, chapterIdList, sectionId, nodeId, lawId, lastNode, lastSection);
        }
    }

    public void stopTimer() {
        time.stop();
    }

    /**
     * @description 监听器
     */
    private void bindListeners() {
        // Only back, share and page changes are bound here; the more and answer-sheet buttons are
        // bound after a successful load.
        leftBtn.setOnClickListener(this);
        shareBtn.setOnClickListener(this);
        viewPager.addOnPageChangeListener(new PageChangeListener());
    }

    /**
     * @description 更多选项 -- 改变主题或字号
     */
    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int i) {
        // The theme choice stores day_night, switches the activity theme, restyles the popup, then
        // reapplies theme colours to the header and pages.
        if (group == themeGroup) {
            if (i == R.id.button_night) {
                SpUtils.put("day_night", Boolean.FALSE, context);
                setTheme(R.style.MyAppTheme_night);
            } else {
                SpUtils.put("day_night", Boolean.TRUE, context);
                setTheme(R.style.MyAppTheme_day);
            }
            applyDayNightStyle();
            applyThemeColors();
        } else if (group == textSizeGroup) {
            // Text size is stored as 0, 1 or 2. The pages are refreshed, the popup closes, and the
            // radio selection is set again from the stored value.
            switch (i) {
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

            //刷新
            refreshPages();
            morePopup.dismiss();

            applyTextSizeSelection();
        }
    }

    /**
     * @description 刷新所有题目页面
     */
    private void refreshPages() {
        // Calling onPageShow on every page makes each one reread the stored text size.
        for (Page page : pageList) {
            page.onPageShow();
        }
    }

    private void applyTextSizeSelection() { // 应用字体尺寸选择
        // Stored values other than 0, 1 and 2 leave the group's selection unchanged.
        int textSize = SpUtils.get("text_size", 0, context);
        switch (textSize) {
            case 0:
                textSizeGroup.check(R.id.button_one);
                break;
            case 1:
                textSizeGroup.check(R.id.button_two);
                break;
            case 2:
                textSizeGroup.check(R.id.button_three);
                break;
        }
    }

    private void applyDayNightStyle() {
        // Game kind always looks like day mode and hides the theme selector and its divider,
        // because the game theme is fixed.
        if (2 == distinctionKind) {
            collectCheckBox.setButtonDrawable(R.drawable.bg_collect_icon);
            collectCheckBox.setTextColor(ColorUtils2.getColor(getResources(), R.color.white));
            dividerFirst.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.white));
            dividerSecond.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.white));
            setRadioTextColor(radioOne, R.color.radio_colors);
            setRadioTextColor(radioTwo, R.color.radio_colors);
            setRadioTextColor(radioThree, R.color.radio_colors);
            themeGroup.check(R.id.button_day);
            dividerSecond.setVisibility(View.GONE);
            themeGroup.setVisibility(View.GONE);
        } else {
            if (SpUtils.get("day_night", Boolean.TRUE, context)) {//如果是白天模式
                collectCheckBox.setButtonDrawable(R.drawable.bg_collect_icon);
                collectCheckBox.setTextColor(ColorUtils2.getColor(getResources(), R.color.white));
                dividerFirst.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.white));
                dividerSecond.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.white));
                setRadioTextColor(radioOne, R.color.radio_colors);
                setRadioTextColor(radioTwo, R.color.radio_colors);
                setRadioTextColor(radioThree, R.color.radio_colors);
                themeGroup.check(R.id.button_day);
            } else {//如果是夜间模式
                collectCheckBox.setButtonDrawable(R.drawable.bg_collect_icon_night);
                collectCheckBox.setTextColor(ColorUtils2.getColor(getResources(), R.color.question_text_night));
                dividerFirst.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.pop_line_night));
                dividerSecond.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.pop_line_night));
                setRadioTextColor(radioOne, R.color.radio_colors_night);
                setRadioTextColor(radioTwo, R.color.radio_colors_night);
                setRadioTextColor(radioThree, R.color.radio_colors_night);
                themeGroup.check(R.id.button_night);
            }
        }
    }

    /**
     * 设置单选按钮的文字颜色
     */
    private void setRadioTextColor(RadioButton radioButton, @ColorRes int colorId) {
        // A ColorStateList is used so checked and unchecked buttons can differ in colour.
        radioButton.setTextColor(ColorUtils2.getColorStateList(getResources(), colorId));
    }

    @Override
    public List<Page> getPages() {
        return pageManager.getFlatPages();
    }

    @Override
    public AbstractPageGroup getPageManager() {
        return pageManager;
    }

    public String getExerciseId() {
        return exerciseId;
    }

    public String getDistinctionMode() {
        return distinctionMode;
    }

    public int getDistinctionKind() {
        return distinctionKind;
    }

    public String getDistinctionType() {
        return distinctionType;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getExamYear() {
        return examYear;
    }

    public String getKnowledgePoint(String knowledgePoint) {
        // Returns the knowledge-point text for a key, read from the dictionary loaded in initView.
        return knowledgePointMap.get(knowledgePoint);
    }

    @Override
    public void onPaperLoaded(ArrayList<ExaminationPaperEntity.QuestionsEntity> questionItems) {

    }

    public HashMap getParamMap() {
        return paramMap;
    }

    /**
     * A new wrapper around the live mutabilityMap is made on each call, for both the answer sheet
     * and the report.
     */
    public SerializableMapEntity buildMapEntity() {
        SerializableMapEntity serializableMapEntity = new SerializableMapEntity();
        serializableMapEntity.setQuestionsSolutionAndMutabilityEntity(mutabilityMap);
        return serializableMapEntity;
    }

    public void goToNextPage() {
        // Moves one item ahead; ViewPager clamps the target to the count, so the paging limit
        // still applies.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
    }

    private class EmptyCountDownListener implements CountDownButton.OnFinishListener {

        @Override
        public void onFinish() {
        }
    }

    /**
     * Switches the header between question mode and answer-sheet mode, and in YL restarts the
     * countdown for each question.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Question pages show the timer and the share, more and sheet buttons. The sheet slot
            // hides them, shows a plain title, and colours it for game, day or night.
            if (position != pageList.size()) {
                time.setVisibility(View.VISIBLE);
                mTitle.setVisibility(View.GONE);
                answerSheet.setVisibility(View.VISIBLE);
                shareBtn.setVisibility(View.VISIBLE);
                rightBtn.setVisibility(View.VISIBLE);
                answerSheet.setClickable(true);
                shareBtn.setClickable(true);
                rightBtn.setClickable(true);
            } else {
                time.setVisibility(View.GONE);
                mTitle.setVisibility(View.VISIBLE);
                mTitle.setText("答题卡");
                if (2 == distinctionKind) {
                    mTitle.setTextColor(ColorUtils2.getColor(getResources(), R.color.question_text_game));
                } else {
                    if (SpUtils.get("day_night", Boolean.TRUE, context)) {//白天模式
                        mTitle.setTextColor(ColorUtils2.getColor(getResources(), R.color.question_text));
                    } else {
                        mTitle.setTextColor(ColorUtils2.getColor(getResources(), R.color.question_text_night));
                    }
                }
                answerSheet.setVisibility(View.INVISIBLE);
                shareBtn.setVisibility(View.INVISIBLE);
                rightBtn.setVisibility(View.INVISIBLE);
                answerSheet.setClickable(false);
                shareBtn.setClickable(false);
                rightBtn.setClickable(false);
            }


            if ("YL".equals(distinctionMode)) {
                if (position != pageList.size()) {
                    // 根据position获取到的Page对象，得到题目ID
                    String solutionId = pageManager.getFlatPages().get(position).getSolution().getId();
                    // 根据题目ID获取到动态属性
                    QuestionMutabilityInfoEntity mutability = mutabilityMap.get(solutionId);
                    if (mutability != null) {
                        // A stored doTime of 0 is started as a 1-unit countdown, so a question
                        // without its own time still gets a countdown.
                        if (mutability.getDoTime() == 0) {
                            startCountDown(1);
                        } else {
                            startCountDown(mutability.getDoTime());
                        }
                    }
                } else {
                    // 答题卡页不显示答题时间，也不再自动交卷
                    submitEnabled = false;
                    time.stop();
                    time.setVisibility(View.GONE);
                    mTitle.setVisibility(View.VISIBLE);
                    shareBtn.setClickable(false);
                    mTitle.setText("答题卡");
                }
            }
        }

    }
}
