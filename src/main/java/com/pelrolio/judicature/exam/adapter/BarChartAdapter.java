/*
 * Supplies bars for an AutoLocateHorizontalView chart, where each item shows a bar and a label.
 * The constructor scans values once for the largest entry, and onBindViewHolder only sets the
 * label text. The bar's height, width and colour are set later in onViewSelected, the
 * OnItemSelectedListener callback, scaled against that maximum. values and labels share positions,
 * and getItemCount follows values, so labels needs at least as many entries.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.AutoLocateHorizontalView;
import com.pelrolio.library.utils.ColorUtils2;

import java.util.List;

public class BarChartAdapter extends RecyclerView.Adapter implements AutoLocateHorizontalView.OnItemSelectedListener {
    List<Integer> values;
    List<String> labels;

    /**
     * Largest entry in values, fixed in the constructor, so later changes to the list are not
     * rescanned. It stays -1 when the list is empty.
     */
    private int maxValue = -1;
    /**
     * Pixel height given to a bar whose value equals maxValue.
     */
    private int maxBarHeight = 400;

    private View currentView;
    private Context context;

    private int mode;

    public BarChartAdapter(Context context, List<Integer> values, List<String> labels, int mode) {
        super();
        this.values = values;
        this.context = context;
        this.labels = labels;
        this.mode = mode;
        for (int value : values) {
            if (value > maxValue) {
                maxValue = value;
            }
        }
    }


    @Override
    public void onViewSelected(boolean isMiddle, int adapterPosition, RecyclerView.ViewHolder viewHolder, int w) {
        final BarViewHolder holder = (BarViewHolder) viewHolder;
        ViewGroup.LayoutParams lp = holder.barView.getLayoutParams();
        // Scales linearly against the tallest bar: with maxValue 120, an entry of 30 gives 30 /
        // 120 * 400 = 100.
        int height = (int) (values.get(adapterPosition) * 1f / maxValue * maxBarHeight);
        lp.height = height;
        // The bar takes five sixths of the width w passed in, so 120 gives 100.
        lp.width = w * 5 / 6;
        holder.barView.setLayoutParams(lp);
        holder.barText.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.login_userinfo_text));
        // The item reported as middle gets the title_text colour, and every other bar gets
        // histogram.
        if (isMiddle) {
            holder.barView.setBackgroundColor(ColorUtils2.getColor(context.getResources(), R.color.title_text));

        } else {
            holder.barView.setBackgroundColor(ColorUtils2.getColor(context.getResources(), R.color.histogram));
        }

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Replaces the last label with the text chosen by mode (1, 2, or any other value), once
        // per label; repeating gives the same result. The list passed to the constructor is
        // changed in place, and an empty list skips the loop.
        for (int i = 0; i < labels.size(); i++) {
            if (mode == 1) {
                labels.remove(labels.size() - 1);
                labels.add("今日");
            } else if (mode == 2) {
                labels.remove(labels.size() - 1);
                labels.add("本周");
            } else {
                labels.remove(labels.size() - 1);
                labels.add("本月");
            }
        }
        ((BarViewHolder) holder).barText.setText(labels.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Keeps the most recently inflated item, which getItemView returns.
        currentView = LayoutInflater.from(context).inflate(R.layout.item_bar, parent, false);
        BarViewHolder barViewHolder = new BarViewHolder(currentView);
        return barViewHolder;
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    @Override
    public View getItemView() {
        return currentView;
    }


    static class BarViewHolder extends RecyclerView.ViewHolder {

        public View barView;
        public TextView barText;

        public BarViewHolder(View itemView) {
            super(itemView);
            barView = itemView.findViewById(R.id.view_bar);
            barText = itemView.findViewById(R.id.tv_bar);
        }
    }


}
