/*
 * Shows years as selectable chips, adding the 年 suffix to each year string and highlighting the
 * row at selectedIndex. setContext must be called before rows are bound, since convert reads
 * colours and drawables through it.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.SubjectiveZtYearListEntity;
import com.pelrolio.library.base.adapter.BaseRecyclerAdapter;
import com.pelrolio.library.base.adapter.BaseViewHolder;
import com.pelrolio.library.utils.ColorUtils2;

import java.util.List;

/**
 * 主观题年份选择列表适配器
 */
public class SubjectiveYearAdapter extends BaseRecyclerAdapter<SubjectiveZtYearListEntity> {

    /**
     * -1 matches no position, so nothing is highlighted until setSelectedIndex is called.
     */
    private int selectedIndex = -1;
    private Context context;

    public SubjectiveYearAdapter(List<SubjectiveZtYearListEntity> items) {
        super(items);
    }

    @Override
    public void convert(BaseViewHolder holder, SubjectiveZtYearListEntity item, int position) {
        TextView yearTextView = (TextView) holder.getView(R.id.tv_year);
        String year = item.getYear();
        // A year longer than four characters gets 年 inserted after the fourth character, e.g.
        // "2020A" becomes "2020年A"; otherwise it is appended, so "2019" becomes "2019年".
        if (year.length() > 4) {
            year = new StringBuilder(year).insert(4, "年").toString();
        } else {
            year += "年";
        }
        yearTextView.setText(year);
        if (position == selectedIndex) {
            yearTextView.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_blue));
            yearTextView.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.bg_f2f8ff_radio_6));
        } else {
            yearTextView.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.color_666666));
            yearTextView.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.bg_f5f5f5_radio_6));
        }
    }

    /**
     * Redraws every row so the old highlight is cleared as the new one is drawn.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_subjective_zt_rv;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
