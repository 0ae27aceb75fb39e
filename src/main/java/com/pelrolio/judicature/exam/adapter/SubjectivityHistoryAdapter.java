/*
 * Lists subjective-question history records. Each row shows the law and part names joined by a
 * dash, the material content, and the creation time formatted as month-day hour:minute. Items can
 * be set by reference, appended or replaced, and each of these triggers a rebind. The first row
 * gets a larger top margin than the rest.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.SubjectivityHistoryEntity;
import com.pelrolio.library.utils.DensityUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class SubjectivityHistoryAdapter extends BaseAdapter {
    Context context;
    ArrayList<SubjectivityHistoryEntity> items = new ArrayList<>();
    LayoutInflater inflater;

    public SubjectivityHistoryAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Takes the caller's list itself, so addItems and replaceItems later change that same list,
     * and replaceItems clearing it also empties the list the caller passed.
     */
    public void setItems(ArrayList<SubjectivityHistoryEntity> items){
        this.items = items;
        notifyDataSetChanged();
    }

    public void addItems(ArrayList<SubjectivityHistoryEntity> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Clears and refills the current list instead of swapping references.
     */
    public void replaceItems(ArrayList<SubjectivityHistoryEntity> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list, which setItems can store, counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HistoryViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new HistoryViewHolder();
            convertView = inflater.inflate(R.layout.item_subjectivity_history, null);
            viewHolder.nameView = convertView.findViewById(R.id.history_name);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.history_time);
            viewHolder.contentView = (TextView) convertView.findViewById(R.id.history_content);
            viewHolder.layoutView = convertView.findViewById(R.id.history_rl);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (HistoryViewHolder) convertView.getTag();
        }

        if (position == 0) { // 第一条记录距离上部大一些
            // This cast requires the row layout to sit in a FrameLayout. Both branches set the
            // margin because views are recycled: without the reset to 0, a row first bound at
            // position 0 would keep its 10dp margin at other positions.
            FrameLayout.LayoutParams mParam = (FrameLayout.LayoutParams) viewHolder.layoutView.getLayoutParams();
            mParam.topMargin = DensityUtils.dp2px(context, 10.0F);
            viewHolder.layoutView.setLayoutParams(mParam);
        } else {
            FrameLayout.LayoutParams mParam = (FrameLayout.LayoutParams) viewHolder.layoutView.getLayoutParams();
            mParam.topMargin = DensityUtils.dp2px(context, 0.0F);
            viewHolder.layoutView.setLayoutParams(mParam);
        }
        viewHolder.nameView.setText(items.get(position).getLawName() + "-" + items.get(position).getPartName());
        viewHolder.contentView.setText(items.get(position).getMaterialContent());
        // createDate is turned into text here and then parsed back to a long in formatTime.
        String time = formatTime(String.valueOf(items.get(position).getCreateDate()));
        viewHolder.timeView.setText(time);
        return convertView;
    }

    private class HistoryViewHolder {
        TextView nameView, timeView, contentView;
        RelativeLayout layoutView;
    }

    /**
     * Parses the string as milliseconds since the epoch and formats it in the default time zone,
     * without the year. A non-numeric string throws NumberFormatException, and a new formatter is
     * made on each call.
     */
    public static String formatTime(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        long lTime = new Long(time);
        Date date = new Date(lTime);
        return sdf.format(date);
    }
}
