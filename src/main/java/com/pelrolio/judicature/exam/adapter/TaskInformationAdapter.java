/*
 * Lists tasks, each with a nested RecyclerView of its sections that expands or collapses according
 * to a flag stored on the task entity, so the state survives row recycling. Tapping the header
 * notifies the listener and toggles that flag. The check button and each section row build a
 * VipTaskInformationEntry, carrying a chapter id or a section id plus a title, and pass it to
 * onSubItemClick. All clicks go through the listener check, so nothing happens, not even
 * expanding, until setOnTaskItemClickListener is called.
 */
package com.pelrolio.judicature.exam.adapter;

import androidx.annotation.NonNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.TaskInformationEntity;
import com.pelrolio.judicature.exam.entity.VipTaskInformationEntry;

import java.util.ArrayList;

public class TaskInformationAdapter extends RecyclerView.Adapter<TaskInformationAdapter.TaskViewHolder> {
    private final ArrayList<TaskInformationEntity> tasks = new ArrayList<>();
    /**
     * Captured from the first parent in onCreateViewHolder and reused by the inner
     * SectionListAdapter to inflate section rows.
     */
    private Context context;
    private OnTaskItemClickListener listener;

    public void setTasks(ArrayList<TaskInformationEntity> tasks) {
        this.tasks.clear();
        this.tasks.addAll(tasks);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) context = parent.getContext();
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_vip_task_information, parent, false);
        return new TaskViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(TaskViewHolder holder, int position) {
        TaskInformationEntity taskInformationEntity = tasks.get(position);
        holder.nameText.setText(taskInformationEntity.getName());
        ArrayList<TaskInformationEntity.SectionListEntity> sectionList = taskInformationEntity.getSectionList();
        // A null section list is swapped for an empty one so the inner list is cleared.
        // setSections ignores null, which would leave a recycled row showing its previous task's
        // sections.
        holder.sectionAdapter.setSections(sectionList != null ? sectionList : new ArrayList<>());
        // A task expands only when its flag is set and it has at least one section. A task with no
        // sections shows the down arrow and a hidden list even when its flag is true.
        if (taskInformationEntity.isChildVisibility() && holder.sectionAdapter.getItemCount() > 0) {
            holder.arrowImage.setImageResource(R.mipmap.icon_top_arrow);
            holder.sectionRecycler.setVisibility(View.VISIBLE);
        } else {
            holder.arrowImage.setImageResource(R.mipmap.icon_down_arrow);
            holder.sectionRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    class TaskViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView arrowImage;
        TextView nameText;
        TextView checkButton;
        RecyclerView sectionRecycler;
        SectionListAdapter sectionAdapter;
        ConstraintLayout layout;

        public TaskViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.ivti_law_layout);
            arrowImage = itemView.findViewById(R.id.ivti_jt);
            nameText = itemView.findViewById(R.id.ivti_lawName);
            checkButton = itemView.findViewById(R.id.icti_ck);
            sectionRecycler = itemView.findViewById(R.id.ivti_recycler);
            // Each row gets its own inner adapter and layout manager once, and rebinding only
            // swaps the sections.
            sectionRecycler.setLayoutManager(new LinearLayoutManager(sectionRecycler.getContext()));
            sectionAdapter = new SectionListAdapter();
            sectionRecycler.setAdapter(sectionAdapter);
            // Both the header and the check button route to onClick, which branches on the view
            // id.
            layout.setOnClickListener(this);
            checkButton.setOnClickListener(this);
        }

        private void toggleSections() {
            // Flips the entity's flag and updates the arrow and list at once. notifyItemChanged
            // then rebinds the row from the entity, and onBindViewHolder applies the same rule, so
            // the two stay consistent.
            TaskInformationEntity taskInformationEntity = tasks.get(getAdapterPosition());
            taskInformationEntity.setChildVisibility(!taskInformationEntity.isChildVisibility());
            if (taskInformationEntity.isChildVisibility() && sectionAdapter.getItemCount() > 0) {
                arrowImage.setImageResource(R.mipmap.icon_top_arrow);
                sectionRecycler.setVisibility(View.VISIBLE);
            } else {
                arrowImage.setImageResource(R.mipmap.icon_down_arrow);
                sectionRecycler.setVisibility(View.GONE);
            }
            notifyItemChanged(getAdapterPosition());
        }

        @Override
        public void onClick(View v) {
            // Without a listener, no click is handled, including expand and collapse.
            if (listener != null) {
                TaskInformationEntity taskInformationEntity = tasks.get(getAdapterPosition());
                switch (v.getId()) {
                    case R.id.ivti_law_layout:
                        // The entity argument is passed as null, so receivers get only the view
                        // and the position.
                        listener.onTaskClick(v, getAdapterPosition(), null);
                        toggleSections();
                        break;
                    case R.id.icti_ck:
                        // A chapter-level entry carries the task's id as chapter id and its name
                        // as title, with no section id.
                        VipTaskInformationEntry vipTaskInformationEntry = new VipTaskInformationEntry();
                        vipTaskInformationEntry.setChapterId(taskInformationEntity.getId());
                        vipTaskInformationEntry.setTitle(taskInformationEntity.getName());
                        listener.onSubItemClick(v, getAdapterPosition(), vipTaskInformationEntry);

                        break;
                }
            }
        }
    }

    class SectionListAdapter extends RecyclerView.Adapter<SectionListAdapter.SectionViewHolder> {
        private final ArrayList<TaskInformationEntity.SectionListEntity> sections = new ArrayList<>();

        @NonNull
        @Override
        public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Uses the outer context, which is already set here because a section row can only
            // exist after a task row was created in the outer onCreateViewHolder.
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_vip_task_information_item, parent, false);
            return new SectionViewHolder(inflate);
        }

        public void setSections(ArrayList<TaskInformationEntity.SectionListEntity> sections) {
            // Null is ignored and the previous sections are kept; the outer bind replaces null
            // before calling this.
            if (sections == null) return;
            this.sections.clear();
            this.sections.addAll(sections);
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(SectionViewHolder holder, int position) {
            TaskInformationEntity.SectionListEntity sectionListEntity = sections.get(position);
            holder.subName.setText(sectionListEntity.getNameX());
        }

        @Override
        public int getItemCount() {
            return sections.size();
        }

        class SectionViewHolder extends RecyclerView.ViewHolder {
            TextView subName;

            public SectionViewHolder(View itemView) {
                super(itemView);
                subName = itemView.findViewById(R.id.ivti_item_subName);
                itemView.setOnClickListener(v -> onItemClick(v));
            }

            private void onItemClick(View v) {
                if (listener != null) {
                    TaskInformationEntity.SectionListEntity sectionListEntity = sections.get(getAdapterPosition());
                    VipTaskInformationEntry vipTaskInformationEntry = new VipTaskInformationEntry();
                    // A section-level entry carries only the section id and name. The position
                    // passed is within this task's section list, not the task list.
                    vipTaskInformationEntry.setSectionId(sectionListEntity.getIdX());
                    vipTaskInformationEntry.setTitle(sectionListEntity.getNameX());
                    listener.onSubItemClick(v, getAdapterPosition(), vipTaskInformationEntry);
                }
            }
        }
    }

    public void setOnTaskItemClickListener(OnTaskItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * onTaskClick reports header taps. onSubItemClick serves both check-button and section taps,
     * which receivers tell apart by whether the chapter id or the section id is set.
     */
    public interface OnTaskItemClickListener {
        void onTaskClick(View itemView, int position, TaskInformationEntity taskInformationEntity);

        void onSubItemClick(View itemView, int position, VipTaskInformationEntry vipTaskInformationEntry);
    }
}
