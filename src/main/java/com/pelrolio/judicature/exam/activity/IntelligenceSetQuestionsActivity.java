/*
 * Question-setting screen with two tabbed pages, a single-subject fragment and a paper-assembly
 * fragment, kept in step through currentTab. initView sets up the title bar, finds the views,
 * builds the pages and tabs, then wires the clicks. The get-question button builds a history
 * entity from the current page's fragment. If a stored record of that type exists, a dialog lets
 * the user reopen it or start again. Otherwise stored records of the type are deleted and the new
 * entity is opened.
 */
package com.pelrolio.judicature.exam.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.FragmentTabPagerAdapter;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.db.QuestionHistoryDao;
import com.pelrolio.judicature.exam.entity.TabEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBQuestionHistoryEntity;
import com.pelrolio.judicature.exam.fragment.IntelligenceGroupFragment;
import com.pelrolio.judicature.exam.fragment.SingleIntelligenceFragment;
import com.pelrolio.judicature.exam.utils.ExamPageLauncher;
import com.pelrolio.judicature.exam.utils.LinkRouter;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.base.BaseFragment;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.widgets.DialogUtils;
import com.pelrolio.library.widgets.FontTextView;

import event.EventMessage;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class IntelligenceSetQuestionsActivity extends BaseActivity implements View.OnClickListener {

    private ViewPager viewPager;
    private CommonTabLayout tabLayout;
    private FontTextView getQuestionButton;
    /**
     * Taken from the showZx extra and handed only to the single-subject fragment as an argument.
     */
    private boolean showZxFlag = false;
    public static final String SHOW_ZX_KEY = "showZx";

    /**
     * The click and dialog code call these same two instances directly, and they are also the ones
     * placed in the adapter's list.
     */
    private final SingleIntelligenceFragment objectiveFragment = new SingleIntelligenceFragment();
    private final IntelligenceGroupFragment subjectiveFragment = new IntelligenceGroupFragment();
    private final List<BaseFragment> fragments = new ArrayList<>();
    private final String[] tabTitles = {"单科出题", "智能组卷"};
    private final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    /**
     * 当前选中的 title在list中的位置
     */
    private int currentTab = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_intelligence_set_questions;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    private void initViews() {
        // These fields are used by initPages and initClickListeners, so this must run before them.
        tabLayout = findViewById(R.id.intelligence_tab_layout);
        viewPager = findViewById(R.id.intelligence_view_pager);
        getQuestionButton = findViewById(R.id.intelligence_get_question);
    }

    private void initTitleBar() {
        findViewById(R.id.iv_title_line).setVisibility(View.GONE);
        setTitleText("智能出题");
        rightButton.setVisibility(View.VISIBLE);
        rightButton2.setVisibility(View.VISIBLE);
        rightButton.setImageResource(R.mipmap.icon_history);
        rightButton2.setImageResource(R.mipmap.icon_intelligence_doubt);
    }

    private void initClickListeners() {
        rightButton.setOnClickListener(this);
        rightButton2.setOnClickListener(this);
        getQuestionButton.setOnClickListener(this);
    }

    private void initPages() {
        // 创建页面对应的 fragment 实例
        Bundle bundle = new Bundle();
        // Passes showZxFlag under the same key the activity read it from.
        bundle.putBoolean(SHOW_ZX_KEY, showZxFlag);
        objectiveFragment.setArguments(bundle);
        fragments.add(objectiveFragment);
        fragments.add(subjectiveFragment);

        // 设置适配器
        viewPager.setAdapter(new FragmentTabPagerAdapter(getSupportFragmentManager(), fragments));

        // 设置 Tab 标签
        for (String tabTitle : tabTitles) {
            // One entry per title, in the same order as the fragments, so tab index and page index
            // match.
            tabEntities.add(new TabEntity(tabTitle, 0, 0));
        }
        tabLayout.setTabData(tabEntities);
        tabLayout.notifyDataSetChanged();

        initTabAndPageListeners();
    }

    private void initTabAndPageListeners() {
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Both listeners write currentTab, so it tracks the page whether the user taps a
                // tab or swipes; the get-question click relies on it.
                currentTab = position;
                viewPager.setCurrentItem(currentTab);
            }

            @Override
            public void onTabReselect(int position) {
                // 暂时不需要使用这个方法
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                tabLayout.setCurrentTab(currentTab);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 暂时不需要使用这个方法
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 暂时不需要使用这个方法
            }
        });
    }

    @Override
    protected void initView() {
        // initViews must come before initPages and initClickListeners, which use the views it
        // finds.
        initTitleBar();
        initViews();
        initPages();
        initClickListeners();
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
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEvent(EventMessage message) {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_rightbtn:
                //练习记录
                Bundle bundle = new Bundle();
                // Both record types are joined with a comma into one source string, so the history
                // list covers both pages.
                String types = "ZNDK" + "," + "ZNZJ";
                bundle.putString(AppConstants.TITLE_KEY, "练习记录");
                bundle.putString(AppConstants.HISTORY_SOURCE_KEY, types);
                bundle.putString("type_history_zkg", "type_history_kg");
                startActivityWithBundle(HistoryListActivity.class, bundle);
                break;
            case R.id.ib_rightbtn2:
                LinkRouter.open(context, LinkRouter.linkTypeNbtz, "http://exam-app.example/app/static/page/rule.html");
                break;
            case R.id.intelligence_get_question:
                // currentTab 0 builds a ZNDK entity from the single-subject page and 1 a ZNZJ
                // entity from the paper page; a null entity means nothing is opened.
                DBQuestionHistoryEntity history = null;
                String type = null;
                switch (currentTab) {
                    case 0:
                        history = objectiveFragment.buildHistoryEntity();
                        type = "ZNDK";
                        break;
                    case 1:
                        history = subjectiveFragment.buildQuestionHistory();
                        type = "ZNZJ";
                        break;
                }
                // A stored record of this type takes priority: the dialog is shown instead of
                // opening the new entity.
                if (history != null && QuestionHistoryDao.findByQuestionType(type) != null) {
                    showUnsubmittedDialog(QuestionHistoryDao.findByQuestionType(type), type);
                } else if (history != null && !TextUtils.isEmpty(type)) {
                    // Deletes stored records of this type before opening the freshly built entity.
                    QuestionHistoryDao.deleteByQuestionTypeOnly(type);
                    ExamPageLauncher.openObjectiveHistory(context, history);
                }
                break;
            default:
                break;
        }
    }

    /**
     * onConfirm deletes the stored record and opens a freshly built entity for type; cancel
     * reopens the stored unfinishedEntity unchanged.
     */
    private void showUnsubmittedDialog(DBQuestionHistoryEntity unfinishedEntity, String type) {
        DialogUtils.showDialog2023WithButtons(
                this, "您还有未提交的题目,是否继续？", "继续练习", "重新出题", new DialogUtils.ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        DBQuestionHistoryEntity history;
                        // Any type other than ZNDK uses the paper page, which matches the two
                        // values onClick passes.
                        if (TextUtils.equals(type, "ZNDK")) {
                            history = objectiveFragment.buildHistoryEntity();
                        } else {
                            history = subjectiveFragment.buildQuestionHistory();
                        }
                        if (history != null) {
                            QuestionHistoryDao.deleteByQuestionTypeOnly(type);
                            ExamPageLauncher.openObjectiveHistory(context, history);
                        }
                    }

                    @Override
                    public void cancel() {
                        ExamPageLauncher.openObjectiveHistory(context, unfinishedEntity);
                    }
                });
    }

    @Override
    protected void handleExtras(Bundle extras) {
        // getBoolean returns false when the key is absent.
        this.showZxFlag = extras.getBoolean(SHOW_ZX_KEY);
    }
}
