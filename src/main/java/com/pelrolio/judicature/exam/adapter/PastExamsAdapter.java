/*
 * Shows a vertical list of exam years, each row holding a horizontal list of parts built by
 * PastExamPartAdapter. This adapter implements the part-click callback in onPartClick and forwards
 * each click to the PastExamListener given at construction. All inner lists share one
 * RecycledViewPool, so part views scrolled off in one year can be reused in another.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.PastExamsEntity;

import java.util.ArrayList;
import java.util.List;

public class PastExamsAdapter extends RecyclerView.Adapter<PastExamsAdapter.PastExamViewHolder>
implements PastExamPartAdapter.OnPartClickListener{
    private Context context;
    private LayoutInflater inflater;
    private List<PastExamsEntity> exams = new ArrayList<>();
    private PastExamListener listener;

    private final RecyclerView.RecycledViewPool recycledPool;

    /**
     * Copies the given exams into the adapter's own list, so later changes to the caller's list do
     * not show until setExams is called again.
     */
    public void setExams(List<PastExamsEntity> exams) {
        this.exams.clear();
        this.exams.addAll(exams);
        notifyDataSetChanged();
    }

    public interface PastExamListener {
        void onExamClick(String year, String area, boolean isEnglish, int type);
    }


    class PastExamViewHolder extends RecyclerView.ViewHolder {
        TextView partTitle;
        RecyclerView partList;


        public PastExamViewHolder(View itemView) {
            super(itemView);
            partTitle = itemView.findViewById(R.id.part_title);
            partList = itemView.findViewById(R.id.rv_exam_part);
        }
    }

    public PastExamsAdapter(Context context, PastExamListener listener){
        this.context = context;
        this.listener = listener;
        recycledPool = new RecyclerView.RecycledViewPool();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(PastExamViewHolder holder, int position) {
        // A new horizontal layout manager and a new part adapter are created on every bind, so a
        // recycled row never keeps the previous year's parts.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        holder.partList.setLayoutManager(manager);
        if (this.exams != null && this.exams.size() > 0) {
            PastExamsEntity entity = this.exams.get(position);
            holder.partList.setAdapter(new PastExamPartAdapter(entity.getSubList(), context, entity.getYear(), this));

                String year = entity.getYear();
                // A four-character year such as "2019" is shown as "2019年"; anything longer is
                // shown unchanged.
                if (year.length() > 4) {
                    holder.partTitle.setText(year);
                } else {
                    holder.partTitle.setText(year + "年");
                }

        }
    }

    @Override
    public PastExamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.item_past_exam_list,
                parent, false);

        final PastExamViewHolder holder = new PastExamViewHolder(view);
        // The shared pool is attached once per created holder, so it is already in place when a
        // recycled row is rebound.
        holder.partList.setRecycledViewPool(recycledPool);
        return holder;
    }

    @Override
    public void onPartClick(String year, String area, boolean isEnglish, int type) {
        // With a null listener, part clicks do nothing.
        if(this.listener != null){
            this.listener.onExamClick(year, area, isEnglish, type);
        }
    }

    public List<PastExamsEntity> getExams(){
        return exams;
    }

    @Override
    public int getItemCount() {
        return this.exams == null ? 0 : this.exams.size();
    }
}
