/*
 * Shows report scores in a RecyclerView as a table whose first row is a header and whose other
 * rows hold each entry's name, score and total score. onBindViewHolder chooses header or body
 * text, colours and text type by position. All colours and the header background are read from
 * theme attributes and resources through the adapter's context.
 */
package com.pelrolio.judicature.exam.adapter;

import androidx.annotation.NonNull;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.ReportScoreEntity;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.widgets.FontTextView;

import java.util.ArrayList;
import java.util.List;

public class ReportScoreAdapter extends RecyclerView.Adapter<ReportScoreAdapter.ScoreViewHolder> {

    private List<ReportScoreEntity> scores = new ArrayList<ReportScoreEntity>();
    private Context context;

    /**
     * Keeps the caller's list itself, so setScores later clears and refills that same list object.
     */
    public ReportScoreAdapter(Context context, List<ReportScoreEntity> scores) {
        this.context = context;
        this.scores = scores;
    }

    @NonNull
    @Override
    public ScoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_score, parent, false);
        return new ScoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScoreViewHolder holder, int position) {
        ReportScoreEntity scoreEntity = scores.get(position);
        int textType;
        int colorRes1;
        int colorRes2;
        // Row 0 still takes its name from the first entry but replaces the numbers with the 得分 and
        // 总分 labels, gets the header background and hides the top divider.
        if (position == 0) {
            textType = 7;
            colorRes1 = resolveColor(R.attr.text_707D8C_6B7582_707D8C);
            colorRes2 = resolveColor(R.attr.text_707D8C_6B7582_707D8C);
            holder.name.setText(scoreEntity.getName());
            holder.score.setText("得分");
            holder.total.setText("总分");
            Drawable drawable = resolveDrawable(R.drawable.bg_f4f6f9_top_radio_8_theme);
            holder.itemView.setBackground(drawable);
            holder.topLine.setVisibility(View.GONE);
        } else {
            // Body rows pass -1 as the text type and show the numbers as text. The top divider is
            // made visible again because a recycled holder may have been the header.
            textType = -1;
            colorRes1 = resolveColor(R.attr.text_707D8C_4D5A6A);
            colorRes2 = resolveColor(R.attr.text_333333_4d5a6a_333333);
            holder.name.setText(scoreEntity.getName());
            holder.score.setText(String.valueOf(scoreEntity.getScore()));
            holder.total.setText(String.valueOf(scoreEntity.getTotalScore()));
            holder.topLine.setVisibility(View.VISIBLE);
        }
        holder.name.setTextColor(colorRes1);
        holder.score.setTextColor(colorRes2);
        holder.total.setTextColor(colorRes2);
        holder.name.setTextType(textType);
        holder.score.setTextType(textType);
        holder.total.setTextType(textType);
        // Divider colours are set on every bind, so they follow the theme attribute for each row.
        holder.topLine.setBackgroundColor(resolveColor(R.attr.bg_F5F5F5_2C2F36_BAD9BF));
        holder.line1.setBackgroundColor(resolveColor(R.attr.bg_F5F5F5_2C2F36_BAD9BF));
        holder.line2.setBackgroundColor(resolveColor(R.attr.bg_F5F5F5_2C2F36_BAD9BF));
    }

    @Override
    public int getItemCount() {
        return scores.size();
    }

    public class ScoreViewHolder extends RecyclerView.ViewHolder {

        View topLine;
        View line1;
        View line2;
        FontTextView name;
        FontTextView score;
        FontTextView total;

        public ScoreViewHolder(@NonNull View itemView) {
            super(itemView);
            topLine = itemView.findViewById(R.id.irs_top_lines);
            line1 = itemView.findViewById(R.id.irs_lines_1);
            line2 = itemView.findViewById(R.id.irs_lines_2);
            name = itemView.findViewById(R.id.irs_name);
            score = itemView.findViewById(R.id.irs_score);
            total = itemView.findViewById(R.id.irs_total);
        }
    }

    /**
     * Sends no change notification, so the caller must refresh the adapter to show the new scores.
     */
    public void setScores(List<ReportScoreEntity> scoreEntities) {
        this.scores.clear();
        scores.addAll(scoreEntities);
    }

    /**
     * Resolves a theme attribute to a colour int through the stored context.
     */
    private int resolveColor(int resId) {
        return ColorUtils2.getAttrColor(context, resId);
    }

    private Drawable resolveDrawable(int resId) {
        return ColorUtils2.getDrawable(context, resId);
    }
}
