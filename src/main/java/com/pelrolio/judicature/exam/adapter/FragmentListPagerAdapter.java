/*
 * Serves an adapter-owned list of fragments to a ViewPager through FragmentStatePagerAdapter,
 * where page i is index i of that list. Both the constructor and setFragments copy the caller's
 * list into the internal one. After replaceFragment or setFragments, getItemPosition reports any
 * fragment no longer in the list as POSITION_NONE, so the pager destroys that page and calls
 * getItem for its replacement.
 */
package com.pelrolio.judicature.exam.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/**
 *  片段列表分页适配器
 */

public class FragmentListPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    /**
     * Adapter-owned backing list; getCount and getItem read only from it.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    public FragmentListPagerAdapter(FragmentManager fm) {
        super(fm);
    }
    @SuppressLint("RestrictedApi")
    public void replaceFragment(Fragment fragment, int position) {
        // Removing and then adding at the same index keeps the count unchanged; position must be
        // within 0..size-1.
        fragments.remove(position);
        fragments.add(position, fragment);
        notifyDataSetChanged();
    }

    public void setFragments(ArrayList<Fragment> fragments) {
        this.fragments.clear();
        this.fragments.addAll(fragments);
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        if (object instanceof Fragment) {
            // Fragments still in the list fall through to the default, which keeps their pages in
            // place.
            if (fragments.indexOf((Fragment) object) == -1) return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    public FragmentListPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments.addAll(fragments);
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    public ArrayList<Fragment> getFragments() {
        // Returns the live internal list rather than a copy, so callers that change it must notify
        // the adapter themselves.
        return fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }
}
