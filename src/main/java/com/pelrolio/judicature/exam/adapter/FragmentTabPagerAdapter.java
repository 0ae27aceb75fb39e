package com.pelrolio.judicature.exam.adapter;

import a.i0_2;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.k_2;

import com.pelrolio.library.base.BaseFragment;

import java.util.List;

/**
 * A pager over a fixed list of fragments that also remembers which one is currently shown.
 */
public class FragmentTabPagerAdapter extends k_2 {

    private List<BaseFragment> fragments;
    private Fragment currentFragment;

    public FragmentTabPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment a(int position) {
        // A null list or an out-of-range position returns null rather than throwing.
        if (fragments == null || position <= -1 || position >= fragments.size()) {
            return null;
        }
        return fragments.get(position);
    }

    @Override
    public void setPrimaryItem(@i0_2 ViewGroup container, int position, @i0_2 Object object) {
        // Recorded before the super call. getCurrentFragment stays null until the pager first
        // calls setPrimaryItem.
        currentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).getTitle2();
    }

}
