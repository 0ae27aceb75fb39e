/*
 * Pages through remember-book records, creating each page's fragment from the JSON form of its
 * record.
 */
package com.pelrolio.judicature.exam.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pelrolio.judicature.exam.entity.RememberBookDetailEntity;
import com.pelrolio.judicature.exam.fragment.RememberBookDetailFragment;
import com.pelrolio.judicature.exam.utils.JsonUtils;

import java.util.List;

public class RememberBookPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    private List<RememberBookDetailEntity> records;

    public RememberBookPagerAdapter(FragmentManager fm, List<RememberBookDetailEntity> records) {
        super(fm);
        this.records = records;
    }

    @Override
    public Fragment getItem(int position) {
        return RememberBookDetailFragment.newInstance(JsonUtils.toJson(records.get(position)));
    }

    @Override
    public int getCount() {
        return records.size();
    }

    /**
     * Returning POSITION_NONE makes the pager drop and recreate every page on
     * notifyDataSetChanged. As a result, edits to the records list show up instead of stale
     * fragments.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
