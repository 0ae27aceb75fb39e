/*
 * Lists question statistics per law. Each row shows the law name, a completion percentage with the
 * total question count, and a progress bar set to that same percentage. The adapter keeps the
 * caller's list by reference and reads it on each bind.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.HomeQuestionStatisticsEntity;

import java.util.List;

public class StatisticsAdapter extends BaseAdapter {
    private Context context;
    /**
     * The list is held by reference, not copied, so changes to it show after notifyDataSetChanged.
     */
    List<HomeQuestionStatisticsEntity> statistics;

    public StatisticsAdapter(Context context, List<HomeQuestionStatisticsEntity> statistics) {
        this.context = context;
        this.statistics = statistics;
    }

    @Override
    public int getCount() {
        return statistics.size();
    }

    @Override
    public Object getItem(int position) {
        return statistics.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StatisticsViewHolder holder;
        // Each row is inflated once and its views are cached in the tag, so recycled rows skip the
        // lookups.
        if (convertView == null) {
            holder = new StatisticsViewHolder();
            convertView = View.inflate(context, R.layout.item_statistice_rv, null);
            holder.titleView = convertView.findViewById(R.id.item_home_new_statistice_title);
            holder.contentView = (TextView) convertView.findViewById(R.id.item_home_new_statistice_content);
            holder.progressBar = convertView.findViewById(R.id.item_home_new_statistice_progress);
            convertView.setTag(holder);
        } else {
            holder = (StatisticsViewHolder) convertView.getTag();
        }
        HomeQuestionStatisticsEntity statisticsEntity = statistics.get(position);
        int answerCount = statisticsEntity.getAnswerCount();
        int allCount = statisticsEntity.getAllCount();
        int progress = calcPercent(answerCount, allCount);
        holder.titleView.setText(statisticsEntity.getLawName());
        holder.contentView.setText("完成率" + progress + "%" + "  共" + allCount + "题");
        holder.progressBar.setProgress(progress);
        return convertView;
    }

    /**
     * Uses float division and then a cast that truncates: 7 answered of 9 gives 77.77…, shown as
     * 77, and 9 of 9 gives 100.
     */
    private int calcPercent(int answerCount, int allCount) {
        return (int) ((float) answerCount / allCount * 100);
    }

    class StatisticsViewHolder {
        TextView titleView, contentView;
        ProgressBar progressBar;
    }
}
