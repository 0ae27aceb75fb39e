/*
 * Lists knowledge-point strings as text rows whose size follows a saved text_size preference.
 * initTextSize maps that preference to an offset in sp, and onBindViewHolder adds it to a 14 sp
 * base. refresh re-reads the preference and rebinds every row after it changes.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.utils.DensityUtils;
import com.pelrolio.judicature.exam.utils.SpUtils;

import java.util.List;

public class KnowledgePointAdapter extends RecyclerView.Adapter<KnowledgePointAdapter.KnowledgeViewHolder> {

    private Context context;
    private List<String> items;

    /**
     * Added to the 14 sp base; it stays 0 if the constructor returns early.
     */
    private int textSizeOffset = 0;

    /**
     * A null or empty list leaves the list unset. getItemCount then returns 0, so
     * onBindViewHolder never runs.
     */
    public KnowledgePointAdapter(Context context, List<String> items) {
        this.context = context;
        if (items == null || items.size() == 0) {
            return;
        }
        this.items = items;
        initTextSize();
    }

    private void initTextSize() {
        // 0 gives -2 (12 sp), 2 gives +4 (18 sp), and 1 or any other value keeps 14 sp.
        int textSize = SpUtils.getInt("text_size", 1, context);
        if (textSize == 0) {
            textSizeOffset = -2;
        } else if (textSize == 2) {
            textSizeOffset = 4;
        }else {
            textSizeOffset = 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull KnowledgeViewHolder holder, int position) {
        holder.textView.setText(items.get(position));
        // The sp size is converted to pixels first, so it is applied with COMPLEX_UNIT_PX to keep
        // it from being scaled a second time.
        holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.sp2px(context, 14 + textSizeOffset));
    }

    @NonNull
    @Override
    public KnowledgeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_knowledge_points, parent, false);
        return new KnowledgeViewHolder(itemView);
    }

    public class KnowledgeViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public KnowledgeViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.ikp_str);
        }
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    /**
     * Call this after the text_size preference changes; the item list itself is not replaced.
     */
    public void refresh() {
        initTextSize();
        this.notifyDataSetChanged();
    }
}
