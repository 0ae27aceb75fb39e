/*
 * Shows a single-choice list of radio buttons, one per option string. checkedIndex holds the
 * selected row, and onBindViewHolder checks only that row. A click updates the index and, when a
 * different row was selected before, redraws every row so the old button clears. setOptions
 * replaces the strings but keeps the stored index.
 */
package com.pelrolio.judicature.exam.adapter;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;

public class IntelligenceOptionAdapter extends RecyclerView.Adapter<IntelligenceOptionAdapter.OptionViewHolder> {

    private String[] options;
    private int previousChecked = -1;
    /**
     * -1 means nothing is selected; previousChecked uses the same convention.
     */
    private int checkedIndex = -1;

    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rbItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_intelligence_rb, parent, false);
        return new OptionViewHolder(rbItem);
    }

    public void setOptions(String[] options) {
        this.options = options;
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {
        holder.radioButton.setText(options[position]);

        // Checks the row only when it holds the stored selection, and unchecks it otherwise.
        holder.radioButton.setChecked(checkedIndex >= 0 && checkedIndex == position);
    }

    @Override
    public int getItemCount() {
        return options == null ? 0 : options.length;
    }

    public class OptionViewHolder extends RecyclerView.ViewHolder {
        RadioButton radioButton;
        public OptionViewHolder(@NonNull View itemView) {
            super(itemView);
            // The item layout's root must itself be a RadioButton for this cast.
            this.radioButton = (RadioButton) itemView;
            radioButton.setOnClickListener(v -> {
                onOptionClick(v);
            });
        }

        private void onOptionClick(View v) {
            int clickedRBIndex = getAdapterPosition();
            // Clicking the row that is already selected changes nothing.
            if (checkedIndex == clickedRBIndex) {
                return;
            }
            previousChecked = checkedIndex;
            checkedIndex = clickedRBIndex;

            // The first selection skips the redraw, since the clicked button already shows its own
            // checked state. Moving from row 2 to row 4 redraws all rows, which unchecks row 2.
            if (radioButton.isChecked() && previousChecked >= 0) {
                notifyDataSetChanged();
            }
            System.out.println("lalalalala --> "+options[clickedRBIndex]);
        }
    }
}
