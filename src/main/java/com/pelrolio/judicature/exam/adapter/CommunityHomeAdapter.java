/*
 * Binds a list of CommunityHomeEntity items into rows inflated from item_community_home for an
 * AdapterView. setItems swaps in a new backing list and triggers a redraw. getView reuses each row
 * through a holder stored in the view's tag, so view lookups run only when a row is first
 * inflated. Each row shows the question text, the question count (its area hidden when the count
 * is zero) and an optional key-point line.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.CommunityHomeEntity;

import java.util.ArrayList;
import java.util.Map;

public class CommunityHomeAdapter extends BaseAdapter {
    private Map<String, String> labelMap;
    ArrayList<CommunityHomeEntity> items = new ArrayList<>();
    Context context;
    LayoutInflater inflater;

    public CommunityHomeAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list reference rather than copying it. getCount calls size() on it
     * directly, so the list must be non-null.
     */
    public void setItems(ArrayList<CommunityHomeEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HomeViewHolder viewHolder;
        // A null convertView means no recycled row is available. The holder built here is stored
        // as the tag so the else branch can reuse it.
        if (null == convertView) {
            viewHolder = new HomeViewHolder();
            convertView = inflater.inflate(R.layout.item_community_home, null);
            viewHolder.content = convertView.findViewById(R.id.item_comcontent_tv_content);
            viewHolder.key = convertView.findViewById(R.id.item_comcontent_tv_key);
            viewHolder.tongwenCount = convertView.findViewById(R.id.item_comcontent_tv_tongwen);
            viewHolder.answerCount = convertView.findViewById(R.id.item_comcontent_tv_answer);
            viewHolder.tongwenLayout = convertView.findViewById(R.id.item_comcontent_ll_tongwen);
            viewHolder.answerLayout = convertView.findViewById(R.id.item_comcontent_ll_answer);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (HomeViewHolder) convertView.getTag();
        }
        viewHolder.content.setText(items.get(position).getQuestion());
        // INVISIBLE keeps the answer area's space in the layout. Both branches set visibility
        // because a recycled row may still carry the previous item's state.
        if (items.get(position).getQuestionNum() == 0) {
            //答题区不显示
            viewHolder.answerLayout.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.answerLayout.setVisibility(View.VISIBLE);
            viewHolder.answerCount.setText(items.get(position).getQuestionNum() + "");
        }
        //关键考点
        String tip = items.get(position).getkPoint();
        // The empty-text branch is needed because a recycled row would otherwise keep the previous
        // item's key point.
        if (!TextUtils.isEmpty(tip)) {
            viewHolder.key.setText("考点:" + tip);
        } else {
            viewHolder.key.setText("");
        }
        return convertView;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private class HomeViewHolder {
        TextView content;
        TextView key;
        LinearLayout tongwenLayout;
        TextView tongwenCount;
        LinearLayout answerLayout;
        TextView answerCount;
    }
}
