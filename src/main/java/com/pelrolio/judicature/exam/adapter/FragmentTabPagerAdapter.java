/*
 * Supplies a fixed list of BaseFragment pages to a ViewPager through FragmentPagerAdapter, and
 * takes each tab title from the fragment's getTitle2. As the visible page changes, the pager calls
 * setPrimaryItem, which keeps currentFragment pointing at the shown page for getCurrentFragment.
 */
package com.pelrolio.judicature.exam.adapter;

import androidx.annotation.NonNull;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pelrolio.library.base.BaseFragment;

import java.util.List;

public class FragmentTabPagerAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> fragments;
    private Fragment currentFragment;

    public FragmentTabPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // An out-of-range position or a null list gives null instead of throwing. For a 3-item
        // list, positions 0 to 2 return pages and position 3 returns null.
        if (fragments == null || position <= -1 || position >= fragments.size()) {
            return null;
        }
        return fragments.get(position);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // This stays null until the pager has made some page primary.
        currentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getFragment(int position) {
        return getItem(position);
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
