/*
 * Hosts two list fragments in a swipeable pager with a sliding tab strip, and puts a history
 * button in the toolbar. initView builds the fragment list, wraps it in a FragmentTabPagerAdapter,
 * sets that adapter on the pager and only then links the tab layout to the pager. The other
 * overrides turn off transitions and the event bus and leave the extras and network hooks empty.
 */
package com.pelrolio.judicature.exam.activity;

import android.os.Bundle;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.FragmentTabPagerAdapter;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.fragment.ObjectiveListFragment;
import com.pelrolio.judicature.exam.fragment.SubjectiveCorrectFragment;
import com.pelrolio.library.base.BaseFragment;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.widgets.XViewPager;

import event.EventMessage;

import java.util.ArrayList;

public class PastExamActivity extends BaseActivity {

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
    protected void onEvent(EventMessage eventMessage) {

    }

    @Override
    protected void handleExtras(Bundle extras) {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected void initView() {
        setTitleText("年编真题");
        SlidingTabLayout tabLayout = (SlidingTabLayout)findViewById(R.id.tab_layout);
        XViewPager viewPager = (XViewPager)findViewById(R.id.viewpager);
        ArrayList<BaseFragment> fragmentList=new ArrayList<>();

        // 客观题
        ObjectiveListFragment objectiveListFragment = ObjectiveListFragment.newInstance("客观题");
        // Each fragment is created with its tab title, and the order in which they are added to
        // the list is the order of the tabs.
        SubjectiveCorrectFragment subjectiveCorrectFragment = SubjectiveCorrectFragment.newInstance("主观题");

        fragmentList.add(objectiveListFragment);
        fragmentList.add(subjectiveCorrectFragment);
        // The offscreen limit equals the list size (2 here), so switching tabs never destroys the
        // other page and forces it to rebuild.
        viewPager.setOffscreenPageLimit(fragmentList.size());

        FragmentTabPagerAdapter adapter=new FragmentTabPagerAdapter(getSupportFragmentManager(),fragmentList);
        viewPager.setAdapter(adapter);
        // Must follow setAdapter, because the tab strip reads the pager's adapter when it is
        // attached.
        tabLayout.setViewPager(viewPager);

        rightButton.setVisibility(View.VISIBLE);
        rightButton.setImageDrawable(ColorUtils2.getDrawable(getResources(),R.mipmap.history_past));
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // HistoryListActivity receives a filter value and a module name. Both keys are
                // plain strings, so the receiving screen must use the same spelling.
                Bundle bundle = new Bundle();
                bundle.putString("type_history_zkg","type_history_all");
                bundle.putString(AppConstants.MODULE_NAME,"LN");
                startActivityWithBundle(HistoryListActivity.class,bundle);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_past_exam_new;
    }

    @Override
    protected View getLoadingTargetView() {
        // The pager is the loading target, so loading and error states cover the pages but leave
        // the tab strip visible.
        return findViewById(R.id.viewpager);
    }
}
