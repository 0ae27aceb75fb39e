/*
 * Lists the parts of a subjective-question topic, one row per PartsBean, showing its name, its bz
 * text and optionally a done/total count. Rows come only from replaceItems, which copies them into
 * the adapter's own list. Tapping a row's content area reports the row position, the parentId
 * given at construction, and the part's id and name to the OnPartClickListener.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.SubjectivityTopicEntity;
import com.pelrolio.library.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class SubjectiveTopicAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    /**
     * 0 shows the progress line on every row; any other value hides it.
     */
    int showProgress;
    int subjectType;
    String parentId;
    OnPartClickListener listener;
    /**
     * Owned by the adapter, so later changes to a list passed to replaceItems do not reach it.
     */
    List<SubjectivityTopicEntity.PartsBean> items = new ArrayList<>();

    public SubjectiveTopicAdapter(Context context, String parentId, int subjectType, int showProgress, OnPartClickListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.subjectType = subjectType;
        this.showProgress = showProgress;
        this.parentId = parentId;
        this.listener = listener;
    }

    public void replaceItems(List<SubjectivityTopicEntity.PartsBean> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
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

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_fragment_test, null);
            viewHolder.lawText = convertView.findViewById(R.id.item_fragment_test_law);
            viewHolder.sectionText = (TextView) convertView.findViewById(R.id.item_fragment_test_section);
            viewHolder.topicText = (TextView) convertView.findViewById(R.id.item_fragment_test_topic);
            viewHolder.contentLayout = convertView.findViewById(R.id.item_fragment_test_ll);
            viewHolder.rootLayout = convertView.findViewById(R.id.item_fragment_rl);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Only the first row gets a 10 dp top margin; the else branch resets it to 0 so a reused
        // first-row view carries no gap further down. The cast requires the root layout's parent
        // in item_fragment_test to be a FrameLayout.
        if (position == 0) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewHolder.rootLayout.getLayoutParams();
            layoutParams.topMargin = DensityUtils.dp2px(context, 10f);
            viewHolder.rootLayout.setLayoutParams(layoutParams);
        } else {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewHolder.rootLayout.getLayoutParams();
            layoutParams.topMargin = DensityUtils.dp2px(context, 0f);
            viewHolder.rootLayout.setLayoutParams(layoutParams);
        }

        viewHolder.lawText.setText(items.get(position).getName());
        viewHolder.sectionText.setText(items.get(position).getBz());
        // E.g. 3 done out of 12 gives "3/12道题"; hidden rather than emptied otherwise, so the line
        // takes no space.
        if (showProgress == 0) {
            viewHolder.topicText.setVisibility(View.VISIBLE);
            viewHolder.topicText.setText(items.get(position).getHaveDoneNum() + "/" + items.get(position).getAllNum() + "道题");
        } else {
            viewHolder.topicText.setVisibility(View.GONE);
        }
        // A new listener replaces the previous one on every bind, so the captured final position
        // always matches the row now shown.
        viewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onPartClick(position, parentId, items.get(position).getId(), items.get(position).getName());
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView lawText, sectionText, topicText;
        LinearLayout contentLayout;
        RelativeLayout rootLayout;
    }

    public interface OnPartClickListener {
        void onPartClick(int position, String parentId, String subParentId, String name);
    }

}
