/*
 * Shows a tab strip of subject titles over a ViewPager whose pages come from
 * SubjectivePagerAdapter, plus a toolbar button that opens SubjectivityHistoryActivity. initView
 * sets up the toolbar, fills the title list, installs the tab listener, gives the pager its
 * adapter and then links tabs and pager. The activity reads no extras and leaves its network and
 * event hooks empty.
 */
package com.pelrolio.judicature.exam.activity;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.SubjectivePagerAdapter;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class SubjectivityTestActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.subjectivity_tablayout)
    TabLayout tabLayout;
    @BindView(R.id.subjectivity_viewpager)
    ViewPager viewPager;
    @BindView(R.id.tv_toolbar)
    TextView tvToolbar;
    @BindView(R.id.ib_rightbtn)
    ImageButton rightbtn;
    @BindView(R.id.iv_title_line)
    ImageView line;
    /**
     * The order of this list sets both the tab order and the page titles handed to
     * SubjectivePagerAdapter.
     */
    List<String> subjectTitles;

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subjectivity_test;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected void initView() {
        tvToolbar.setText(R.string.subjectivity_topic);
        rightbtn.setVisibility(View.VISIBLE);
        line.setVisibility(View.GONE);
        rightbtn.setImageResource(R.mipmap.history_icon);
        // Must run before the adapter is built at the pager setup below, because the adapter
        // receives this list.
        initSubjectTitles();
        // This listener moves the pager to the index from tab.getPosition(); the other two callbacks do
        // nothing.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewPager.setAdapter(new SubjectivePagerAdapter(getSupportFragmentManager(), subjectTitles));
        // Called after the pager has its adapter, so the tabs can be built from the adapter's
        // pages.
        tabLayout.setupWithViewPager(viewPager);
        initListeners();
    }

    private void initSubjectTitles() {
        // Eight titles are read from string resources in a fixed order; the list is rebuilt each
        // time this runs.
        subjectTitles = new ArrayList<>();
        subjectTitles.add(getResources().getString(R.string.civil_law));
        subjectTitles.add(getResources().getString(R.string.penal_law));
        subjectTitles.add(getResources().getString(R.string.executive_law));
        subjectTitles.add(getResources().getString(R.string.civil_litigation_law));
        subjectTitles.add(getResources().getString(R.string.criminal_procedure_law));
        subjectTitles.add(getResources().getString(R.string.business_law));
        subjectTitles.add(getResources().getString(R.string.btheory));
        subjectTitles.add(getResources().getString(R.string.three_international_law));
    }

    private void initListeners() {
        rightbtn.setOnClickListener(this);
    }

    @Override
    protected void onEvent(EventMessage eventMessage) {
    }

    @Override
    protected void onNetConnected(NetUtils.NetType mNetType) {

    }

    @Override
    public void onClick(View view) {
        // Only the toolbar's right button is handled; any other view id falls through to default
        // and does nothing.
        switch (view.getId()) {
            case R.id.ib_rightbtn:
                startActivityTo(SubjectivityHistoryActivity.class);
                break;

            default:
                break;
        }
    }

    @Override
    protected void handleExtras(Bundle arguments) {

    }
}
