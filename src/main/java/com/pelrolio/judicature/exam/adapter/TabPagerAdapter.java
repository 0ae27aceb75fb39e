package com.pelrolio.judicature.exam.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pelrolio.judicature.exam.entity.TabEntity;
import com.pelrolio.judicature.exam.fragment.GeneralizeFragment;

import java.util.List;

/**
 * Pages of the generalize test: one GeneralizeFragment per tab, for the law named by the tab
 * title, which is also the page title.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    private final List<TabEntity> tabs;

    public TabPagerAdapter(FragmentManager fm, List<TabEntity> tabs) {
        super(fm);
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        GeneralizeFragment fragment = new GeneralizeFragment();
        fragment.setTitle(tabs.get(position).getTabTitle());
        return fragment;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTabTitle();
    }
}
