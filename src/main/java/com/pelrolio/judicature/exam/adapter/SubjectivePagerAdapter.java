/*
 * Feeds a pager with a new FragmentTest for each title and passes the fragment only its page index
 * in a Bundle. The titles list supplies both the page count and the tab labels.
 */
package com.pelrolio.judicature.exam.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pelrolio.judicature.exam.fragment.FragmentTest;

import java.util.List;

/**
 * Pages of the subjective topic test: one FragmentTest per subject title, told its index through
 * the "position" argument.
 */
public class SubjectivePagerAdapter extends FragmentPagerAdapter {
    private final List<String> titles;

    public SubjectivePagerAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        FragmentTest fragment = new FragmentTest();
        Bundle bundle = new Bundle();
        // Only the index is stored, and the title is not passed to the fragment.
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
