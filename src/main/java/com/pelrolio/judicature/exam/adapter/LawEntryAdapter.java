/*
 * Binds law entries as expandable rows, each showing a name and a question count. A tap on a row
 * flips the entity's showChild flag and rebinds every row, so that row's nested section list
 * appears or hides. Each bind gives the nested RecyclerView a fresh SectionAdapter. Tapping a
 * section row reports the section's name and id through onSectionClick, and tapping its "目录" label
 * reports them through onCatalogClick. setContext and setListener must be called before rows are
 * bound or clicked.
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

public class LawEntryAdapter extends BaseRecyclerAdapter<LawEntryEntity> {
    private LawEntryListener listener;

    private Context context;

    public LawEntryAdapter(List<LawEntryEntity> mData) {
        super(mData);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_error_question;
    }

    @Override
    public void convert(BaseViewHolder holder, final LawEntryEntity data, int position) {
        ConstraintLayout parent = (ConstraintLayout) holder.getView(R.id.item_error_question_parent);
        TextView content = (TextView) holder.getView(R.id.content);
        TextView size = (TextView) holder.getView(R.id.size);
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
        content.setText(data.getName());
        // A count of 12 shows as "12题".
        size.setText(data.getAllCount()+"题");
        if(data.isShowChild()){
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
        }

        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag lives on the entity, so the expanded state follows the data rather than
                // the recycled view.
                data.setShowChild(!data.isShowChild());
                notifyDataSetChanged();
            }
        });
        // This layout manager is built from the context given to setContext.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        final List<LawEntryEntity.SecListBean> secList=data.getSecList();
        SectionAdapter sectionAdapter=new SectionAdapter(secList);
        recyclerView.setAdapter(sectionAdapter);
        // The click is bound to the child row's parent view, and potion indexes the same secList
        // captured above.
        sectionAdapter.setOnItemClickListener(R.id.item_error_question_child_parent, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int potion) {
                listener.onSectionClick(secList.get(potion).getName(),secList.get(potion).getId());
            }
        });
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(LawEntryListener listener) {
        this.listener = listener;
    }

    /**
     * It is an inner, non-static class so its click handler can reach the outer adapter's
     * listener.
     */
    class SectionAdapter extends BaseRecyclerAdapter<LawEntryEntity.SecListBean>{

        public SectionAdapter(List<LawEntryEntity.SecListBean> mData) {
            super(mData);
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_error_question_child;
        }

        @Override
        public void convert(BaseViewHolder holder, final LawEntryEntity.SecListBean data, int position) {
            TextView content = (TextView) holder.getView(R.id.content);
            TextView size = (TextView) holder.getView(R.id.size);
            content.setText(data.getName());
            size.setText("目录");
            // Only the "目录" label fires onCatalogClick, while a tap on the whole row goes to
            // onSectionClick through the outer adapter.
            size.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCatalogClick(data.getName(),data.getId());
                }
            });
        }
    }

    public interface LawEntryListener{
        void onCatalogClick(String title,String secID);
        void onSectionClick(String title,String secID);
    }

}
