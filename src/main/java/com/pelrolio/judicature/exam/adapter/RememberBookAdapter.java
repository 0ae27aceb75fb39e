/*
 * Shows memory-book entries as expandable cards with an optional checkbox edit mode. Each card
 * shows the law name and question count; tapping its title flips showChild and redraws, which
 * toggles the nested chapter list and swaps the arrow rotation, paddings and shadow margins. The
 * nested list uses RememberBookChildAdapter, an inner class that reads the outer editable flag and
 * listener, so both levels switch mode together. Checkbox taps change the entity's checked state
 * and call onCheckChanged. In normal mode, tapping a chapter reports the book and chapter ids
 * through onChapterSelected.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.RememberBookEntity;
import com.pelrolio.library.base.adapter.BaseRecyclerAdapter;
import com.pelrolio.library.base.adapter.BaseViewHolder;
import com.pelrolio.library.widgets.shadow.ShadowView;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import java.util.List;

public class RememberBookAdapter extends BaseRecyclerAdapter<RememberBookEntity> {

    private RememberBookListener listener;
    /**
     * Used for the nested list's layout manager and supplied by setContext.
     */
    private Context context;
    /**
     * 是否处于编辑（勾选）状态
     */
    private boolean editable;

    public RememberBookAdapter(List<RememberBookEntity> list) {
        super(list);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_remember_book;
    }

    @Override
    public void convert(BaseViewHolder holder, final RememberBookEntity item, int position) {
        FrameLayout rootLayout = (FrameLayout) holder.getView(R.id.fl_root);
        ShadowView shadowView = (ShadowView) holder.getView(R.id.shadow_view);
        RelativeLayout titleLayout = (RelativeLayout) holder.getView(R.id.rl_title);
        ImageView checkBoxView = (ImageView) holder.getView(R.id.iv_checkBox);
        TextView titleView = (TextView) holder.getView(R.id.tv_title);
        TextView numView = (TextView) holder.getView(R.id.tv_num);
        ImageView arrowView = (ImageView) holder.getView(R.id.iv_arrow);
        LinearLayout childContainer = (LinearLayout) holder.getView(R.id.ll_recycler_root);
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.item_rv);

        titleView.setText(item.getLawName());
        numView.setText(item.getQtNum() + "题");
        checkBoxView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the opposite of the book's current checked state: tapping a checked book
                // asks for all its chapters to be unchecked, and the reverse.
                item.setChildCheckAll(!item.isChecked());
                // The listener is optional; taps still change the data when none is set.
                if (listener != null) {
                    listener.onCheckChanged();
                }
            }
        });
        checkBoxView.setVisibility(editable ? View.VISIBLE : View.GONE);
        // The selected state drives the checkbox image and mirrors the entity, so it shows the new
        // value after the next redraw.
        checkBoxView.setSelected(item.isChecked());
        titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setShowChild(!item.isShowChild());
                notifyDataSetChanged();
            }
        });

        // Expanded cards get a 4dp shadow margin, 8dp title padding instead of 12dp and 2dp top
        // padding instead of 6dp; collapsed cards have no shadow margin.
        if (item.isShowChild()) {
            childContainer.setVisibility(View.VISIBLE);
            arrowView.setRotation(180);
            titleLayout.setPadding(SmartUtil.dp2px(8), 0, SmartUtil.dp2px(8), 0);
            shadowView.setShadowMargin(SmartUtil.dp2px(4), SmartUtil.dp2px(4), SmartUtil.dp2px(4), SmartUtil.dp2px(4));
            childContainer.setPadding(SmartUtil.dp2px(12), SmartUtil.dp2px(30), SmartUtil.dp2px(12), 0);
            rootLayout.setPadding(0, SmartUtil.dp2px(2), 0, SmartUtil.dp2px(6));
        } else {
            childContainer.setVisibility(View.GONE);
            arrowView.setRotation(0);
            titleLayout.setPadding(SmartUtil.dp2px(12), 0, SmartUtil.dp2px(12), 0);
            shadowView.setShadowMargin(0, 0, 0, 0);
            childContainer.setPadding(SmartUtil.dp2px(12), SmartUtil.dp2px(26), SmartUtil.dp2px(12), 0);
            rootLayout.setPadding(0, SmartUtil.dp2px(6), 0, SmartUtil.dp2px(6));
        }

        // A new child adapter is attached on every bind and tagged with the book's law id, so
        // chapter taps can report it.
        RememberBookChildAdapter childAdapter = new RememberBookChildAdapter(item.getLawSecList());
        childAdapter.setBookId(item.getLawId());
        // The nested list does not scroll on its own, which leaves vertical scrolling to the outer
        // list.
        recyclerView.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(childAdapter);
    }

    public void setListener(RememberBookListener listener) {
        this.listener = listener;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Does not redraw; call notifyDataSetChanged afterwards so the checkboxes appear or hide.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    class RememberBookChildAdapter extends BaseRecyclerAdapter<RememberBookEntity.LawSecListBean> {

        /**
         * Id of the owning book, passed along with the chapter id in onChapterSelected.
         */
        private String bookId;

        public void setBookId(String bookId) {
            this.bookId = bookId;
        }

        public RememberBookChildAdapter(List<RememberBookEntity.LawSecListBean> list) {
            super(list);
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_remember_book_child;
        }

        @Override
        public void convert(BaseViewHolder holder, final RememberBookEntity.LawSecListBean item, int position) {
            RelativeLayout rootLayout = (RelativeLayout) holder.getView(R.id.rl_root);
            ImageView checkBoxView = (ImageView) holder.getView(R.id.iv_checkbox_child);
            TextView titleView = (TextView) holder.getView(R.id.tv_title);
            TextView numView = (TextView) holder.getView(R.id.tv_num);

            titleView.setText(item.getChapterName());
            numView.setText(item.getQtNum() + "题");
            checkBoxView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.setChecked(!item.isChecked());
                    if (listener != null) {
                        listener.onCheckChanged();
                    }
                }
            });
            // Reads the outer adapter's editable flag, so chapters follow the same mode as their
            // book.
            checkBoxView.setVisibility(editable ? View.VISIBLE : View.GONE);
            checkBoxView.setSelected(item.isChecked());
            rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In edit mode a tap anywhere on the row toggles the checkbox; otherwise the
                    // row opens the chapter, and the checkbox is hidden.
                    if (editable) {
                        item.setChecked(!item.isChecked());
                        if (listener != null) {
                            listener.onCheckChanged();
                        }
                    } else {
                        if (listener != null) {
                            listener.onChapterSelected(bookId, item.getChapterId());
                        }
                    }
                }
            });
        }
    }

    public interface RememberBookListener {
        /**
         * 点击列表item
         *
         * @param bookId    记忆本id
         * @param chapterId 小节id
         */
        void onChapterSelected(String bookId, String chapterId);

        /**
         * 勾选状态改变
         */
        void onCheckChanged();
    }
}
