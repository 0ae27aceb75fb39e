/*
 * Supplies rows for a list of task card records; rows are inflated from the record item layout,
 * and their count follows the records list. The list starts empty, and setRecords only swaps the
 * reference, so the caller has to notify the adapter after setting it.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.TaskCardRecordListEntity;

import java.util.ArrayList;

public class TaskCardRecordAdapter extends RecyclerView.Adapter<TaskCardRecordAdapter.RecordViewHolder> {

    private Context context;
    private ArrayList<TaskCardRecordListEntity> records = new ArrayList<>();

    public void setRecords(ArrayList<TaskCardRecordListEntity> records) {
        this.records = records;
    }

    public TaskCardRecordAdapter() {
    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the first parent and reused for later rows.
        if(context == null)
             context = parent.getContext();
        View recordItem = LayoutInflater.from(context).inflate(R.layout.item_task_card_record_list, parent, false);
        return new RecordViewHolder(recordItem);
    }

    @Override
    public void onBindViewHolder(RecordViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    class RecordViewHolder extends RecyclerView.ViewHolder {

        public RecordViewHolder(View itemView) {
            super(itemView);
        }
    }
}
