/*
 * Shows the worked solutions of a question set in a swipeable pager, one fragment per page.
 * handleExtras (or a restore) supplies the solutions, user answers, per-question mutable state,
 * start position, mode and law id. setupPager turns the solutions into a SolutionPageBuilder whose
 * flattened pages feed QuestionsPagerAdapter. The adapter's count is capped at the first flagged,
 * unanswered page. A "more" popup persists day/night and text-size preferences and sends
 * collect/uncollect requests, whose results come back through onCollectResult. Toggling day/night
 * an odd number of times makes finish report RESULT_OK.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.ShareBaseActivity;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.DataTableEntity;
import com.pelrolio.judicature.exam.entity.QuestionMutabilityInfoEntity;
import com.pelrolio.judicature.exam.entity.SerializableMapEntity;
import com.pelrolio.judicature.exam.entity.SolutionEntity;
import com.pelrolio.judicature.exam.entity.UserAnswerEntity;
import com.pelrolio.judicature.exam.page.AbstractPageGroup;
import com.pelrolio.judicature.exam.page.Page;
import com.pelrolio.judicature.exam.page.PageListener;
import com.pelrolio.judicature.exam.page.ui.AnswerSheetView;
import com.pelrolio.judicature.exam.page.ui.PageSource;
import com.pelrolio.judicature.exam.page.ui.SolutionPageBuilder;
import com.pelrolio.judicature.exam.presenter.impl.CollectQuestionPresenterImpl;
import com.pelrolio.judicature.exam.utils.ObjectCacheUtils;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.judicature.exam.widget.timer.TimerView;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.BitmapUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.LogUtils;
import com.pelrolio.library.utils.ResultCodeUtils;
import com.pelrolio.library.utils.FormatUtils;
import com.pelrolio.library.widgets.CanotSlidingRightViewpager;

import view.QuestionCollectView;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QuestionsAnalysisActivity extends ShareBaseActivity implements PageSource, AnswerSheetView.OnAnswerSheetItemListener, PageListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener, QuestionCollectView {
    /**
     * Matches the answer-sheet result in onActivityResult to the request started from onClick.
     */
    private static final int ANSWER_SHEET_REQUEST_CODE = 16;
    /**
     * Result extra naming the pager index to jump to; a missing value reads as -1, which is
     * ignored.
     */
    public static final String BACK_POSITION = "back_position";
    @BindView(R.id.tv_tv_answer_sheet_time_title)
    TimerView time;
    @BindView(R.id.ib_leftbtn_title)
    ImageButton leftBtn;
    @BindView(R.id.ib_rightbtn_title)
    ImageButton rightBtn;
    @BindView(R.id.ib_answer_sheet_title)
    ImageButton answerSheet;
    @BindView(R.id.ib_share_title)
    ImageButton shareBtn;
    @BindView(R.id.ll_title_que)
    View titleQue;
    @BindView(R.id.iv_title_line_clone)
    TextView titleLine;
    @BindView(R.id.pager)
    CanotSlidingRightViewpager viewPager;

    private int currentPosition;
    private QuestionsPagerAdapter pagerAdapter;
    /**
     * Stays -1 until extras or saved state set it; the value 2 selects the game theme and hides
     * the day/night switch.
     */
    private int distinctionKind = -1;
    /**
     * Keyed by solution id; each fragment gets its entry, and showMorePopup reads the collected
     * flag from it.
     */
    private Map<String, QuestionMutabilityInfoEntity> mutabilityMap;
    /**
     * Set by showMorePopup for the page shown when the popup opened; onCollectResult updates its
     * collected flag.
     */
    private QuestionMutabilityInfoEntity currentMutability = null;
    private PopupWindow morePopup;
    private RadioGroup themeRadioGroup, textSizeRadioGroup;
    private RadioButton textSizeSmallButton, textSizeMediumButton, textSizeLargeButton;
    private CheckBox collectCheckBox;
    /**
     * Set in showMorePopup and sent with every collect request, so it names the question shown
     * when the popup last opened.
     */
    private String currentQuestionId;
    private TextView topLine;
    private TextView bottomLine;
    private CollectQuestionPresenterImpl collectPresenter;
    private ArrayList<UserAnswerEntity> userAnswerList;
    private SerializableMapEntity serializableMapEntity;
    private ArrayList<SolutionEntity> solutionList;
    private int totalSize;
    private String lawId;
    private AbstractPageGroup questionPresenter;
    private Map<String, String> knowledgePointMap;
    /**
     * Cached copy of the page group's flat pages, refreshed in onPageActivated; the adapter and
     * the selection lookup index into it.
     */
    private List<Page> questionList;
    private String subjectName;
    /**
     * Flips on every theme change, so two switches cancel out and finish reports no change.
     */
    private boolean dayNightToggled;

    /**
     * knowledgePointMap is only set when initView finds a DataTableEntity in the cache or the
     * assets.
     */
    public String getKnowledgePoint(String key) {
        return knowledgePointMap.get(key);
    }

    public Map<String, String> getKnowledgePointMap() {
        return knowledgePointMap;
    }

    /**
     * Creates the presenter lazily on first use. flag true collects and false uncollects; it only
     * picks the loading text here. The request carries the mode text, lawId and currentQuestionId,
     * and the reply arrives in onCollectResult.
     */
    private void collectQuestion(boolean flag) {
        if (collectPresenter == null) {
            collectPresenter = new CollectQuestionPresenterImpl(context, this);
        }
        if (flag) {
            showLoading(context.getString(R.string.collectting_message), false);
        } else {
            showLoading(context.getString(R.string.uncollectting_loading_message), false);
        }
        collectPresenter.submitRecord(BaseAppCompatActivity.activityName, flag, FormatUtils.kindText(distinctionKind), lawId, currentQuestionId);

    }

    /**
     * kind 1 marks the current question collected, and any other kind marks it uncollected. The
     * flag is only changed on success; otherwise the server message is shown.
     */
    @Override
    public void onCollectResult(int kind, BaseResultEntity baseResultEntity) {
        String resultCode = baseResultEntity.getResultCode();
        if (ResultCodeUtils.isSuccess(resultCode)) {
            if (kind == 1) {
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

    /**
     * Scans from the last page backwards, so if two pages share a key, the later one is selected.
     */
    @Override
    public void onQuestionSelected(String itemId) {
        for (int i = questionList.size() - 1; i >= 0; i--) {
            if (questionList.get(i).getPageKey().equals(itemId)) {
                viewPager.setCurrentItem(i);
                break;
            }
        }

    }

    public void toggleCollect(boolean flag) {
        collectQuestion(flag);
    }

    @Override
    public AbstractPageGroup getPageManager() {
        return questionPresenter;
    }

    /**
     * FragmentStatePagerAdapter over questionList whose count is capped by pageLimit, so pages
     * past the cap cannot be reached.
     */
    public class QuestionsPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Starts at 0 (no pages) until selectFirstUnanswered sets it during onPageActivated.
         */
        private int pageLimit;
        private Fragment currentFragment;

        public QuestionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The user answer may be null when no UserAnswerEntity matches this solution's id.
            Page item = questionList.get(position);
            SolutionEntity solution = item.getSolution();
            Fragment fragment = item.createAnalysisFragment(position,
                    mutabilityMap.get(solution.getId()),
                    findUserAnswer(solution),
                    totalSize);
            return fragment;
        }

        @Override
        public int getCount() {
            // With 10 pages and a limit of 3 the pager shows 3; with Integer.MAX_VALUE it shows
            // all 10; with no list it shows 0.
            return Math.min(pageLimit, questionList == null ? 0 : questionList.size());
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            // Remembered so getItemPosition can tell the visible fragment apart from the rest.
            currentFragment = (Fragment) object;
        }

        public int getLimit() {
            return pageLimit;
        }

        public void setLimit(int limit) {
            // A negative limit means no cap, stored as Integer.MAX_VALUE.
            this.pageLimit = limit < 0 ? Integer.MAX_VALUE : limit;
        }

        @Override
        public int getItemPosition(Object object) {
            // Only the visible fragment keeps its slot. On notifyDataSetChanged every other
            // fragment is dropped and rebuilt through getItem, picking up the new cap and data.
            return object == currentFragment ? POSITION_UNCHANGED : POSITION_NONE;
        }

    }


    /**
     * Linear scan by question id that returns the first match or null. userAnswerList must be
     * non-null.
     */
    private UserAnswerEntity findUserAnswer(SolutionEntity question) {
        for (UserAnswerEntity userAnswer : userAnswerList) {
            if (userAnswer.getQuestionId().equals(question.getId())) {
                return userAnswer;
            }
        }
        return null;
    }

    @Override
    protected View getLoadingTargetView() {
        return viewPager;
    }

    @Override
    protected TransitionMode getTransitionMode() {
        return null;
    }

    /**
     * The popup and its child views are built once and cached in fields; later calls only refresh
     * the collect checkbox for the current page.
     */
    private void showMorePopup() {
        if (morePopup == null) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View moreView = inflater.inflate(R.layout.pop_more, null);

            LinearLayout popCollect = (LinearLayout) moreView.findViewById(R.id.ll_celected);
            textSizeSmallButton = (RadioButton) moreView.findViewById(R.id.button_one);
            textSizeMediumButton = (RadioButton) moreView.findViewById(R.id.button_two);
            textSizeLargeButton = (RadioButton) moreView.findViewById(R.id.button_three);
            themeRadioGroup = (RadioGroup) moreView.findViewById(R.id.segment_img);
            textSizeRadioGroup = (RadioGroup) moreView.findViewById(R.id.segment_text);
            collectCheckBox = (CheckBox) moreView.findViewById(R.id.cb_collect_icon);
            topLine = (TextView) moreView.findViewById(R.id.tv_line_first);
            bottomLine = (TextView) moreView.findViewById(R.id.tv_line_second);


            // Styling and the preference-based radio checks run before the listeners are attached,
            // so these check() calls do not reach onCheckedChanged and re-save the preferences.
            applyDayNightStyle();

            applyTextSizeSelection();

            themeRadioGroup.setOnCheckedChangeListener(this);
            textSizeRadioGroup.setOnCheckedChangeListener(this);

            popCollect.setOnClickListener(this);
            morePopup = new PopupWindow(moreView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            morePopup.setFocusable(true);
            morePopup.setOutsideTouchable(true);
            morePopup.setBackgroundDrawable(BitmapUtils.INSTANCE.createPlaceholderDrawable(getResources()));
        }

        // Any failure here, such as a page without a mutability entry, is printed and swallowed.
        // The popup then still opens, with the checkbox left as it was.
        try {
            Page page = questionPresenter.getFlatPages().get(viewPager.getCurrentItem());
            SolutionEntity solution = page.getSolution();
            currentQuestionId = solution.getId();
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
        // getWidth returns the width given to the constructor, WRAP_CONTENT (-2), so a 1080-pixel
        // screenWidth yields 1082. The offset is applied from rightBtn and the popup is kept
        // within the screen.
        int xPos = screenWidth - morePopup.getWidth();
        LogUtils.e("coder", "xPos:" + xPos);
        morePopup.showAsDropDown(rightBtn, xPos, 0);


    }

    /**
     * Returns true only when the cap changed, so callers refresh the adapter just then.
     */
    private boolean selectFirstUnanswered() {
        // Sentinel above the page count, so with no blocking page getCount falls back to the list
        // size.
        int limit = questionList.size() + 1;
        for (int i = 0; i < questionList.size(); i++) {
            Page question = questionList.get(i);
            if (question.isFlagged() && !question.hasAnswer()) {
                // The cap equals the blocking page's index, so that page itself is hidden. With 5
                // pages and page 2 flagged but unanswered, only pages 0 and 1 are shown.
                limit = i;
                break;
            }
        }

        if (pagerAdapter.getLimit() != limit) {
            pagerAdapter.setLimit(limit);
            return true;
        }
        return false;
    }

    /**
     * Maps the stored "text_size" value 0, 1 or 2 (default 0) to its button; any other value
     * leaves the group as it is.
     */
    private void applyTextSizeSelection() {
        int size = SpUtils.get("text_size", 0, context);
        switch (size) {
            case 0:
                // RadioGroup.check on the button that is already checked does nothing, so
                // re-syncing after a user tap does not fire the listener again.
                textSizeRadioGroup.check(R.id.button_one);
                break;

            case 1:
                textSizeRadioGroup.check(R.id.button_two);
                break;

            case 2:
                textSizeRadioGroup.check(R.id.button_three);
                break;
        }
    }

    /**
     * Game mode (kind 2) always uses the day colours and hides the theme switch with its divider.
     * Other modes follow the "day_night" preference, which defaults to day.
     */
    private void applyDayNightStyle() {
        // distinction kind 2 uses the game theme
        if (2 == distinctionKind) {
            collectCheckBox.setButtonDrawable(R.drawable.bg_collect_icon);
            collectCheckBox.setTextColor(ColorUtils2.getColor(getResources(), R.color.white));

            topLine.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.white));
            bottomLine.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.white));

            setRadioTextColor(textSizeSmallButton, R.color.radio_colors);
            setRadioTextColor(textSizeMediumButton, R.color.radio_colors);
            setRadioTextColor(textSizeLargeButton, R.color.radio_colors);
            themeRadioGroup.check(R.id.button_day);

            bottomLine.setVisibility(View.GONE);
            themeRadioGroup.setVisibility(View.GONE);
        } else {
            if (SpUtils.get("day_night", true, context)) {
                collectCheckBox.setButtonDrawable(R.drawable.bg_collect_icon);
                collectCheckBox.setTextColor(ColorUtils2.getColor(getResources(), R.color.white));

                topLine.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.white));
                bottomLine.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.white));

                setRadioTextColor(textSizeSmallButton, R.color.radio_colors);
                setRadioTextColor(textSizeMediumButton, R.color.radio_colors);
                setRadioTextColor(textSizeLargeButton, R.color.radio_colors);
                themeRadioGroup.check(R.id.button_day);
            } else {
                collectCheckBox.setButtonDrawable(R.drawable.bg_collect_icon_night);
                collectCheckBox.setTextColor(ColorUtils2.getColor(getResources(), R.color.question_text_night));

                topLine.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.pop_line_night));
                bottomLine.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.pop_line_night));

                setRadioTextColor(textSizeSmallButton, R.color.radio_colors_night);
                setRadioTextColor(textSizeMediumButton, R.color.radio_colors_night);
                setRadioTextColor(textSizeLargeButton, R.color.radio_colors_night);
                themeRadioGroup.check(R.id.button_night);
            }
        }
    }

    /**
     * Calls onPageShow on every page, visible or not, once the text-size preference has changed.
     */
    private void updateItemTextSize() {
        for (Page question : questionList) {
            question.onPageShow();
        }
    }

    /**
     * Reads the colours and icons from the theme that setTheme just applied, so it must run after
     * setTheme.
     */
    private void applyThemeColors() {
        TypedValue background = new TypedValue();
        TypedValue pageBackground = new TypedValue();
        TypedValue textColor = new TypedValue();
        TypedValue sheetIcon = new TypedValue();
        TypedValue shareIcon = new TypedValue();
        TypedValue moreIcon = new TypedValue();
        TypedValue lineColor = new TypedValue();

        // now resolve the attribute
        Resources.Theme theme = getTheme();
        theme.resolveAttribute(R.attr.clockBackground, background, true);
        theme.resolveAttribute(R.attr.clockPageBackground, pageBackground, true);
        theme.resolveAttribute(R.attr.clockTextColor, textColor, true);
        theme.resolveAttribute(R.attr.clockTitleSheetImg, sheetIcon, true);
        theme.resolveAttribute(R.attr.clockTitleShareImg, shareIcon, true);
        theme.resolveAttribute(R.attr.clockTitleMoreImg, moreIcon, true);
        theme.resolveAttribute(R.attr.clockLineColor, lineColor, true);


        titleLine.setBackgroundResource(lineColor.resourceId);
        time.setTextColor(ColorUtils2.getColor(getResources(), textColor.resourceId));

        viewPager.setBackgroundResource(pageBackground.resourceId);
        titleQue.setBackgroundResource(background.resourceId);
        answerSheet.setImageResource(sheetIcon.resourceId);
        shareBtn.setImageResource(shareIcon.resourceId);
        rightBtn.setImageResource(moreIcon.resourceId);
        setStatusBarColorFromTheme();


        // After the title bar is recoloured, onPageHide is called on every page.
        for (Page question : questionList) {
            question.onPageHide();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_celected:
                // The request sends the opposite of the current check state, and then the checkbox
                // and its label flip at once without waiting for the server reply.
                toggleCollect(!collectCheckBox.isChecked());
                collectCheckBox.toggle();
                if (collectCheckBox.isChecked()) {
                    collectCheckBox.setText("取消收藏");
                } else {
                    collectCheckBox.setText("收藏本题");
                }
                break;

            case R.id.ib_leftbtn_title:
                finish();
                break;

            case R.id.ib_rightbtn_title:
                showMorePopup();
                break;

            case R.id.ib_share_title:
                setShareTitle(AppConstants.SHARE_TITLE);
                // Shares the solution of the page currently shown, identified by its id.
                Page question = questionPresenter.getFlatPages().get(viewPager.getCurrentItem());
                SolutionEntity questionEntity = question.getSolution();
                String id = questionEntity.getId();
                shareWebPageWithPermission(getString(R.string.share_title), getString(R.string.share_des), distinctionKind, id);
                break;

            case R.id.ib_answer_sheet_title:
                Bundle bundle = new Bundle();
                // The answer sheet receives the user answers and the mode; the chosen index comes
                // back in onActivityResult.
                bundle.putParcelableArrayList("review_items", userAnswerList);
                bundle.putInt("distinction_kind", distinctionKind);
                startActivityForResultWithBundle(AnswerSheetAnalysisActivity.class, ANSWER_SHEET_REQUEST_CODE, bundle);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (RESULT_OK == resultCode && ANSWER_SHEET_REQUEST_CODE == requestCode) {
            // Jumps without animation; a missing or negative index leaves the pager where it is.
            int position = data.getIntExtra(BACK_POSITION, -1);
            if (position >= 0) {
                viewPager.setCurrentItem(position, false);
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onEvent(EventMessage event) {

    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onNetConnected(NetUtils.NetType networkType) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected void initData() {
        // Uses the same mode and preference rules as applyDayNightStyle, and relies on
        // distinctionKind having been set from the extras.
        if (2 == distinctionKind) {
            setTheme(R.style.MyAppTheme_game);
        } else {
            if (SpUtils.get("day_night", true, context)) {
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
        if (2 == distinctionKind) {
            leftBtn.setImageResource(R.mipmap.game_que_back_icon);
            titleQue.setBackgroundResource(R.mipmap.game_que_title_bg);
            viewPager.setBackgroundResource(R.mipmap.game_que_bg);
            titleQue.findViewById(R.id.iv_title_line_clone).setVisibility(View.GONE);
        }

        // Prefers the cached data table and falls back to the bundled asset. If both are null,
        // knowledgePointMap stays null.
        DataTableEntity dataTableEntity = (DataTableEntity) ObjectCacheUtils.readCachedObject(context);
        if (dataTableEntity == null) {
            dataTableEntity = (DataTableEntity) ObjectCacheUtils.readAssetObject(context);
        }

        if (dataTableEntity != null) {
            knowledgePointMap = dataTableEntity.getTK_KNOWLEDGE_POINT();
        }

        bindClickListeners();
        setupPager();
    }


    /**
     * The adapter must exist before onPageActivated runs, because that method sets its cap and
     * notifies it.
     */
    public void setupPager() {
        questionPresenter = new SolutionPageBuilder(
                this,
                solutionList,
                distinctionKind);

        questionPresenter.addListener(this);

        pagerAdapter = new QuestionsPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        onPageActivated();
    }

    @Override
    public List<Page> getPages() {
        return questionPresenter.getFlatPages();
    }

    @Override
    public Page findPage(String id) {
        // Returns null until setupPager has created the page group.
        return questionPresenter != null ? questionPresenter.findPage(id) : null;
    }

    private void setRadioTextColor(RadioButton radioButton, @ColorRes int colorRes) {
        ColorStateList csl = ColorUtils2.getColorStateList(getResources(), colorRes);
        radioButton.setTextColor(csl);
    }

    /**
     * Re-reads the flat pages, recomputes the cap and rebuilds the fragments. Only a start
     * position above 0 is applied, because 0 is already the default, and ViewPager clamps an index
     * past the count.
     */
    @Override
    public void onPageActivated() {
        questionList = questionPresenter.getFlatPages();
        selectFirstUnanswered();
        pagerAdapter.notifyDataSetChanged();

        if (currentPosition > 0) {
            viewPager.setCurrentItem(currentPosition, false);
        }

    }

    /**
     * Uses the same keys as onSaveInstanceState, so a restore fills the same fields.
     */
    @Override
    protected void handleExtras(Bundle extras) {

        if (extras != null) {
            serializableMapEntity = (SerializableMapEntity) extras.getSerializable("map_info");
            if (serializableMapEntity != null) {
                mutabilityMap = serializableMapEntity.getQuestionsSolutionAndMutabilityEntity();
            }
            solutionList = extras.getParcelableArrayList("solution_info");
            userAnswerList = extras.getParcelableArrayList("useranswer_info");
            currentPosition = extras.getInt("position_info");
            distinctionKind = extras.getInt("distinction_kind");
            lawId = extras.getString("law_id");
            totalSize = extras.getInt("total_size");
        }
    }

    /**
     * Only flagged pages can move the cap, so only their selection triggers a recount and, if it
     * changed, a refresh.
     */
    @Override
    public void onPageSelected(Page item) {
        if (item.isFlagged()) {
            if (selectFirstUnanswered()) {
                pagerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_questions;
    }

    public int getDistinctionKind() {
        return distinctionKind;
    }

    public ArrayList<SolutionEntity> getSolutionList() {
        return solutionList;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Persists the choice and applies the matching theme before the popup and title bar read
        // colours from it.
        if (group == themeRadioGroup) {
            if (checkedId == R.id.button_night) {
                SpUtils.put("day_night", false, context);
                setTheme(R.style.MyAppTheme_night);

            } else {
                SpUtils.put("day_night", true, context);
                setTheme(R.style.MyAppTheme_day);
            }
            applyDayNightStyle();
            dayNightToggled = !dayNightToggled;
            applyThemeColors();

        } else if (group == textSizeRadioGroup) {
            // The text size is stored as 0, 1 or 2, then the buttons are re-synced and every page
            // is refreshed.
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
            applyTextSizeSelection();
            updateItemTextSize();
        }
    }

    private void bindClickListeners() {
        leftBtn.setOnClickListener(this);
        rightBtn.setOnClickListener(this);
        answerSheet.setOnClickListener(this);
        shareBtn.setOnClickListener(this);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        setStatusBarColorFromTheme();
    }

    @Override
    public void finish() {
        // Only an odd number of theme switches reports RESULT_OK; otherwise the result is left as
        // it was.
        if (dayNightToggled) {
            setResult(Activity.RESULT_OK);
        }
        super.finish();
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (questionPresenter != null) {
            // The page group state is stored under "model" next to the same fields that
            // handleExtras reads.
            outState.putBundle("model", questionPresenter.saveState());
        }
        outState.putSerializable("map_info", serializableMapEntity);
        outState.putParcelableArrayList("solution_info", solutionList);
        outState.putParcelableArrayList("useranswer_info", userAnswerList);
        outState.putInt("position_info", currentPosition);
        outState.putInt("distinction_kind", distinctionKind);
        outState.putString("law_id", lawId);
        outState.putInt("total_size", totalSize);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            serializableMapEntity = (SerializableMapEntity) savedInstanceState.getSerializable("map_info");
            if (serializableMapEntity != null) {
                mutabilityMap = serializableMapEntity.getQuestionsSolutionAndMutabilityEntity();
            }
            solutionList = savedInstanceState.getParcelableArrayList("solution_info");
            userAnswerList = savedInstanceState.getParcelableArrayList("useranswer_info");
            currentPosition = savedInstanceState.getInt("position_info");
            distinctionKind = savedInstanceState.getInt("distinction_kind");
            lawId = savedInstanceState.getString("law_id");
            totalSize = savedInstanceState.getInt("total_size");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (questionPresenter != null) {
            // Unregisters from the page group so it stops calling back into this activity after
            // destruction.
            questionPresenter.removeListener(this);
        }

    }

}
