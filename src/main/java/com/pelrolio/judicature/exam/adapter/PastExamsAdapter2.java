/*
 * Shows past exams grouped by year. Each outer row holds a title and a nested, non-scrolling list
 * of that year's parts with their done and total counts. Each outer bind builds a fresh
 * PastExamPartAdapter for the year's sub list and passes it the year. A tap on a part reports the
 * year and the part to the listener set through setOnPartClickListener. setContext supplies the
 * context for the nested layout managers and must be called before rows bind.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.PastExamPartEntity;
import com.pelrolio.judicature.exam.entity.PastExamsEntity;
import com.pelrolio.library.base.adapter.BaseRecyclerAdapter;
import com.pelrolio.library.base.adapter.BaseViewHolder;

import java.util.List;

public class PastExamsAdapter2 extends BaseRecyclerAdapter<PastExamsEntity> {
    private Context context;
    private OnPartClickListener listener;

    public PastExamsAdapter2(List<PastExamsEntity> items) {
        super(items);
    }

    @Override
    public void convert(BaseViewHolder holder, PastExamsEntity item, int position) {
        TextView titleView = holder.getView(R.id.tv_title);
        RecyclerView partList = holder.getView(R.id.item_rv);
        String year = item.getYear();
        // A four-character year such as "2019" gets 年 appended and shows as 2019年; longer labels
        // are shown unchanged.
        if (year.length() > 4) {
            titleView.setText(year);
        } else {
            titleView.setText(year + "年");
        }
        final PastExamPartAdapter adapter = new PastExamPartAdapter(item.getSubList());
        adapter.setYear(year);
        // Vertical scrolling is turned off so the nested list does not scroll inside the outer
        // one.
        partList.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        partList.setAdapter(adapter);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_past_exam_rv;
    }

    public void setOnPartClickListener(OnPartClickListener listener) {
        this.listener = listener;
    }

    public interface OnPartClickListener {
        void onPartClick(String year, PastExamPartEntity partEntity);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * This is an inner, non-static class, so click handlers read the outer listener field at click
     * time, and a listener set after binding is still used.
     */
    class PastExamPartAdapter extends BaseRecyclerAdapter<PastExamPartEntity> {
        private String year;

        public PastExamPartAdapter(List<PastExamPartEntity> items) {
            super(items);
        }

        @Override
        public void convert(BaseViewHolder holder, final PastExamPartEntity item, int position) {
            FrameLayout rootLayout = holder.getView(R.id.fl_past_exam_root);
            TextView titleTextView = holder.getView(R.id.tv_title);
            TextView progressTextView = holder.getView(R.id.tv_num);
            titleTextView.setText(item.getName());
            // Shows done over total, so 12 done of 50 shows as 12/50题.
            progressTextView.setText(item.getDoNum() + "/" + item.getTotal() + "题");
            rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item != null) {
                        listener.onPartClick(year, item);
                    }
                }
            });
        }

        @Override
        public int getLayoutId(int position) {
            return R.layout.item_past_exam_child_rv;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }
}
