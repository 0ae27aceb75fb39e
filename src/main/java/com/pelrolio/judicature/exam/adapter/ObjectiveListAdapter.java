/*
 * Renders objective practice sets as rows, each with a name, an optional remark and an
 * answered/total progress line. The first row gets a top tag and a background rounded at the top;
 * every other row sits on plain white. setContext must be called before rows are bound, because
 * convert reads resources through that context.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.ObjectiveListEntity;
import com.pelrolio.library.base.adapter.BaseRecyclerAdapter;
import com.pelrolio.library.base.adapter.BaseViewHolder;
import com.pelrolio.library.utils.ColorUtils2;

import java.util.List;

public class ObjectiveListAdapter  extends BaseRecyclerAdapter<ObjectiveListEntity> {

    @Override
    public void convert(BaseViewHolder holder, ObjectiveListEntity entity, int position) {
        LinearLayout rootLayout = (LinearLayout) holder.getView(R.id.ll_root);
        View topTag = holder.getView(R.id.top_tag);
        TextView titleView = (TextView) holder.getView(R.id.tv_title);
        TextView remarkView = (TextView) holder.getView(R.id.tv_remark);
        TextView progressView = (TextView) holder.getView(R.id.tv_progress);
        titleView.setText(entity.getName());
        // An empty or null remark hides the view, so a row without a remark collapses instead of
        // leaving a blank line.
        if (TextUtils.isEmpty(entity.getRemarks())) {
            remarkView.setVisibility(View.GONE);
        }else {
            remarkView.setVisibility(View.VISIBLE);
            remarkView.setText(entity.getRemarks());
        }
        // For 3 answered out of 10 this gives "3/10" followed by the fixed suffix.
        progressView.setText(entity.getAnswerCount() + "/" + entity.getAllCount() + "题");
        // Both branches reset the tag visibility and the background, because the holder's view may
        // last have shown the other kind of row.
        if (position == 0){
            topTag.setVisibility(View.VISIBLE);
            rootLayout.setBackground(ColorUtils2.getDrawable(context.getResources(),R.drawable.bg_white_top_radio_8));
        }else {
            topTag.setVisibility(View.GONE);
            rootLayout.setBackgroundColor(ColorUtils2.getColor(context.getResources(), R.color.white));
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_objective_list;
    }

    /**
     * Set through setContext, not the constructor, and null until then.
     */
    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    public ObjectiveListAdapter(List<ObjectiveListEntity> items) {
        super(items);
    }
}
