/*
 * Supplies a ViewPager with one page per fragment in the list, in list order. setFragments
 * replaces the whole list and triggers a refresh, after which getItemPosition marks fragments that
 * left the list as gone and getItemId gives each fragment its own id.
 */
package com.pelrolio.judicature.exam.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class FragmentListPagerAdapter2 extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private FragmentManager manager;

    public FragmentListPagerAdapter2(FragmentManager manager) {
        super(manager);
    }

    public void setFragments(ArrayList<Fragment> fragments) {
        this.fragments.clear();
        this.fragments.addAll(fragments);
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop a page whose fragment is no longer in the list after
        // notifyDataSetChanged; fragments still present keep the default answer.
        return fragments.indexOf(object) == -1 ? POSITION_NONE : super.getItemPosition(object);
    }

    /**
     * Keeps the caller's list object itself, so later edits to that list change the pages.
     */
    public FragmentListPagerAdapter2(FragmentManager manager, ArrayList<Fragment> fragments) {
        super(manager);
        this.fragments = fragments;
        this.manager = manager;
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        // Identifies each page by its fragment, so a replaced fragment is not reused by position.
        return System.identityHashCode(fragments.get(position));
    }

}
