/*
 * Lists answer-report categories. Each row is one chapter, with a law-name header, a summary of
 * the total, right answers and rate, and a collapsible nested list of knowledge points marked as
 * mastered or not. The constructor loads a cached DataTableEntity, or the bundled asset copy when
 * no cache exists, for the chapter and knowledge-point name maps that turn ids into titles.
 * setData copies categories in, and each bind themes the row, fills it and hands the category's
 * knowledge list to a fresh inner adapter. Tapping a row header flips the category's showChild
 * flag and rebinds the whole list, so expansion state lives in the beans, not in the views.
 */
package com.pelrolio.judicature.exam.adapter;

import androidx.annotation.NonNull;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.AnswerReportEntity;
import com.pelrolio.judicature.exam.entity.DataTableEntity;
import com.pelrolio.judicature.exam.utils.ObjectCacheUtils;
import com.pelrolio.judicature.exam.widget.WrapHeightListView;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.LawUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnswerReportKnowledgeAdapter extends BaseAdapter {
    private Context context;
    private String title;
    /**
     * The adapter owns this list: setData copies into it, but getData hands back this same
     * instance, so changes made through that reference are not shown until something calls
     * notifyDataSetChanged.
     */
    private List<AnswerReportEntity.CategoryBean> categories = new ArrayList<>();
    /**
     * These id-to-name maps come from the loaded table; both stay null when neither the cache nor
     * the asset yields an object, and the rows then show raw ids instead of names.
     */
    private HashMap<String, String> chapterNames;
    private Map<String, String> knowledgePointNames;

    public AnswerReportKnowledgeAdapter(Context context, String title) {
        this.context = context;
        this.title = title;
        DataTableEntity cachedObject = (DataTableEntity) ObjectCacheUtils.readCachedObject(context);
        // The cache is read first, and the bundled asset is the fallback.
        if (cachedObject == null) {
            cachedObject = (DataTableEntity) ObjectCacheUtils.readAssetObject(context);
        }
        if (cachedObject != null) {
            knowledgePointNames = cachedObject.getTK_KNOWLEDGE_POINT();
            chapterNames = cachedObject.getTK_CHAPTER();
        }
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_answer_report_lv2, null);
            holder = new CategoryViewHolder();
            holder.lawNameView = convertView.findViewById(R.id.iarl_lawName);
            holder.parentLayout = convertView.findViewById(R.id.item_parent);
            holder.chapterTitleView = convertView.findViewById(R.id.tv_title);
            holder.summaryView = convertView.findViewById(R.id.tv_bottom);
            holder.arrowIcon = convertView.findViewById(R.id.iv_show_bottom);
            holder.childList = convertView.findViewById(R.id.lv_child);
            holder.clickParent = convertView.findViewById(R.id.click_parent);
            convertView.setTag(holder);
        } else {
            holder = (CategoryViewHolder) convertView.getTag();
        }
        // Theming must run before the arrow is chosen below, because applyTheme resets the arrow
        // to the collapsed icon; in the reverse order, expanded rows would lose their
        // icon_show_bottom arrow.
        applyTheme(holder);
        final AnswerReportEntity.CategoryBean bean = categories.get(position);
        String lawId = bean.getLawId();
        // Only the first category of each law id in the list shows the law name. Every bind sets
        // the visibility, so a recycled view never keeps that of an earlier row.
        if (TextUtils.isEmpty(lawId)) {
            holder.lawNameView.setVisibility(View.GONE);
        } else if (AnswerReport2023Adapter.isFirstOfLaw(categories, position, lawId)) {
            setTextOrHide(holder.lawNameView, lawId);
        } else {
            holder.lawNameView.setVisibility(View.GONE);
        }
        if (bean.isShowChild()) {
            holder.arrowIcon.setImageDrawable(ColorUtils2.getAttrDrawable(context, R.attr.icon_show_bottom));
        } else {
            holder.arrowIcon.setImageDrawable(ColorUtils2.getAttrDrawable(context, R.attr.icon_show_top));
        }
        // The listener is set on every bind, so a recycled header toggles the bean at its current
        // position and not the one it was first inflated for.
        holder.clickParent.setOnClickListener(v -> toggleChild(bean, v));
        if (bean.isShowChild()) {
            holder.childList.setVisibility(View.VISIBLE);
        } else {
            holder.childList.setVisibility(View.GONE);
        }
        // Without the chapter map, the raw chapter id becomes the title.
        if (chapterNames != null) {
            holder.chapterTitleView.setText(chapterNames.get(bean.getChapterId()));
        } else {
            holder.chapterTitleView.setText(bean.getChapterId());
        }
        // An empty rate counts as "0" for this check only. A rate without a percent sign gets one
        // appended, so "85" shows as 正确率:85%. A rate of "85%" takes the other branch, is shown as
        // it is, and uses slightly different wording for the counts.
        String totalZql = TextUtils.isEmpty(bean.getZql()) ? "0" : bean.getZql();
        if (!totalZql.endsWith("%")) {
            holder.summaryView.setText("共" + bean.getTotal() + "题  答对:" + bean.getRight() + "题  正确率:" + bean.getZql() + "%");
        } else {
            holder.summaryView.setText("共" + bean.getTotal() + "道题  答对:" + bean.getRight() + "道  正确率:" + bean.getZql());
        }
        // A new inner adapter is built on each bind around this category's knowledge list, so a
        // recycled row's child list always shows the category now bound.
        final List<AnswerReportEntity.KnowledgeBean> knowledgeList = bean.getKnowledgeList();
        holder.childList.setAdapter(new BaseAdapter() {
            // This follows the same theming approach as the outer rows and runs on every bind,
            // before the texts are set.
            private void applyTheme(KnowledgeViewHolder holder) {
                holder.root.setBackground(getResDrawable(R.drawable.bg_item_zsd_layout));
                holder.linesView.setBackgroundColor(getAttrColor(R.attr.bg_lines_2));
                holder.iconView.setImageDrawable(getAttrDrawable(R.attr.icon_show_second));
                holder.titleView.setTextColor(getAttrColor(R.attr.text_333333_7D8998));
                holder.bottomView.setTextColor(getAttrColor(R.attr.text_707D8C_4D5A6A));
            }

            @Override
            public int getCount() {
                return knowledgeList.size();
            }

            @Override
            public Object getItem(int position) {
                return knowledgeList.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                KnowledgeViewHolder holder;
                if (convertView == null) {
                    convertView = View.inflate(context, R.layout.item_answer_report_lv_child, null);
                    holder = new KnowledgeViewHolder();
                    holder.root = convertView.findViewById(R.id.iarlc_root);
                    holder.titleView = convertView.findViewById(R.id.tv_title);
                    holder.bottomView = convertView.findViewById(R.id.tv_bottom);
                    holder.masterView = convertView.findViewById(R.id.tv_master);
                    holder.linesView = convertView.findViewById(R.id.iarlc_lines);
                    holder.iconView = convertView.findViewById(R.id.iarlc_icon);
                    convertView.setTag(holder);
                } else {
                    holder = (KnowledgeViewHolder) convertView.getTag();
                }
                applyTheme(holder);
                AnswerReportEntity.KnowledgeBean bean = knowledgeList.get(position);
                // Mastered means a parsed rate above 70; see isMastered.
                boolean mastered = isMastered(bean.getZql());
                if (mastered) {
                    holder.masterView.setText("已掌握");
                    holder.masterView.setTextColor(ColorUtils2.getAttrColor(context, R.attr.text_blue));
                } else {
                    holder.masterView.setText("未掌握");
                    holder.masterView.setTextColor(ColorUtils2.getAttrColor(context, R.attr.text_red));
                }
                if (knowledgePointNames != null) {
                    holder.titleView.setText(knowledgePointNames.get(bean.getPoint()));
                } else {
                    holder.titleView.setText(bean.getPoint());
                }
                // Unlike the category summary, this line shows the rate exactly as the bean holds
                // it, with no percent sign added.
                holder.bottomView.setText("共" + bean.getTotal() + "次  答对:" + bean.getRight() + "次  正确率:" + bean.getZql());
                return convertView;
            }
        });
        return convertView;
    }

    /**
     * Reapplies theme colors and drawables from the context's attributes on each bind, so a
     * recycled row picks up the current theme. It also resets the arrow, which getView then
     * overrides.
     */
    private void applyTheme(CategoryViewHolder holder) {
        holder.lawNameView.setTextColor(getAttrColor(R.attr.text_707D8C_4D5A6A));
        holder.clickParent.setBackground(getResDrawable(R.drawable.bg_item_zsd_layout));
        holder.arrowIcon.setImageDrawable(getAttrDrawable(R.attr.icon_show_top));
        holder.chapterTitleView.setTextColor(getAttrColor(R.attr.text_333333_7D8998));
        holder.summaryView.setTextColor(getAttrColor(R.attr.text_707D8C_4D5A6A));
    }

    /**
     * Shows the name that LawUtils finds for lawId, or hides the view when the lookup gives null
     * or empty text, so a law with no known name leaves no blank header.
     */
    private void setTextOrHide(TextView lawName, @NonNull String lawId) {
        lawName.setVisibility(View.VISIBLE);
        String name = LawUtils.getLawName(lawId);
        if (TextUtils.isEmpty(name)) {
            lawName.setVisibility(View.GONE);
        } else {
            lawName.setText(name);
        }
    }

    /**
     * Expansion state is kept in the bean. Refreshing the whole adapter rebinds every row, and
     * each row re-reads the flag for its arrow and for its child-list visibility.
     */
    private void toggleChild(AnswerReportEntity.CategoryBean bean, View view) {
        bean.setShowChild(!bean.isShowChild());
        refresh();
    }

    /**
     * Replaces the contents rather than the reference, so later edits to the caller's list do not
     * reach the adapter.
     */
    public void setData(List<AnswerReportEntity.CategoryBean> list) {
        categories.clear();
        categories.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Holds the view references found once per inflated row and stored in its tag for reuse.
     */
    class CategoryViewHolder {
        LinearLayout parentLayout;
        ImageView arrowIcon;
        WrapHeightListView childList;
        TextView chapterTitleView;
        TextView lawNameView;
        TextView summaryView;
        ConstraintLayout clickParent;
    }

    public static class KnowledgeViewHolder {
        TextView titleView;
        TextView bottomView;
        TextView masterView;
        View linesView;
        LinearLayout root;
        AppCompatImageView iconView;
    }

    private int getAttrColor(int attr) {
        return ColorUtils2.getAttrColor(context, attr);
    }

    private Drawable getAttrDrawable(int attr) {
        return ColorUtils2.getAttrDrawable(context, attr);
    }

    private Drawable getResDrawable(int resId) {
        return ColorUtils2.getDrawable(context, resId);
    }

    /**
     * Strips every percent sign and parses the rest as a float; text that does not parse leaves
     * the value at 0, which counts as not mastered. The value is clamped to 0..100 and must then
     * exceed 70: "70%" gives 70 and is not mastered, "70.5" is mastered, and "150" clamps to 100
     * and is mastered.
     */
    private boolean isMastered(String zql) {
        float val = 0f;
        try {
            val = Float.valueOf(zql.replace("%", ""));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (val > 100) {
            val = 100f;
        } else if (val < 0) {
            val = 0f;
        }
        return val > 70;
    }

    private void refresh() {
        notifyDataSetChanged();
    }

    public List<AnswerReportEntity.CategoryBean> getData() {
        return categories;
    }
}
