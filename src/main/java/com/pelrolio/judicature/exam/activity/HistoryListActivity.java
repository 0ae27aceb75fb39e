/*
 * Reads intent extras into fields in handleExtras, and initView then builds a tab pager of one or
 * two history fragments from those fields. Each fragment gets the plan id and a type derived from
 * historyType by objectiveType or subjectiveType. initView depends on the fields already being set
 * by handleExtras.
 */
package com.pelrolio.judicature.exam.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.FragmentTabPagerAdapter;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.fragment.ObjectiveHistoryNewFragment;
import com.pelrolio.judicature.exam.fragment.PastSubjectiveHistoryFragment;
import com.pelrolio.library.base.BaseFragment;
import com.pelrolio.library.netstatus.NetUtils;

import java.util.ArrayList;

import event.EventMessage;

/**
 * 做题记录: objective and/or subjective history pages. "type_history_zkg" picks the pages
 * ("type_history_kg" objective only, "type_history_zg" subjective only, otherwise both); the
 * history source, type, module or category given by the caller picks which records they list.
 */
public class HistoryListActivity extends BaseActivity {
    /**
     * A null value matches neither "type_history_zg" nor "type_history_kg", so both pages are
     * shown.
     */
    private String zkgType;
    /**
     * A null or empty value falls back to 做题记录 in initView.
     */
    private String title;
    private String historyType;
    /**
     * Passed unchanged to both fragments, and it may be null.
     */
    private String planId;

    @Override
    protected void handleExtras(Bundle extras) {
        zkgType = extras.getString("type_history_zkg");
        title = extras.getString(AppConstants.HISTORY_TITLE_KEY);
        // The general title key is read only when the history title key gives null or empty.
        if (TextUtils.isEmpty(title)) {
            title = extras.getString(AppConstants.TITLE_KEY);
        }
        planId = extras.getString("PLANID");
        historyType = extras.getString(AppConstants.HISTORY_SOURCE_KEY);
        // The first non-empty value among four keys wins, tried in this order: source, history
        // type, module name, category id. If all four are empty, the category id's value, which
        // may be null, is kept.
        if (TextUtils.isEmpty(historyType)) {
            historyType = extras.getString(AppConstants.KEY_HISTORY_TYPE);
        }
        if (TextUtils.isEmpty(historyType)) {
            historyType = extras.getString(AppConstants.MODULE_NAME);
        }
        if (TextUtils.isEmpty(historyType)) {
            historyType = extras.getString(AppConstants.CATEGORY_ID_KEY);
        }
    }

    @Override
    protected void initView() {
        setTitleText(TextUtils.isEmpty(title) ? "做题记录" : title);
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        // TextUtils.equals accepts null, so a missing zkgType still adds the objective page.
        if (!TextUtils.equals(zkgType, "type_history_zg")) {
            fragments.add(ObjectiveHistoryNewFragment.newInstanceWithPlan(objectiveType(), planId));
            titles.add("客观题");
        }
        // This check is separate from the one above, so any value other than these two adds both
        // pages.
        if (!TextUtils.equals(zkgType, "type_history_kg")) {
            fragments.add(PastSubjectiveHistoryFragment.newInstanceWithPlan(subjectiveType(), planId));
            titles.add("主观题");
        }
        ViewPager viewPager = findViewById(R.id.history_vp);
        viewPager.setAdapter(new FragmentTabPagerAdapter(getSupportFragmentManager(), fragments));
        SlidingTabLayout tabLayout = findViewById(R.id.tab_layout);
        // titles was filled in the same order as fragments, so tab i is labelled with page i's
        // title.
        tabLayout.setViewPager(viewPager, titles.toArray(new String[0]));
        // 只有一页时不显示选项卡
        tabLayout.setVisibility(fragments.size() > 1 ? View.VISIBLE : View.GONE);
    }

    /** The mock exam categories "WM,MN" list as "WM"; other sources (a task card, "ZNDK,ZNZJ") are given as is. */
    private String objectiveType() {
        // The "WM," prefix guarantees a comma. For "WM,MN", indexOf gives 2 and substring(0, 2)
        // gives "WM".
        if (historyType != null && historyType.startsWith("WM,")) {
            return historyType.substring(0, historyType.indexOf(','));
        }
        return historyType;
    }

    /** Mock exams list as "MK"; a task card source keeps its name with ZG in place of KG. */
    private String subjectiveType() {
        if (historyType != null && historyType.startsWith("WM,")) {
            return "MK";
        }
        // Any value that begins with TASKCARD gives exactly TASKCARD_ZG, whatever follows the
        // prefix. The WM check runs first.
        if (historyType != null && historyType.startsWith("TASKCARD")) {
            return "TASKCARD_ZG";
        }
        // Any other value, null included, passes through unchanged.
        return historyType;
    }

    /**
     * The layout must contain history_vp and tab_layout, which initView looks up by id.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_list;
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
    protected void onNetConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetDisconnected() {
    }
}
