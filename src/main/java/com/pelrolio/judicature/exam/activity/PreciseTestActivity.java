/*
 * Hosts the precise-test screen: a custom title bar with a two-tab selector, and a ViewPager of
 * list fragments under a sliding tab strip. initView hides the base toolbar, builds the title
 * tabs, asks ConfigPresenter to load the fragments and reads the saved continue-question record.
 * The fragments arrive through onFragmentsLoaded and are attached to the pager. The selected title
 * tab sets tabType, which is read through a public getter together with the continue record. On
 * any activity result, each fragment refreshes its continue header.
 */
package com.pelrolio.judicature.exam.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.FragmentTabPagerAdapter;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.db.QuestionContinueDao;
import com.pelrolio.judicature.exam.entity.QuestionForContinue;
import com.pelrolio.judicature.exam.entity.TabEntity;
import com.pelrolio.judicature.exam.fragment.PresenterListFragment;
import com.pelrolio.judicature.exam.presenter.impl.ConfigPresenter;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.base.BaseFragment;
import com.pelrolio.library.netstatus.NetUtils;

import event.EventMessage;

import views.PreciseTestView;

import java.util.ArrayList;
import java.util.List;

public class PreciseTestActivity extends BaseActivity implements PreciseTestView, View.OnClickListener, OnTabSelectListener {

    @BindView(R.id.ib_leftbtn_title)
    ImageButton titleLeftBtn;
    @BindView(R.id.tl_title)
    CommonTabLayout titleTab;
    @BindView(R.id.ib_rightbtn_title)
    ImageButton titleRightBtn;
    @BindView(R.id.tl_catalog)
    SlidingTabLayout catalog;
    @BindView(R.id.vp_precise)
    ViewPager vpPrecise;
    @BindView(R.id.iv_tab_line)
    ImageView tabLine;

    /**
     * Code of the selected title tab: "YL" for position 0 and "CG" for position 1. It starts at
     * the position-0 value.
     */
    private String tabType = "YL";
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private FragmentTabPagerAdapter pagerAdapter;
    /**
     * Null until onFragmentsLoaded receives a non-empty list; onActivityResult relies on this to
     * skip work.
     */
    private List<BaseFragment> fragments;
    /**
     * Read from QuestionContinueDao in initView and whenever loadContinueQuestion is called.
     */
    private QuestionForContinue continueQuestion;

    private void initTabs() {
        // Both tabs use the same drawable for the selected and unselected states.
        tabEntities.add(new TabEntity("压力", com.pelrolio.judicature.exam.R.drawable.bg_home, com.pelrolio.judicature.exam.R.drawable.bg_home));
        tabEntities.add(new TabEntity("常规", com.pelrolio.judicature.exam.R.drawable.bg_home, com.pelrolio.judicature.exam.R.drawable.bg_home));
        titleTab.setTabData(tabEntities);
        titleTab.setOnTabSelectListener(this);
    }

    private void initListeners() {
        titleLeftBtn.setOnClickListener(this);
        titleRightBtn.setOnClickListener(this);
    }

    @Override
    public void onFragmentsLoaded(List<BaseFragment> fragments) {
        // A null or empty list leaves the pager without an adapter and leaves fragments null.
        if (fragments == null || fragments.isEmpty()) {
            return;
        }
        this.fragments = fragments;
        // The limit equals the page count so every fragment stays created. For example, 3
        // fragments give a limit of 3, and none is destroyed while swiping.
        vpPrecise.setOffscreenPageLimit(fragments.size());
        pagerAdapter = new FragmentTabPagerAdapter(getSupportFragmentManager(), fragments);
        vpPrecise.setAdapter(pagerAdapter);
        // catalog takes its tabs from the pager's adapter, so the adapter must be set before this
        // call.
        catalog.setViewPager(vpPrecise);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_precise_test;
    }

    @Override
    protected void initView() {
        // The layout supplies its own title bar with left and right buttons, so the base toolbar
        // is hidden.
        toolbar.setVisibility(View.GONE);
        tabLine.setImageResource(R.drawable.title_coler_gradient);
        initTabs();
        initListeners();
        new ConfigPresenter(context, this).loadFragments();
        loadContinueQuestion();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fragments == null) {
            return;
        }
        // Every fragment is cast to PresenterListFragment, so the list must hold only that type;
        // requestCode and resultCode are not checked.
        for (Fragment f : fragments) {
            ((PresenterListFragment) f).refreshContinueHeader();
        }
    }


    @Override
    public void onTabSelect(int position) {
        switch (position) {
            // Positions other than 0 and 1 leave tabType unchanged.
            case 0:
                tabType = "YL";
                break;
            case 1:
                tabType = "CG";
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_leftbtn_title://返回
                finish();
                break;
            case R.id.ib_rightbtn_title:
                // Login opens only when the token is missing or empty; when a token is present,
                // the right button does nothing.
                if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
                    startActivityTo(LoginActivity.class);
                }
                break;
        }
    }

    public void loadContinueQuestion() {
        continueQuestion = QuestionContinueDao.findJqContinue();
    }

    public String getTabType() {
        return tabType;
    }

    public QuestionForContinue getContinueQuestion() {
        return continueQuestion;
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected void handleExtras(Bundle extras) {

    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEvent(EventMessage eventMessage) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }
}
