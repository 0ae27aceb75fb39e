/*
 * Binds a list of answer entries to numbered cells in a grid. setItems copies the entries into the
 * adapter's own list and redraws; onBindViewHolder picks each cell's background and text colour
 * from its checked and right flags and shows a mark icon for flagged entries. A tap on a cell goes
 * through its view holder to the listener set by setOnItemClickListener, along with that cell's
 * entry.
 */
package com.pelrolio.judicature.exam.adapter;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.AnswerReportEntity;
import com.pelrolio.library.utils.ColorUtils2;

import java.util.ArrayList;
import java.util.List;

public class AnswerReportAdapter extends RecyclerView.Adapter<AnswerReportAdapter.AnswerReportViewHolder> {

    /**
     * The adapter owns this list. setItems replaces its contents, not the reference, so later
     * changes to the caller's list never reach the adapter without another setItems call.
     */
    private List<AnswerReportEntity.DtkBean> items = new ArrayList<>();
    private OnItemClickListener itemClickListener;


    /**
     * Clears the list, copies every element of the given list, then redraws all cells. A null
     * argument makes addAll throw NullPointerException.
     */
    public void setItems(List<AnswerReportEntity.DtkBean> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onBindViewHolder(@NonNull AnswerReportAdapter.AnswerReportViewHolder holder, int position) {
        AnswerReportEntity.DtkBean currentItem = items.get(position);
        // These defaults serve an unchecked entry: the empty-cell background and the theme text
        // colour, whatever isIsRight returns. A checked entry switches to white text and the right
        // or error background.
        int background = R.drawable.bg_question_null;
        // Holds a theme attribute id, not a colour, which is why getAttrColor resolves it against
        // the item view's context.
        int textColor = R.attr.text_ffffff_7d8998_ffffff;
        if (currentItem.isChecked()){
            textColor = R.attr.text_white;
            if (currentItem.isIsRight()){
                background = R.drawable.bg_question_right;
            }else {
                background = R.drawable.bg_question_error;
            }
        }
        holder.numberView.setTextColor(ColorUtils2.getAttrColor(holder.itemView.getContext(),textColor));
        Context thisContext = holder.itemView.getContext();
        holder.numberView.setBackground(ColorUtils2.getDrawable(thisContext,background));
        holder.numberView.setText(currentItem.getSort());
        // Both branches set visibility because a recycled holder keeps whatever state the
        // previously bound entry left.
        if (currentItem.isSign()){
            holder.markView.setVisibility(View.VISIBLE);
        }else {
            holder.markView.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public AnswerReportAdapter.AnswerReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_object_card, null);
        AnswerReportViewHolder holder = new AnswerReportViewHolder(view);
        return holder;
    }

    /**
     * Each holder registers itself as the whole cell's click listener once, at creation, and that
     * listener then serves every entry later bound into the holder.
     */
    public class AnswerReportViewHolder  extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView numberView;
        AppCompatImageView markView;

        public AnswerReportViewHolder(@NonNull View itemView) {
            super(itemView);
            numberView = itemView.findViewById(R.id.ioc_num);
            markView = itemView.findViewById(R.id.ioc_mark);
            itemView.setOnClickListener(this);
        }

        /**
         * Called when a view has been clicked.
         *
         * @param v The view that was clicked.
         */
        @Override
        public void onClick(View v) {
            // With no listener set, taps are ignored. The entry is looked up at click time from
            // the holder's current adapter position, so it follows rebinding.
            if (itemClickListener!=null){
                itemClickListener.onItemClick(v,items.get(getAdapterPosition()));
            }
        }
    }

    public AnswerReportEntity.DtkBean getItem(int position) {
        return items.get(position);
    }

    public interface OnItemClickListener {
        void onItemClick(View view,AnswerReportEntity.DtkBean item);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
