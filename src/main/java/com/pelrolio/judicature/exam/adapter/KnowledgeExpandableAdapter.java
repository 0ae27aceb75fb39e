/*
 * Fills an expandable list where each group is a category and each child is a knowledge point with
 * its attempt count, right answers and accuracy rate. The constructor loads a data table once,
 * from the object cache or else from assets, and keeps the name maps that getGroupView and
 * getChildView use to turn ids into titles. The mode fixed at construction decides the group key:
 * part id in mode 0, chapter id in modes 1 and 2. The mode and the nightMode flag together choose
 * the colour scheme every row is drawn in.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.CategoryEntity;
import com.pelrolio.judicature.exam.entity.DataTableEntity;
import com.pelrolio.judicature.exam.entity.KnowledgeEntity;
import com.pelrolio.judicature.exam.utils.ObjectCacheUtils;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.utils.ColorUtils2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 按部分或章节分组展示知识点掌握情况的列表适配器
 */
public class KnowledgeExpandableAdapter extends BaseExpandableListAdapter {
    private LayoutInflater inflater;
    private List<CategoryEntity> categories;
    /**
     * Maps knowledge point codes to display names; null when no data table could be read.
     */
    private Map<String, String> knowledgePoints;
    /**
     * Part id to name, loaded only in mode 0 and null otherwise.
     */
    private Map<String, String> parts;
    /**
     * Chapter id to name, loaded only in modes 1 and 2.
     */
    private HashMap<String, String> chapters;

    /**
     * Read from the "day_night" preference with default true; the drawing code uses day colours
     * when this is true and night colours when it is false.
     */
    private boolean nightMode;
    private Context context;
    /**
     * 模式
     * 0 按部分分组，1、2 按章节分组，2 使用游戏配色
     */
    private int mode = 0;


    public KnowledgeExpandableAdapter(Context context, List<CategoryEntity> categories, int mode) {
        this.context = context;
        this.categories = categories;
        this.mode = mode;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        nightMode = (boolean) SpUtils.get("day_night", true, context);
        // The cached table is preferred and the bundled asset copy is the fallback; if both are
        // null, all three maps stay null and titles show raw ids.
        DataTableEntity dataTableEntity = (DataTableEntity) ObjectCacheUtils.readCachedObject(context);
        if (dataTableEntity == null) {
            dataTableEntity = (DataTableEntity) ObjectCacheUtils.readAssetObject(context);
        }
        if (dataTableEntity != null) {
            knowledgePoints = dataTableEntity.getTK_KNOWLEDGE_POINT();
            if (mode == 0) {
                parts =  dataTableEntity.getTK_PART();
            } else if (mode == 1 || mode == 2) {
                chapters = dataTableEntity.getTK_CHAPTER();
            }
        }

    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.report_list_child_item, parent, false);
        }
        final KnowledgeEntity knowledgeEntity = categories.get(groupPosition).getKnowledgeEntities().get(childPosition);
        TextView mTvChildTitle = convertView.findViewById(R.id.tv_title);
        TextView mTvChildDes = convertView.findViewById(R.id.tv_des);
        TextView mTvChildWrite = convertView.findViewById(R.id.tv_write);
        TextView mTvLines = convertView.findViewById(R.id.tv_line);
        String point = knowledgeEntity.getPoint();
        // Without a point map the raw code is shown; with a map, a code missing from it gives a
        // null title.
        String knowledgePoint = knowledgePoints == null ? point : knowledgePoints.get(knowledgeEntity.getPoint());
        mTvChildTitle.setText(knowledgePoint);
        float zql = 0f;
        // Strips the percent sign before parsing, so "85.5%" gives 85.5; an unparsable value is
        // logged and zql stays 0, which counts as not mastered.
        try {
            zql = Float.valueOf(knowledgeEntity.getZql().replace("%", ""));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Clamps the parsed rate into 0..100; the rate text built below still shows the raw
        // string.
        if (zql > 100) {
            zql = 100f;
        } else if (zql < 0) {
            zql = 0f;
        }
        // Mastered means strictly above 70: 70 gives 未掌握 and 70.5 gives 已掌握. These day colours
        // stay unless a branch below overrides them.
        if (zql > 70) {
            mTvChildWrite.setText("已掌握");
            mTvChildWrite.setTextColor(Color.parseColor("#55ABFB"));
        } else {
            mTvChildWrite.setText("未掌握");
            mTvChildWrite.setTextColor(Color.parseColor("#F13839"));
        }
        mTvChildDes.setText("共" + knowledgeEntity.getTotal() + "次" + "  " +
                "答对:" + knowledgeEntity.getRight() + "次" + "  " +
                "正确率:" + knowledgeEntity.getZql());
        // Every branch sets the title, description and line colours because convertView may be a
        // recycled row that still carries another scheme's colours.
        if (2 == mode) {
            mTvChildTitle.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.question_text_game));
            mTvChildDes.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.question_text_game));
            mTvLines.setBackgroundColor(Color.parseColor("#DEA042"));
            if (zql > 70) {
                mTvChildWrite.setText("已掌握");
                mTvChildWrite.setTextColor(Color.parseColor("#55ABFB"));
            } else {
                mTvChildWrite.setText("未掌握");
                mTvChildWrite.setTextColor(Color.parseColor("#3DD97D"));
            }
        } else if (!nightMode) {
            //夜间模式
            mTvChildTitle.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.question_text_night));
            mTvChildDes.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.question_text_night));
            mTvLines.setBackgroundColor(ColorUtils2.getColor(context.getResources(), R.color.question_text_night));
            if (zql > 70) {
                mTvChildWrite.setText("已掌握");
                mTvChildWrite.setTextColor(Color.parseColor("#3D74A9"));
            } else {
                mTvChildWrite.setText("未掌握");
                mTvChildWrite.setTextColor(Color.parseColor("#BD4B4D"));
            }
        } else {
            mTvChildTitle.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.expandable_des_text));
            mTvChildDes.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.expandable_des_text));
            mTvLines.setBackgroundColor(ColorUtils2.getColor(context.getResources(), R.color.expandable_des_text));
        }


        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<KnowledgeEntity> knowledgeEntities = categories.get(groupPosition).getKnowledgeEntities();
        // A category without a child list reports no children instead of failing.
        return knowledgeEntities == null ? 0 : knowledgeEntities.size();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.post_list_group_item, parent, false);
        }
        TextView mTvParentExpandableTitle = convertView.findViewById(R.id.tv_parent_expandable_title);
        TextView mTvParentExpandableDes = convertView.findViewById(R.id.tv_parent_expandable_des);
        TextView mTvLines = convertView.findViewById(R.id.tv_line);
        CategoryEntity categoryEntity = categories.get(groupPosition);
        // Mode 0 titles groups by part id and falls back to the raw id when no part map was
        // loaded.
        if (mode == 0) {
            if (parts != null) {
                mTvParentExpandableTitle.setText(parts.get(categoryEntity.getCategoryId()));
            } else {
                mTvParentExpandableTitle.setText(categoryEntity.getCategoryId());
            }
            mTvParentExpandableDes.setText("共" + categoryEntity.getTotal() + "道题" + "  " +
                    "答对:" + categoryEntity.getRight() + "道" + "  " +
                    "正确率:" + categoryEntity.getZql());

        } else if (mode == 1 || mode == 2) {
            // Modes 1 and 2 title groups by chapter id in the same way, using the chapter map.
            if (chapters != null) {
                mTvParentExpandableTitle.setText(chapters.get(categoryEntity.getChapterId()));
            } else {
                mTvParentExpandableTitle.setText(categoryEntity.getChapterId());
            }
            String zql = categoryEntity.getZql();
            zql = TextUtils.isEmpty(zql) ? "0" : zql;
            // Appends a percent sign only when the rate lacks one: "85" is shown as 85% and "85%"
            // is shown as is.
            if (!zql.endsWith("%")) {
                mTvParentExpandableDes.setText("共" + categoryEntity.getTotal() + "道题" + "  " +
                        "答对:" + categoryEntity.getRight() + "道" + "  " +
                        "正确率:" + categoryEntity.getZql() + "%");
            }else{
                mTvParentExpandableDes.setText("共" + categoryEntity.getTotal() + "道题" + "  " +
                        "答对:" + categoryEntity.getRight() + "道" + "  " +
                        "正确率:" + categoryEntity.getZql() );
            }

        }

        ImageView imageView = convertView.findViewById(R.id.iv_icon);
        // The icon is minus when expanded and plus when collapsed; game and night modes swap in
        // their own versions of the same pair.
        int drawableId = isExpanded ? R.mipmap.past_minus : R.mipmap.past_add;
        if (2 == mode) {
            drawableId = isExpanded ? R.mipmap.past_minus_game : R.mipmap.past_add_game;
            mTvParentExpandableTitle.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.question_text_game));
            mTvParentExpandableDes.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.question_text_game));
            mTvLines.setBackgroundColor(Color.parseColor("#DEA042"));
        } else if (!nightMode) {
            //夜间模式
            drawableId = isExpanded ? R.mipmap.past_minus_night : R.mipmap.past_add_night;
            mTvParentExpandableTitle.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.question_text_night));
            mTvParentExpandableDes.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.question_text_night));
            mTvLines.setBackgroundColor(ColorUtils2.getColor(context.getResources(), R.color.question_text_night));
        } else {
            mTvParentExpandableTitle.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.expandable_title_text));
            mTvParentExpandableDes.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.expandable_des_text));
            mTvLines.setBackgroundColor(ColorUtils2.getColor(context.getResources(), R.color.expandable_des_text));
        }
        imageView.setImageResource(drawableId);
        return convertView;
    }

    public boolean getNightMode() {
        return nightMode;
    }

    /**
     * Only changes the flag; rows already drawn keep their colours until the list rebinds them.
     */
    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return categories.get(groupPosition).getKnowledgeEntities().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which is why hasStableIds returns false.
        return childPosition;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return categories.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return categories == null ? 0 : categories.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

}
