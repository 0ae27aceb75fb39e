/*
 * Shows wrong-answer questions grouped by law entry, each row giving the entry name and its total
 * question count. Tapping a row flips that entry's showChild flag and redraws, so its nested list
 * of sections appears or hides. Every bind builds a fresh child adapter over the entry's sections
 * inside a nested RecyclerView. A tap on a section goes to the OnQuestionSelectedListener with the
 * parent and section ids, the section name, the continue flag and the done count minus one.
 * setContext and setListener are meant to be called before rows are bound and tapped.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.LawEntryEntity;
import com.pelrolio.library.base.adapter.BaseRecyclerAdapter;
import com.pelrolio.library.base.adapter.BaseViewHolder;

import java.util.List;

public class ErrorQuestionAdapter extends BaseRecyclerAdapter<LawEntryEntity> {

    /**
     * Used only to build the nested list's LinearLayoutManager, and supplied through setContext
     * rather than the constructor.
     */
    private Context context;
    private OnQuestionSelectedListener listener;

    public ErrorQuestionAdapter(List<LawEntryEntity> list) {
        super(list);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_error_question;
    }

    @Override
    public void convert(BaseViewHolder holder, final LawEntryEntity item, int position) {
        final ConstraintLayout parentLayout = (ConstraintLayout) holder.getView(R.id.item_error_question_parent);
        TextView contentView = (TextView) holder.getView(R.id.content);
        TextView sizeView = (TextView) holder.getView(R.id.size);
        RecyclerView childRecyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
        contentView.setText(item.getName());
        sizeView.setText(item.getAllCount() + "题");
        // Visibility follows the entry's own flag, so the expanded state lives in the data and
        // comes back correctly on recycled rows.
        if (item.isShowChild()) {
            childRecyclerView.setVisibility(View.VISIBLE);
        } else {
            childRecyclerView.setVisibility(View.GONE);
        }
        parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Redraws the whole list rather than one item; the next convert reads the flipped
                // flag.
                item.setShowChild(!item.isShowChild());
                notifyDataSetChanged();
            }
        });

        childRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        final List<LawEntryEntity.SecListBean> secList = item.getSecList();
        // A new child adapter and layout manager are attached on every bind, so the nested list
        // always shows the entry's current section list.
        ErrorQuestionChildAdapter childAdapter = new ErrorQuestionChildAdapter(secList);
        childRecyclerView.setAdapter(childAdapter);
        childAdapter.setOnItemClickListener(R.id.item_error_question_child_parent, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The last argument is the done count minus one: doNum 5 gives 4, and a section
                // with nothing done gives -1.
                listener.onChildSelected(item.getId(), secList.get(position).getId(), secList.get(position).getName(), secList.get(position).isContinue(), secList.get(position).getDoNum() - 1);
            }
        });
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(OnQuestionSelectedListener listener) {
        this.listener = listener;
    }

    class ErrorQuestionChildAdapter extends BaseRecyclerAdapter<LawEntryEntity.SecListBean> {

        public ErrorQuestionChildAdapter(List<LawEntryEntity.SecListBean> list) {
            super(list);
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_error_question_child;
        }

        @Override
        public void convert(BaseViewHolder holder, LawEntryEntity.SecListBean item, int position) {
            TextView contentView = (TextView) holder.getView(R.id.content);
            TextView sizeView = (TextView) holder.getView(R.id.size);
            contentView.setText(item.getName());
            // Shows progress as done over total, for example 3题/20题.
            sizeView.setText(item.getDoNum() + "题/" + item.getAllCount() + "题");
        }
    }

    public interface OnQuestionSelectedListener {
        /**
         * 子项点击事件
         *
         * @param parentId   父项id
         * @param lawId      子项id
         * @param lawName    子项名称
         * @param isContinue 子项是否继续作答
         * @param doNumIndex 子项已做题数减一
         */
        void onChildSelected(String parentId, String lawId, String lawName, boolean isContinue, int doNumIndex);
    }
}
