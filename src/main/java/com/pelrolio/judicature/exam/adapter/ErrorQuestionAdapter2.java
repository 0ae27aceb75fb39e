/*
 * Shows ErrorQuestionEntity entries grouped by law, each row with its question count and a nested
 * list of chapters that is visible only when the entry's showChild flag is set. Each bind builds a
 * fresh ChapterAdapter for the entry's chapters. A tap on a chapter row is forwarded to the
 * OnChapterClickListener with that chapter's id. Call setContext and setChapterListener before
 * rows are bound or tapped, because convert uses the context and the click handler uses the
 * listener.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.ErrorQuestionEntity;
import com.pelrolio.library.base.adapter.BaseRecyclerAdapter;
import com.pelrolio.library.base.adapter.BaseViewHolder;

import java.util.List;

/**
 * Deprecated 错题
 */
@Deprecated
public class ErrorQuestionAdapter2 extends BaseRecyclerAdapter<ErrorQuestionEntity> {

    private Context context;
    private OnChapterClickListener chapterListener;

    public ErrorQuestionAdapter2(List<ErrorQuestionEntity> datas) {
        super(datas);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_error_question;
    }

    @Override
    public void convert(BaseViewHolder holder, final ErrorQuestionEntity entity, int position) {
        TextView content = holder.getView(R.id.content);
        TextView size = holder.getView(R.id.size);
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        content.setText(entity.getLawName());
        size.setText(entity.getQtNum() + "题");

        // Visibility is set in both cases because a recycled holder may carry the state of another
        // entry.
        if (entity.isShowChild())
            recyclerView.setVisibility(View.VISIBLE);
        else
            recyclerView.setVisibility(View.GONE);
        // A new layout manager and a new adapter are created on every bind, replacing the ones the
        // recycled RecyclerView held before.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        final List<ErrorQuestionEntity.ChapterListBean> chapters = entity.getChapterList();
        ChapterAdapter chapterAdapter = new ChapterAdapter(chapters);
        recyclerView.setAdapter(chapterAdapter);
        chapterAdapter.setOnItemClickListener(R.id.item_error_question_child_parent, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int layoutPosition) {
                // layoutPosition indexes the chapters list captured for this entry, so it relies
                // on the child adapter showing that list in the same order.
                chapterListener.onChapterClick(chapters.get(layoutPosition).getChapterId());
            }
        });
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setChapterListener(OnChapterClickListener chapterListener) {
        this.chapterListener = chapterListener;
    }

    /**
     * Binds one chapter row, showing its name and its question count with a suffix.
     */
    class ChapterAdapter extends BaseRecyclerAdapter<ErrorQuestionEntity.ChapterListBean> {

        public ChapterAdapter(List<ErrorQuestionEntity.ChapterListBean> datas) {
            super(datas);
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_error_question_child;
        }

        @Override
        public void convert(BaseViewHolder holder, ErrorQuestionEntity.ChapterListBean entity, int position) {
            TextView content = holder.getView(R.id.content);
            TextView size = holder.getView(R.id.size);
            content.setText(entity.getChapterName());
            size.setText(entity.getQtNum() + "题");
        }
    }

    public interface OnChapterClickListener {
        void onChapterClick(String chapterId);
    }
}
