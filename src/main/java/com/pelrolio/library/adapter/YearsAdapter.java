/*
 * Holds the list of years and the set of checked years. It loads the checked years from a
 * comma-separated preference string when it is created. A row tap toggles its year and redraws
 * only that row. saveSelected writes the checked years back, following the order of the year list.
 */
package com.pelrolio.library.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.utils.SpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Years to pick from in the year dialog; a tap checks or unchecks a year, and saveSelected stores
 * the checked ones, comma separated, as the user's year choice ("user_select_years").
 */
public class YearsAdapter extends RecyclerView.Adapter<YearsAdapter.YearHolder> {
    private static final String KEY_SELECTED_YEARS = "user_select_years";

    private final Context context;
    private final List<String> years;
    /**
     * Starts from the saved string. Taps change only this list until saveSelected is called.
     */
    private final List<String> selected = new ArrayList<>();

    public YearsAdapter(Context context, List<String> years) {
        this.context = context;
        this.years = years;
        String saved = SpUtils.getString(KEY_SELECTED_YEARS, "", context);
        if (!TextUtils.isEmpty(saved)) {
            // For example, "2019,2021" becomes two checked years.
            selected.addAll(Arrays.asList(saved.split(",")));
        }
    }

    public void saveSelected() {
        StringBuilder sb = new StringBuilder();
        // Walks the year list rather than the checked set, so the saved order follows the
        // displayed list. Checked years that are not in the list are dropped. With years [2019,
        // 2020, 2021] and checked [2021, 2019], it saves "2019,2021".
        for (String year : years) {
            if (selected.contains(year)) {
                sb.append(sb.length() > 0 ? "," : "").append(year);
            }
        }
        SpUtils.putString(KEY_SELECTED_YEARS, sb.toString(), context);
    }

    @Override
    public YearHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new YearHolder(LayoutInflater.from(context).inflate(R.layout.item_dialog_select_year_rv, parent, false));
    }

    @Override
    public void onBindViewHolder(final YearHolder holder, int position) {
        final String year = years.get(position);
        holder.yearText.setText(year);
        // The selected state drives the row's checked look, so it is set on every bind, including
        // for recycled rows.
        holder.yearText.setSelected(selected.contains(year));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remove returns true when the year was checked, which unchecks it. Otherwise the
                // year is added, which checks it.
                if (!selected.remove(year)) {
                    selected.add(year);
                }
                // Uses the holder's current position because the captured position can change once
                // rows move.
                notifyItemChanged(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return years == null ? 0 : years.size();
    }

    static class YearHolder extends RecyclerView.ViewHolder {
        final TextView yearText;

        YearHolder(View itemView) {
            super(itemView);
            yearText = itemView.findViewById(R.id.textview_year);
        }
    }
}
