/*
 * Shows a swipeable series of question solution pages and a popup menu for collecting the current
 * question, switching day/night theme and picking a text size. initView checks the network and
 * calls loadQuestions, whose presenter answers through onQuestionsLoaded or showError.
 * onQuestionsLoaded stores the mutability map and solutions, builds a SolutionPageBuilder as the
 * page manager, attaches the pager adapter and calls onPageActivated. The adapter's count is
 * capped by a page limit that syncUnfinishedPosition recomputes, so the pager stops at the first
 * flagged page that has no answer. Theme and text size are kept in SpUtils under "day_night" and
 * "text_size" and read back by initData, the popup and applyDayNightStyle.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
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
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.ShareBaseActivity;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.DataTableEntity;
import com.pelrolio.judicature.exam.entity.QuestionMutabilityInfoEntity;
import com.pelrolio.judicature.exam.entity.QuestionsSolutionAndMutabilityEntity;
import com.pelrolio.judicature.exam.entity.SerializableMapEntity;
import com.pelrolio.judicature.exam.entity.SolutionEntity;
import com.pelrolio.judicature.exam.page.AbstractPageGroup;
import com.pelrolio.judicature.exam.page.Page;
import com.pelrolio.judicature.exam.page.PageListener;
import com.pelrolio.judicature.exam.page.ReviewItem;
import com.pelrolio.judicature.exam.page.ui.AnswerSheetView;
import com.pelrolio.judicature.exam.page.ui.PageSource;
import com.pelrolio.judicature.exam.page.ui.ReviewSheetFragment;
import com.pelrolio.judicature.exam.page.ui.SolutionPageBuilder;
import com.pelrolio.judicature.exam.presenter.impl.AssignQuestionsPresenter;
import com.pelrolio.judicature.exam.presenter.impl.CollectQuestionPresenterImpl;
import com.pelrolio.judicature.exam.utils.ObjectCacheUtils;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.judicature.exam.widget.timer.TimerCallback;
import com.pelrolio.judicature.exam.widget.timer.TimerView;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.BitmapUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.FormatUtils;
import com.pelrolio.library.utils.DensityUtils;
import com.pelrolio.library.utils.LogUtils;
import com.pelrolio.library.utils.ResultCodeUtils;
import com.pelrolio.library.widgets.CanotSlidingRightViewpager;

import app.exam.ErrorQuestionsLoadPresenter;
import app.exam.CollectQuestionPresenter;

import contract.ErrorQuestionsView;
import view.QuestionCollectView;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Besides being an activity, it is the page source and page listener for the page manager, the
 * listener for the popup's radio groups and the title buttons, the view for the collect and
 * question-loading presenters, and the timer callback.
 */
public class QuestionsSweeperActivity extends ShareBaseActivity
        implements PageSource, AnswerSheetView.OnAnswerSheetItemListener,
        PageListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener,
        QuestionCollectView, TimerCallback, ErrorQuestionsView {

    public static final String BACK_POSITION_KEY = "back_position";

    @BindView(R.id.fl_game_bg)
    FrameLayout gameBg;
    @BindView(R.id.ll_title_que)
    View titleQue;
    @BindView(R.id.iv_title_line_clone)
    TextView titleLine;
    @BindView(R.id.tv_tv_answer_sheet_time_title)
    TimerView time;
    @BindView(R.id.ib_leftbtn_title)
    ImageButton leftBtn;
    @BindView(R.id.ib_share_title)
    ImageButton shareBtn;
    @BindView(R.id.ib_rightbtn_title)
    ImageButton rightBtn;
    @BindView(R.id.ib_answer_sheet_title)
    ImageButton answerSheet;
    @BindView(R.id.pager)
    CanotSlidingRightViewpager viewPager;
    /**
     * Created only in onQuestionsLoaded, so code that dereferences it assumes questions have
     * loaded.
     */
    private QuestionPagerAdapter pagerAdapter;
    // 查看题目解析界面弹出popupWindow
    private PopupWindow morePopup;
    /**
     * Popup views below are null until showMorePopup first runs; applyDayNightStyle and
     * restoreTextSizeChecked depend on them.
     */
    private LinearLayout moreLayout;
    private RadioButton buttonOne, buttonTwo, buttonThree;
    private RadioGroup dayNightGroup, textSizeGroup;
    private CheckBox collectCheckBox;
    /**
     * Flat page list taken from the page manager in onPageActivated; the adapter and
     * syncUnfinishedPosition read it.
     */
    private List<Page> pages;
    private ReviewSheetFragment reviewSheet;
    private AbstractPageGroup questionPageManager;
    // 当前题目id
    private String currentQuestionId;
    private ArrayList<SolutionEntity> solutions;
    // 记录是否已收藏题目的列表
    private Map<String, QuestionMutabilityInfoEntity> mutabilityMap;
    /**
     * Entry for the question shown when the popup was last opened; onCollectResult updates its
     * collected flag.
     */
    private QuestionMutabilityInfoEntity currentMutability = null;
    // 从哪里进入该界面
    private int comeFrom = -1;
    // 分类标识
    private int distinctionKind = -1;
    /**
     * chapterId and searchQuestionId come from the extras or the restored state and are passed
     * unchanged to the question presenter.
     */
    private String chapterId;
    private String searchQuestionId;
    // 当前题范围（学科）
    private String lawId;
    private String sectionName;
    /**
     * Knowledge point names keyed by code; stays null if neither the cache nor the asset yields a
     * data table.
     */
    private Map<String, String> knowledgePoints;
    private CollectQuestionPresenter collectPresenter;
    private TextView lineFirst;
    private TextView lineSecond;
    private String lastSectionId;
    private ErrorQuestionsLoadPresenter searchPresenter;
    private ArrayList<ReviewItem> reviewItems = new ArrayList<>();
    /**
     * Both flags are read by finish to decide whether to report RESULT_OK.
     */
    private boolean questionsChanged;
    private boolean collectChanged;

    @Override
    public void onFinish() {
        // getItem builds a new fragment for the current position only to test its type; the actual
        // submit goes to the adapter's primary fragment recorded in setPrimaryItem.
        if (pagerAdapter.getItem(viewPager.getCurrentItem()) instanceof ReviewSheetFragment) {
            ((ReviewSheetFragment) pagerAdapter.currentPage).submitAnswers();
        } else {
            // Otherwise the timer's end moves the pager one page forward with smooth scrolling.
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Night is stored as false under "day_night", day as true, matching the default of true
        // read in initData.
        if (group == dayNightGroup) {
            if (checkedId == R.id.button_night) {
                // 设置为夜间模式
                SpUtils.put("day_night", Boolean.FALSE, context);
                // setTheme changes the theme that refreshTheme resolves attributes from, so it
                // must come before refreshTheme.
                setTheme(R.style.MyAppTheme_night);
            } else {
                // 设置为白天模式
                SpUtils.put("day_night", Boolean.TRUE, context);
                setTheme(R.style.MyAppTheme_day);
            }
            applyDayNightStyle();
            refreshTheme();
        } else if (group == textSizeGroup) {
            // Text size is stored as an index 0, 1 or 2; other ids store nothing.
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
                default:
                    break;
            }
            restoreTextSizeChecked();
            // After saving, the matching radio button is re-checked and onPageShow is called on
            // every page.
            resetPages();
        }
    }

    private void resetPages() {
        // Before questions load there are no pages, so nothing is done.
        if (pages == null)
            return;
        for (Page page : pages) {
            page.onPageShow();
        }
    }

    /**
     * Resolves colour and image attributes from the current theme and applies them to the title
     * bar, divider, pager and buttons, then refreshes the review sheet if one is set and calls
     * onPageHide on every page.
     */
    private void refreshTheme() {
        TypedValue backTypedValue = new TypedValue();
        TypedValue pageBackTypedValue = new TypedValue();
        TypedValue textColorTypedValue = new TypedValue();
        TypedValue titleSheetImgTypedValue = new TypedValue();
        TypedValue titleShareImgTypedValue = new TypedValue();
        TypedValue titleMoreImgTypedValue = new TypedValue();
        TypedValue lineColorTypedValue = new TypedValue();

        Resources.Theme theme = getTheme();
        // With resolveRefs true, each TypedValue's resourceId holds the referenced resource, which
        // is what the setBackgroundResource and setImageResource calls below take.
        theme.resolveAttribute(R.attr.clockBackground, backTypedValue, true);
        theme.resolveAttribute(R.attr.clockPageBackground, pageBackTypedValue, true);
        theme.resolveAttribute(R.attr.clockTextColor, textColorTypedValue, true);
        theme.resolveAttribute(R.attr.clockTitleSheetImg, titleSheetImgTypedValue, true);
        theme.resolveAttribute(R.attr.clockTitleShareImg, titleShareImgTypedValue, true);
        theme.resolveAttribute(R.attr.clockTitleMoreImg, titleMoreImgTypedValue, true);
        theme.resolveAttribute(R.attr.clockLineColor, lineColorTypedValue, true);

        titleLine.setBackgroundResource(lineColorTypedValue.resourceId);
        viewPager.setBackgroundResource(pageBackTypedValue.resourceId);
        titleQue.setBackgroundResource(backTypedValue.resourceId);
        shareBtn.setImageResource(titleShareImgTypedValue.resourceId);
        rightBtn.setImageResource(titleMoreImgTypedValue.resourceId);
        setStatusBarColorFromTheme();
        if (reviewSheet != null) {
            reviewSheet.refreshTheme();
        }
        if (pages == null)
            return;
        for (Page page : pages) {
            page.onPageHide();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_leftbtn_title:
                finish();
                break;
            case R.id.ib_rightbtn_title:
                showMorePopup();
                break;
            case R.id.ib_share_title:
                setShareTitle(AppConstants.SHARE_TITLE);
                // Sharing needs a question page: when the pager sits on a position at or past the
                // end of the flat page list, or questions have not loaded, nothing is shared.
                int position = viewPager.getCurrentItem();
                if (questionPageManager == null || position >= questionPageManager.getFlatPages().size())
                    break;
                String id = questionPageManager.getFlatPages().get(position).getSolution().getId();
                shareWebPageWithPermission(getString(R.string.share_title), getString(R.string.share_des),
                        distinctionKind, id);
                break;
            case R.id.ll_celected:
                // The request is sent with the opposite of the box's current state, e.g. an
                // unchecked box sends true to collect, then the box is toggled and relabelled at
                // once, before the server replies.
                collectChanged = true;
                collect(!collectCheckBox.isChecked());
                collectCheckBox.toggle();
                if (collectCheckBox.isChecked()) {
                    collectCheckBox.setText("取消收藏");
                } else {
                    collectCheckBox.setText("收藏本题");
                }
                break;
            default:
                break;
        }
    }

    private void bindClickListeners() {
        leftBtn.setOnClickListener(this);
        rightBtn.setOnClickListener(this);
        shareBtn.setOnClickListener(this);
    }

    /**
     * Applies a colour state list resource so the text colour follows the button's checked state.
     */
    private void setRadioTextColor(RadioButton button, @ColorRes int colorId) {
        button.setTextColor(ColorUtils2.getColorStateList(getResources(), colorId));
    }

    /**
     * 请求收藏接口
     */
    private void requestCollect(boolean isSelect) {
        // The presenter is created lazily on the first collect request and then reused.
        if (collectPresenter == null)
            collectPresenter = new CollectQuestionPresenterImpl(context, this);
        if (isSelect) {
            showLoading(context.getString(R.string.collectting_message), false);
        } else {
            showLoading(context.getString(R.string.uncollectting_loading_message), false);
        }
        // currentQuestionId is set when the popup opens, so a collect request refers to the
        // question that was current at that moment.
        collectPresenter.submitRecord(activityName, isSelect, FormatUtils.kindText(distinctionKind),
                lawId, currentQuestionId);
    }

    /**
     * 显示更多选项弹窗
     */
    private void showMorePopup() {
        // The popup and its views are built once and reused on later opens.
        if (morePopup == null) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View moreView = inflater.inflate(R.layout.pop_more, null);
            moreLayout = (LinearLayout) moreView.findViewById(R.id.ll_celected);

            buttonOne = (RadioButton) moreView.findViewById(R.id.button_one);
            buttonTwo = (RadioButton) moreView.findViewById(R.id.button_two);
            buttonThree = (RadioButton) moreView.findViewById(R.id.button_three);
            dayNightGroup = (RadioGroup) moreView.findViewById(R.id.segment_img);
            textSizeGroup = (RadioGroup) moreView.findViewById(R.id.segment_text);
            collectCheckBox = (CheckBox) moreView.findViewById(R.id.cb_collect_icon);

            lineFirst = (TextView) moreView.findViewById(R.id.tv_line_first);
            lineSecond = (TextView) moreView.findViewById(R.id.tv_line_second);
            // 根据白天和夜间模式设置背景
            applyDayNightStyle();
            // 根据字体大小设置背景
            restoreTextSizeChecked();
            // 设置按钮监听
            dayNightGroup.setOnCheckedChangeListener(this);
            textSizeGroup.setOnCheckedChangeListener(this);
            moreLayout.setOnClickListener(this);
            // 设置PopupWindow的View
            morePopup = new PopupWindow(moreView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置可获取焦点
            morePopup.setFocusable(true);
            // 设置允许在外点击消失
            morePopup.setOutsideTouchable(true);
            morePopup.setBackgroundDrawable(BitmapUtils.INSTANCE.createPlaceholderDrawable(getResources()));
        }
        // 解析按钮状态是否隐藏
        if (pages == null || viewPager.getCurrentItem() == pages.size()) {
            collectCheckBox.setChecked(false);
            moreLayout.setClickable(false);
        } else {
            moreLayout.setClickable(true);
            // Any exception while reading the current question or its mutability entry is printed
            // and leaves the checkbox as it was.
            try {
                // 所有题目数量为空时获取数据出现异常
                currentQuestionId = questionPageManager.getFlatPages()
                        .get(viewPager.getCurrentItem()).getSolution().getId();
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
        // 设置偏移量
        int xOff = screenWidth - morePopup.getWidth();
        // 0 dp converts to 0 px, so the popup drops directly under the right button and xOff -
        // yOff equals xOff.
        int yOff = DensityUtils.dp2px(context, 0.0F);
        LogUtils.e("coder", "xPos:" + xOff);
        // 显示PopupWindow
        morePopup.showAsDropDown(rightBtn, xOff - yOff, yOff);
    }

    /**
     * 加载问题
     */
    private void loadQuestions() {
        // A new presenter is made on every load; showError's retry reuses the last one.
        searchPresenter = new AssignQuestionsPresenter(context, this);
        searchPresenter.saveProgress(activityName, comeFrom, distinctionKind, lawId, chapterId,
                searchQuestionId);
    }

    @Override
    public void onQuestionsLoaded(QuestionsSolutionAndMutabilityEntity entity) {
        // The page manager and its listener must exist before onPageActivated, which reads the
        // flat pages, recomputes the limit and notifies the adapter.
        this.mutabilityMap = entity.getDictionary();
        solutions = entity.getLoadQuestions();
        questionPageManager = new SolutionPageBuilder(this, solutions, distinctionKind, comeFrom);
        questionPageManager.addListener(this);
        pagerAdapter = new QuestionPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        onPageActivated();
        // Kind 2 swaps the background from the outer frame to the pager.
        if (2 == distinctionKind) {
            gameBg.setBackgroundResource(R.color.transparent);
            viewPager.setBackgroundResource(R.mipmap.game_que_bg);
        }
    }

    @Override
    public Page findPage(String pageKey) {
        // Returns null until questions have loaded.
        return questionPageManager != null ? questionPageManager.findPage(pageKey) : null;
    }

    @Override
    public void onPageActivated() {
        // Re-reads the flat pages each time the manager reports activation, then recomputes the
        // limit before notifying, so getCount reflects the new list.
        pages = questionPageManager.getFlatPages();
        syncUnfinishedPosition();
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    protected void handleExtras(Bundle bundle) {
        // getInt returns 0 for missing keys; the search question id is read only when comeFrom is
        // 3.
        if (bundle != null) {
            comeFrom = bundle.getInt("come_from");
            distinctionKind = bundle.getInt("distinction_kind");
            chapterId = bundle.getString("chapter_id");
            lawId = bundle.getString("law_id");
            sectionName = bundle.getString("Section_name");
            if (comeFrom == 3) {
                searchQuestionId = bundle.getString("search_question_id");
            }
        }
    }

    @Override
    public void onPageSelected(Page page) {
        // Only a flagged page can change the limit, and the adapter is notified only when the
        // limit actually changed.
        if (page.isFlagged()) {
            if (syncUnfinishedPosition()) {
                pagerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        setStatusBarColorFromTheme();
    }

    @Override
    protected void initData() {
        // 根据分类和白天/夜间设置选择主题
        if (2 == distinctionKind) {
            setTheme(R.style.MyAppTheme_game);
        } else {
            if (SpUtils.get("day_night", Boolean.TRUE, context).booleanValue()) {
                setTheme(R.style.MyAppTheme_day);
            } else {
                setTheme(R.style.MyAppTheme_night);
            }
        }
    }

    @Override
    protected void initView() {
        toolbar.setVisibility(View.GONE);
        rightBtn.setVisibility(View.VISIBLE);
        shareBtn.setVisibility(View.VISIBLE);
        // The answer sheet and timer are hidden; the timer is given a countdown of 0.
        answerSheet.setVisibility(View.INVISIBLE);
        time.setDownTime(0);
        time.setVisibility(View.INVISIBLE);
        if (2 == distinctionKind) {
            leftBtn.setImageResource(R.mipmap.game_que_back_icon);
            titleQue.findViewById(R.id.iv_title_line_clone).setVisibility(View.GONE);
            titleQue.setBackgroundResource(R.mipmap.game_que_title_bg);
            gameBg.setBackgroundResource(R.mipmap.game_que_bg);
        }

        // Reads the cached data table first and falls back to the copy in assets.
        DataTableEntity dataTableEntity = (DataTableEntity) ObjectCacheUtils.readCachedObject(context);

        if (dataTableEntity == null) {
            dataTableEntity = (DataTableEntity) ObjectCacheUtils.readAssetObject(context);
        }

        if (dataTableEntity != null) {
            knowledgePoints = dataTableEntity.getTK_KNOWLEDGE_POINT();
        }

        bindClickListeners();
        // Without a network the retry view is shown; its click reloads only if the network has
        // come back, otherwise it does nothing.
        if (NetUtils.isNetworkAvailable(context)) {
            loadQuestions();
        } else {
            showRetryView(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetUtils.isNetworkAvailable(context)) {
                        loadQuestions();
                    }
                }
            });
        }
    }

    public void setQuestionsChanged(boolean questionsChanged) {
        this.questionsChanged = questionsChanged;
    }

    /**
     * 题目是否有更改，则显示需要刷新的标识
     */
    @Override
    public void finish() {
        // RESULT_OK is set only for comeFrom 1 after a question change or comeFrom 2 after a
        // collect change; otherwise no result is set.
        if ((questionsChanged && comeFrom == 1)
                || (collectChanged && comeFrom == 2)) {
            setResult(Activity.RESULT_OK);
        }
        super.finish();
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEvent(EventMessage message) {

    }

    @Override
    public void showError(String message) {
        // The retry repeats the load with the same arguments through the existing presenter.
        showNetErrorView(true, message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchPresenter.saveProgress(activityName, comeFrom, distinctionKind, lawId, chapterId,
                        searchQuestionId);
            }
        });
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_questions;
    }

    @Override
    protected void onNetConnected(NetUtils.NetType netType) {
    }

    @Override
    protected void onNetDisconnected() {
    }

    /**
     * Sets the adapter's limit to the index of the first flagged page without an answer, or to
     * size + 1 when there is none, and reports whether the limit changed. Example: with 5 pages
     * and page 2 flagged but unanswered, the limit becomes 2 and the pager shows positions 0 and
     * 1; with none, the limit is 6 and getCount gives min(6, 5) = 5.
     */
    private boolean syncUnfinishedPosition() {
        int limit = pages.size() + 1;
        for (int i = 0; i < pages.size(); i++) {
            Page page = pages.get(i);
            if (page.isFlagged() && !page.hasAnswer()) {
                limit = i;
                break;
            }
        }
        if (pagerAdapter.getPageLimit() != limit) {
            pagerAdapter.setPageLimit(limit);
            return true;
        }
        return false;
    }

    private void restoreTextSizeChecked() {
        // Defaults to index 0; a stored value outside 0 to 2 leaves the group's check unchanged.
        int textSize = SpUtils.get("text_size", 0, context).intValue();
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
            default:
                break;
        }
    }
    /**
     * 改变主题后，用来重设样式
     */
    private void applyDayNightStyle() {
        // Kind 2 always gets the day styling with the day button checked, and the day/night row
        // and its divider are hidden so the theme cannot be switched there.
        if (2 == distinctionKind) {
            collectCheckBox.setButtonDrawable(R.drawable.bg_collect_icon);
            collectCheckBox.setTextColor(ColorUtils2.getColor(getResources(), R.color.white));
            lineFirst.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.white));
            lineSecond.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.white));
            setRadioTextColor(buttonOne, R.color.radio_colors);
            setRadioTextColor(buttonTwo, R.color.radio_colors);
            setRadioTextColor(buttonThree, R.color.radio_colors);
            dayNightGroup.check(R.id.button_day);
            lineSecond.setVisibility(View.GONE);
            dayNightGroup.setVisibility(View.GONE);
        } else {
            // Other kinds follow the stored preference: white icons, text and lines for day, night
            // colours and the night button otherwise.
            if (SpUtils.get("day_night", Boolean.TRUE, context).booleanValue()) {
                collectCheckBox.setButtonDrawable(R.drawable.bg_collect_icon);
                collectCheckBox.setTextColor(ColorUtils2.getColor(getResources(), R.color.white));
                lineFirst.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.white));
                lineSecond.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.white));
                setRadioTextColor(buttonOne, R.color.radio_colors);
                setRadioTextColor(buttonTwo, R.color.radio_colors);
                setRadioTextColor(buttonThree, R.color.radio_colors);
                dayNightGroup.check(R.id.button_day);
            } else {
                collectCheckBox.setButtonDrawable(R.drawable.bg_collect_icon_night);
                collectCheckBox.setTextColor(ColorUtils2.getColor(getResources(), R.color.question_text_night));
                lineFirst.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.pop_line_night));
                lineSecond.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.pop_line_night));
                setRadioTextColor(buttonOne, R.color.radio_colors_night);
                setRadioTextColor(buttonTwo, R.color.radio_colors_night);
                setRadioTextColor(buttonThree, R.color.radio_colors_night);
                dayNightGroup.check(R.id.button_night);
            }
        }
    }

    public void onPageSelected(int position) {
    }

    public void onDataLoaded() {
    }

    public int getComeFrom() {
        return comeFrom;
    }

    public int getDistinctionKind() {
        return distinctionKind;
    }

    /**
     * Throws if knowledgePoints is null; returns null for an unknown code.
     */
    public String getKnowledgePoint(String code) {
        return knowledgePoints.get(code);
    }
    @Override
    public AbstractPageGroup getPageManager() {
        return questionPageManager;
    }

    public Map<String, String> getKnowledgePoints() {
        return knowledgePoints;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public String getLawId() {
        return lawId;
    }

    public String getSectionName() {
        return sectionName;
    }

    @Override
    public void onTick(long remainTime) {

    }

    @Override
    public List<Page> getPages() {
        // Reads straight from the page manager rather than the pages field, so it needs questions
        // to be loaded.
        return questionPageManager.getFlatPages();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this activity from the page manager so it gets no further page callbacks.
        if (questionPageManager != null) {
            questionPageManager.removeListener(this);
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return viewPager;
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Reads back the same keys onSaveInstanceState writes, including the search id only for
        // comeFrom 3.
        if (savedInstanceState != null) {
            distinctionKind = savedInstanceState.getInt("distinction_kind");
            chapterId = savedInstanceState.getString("chapter_id");
            comeFrom = savedInstanceState.getInt("come_from");
            lawId = savedInstanceState.getString("law_id");
            if (comeFrom == 3) {
                searchQuestionId = savedInstanceState.getString("search_question_id");
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The page manager's state is saved under "model" only once questions have loaded.
        if (questionPageManager != null) {
            outState.putBundle("model", questionPageManager.saveState());
        }
        outState.putInt("distinction_kind", distinctionKind);
        outState.putString("chapter_id", chapterId);
        outState.putString("law_id", lawId);
        outState.putInt("come_from", comeFrom);
        if (comeFrom == 3) {
            outState.putString("search_question_id", searchQuestionId);
        }
    }

    /**
     * 题目信息序列化
     */
    public SerializableMapEntity toSerializableMap() {
        // Wraps the current mutability map, which may be null before loading.
        SerializableMapEntity map = new SerializableMapEntity();
        map.setQuestionsSolutionAndMutabilityEntity(mutabilityMap);
        return map;
    }

    public QuestionMutabilityInfoEntity findMutability(String questionId) {
        // Returns null before loading or for a question id with no entry.
        if (mutabilityMap == null)
            return null;
        return mutabilityMap.get(questionId);
    }

    @Override
    public void onCollectResult(int type, BaseResultEntity baseResultEntity) {
        // Type 1 marks the current entry collected, any other type marks it not collected; on
        // failure only a toast with the server message is shown and the entry is left unchanged.
        if (ResultCodeUtils.isSuccess(baseResultEntity.getResultCode())) {
            if (type == 1) {
                if (currentMutability != null) {
                    currentMutability.setCollected(true);
                }
            } else {
                if (currentMutability != null) {
                    currentMutability.setCollected(false);
                }
            }
        } else {
            showToast(baseResultEntity.getResultMsg());
        }
    }

    @Override
    public void onQuestionSelected(String pageKey) {
        // Searches from the end, so if keys repeat the last match is chosen; with no match the
        // pager does not move.
        for (int i = pages.size() - 1; i >= 0; i--) {
            Page page = pages.get(i);
            if (page.getPageKey().equals(pageKey)) {
                viewPager.setCurrentItem(i);
                break;
            }
        }
    }

    public ArrayList<SolutionEntity> getSolutions() {
        return solutions;
    }

    /**
     * Builds one fragment per visible page on demand, with the count capped by pageLimit.
     */
    public class QuestionPagerAdapter extends FragmentStatePagerAdapter {
        private Fragment currentPage;
        /**
         * Starts at 0, so getCount is 0 until syncUnfinishedPosition sets a limit.
         */
        private int pageLimit;

        public QuestionPagerAdapter(androidx.fragment.app.FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The mutability entry for the page's solution id is passed to the fragment and may be
            // null if the map has no entry.
            Page item = pages.get(position);
            SolutionEntity solutionEntity = item.getSolution();
            QuestionMutabilityInfoEntity questionMutabilityInfoEntity = mutabilityMap.get(solutionEntity.getId());
            return item.createSweeperFragment(position, questionMutabilityInfoEntity);
        }

        @Override
        public int getCount() {
            // 题目总数
            int count = pages == null ? 0 : pages.size();
            return Math.min(pageLimit, count);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            // Records the fragment now shown so onFinish and getItemPosition can find it.
            currentPage = (Fragment) object;
        }

        public int getPageLimit() {
            return pageLimit;
        }

        public void setPageLimit(int pageLimit) {
            // A negative limit is stored as Integer.MAX_VALUE, which removes the cap in getCount.
            this.pageLimit = pageLimit < 0 ? Integer.MAX_VALUE : pageLimit;
        }

        @Override
        public int getItemPosition(Object object) {
            // On notifyDataSetChanged the shown fragment keeps its place while every other one is
            // dropped and rebuilt through getItem.
            return object == currentPage ? POSITION_UNCHANGED : POSITION_NONE;
        }
    }

    /**
     * Public entry that sends a collect or uncollect request for currentQuestionId.
     */
    public void collect(boolean isCollect) {
        requestCollect(isCollect);
    }
}
