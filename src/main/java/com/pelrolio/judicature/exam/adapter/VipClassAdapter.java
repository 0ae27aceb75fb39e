/*
 * Shows the user's VIP classes in a RecyclerView, each row holding a nested vertical RecyclerView
 * of that class's phases driven by the inner PhaseAdapter. Position 0 is treated as the class
 * being studied: it gets its own label and background, and its label ignores clicks. moveToTop
 * promotes another class into that slot. Clicks go to one VipClassListener: onStudyClick for the
 * label of a class after the first, onPhaseClick for a phase row. The context comes from the first
 * parent passed to onCreateViewHolder and is shared by the holders, item decorations and inner
 * adapter.
 */
package com.pelrolio.judicature.exam.adapter;

import androidx.annotation.NonNull;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.VipClassEntity;
import com.pelrolio.judicature.exam.utils.ImageLoader;
import com.pelrolio.library.utils.DensityUtils;

import java.util.ArrayList;

public class VipClassAdapter extends RecyclerView.Adapter<VipClassAdapter.ClassViewHolder> {

    /**
     * Null until the first onCreateViewHolder call, which must come before any holder, decoration
     * or phase view uses it.
     */
    private Context context;
    /**
     * Owned by the adapter: setPhaseClasses copies into it, and getClasses returns this same live
     * list.
     */
    private ArrayList<VipClassEntity> classes = new ArrayList<>();
    private VipClassListener listener;

    /**
     * 把当前学习的放在顶部
     */
    public void moveToTop(int position) {
        // Removes the entity and reinserts it at index 0. For example, [A, B, C] with position 2
        // becomes [C, A, B]. A full refresh is used because every row from 0 up to the old
        // position changes place and label.
        VipClassEntity entity = classes.get(position);
        classes.remove(entity);
        classes.add(0, entity);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ClassViewHolder holder, int position) {
        VipClassEntity vipClassEntity = classes.get(position);
        holder.className.setText(vipClassEntity.getName());
        // The label depends only on position. After moveToTop, the new first row reads as studying
        // and every other row offers the study action.
        if (position == 0) {
            holder.studyingLabel.setText("学习中");
            holder.studyingLabel.setBackgroundResource(R.color.transparent);
        } else {
            holder.studyingLabel.setText("学习此课程");
            holder.studyingLabel.setBackgroundResource(R.drawable.bg_e9f2ff_4);
        }

        ArrayList<VipClassEntity.PhaseListEntity> phases = vipClassEntity.getPhaseList();
        // A null or empty phase list still calls setPhases with an empty list, so a recycled
        // holder drops the previous class's phases.
        if (phases != null && phases.size() > 0) {
            holder.phaseAdapter.setPhases(phases);
        } else {
            holder.phaseAdapter.setPhases(new ArrayList<>());
        }
    }

    @NonNull
    @Override
    public ClassViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the first parent's context is kept; later parents are not consulted.
        if (context == null) {
            context = parent.getContext();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_myvipclass, parent, false);
        return new ClassViewHolder(view);
    }

    /**
     * Copies the elements, so later changes to the argument list do not reach the adapter. A null
     * argument makes addAll throw.
     */
    public void setPhaseClasses(ArrayList<VipClassEntity> classes) {
        this.classes.clear();
        this.classes.addAll(classes);
        notifyDataSetChanged();
    }

    public ArrayList<VipClassEntity> getClasses() {
        return classes;
    }

    public void setListener(VipClassListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return classes.size();
    }

    class ClassViewHolder extends RecyclerView.ViewHolder {
        TextView className;
        TextView studyingLabel;
        RecyclerView phaseRecycler;
        PhaseAdapter phaseAdapter;

        public ClassViewHolder(@NonNull View itemView) {
            super(itemView);
            className = itemView.findViewById(R.id.imvc_className);
            studyingLabel = itemView.findViewById(R.id.imvc_isStudying);
            phaseRecycler = itemView.findViewById(R.id.imvc_recycler);
            // ClassViewHolder is an inner class, so it reads the adapter's context, listener and
            // classes directly.
            phaseRecycler.setLayoutManager(new LinearLayoutManager(context));
            phaseAdapter = new PhaseAdapter();
            // The decoration is added once per holder in the constructor, so rebinding does not
            // stack offsets.
            phaseRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Every phase gets 12dp of left, right and bottom margin, converted to pixels.
                    // Only the first also gets 12dp on top, so adjacent items are separated by a
                    // single 12dp gap.
                    int px = DensityUtils.dp2px(context, 12.0F);
                    int position = parent.getChildAdapterPosition(view);
                    if (position == 0) {
                        outRect.top = px;
                    }
                    outRect.left = px;
                    outRect.right = px;
                    outRect.bottom = px;
                }
            });

            phaseRecycler.setAdapter(phaseAdapter);
            setClickListeners();
        }

        private void setClickListeners() {
            studyingLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //第一项是正在学习的课程，不处理点击
                    if (listener == null || getAdapterPosition() <= 0) {
                        return;
                    }
                    listener.onStudyClick(v, getAdapterPosition(), classes.get(getAdapterPosition()));
                }
            });
        }
    }

    class PhaseAdapter extends RecyclerView.Adapter<PhaseAdapter.PhaseViewHolder> {

        private ArrayList<VipClassEntity.PhaseListEntity> phases = new ArrayList<>();

        @Override
        public void onBindViewHolder(@NonNull PhaseViewHolder holder, int position) {
            // Each binding formats and shows the phase image, title, date range and validity date.
            VipClassEntity.PhaseListEntity phaseItem = phases.get(position);
            ImageLoader.loadBannerImage(context, phaseItem.getPicUrl(), holder.image, 8);
            holder.title.setText(phaseItem.getTitle());
            StringBuilder durationString = new StringBuilder();
            // Dashes in both dates become dots, and a single dash joins the two dates. A start
            // "a-b-c" and end "d-e-f" give "a.b.c-d.e.f".
            durationString.append(phaseItem.getStartDate().replace("-", ".")).append("-").append(phaseItem.getEndDate().replace("-", "."));
            holder.durationDate.setText(durationString);
            holder.usefulDate.setText(phaseItem.getOverDate().replace("-", "."));
        }

        @NonNull
        @Override
        public PhaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Uses the outer adapter's context, which is set before any class row, and therefore
            // any inner adapter, is created.
            View view = LayoutInflater.from(context).inflate(R.layout.item_myvipclass_phaseitem, parent, false);
            return new PhaseViewHolder(view);
        }

        /**
         * Copies into the inner adapter's own list, so the entity's phase list is not held or
         * changed.
         */
        public void setPhases(ArrayList<VipClassEntity.PhaseListEntity> phases) {
            this.phases.clear();
            this.phases.addAll(phases);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return phases.size();
        }

        class PhaseViewHolder extends RecyclerView.ViewHolder {

            ConstraintLayout rootLayout;
            ImageView image;
            TextView title;
            TextView durationDate;
            TextView usefulDate;

            public PhaseViewHolder(@NonNull View itemView) {
                super(itemView);
                rootLayout = itemView.findViewById(R.id.myvipclass_phaseitem_parent);
                image = itemView.findViewById(R.id.imvc_phase_item_img);
                durationDate = itemView.findViewById(R.id.imvc_phaseitem_durationDate);
                title = itemView.findViewById(R.id.imvc_phase_item_title);
                usefulDate = itemView.findViewById(R.id.myvipclass_phaseitem_usefulDate);

                setClickListeners();
            }

            private void setClickListeners() {
                rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position reported is the phase's index within its own class, not the
                        // index of the class row.
                        if (listener != null)
                            listener.onPhaseClick(v, getAdapterPosition(), phases.get(getAdapterPosition()));
                    }
                });
            }
        }
    }

    /**
     * One listener serves both levels: study clicks on non-first class rows, and clicks on phase
     * rows with the phase entity.
     */
    public interface VipClassListener {
        void onStudyClick(View view, int position, VipClassEntity entity);

        void onPhaseClick(View view, int position, VipClassEntity.PhaseListEntity entity);
    }
}
