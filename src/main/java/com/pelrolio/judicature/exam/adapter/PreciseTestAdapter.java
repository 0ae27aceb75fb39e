/*
 * Fills a ListView of test parts, each row showing a title, a description, a chart button and a
 * test link. Both tap targets carry the row's PartItemEntity as their tag and forward it to
 * OnItemActionListener. The listener therefore receives the entity bound when the click happens,
 * even after the row is recycled. Items come from the constructor or setItems, and setItems does
 * not notify, so the caller must call notifyDataSetChanged afterwards.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.PartItemEntity;
import com.pelrolio.library.utils.DensityUtils;

import java.util.List;

/**
 * <p>精准模考适配器</p>
 */
public class PreciseTestAdapter extends BaseAdapter {
    private Context context;
    private List<PartItemEntity> items;
    private LayoutInflater inflater;
    /**
     * Receives chart and test taps and must be non-null before any row is tapped.
     */
    private OnItemActionListener listener;

    public PreciseTestAdapter(Context context, OnItemActionListener listener) {
        this.context = context;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    public PreciseTestAdapter(Context context, List<PartItemEntity> items, OnItemActionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    public List<PartItemEntity> getItems() {
        return items;
    }

    public void setItems(List<PartItemEntity> items) {
        this.items = items;
    }

    public interface OnItemActionListener {
        /**
         * 考点试题
         *
         * @param partItem
         */

        void onTestClick(PartItemEntity partItem);

        /**
         * 图表
         *
         * @param partItem
         */

        void onChartClick(PartItemEntity partItem);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Requires items to be set; getCount returns 0 while it is null.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final PreciseViewHolder holder;
        View view;
        // A new row inflates item_precise_test2 and caches its views in a tag; a recycled row
        // reads them back.
        if (convertView == null) {
            holder = new PreciseViewHolder();
            view = inflater.inflate(R.layout.item_precise_test2, null);
            holder.titleView = view.findViewById(R.id.precise_child_title);
            holder.descView = view.findViewById(R.id.precise_child_des);
            holder.chartButton = view.findViewById(R.id.ib_charts);
            holder.testView = view.findViewById(R.id.tv_test);
            holder.rootLayout = view.findViewById(R.id.rl_item_precise_root);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (PreciseViewHolder) view.getTag();
        }
        // Both branches set the margin because rows are recycled: only position 0 gets a 10 dp top
        // margin, and a recycled first row must lose it at other positions. The cast assumes the
        // root's parent in the layout is a FrameLayout.
        if (position == 0) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.rootLayout.getLayoutParams();
            params.topMargin = DensityUtils.dp2px(context, 10);
            holder.rootLayout.setLayoutParams(params);
        } else {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.rootLayout.getLayoutParams();
            params.topMargin = DensityUtils.dp2px(context, 0);
            holder.rootLayout.setLayoutParams(params);
        }
        PartItemEntity partItemEntity = items.get(position);
        // A null entry leaves the row's text and tags as they were.
        if (partItemEntity != null) {
            holder.titleView.setText(partItemEntity.getTitle());
            holder.descView.setText(partItemEntity.getContentDes());
            holder.chartButton.setTag(partItemEntity);
            holder.testView.setTag(partItemEntity);
        }
        // Listeners are reattached on each call and read the tag when clicked, not the entity of
        // this call.
        holder.chartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onChartClick((PartItemEntity)v.getTag());
            }
        });
        holder.testView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTestClick((PartItemEntity)v.getTag());
            }
        });
        return view;
    }

    /**
     * Cached row views, stored as the view tag.
     */
    private class PreciseViewHolder {
        TextView titleView;
        TextView descView;
        ImageButton chartButton;
        TextView testView;
        RelativeLayout rootLayout;
    }
}
