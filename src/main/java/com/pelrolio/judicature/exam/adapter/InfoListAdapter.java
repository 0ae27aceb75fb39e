/*
 * Lists information entries as rows with a title and a shortened date. setItems replaces the whole
 * list and redraws everything, while appendItems adds to the end and notifies only the new range.
 * Taps on a row's parent layout reach the listener with the row's adapter position, which a caller
 * can turn back into an entry through getItem.
 */
package com.pelrolio.judicature.exam.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BkglInfoEntity;

import java.util.ArrayList;
import java.util.List;

public class InfoListAdapter extends RecyclerView.Adapter<InfoListAdapter.InfoViewHolder> {
    /**
     * Both the constructor and the setters copy elements into this list. getItems hands out this
     * same list, however, so edits made through it skip any notify call.
     */
    private ArrayList<BkglInfoEntity> items = new ArrayList<>();
    private InfoListAdapter.OnItemClickListener listener;

    public InfoListAdapter() {
    }

    @Override
    public void onBindViewHolder(InfoListAdapter.InfoViewHolder holder, int position) {
        holder.titleView.setText(items.get(position).getTitle());
        String publishDate = items.get(position).getPublishTime();
        // Keeps only the first ten characters of the publish time. A 19-character value is cut to
        // characters 0 through 9; a value of ten characters or fewer is shown unchanged.
        if (publishDate.length() > 10) {
            publishDate = publishDate.substring(0, 10);
        }
        holder.dateView.setText(publishDate);
    }

    @Override
    public InfoListAdapter.InfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bkgl_info, parent, false);
        return new InfoViewHolder(view);
    }

    public void setItems(List<BkglInfoEntity> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Items are added before the bounds are worked out, so lastPosition equals the old size. With
     * 20 items and 10 appended, the two values are 20 and 10.
     */
    public void appendItems(List<BkglInfoEntity> items) {
        this.items.addAll(items);
        int lastPosition = this.items.size() - items.size();
        int thisCount = items.size();
        // Notifying only the inserted range leaves already-bound rows in place, unlike the full
        // redraw done by setItems.
        notifyItemRangeInserted(lastPosition, thisCount);
    }

    /**
     * Copies the given items at construction. No notify call is made here.
     */
    public InfoListAdapter(ArrayList<BkglInfoEntity> items) {
        this.items.addAll(items);
    }

    public ArrayList<BkglInfoEntity> getItems() {
        return items;
    }

    public BkglInfoEntity getItem(int position) {
        return items.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class InfoViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        TextView dateView;
        ConstraintLayout parentLayout;

        public InfoViewHolder(View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.bkgl_info_parent);
            titleView = itemView.findViewById(R.id.bkgl_info_title);
            dateView = itemView.findViewById(R.id.bkgl_info_date);
            // The listener is attached to the parent layout found in the row, not to itemView, so
            // only touches that reach that layout count. With no listener set, the tap is dropped.
            parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
        }
    }
}
