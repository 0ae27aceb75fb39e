/*
 * Hosts two tabs of sample mock exams, objective and subjective, with a toolbar button that opens
 * the exam history. initView sets up the toolbar, finds the tab and pager views, fills the pager
 * and then wires the button; findViews must run before initViewPager, which uses both views. The
 * history button sends a title, the category list "WM,MN" and an all-types flag to
 * HistoryListActivity.
 */
package com.pelrolio.judicature.exam.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.FragmentTabPagerAdapter;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.fragment.MockExamFragment;
import com.pelrolio.library.base.BaseFragment;
import com.pelrolio.library.netstatus.NetUtils;

import event.EventMessage;

import java.util.ArrayList;

public class MockExamsActivity extends BaseActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private FragmentTabPagerAdapter adapter;

    private void findViews() {
        tabLayout = findViewById(R.id.mock_tabLayout);
        viewPager = findViewById(R.id.mock_VP);
    }

    private void initToolbar() {
        setTitleText("示例模考");
        // rightButton comes from the base activity; here it gets the history icon and is made
        // visible, and its click is wired later in setClickListeners.
        rightButton.setImageResource(R.mipmap.icon_history);
        rightButton.setVisibility(View.VISIBLE);
    }

    private void initViewPager() {
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        // Each fragment gets a tab title and a short type code, "kg" or "zg"; setupWithViewPager
        // then builds one tab per adapter page.
        fragments.add(MockExamFragment.newInstance("客观题", "kg"));
        fragments.add(MockExamFragment.newInstance("主观题", "zg"));
        adapter = new FragmentTabPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * 打开模考记录
     */
    private void openHistory(View view) {
        Bundle bundle = new Bundle();
        bundle.putString(AppConstants.TITLE_KEY, "模考记录");
        bundle.putString(AppConstants.CATEGORY_ID_KEY, "WM,MN");
        bundle.putString("type_history_zkg", "type_history_all");
        startActivityWithBundle(HistoryListActivity.class, bundle);
    }

    @Override
    protected void initView() {
        initToolbar();
        findViews();
        initViewPager();
        setClickListeners();
    }

    private void setClickListeners() {
        rightButton.setOnClickListener(view -> openHistory(view));
    }

    @Override
    protected void handleExtras(Bundle extras) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mock_exams;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEvent(EventMessage event) {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType networkState) {

    }

    @Override
    protected void onNetDisconnected() {

    }
}
