/*
 * Shows per-law answer statistics, one row for each TopicAnalysisEntity.LawAnswerTableBean, with
 * the law's name, its elapsed time formatted by TimeFormatUtils, an answered-over-total figure and
 * a right rate. setLawList copies the given items into a list the adapter owns, so later changes
 * to the caller's list have no effect until it is called again.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.TopicAnalysisEntity;
import com.pelrolio.judicature.exam.utils.TimeFormatUtils;

import java.util.ArrayList;
import java.util.List;

//法规统计
public class LawStatAdapter extends BaseAdapter {
    /**
     * Starts empty and is only cleared and refilled, so getCount never sees null.
     */
    private List<TopicAnalysisEntity.LawAnswerTableBean> lawList = new ArrayList<>();
    private Context context;

    public LawStatAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is cleared before addAll, so a null argument throws after the old rows are already
     * gone.
     */
    public void setLawList(List<TopicAnalysisEntity.LawAnswerTableBean> lawList) {
        this.lawList.clear();
        this.lawList.addAll(lawList);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lawList.size();
    }

    @Override
    public Object getItem(int position) {
        return lawList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LawStatViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_topic_law_lv, null);
            holder = new LawStatViewHolder();
            holder.lawName = convertView.findViewById(R.id.tv_law);
            holder.time = convertView.findViewById(R.id.tv_time);
            holder.proportion = convertView.findViewById(R.id.tv_proportion);
            holder.rightRate = convertView.findViewById(R.id.tv_right);
            convertView.setTag(holder);
        } else {
            holder = (LawStatViewHolder) convertView.getTag();
        }
        holder.lawName.setText(lawList.get(position).getLawName());
        holder.time.setText(TimeFormatUtils.formatElapsedTime(lawList.get(position).getTimes()));
        holder.proportion.setText(lawList.get(position).getRightNum() + lawList.get(position).getWrongNum() + "/" + lawList.get(position).getTotal());
        // The rate is shown exactly as the bean returns it, with "%" appended and no scaling.
        holder.rightRate.setText(lawList.get(position).getRightRate()+"%");
        return convertView;
    }

    /**
     * Returns the internal list itself, so changes made through it alter the rows without a
     * notifyDataSetChanged.
     */
    public List<TopicAnalysisEntity.LawAnswerTableBean> getLawList() {
        return lawList;
    }

    class LawStatViewHolder {
        TextView lawName;
        TextView time;
        TextView proportion;
        TextView rightRate;
    }
}
