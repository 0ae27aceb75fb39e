/*
 * Binds chapter rows showing the title, an optional remark and the question count. The first row
 * gets a rounded-top background and every other row plain white.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.SubjectiveMntListEntity;
import com.pelrolio.library.base.adapter.BaseRecyclerAdapter;
import com.pelrolio.library.base.adapter.BaseViewHolder;
import com.pelrolio.library.utils.ColorUtils2;

import java.util.List;

public class SubjectiveListAdapter extends BaseRecyclerAdapter<SubjectiveMntListEntity> {
    /**
     * Must be set through setContext before the first bind, since convert reads resources from it.
     */
    private Context context;

    public SubjectiveListAdapter(List<SubjectiveMntListEntity> mData) {
        super(mData);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_objective_list;
    }

    @Override
    public void convert(BaseViewHolder holder, SubjectiveMntListEntity item, int position) {
        LinearLayout parent = (LinearLayout) holder.getView(R.id.ll_root);
        View top = holder.getView(R.id.top_tag);
        TextView title = (TextView) holder.getView(R.id.tv_title);
        TextView remarks = (TextView) holder.getView(R.id.tv_remark);
        TextView numTv = (TextView) holder.getView(R.id.tv_progress);

        title.setText(item.getChapter());
        // An empty or null remark hides the remark line. Both branches set visibility, so recycled
        // rows don't keep a stale remark.
        if (TextUtils.isEmpty(item.getRemarks())) {
            remarks.setVisibility(View.GONE);
        } else {
            remarks.setVisibility(View.VISIBLE);
            remarks.setText(item.getRemarks());
        }
        numTv.setText(item.getNum() + "题");

        // Both branches set a background, so a row recycled from position 0 loses its rounded top
        // when shown lower down.
        if (position == 0) {
            parent.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.bg_white_top_radio_8));
        } else {
            parent.setBackgroundColor(ColorUtils2.getColor(context.getResources(), R.color.white));
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
