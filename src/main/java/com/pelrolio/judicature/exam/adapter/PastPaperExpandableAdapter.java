/*
 * Backs an expandable list of past-paper groups, each showing a law name, a total count and a plus
 * or minus icon. Its children are sections with their own counts. The group list is stored as
 * passed, not copied, and each child is read from its group's sub-list on demand.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.PastPaperChildEntity;
import com.pelrolio.judicature.exam.entity.PastPaperEntity;
import com.pelrolio.library.utils.DensityUtils;

import java.util.List;

/**
 * 真题解析扩展适配器
 */

public class PastPaperExpandableAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<PastPaperEntity> groups;
    private LayoutInflater inflater;

    public PastPaperExpandableAdapter(Context context, List<PastPaperEntity> groups) {
        this.context = context;
        this.groups = groups;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getGroupCount() {
        // A null group list counts as empty.
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int i) {
        List<PastPaperChildEntity> subList = groups.get(i).getSubList();

        // A null sub-list counts as zero children, so the list never asks getChild or getChildView
        // for that group; both read the sub-list without a null check.
        return subList == null ? 0 : subList.size();
    }

    @Override
    public Object getGroup(int i) {
        return groups.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return groups.get(i).getSubList().get(i1);
    }

    @Override
    public long getGroupId(int i) {
        // Ids are plain positions and hasStableIds reports false, so the list cannot use them to
        // track items across data changes.
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    // 标题栏
    @Override
    public View getGroupView(int i, boolean isExpanded, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = inflater.inflate(R.layout.past_paper_list_group_item, viewGroup, false);
        }

        TextView title = view.findViewById(R.id.tv_parent_expandable_title);
        TextView des = view.findViewById(R.id.tv_parent_expandable_des);

        PastPaperEntity entity = groups.get(i);

        title.setText(entity.getLawName());
        // Right gravity and a 20 dp right padding are applied in code on every bind.
        des.setGravity(Gravity.RIGHT);
        des.setPadding(0, 0, DensityUtils.dp2px(context, 20), 0);
        des.setText("共计：" + entity.getAllCount() + "道");

        ImageView imageView = view.findViewById(R.id.iv_icon);
        // The icon follows the expanded flag the list passes in: minus while expanded, plus while
        // collapsed.
        imageView.setImageResource(isExpanded ? R.mipmap.past_minus : R.mipmap.past_add);

        return view;
    }

    // 下拉项
    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = inflater.inflate(R.layout.past_paper_list_child_item, viewGroup, false);
        }

        TextView title = view.findViewById(R.id.tv_title);
        TextView des = view.findViewById(R.id.tv_des);

        PastPaperChildEntity entity = groups.get(i).getSubList().get(i1);

        title.setText(entity.getSectionName());
        des.setText(entity.getAllCount() + "道");

        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }
}
