/*
 * Shows an answer report as a two-level list. Each row is a chapter category with its question
 * count, correct count and accuracy, and expanding the row reveals a nested list of knowledge
 * points marked mastered or not. The outer adapter gets its categories through setData. For each
 * row it hands that category's knowledge list to the nested KnowledgeAdapter owned by the row's
 * holder. Chapter and knowledge-point ids become names through lookup maps loaded once in the
 * constructor, and raw ids are shown when no maps load. Expanded state lives on each category
 * bean, so it survives scrolling and recycling.
 */
package com.pelrolio.judicature.exam.adapter;

import androidx.annotation.NonNull;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.AnswerReportEntity;
import com.pelrolio.judicature.exam.entity.DataTableEntity;
import com.pelrolio.judicature.exam.utils.ObjectCacheUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.DensityUtils;
import com.pelrolio.library.utils.LawUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnswerReport2023Adapter extends RecyclerView.Adapter<AnswerReport2023Adapter.CategoryViewHolder> {

    /**
     * Maps knowledge-point ids to display names; stays null when no data table could be read.
     */
    private Map<String, String> knowledgePointNames;
    /**
     * Maps chapter ids to display names; stays null under the same condition.
     */
    private HashMap<String, String> chapterNames;
    private Context context;
    private String lawType;
    /**
     * The adapter's own copy of the rows; setData replaces it as a whole.
     */
    private List<AnswerReportEntity.CategoryBean> categories = new ArrayList<>();

    public AnswerReport2023Adapter(Context context, String lawType) {
        this.context = context;
        this.lawType = lawType;
        // The cached table is tried first, and the bundled asset copy only when the cache yields
        // null; if both are null the name maps stay null and binding falls back to raw ids.
        DataTableEntity tableEntity = (DataTableEntity) ObjectCacheUtils.readCachedObject(context);
        if (tableEntity == null) {
            tableEntity = (DataTableEntity) ObjectCacheUtils.readAssetObject(context);
        }
        if (tableEntity != null) {
            this.knowledgePointNames = tableEntity.getTK_KNOWLEDGE_POINT();
            this.chapterNames = tableEntity.getTK_CHAPTER();
        }
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_answer_report_lv, parent, false);
        return new CategoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        // Colors and backgrounds are read again from theme attributes on every bind, so a recycled
        // row matches the current values.
        applyItemColors(holder);
        AnswerReportEntity.CategoryBean category = categories.get(position);
        String lawId = category.getLawId(); // 获取 lawId

        // 显示/隐藏 lawId
        if (!TextUtils.isEmpty(lawId) && TextUtils.equals("WM,MN", lawType)) {
            // The law header appears only on the first category of each lawId in the list.
            if (isFirstOfLaw(categories, position, lawId)) {
                // setTextOrHide may still hide the header when the law id maps to an empty name.
                setTextOrHide(holder.lawNameView, lawId);
            } else {
                holder.lawNameView.setVisibility(View.GONE);
            }
        } else {
            // Law headers are used only when lawType exactly equals the compared string and the
            // category has a law id; otherwise every header stays hidden.
            holder.lawNameView.setVisibility(View.GONE);
            if (position == 0) {
                // With no header above it, the first row gets a 20dp top margin instead; the cast
                // requires the clickable layout to sit inside a LinearLayout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.clickParent.getLayoutParams();
                layoutParams.setMargins(0, DensityUtils.dp2px(context, 20.0F), 5, 0);
            }
        }

        // A chapter id missing from the map yields null, which TextView shows as empty text; with
        // no map at all the raw id is shown.
        if(chapterNames!=null){
            holder.titleView.setText(chapterNames.get(category.getChapterId()));
        } else {
            holder.titleView.setText(category.getChapterId());
        }
        // An empty accuracy is treated as "0" only to choose the format below.
        String zql = category.getZql();
        if(TextUtils.isEmpty(zql)) zql = "0";
        // A plain number gets a percent sign appended, so "85" shows as "正确率85%"; a value that
        // already ends in "%", such as "85%", is shown unchanged with slightly different unit
        // words.
        if(!zql.endsWith("%")){
            holder.bottomView.setText("共"+category.getTotal()+"题  答对"+category.getRight()+"题  正确率"+category.getZql()+"%");
        } else {
            holder.bottomView.setText("共"+category.getTotal()+"道题  答对"+category.getRight()+"道  正确率"+category.getZql());
        }
        // Each holder owns one nested adapter, so rebinding only swaps its knowledge list.
        KnowledgeAdapter knowledgeAdapter = holder.childAdapter;
        knowledgeAdapter.setKnowledges(category.getKnowledgeList());


        // 根据 isShowChild 的布尔值设置图标
        if (category.isShowChild()) {
            holder.toggleIcon.setImageDrawable(ColorUtils2.getAttrDrawable(context, R.attr.icon_show_top));
            holder.childList.setVisibility(View.VISIBLE);
        } else {
            holder.toggleIcon.setImageDrawable(ColorUtils2.getAttrDrawable(context, R.attr.icon_show_bottom));
            holder.childList.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the given list into the adapter's own list and redraws everything; the beans
     * themselves are shared, so expand toggles write back into the caller's objects.
     */
    public void setData(List<AnswerReportEntity.CategoryBean> data) {
        categories.clear();
        categories.addAll(data);
        notifyDataSetChanged();
    }

    /** Whether no category before position has this lawId, so this one shows the law name. */
    static boolean isFirstOfLaw(List<AnswerReportEntity.CategoryBean> categories, int position, String lawId) {
        // Linear scan of the earlier rows; for law ids [A, A, B], position 1 returns false and
        // position 2 returns true.
        for (int i = 0; i < position; i++) {
            if (TextUtils.equals(lawId, categories.get(i).getLawId())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Inner rather than static so it can read the adapter's context and categories list; it builds
     * its nested list once and wires the expand toggle.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        TextView lawNameView;
        TextView titleView;
        TextView bottomView;
        ImageView toggleIcon;
        RecyclerView childList;
        KnowledgeAdapter childAdapter;
        ConstraintLayout clickParent;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            lawNameView = itemView.findViewById(R.id.iarl_lawName);
            titleView = itemView.findViewById(R.id.tv_title);
            bottomView = itemView.findViewById(R.id.tv_bottom);
            toggleIcon = itemView.findViewById(R.id.iv_show_bottom);
            childList = itemView.findViewById(R.id.lv_child);
            clickParent = itemView.findViewById(R.id.click_parent);

            // The nested adapter is created here, once per holder, and reused on every later bind.
            childList.setLayoutManager(new LinearLayoutManager(context));
            childAdapter = new KnowledgeAdapter();
            childList.setAdapter(childAdapter);

            clickParent.setOnClickListener(this::toggleChildVisibility);
        }

        private void toggleChildVisibility(View v) {
            // NO_POSITION means the holder is no longer tied to a row, so there is no bean to
            // flip.
            int adapterPosition = getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // The flag is flipped on the bean and the views are updated directly, which avoids a
            // rebind; onBindViewHolder reads the same flag to restore the state later.
            AnswerReportEntity.CategoryBean categoryBean = categories.get(adapterPosition);

            // 切换 isShowChild 状态
            categoryBean.setShowChild(!categoryBean.isShowChild());

            // 根据 isShowChild 的布尔值设置图标
            if (categoryBean.isShowChild()) {
                toggleIcon.setImageDrawable(ColorUtils2.getAttrDrawable(context, R.attr.icon_show_top));
                childList.setVisibility(View.VISIBLE);
            } else {
                toggleIcon.setImageDrawable(ColorUtils2.getAttrDrawable(context, R.attr.icon_show_bottom));
                childList.setVisibility(View.GONE);
            }
        }
    }

    private void applyItemColors(CategoryViewHolder holder) {
        holder.lawNameView.setTextColor(getColor(R.attr.text_333333_6B7582));
        holder.clickParent.setBackground(getThemeDrawable(R.drawable.bg_item_zsd_layout));
        holder.titleView.setTextColor(getColor(R.attr.text_333333_7D8998));
        holder.bottomView.setTextColor(getColor(R.attr.text_707D8C_4D5A6A));
    }

    /**
     * Strips "%", parses the rest, clamps it to 0..100 and reports mastery above 70; "85%" counts
     * as mastered, "70" does not, and unparsable text counts as 0.
     */
    private boolean isMastered(String data) {
        float nub = 0;
        try {
            nub = Float.valueOf(data.replace("%", ""));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (nub > 100) {
            nub = 100;
        } else if (nub < 0) {
            nub = 0;
        }
        return nub > 70;
    }

    // 辅助方法用于设置文本或隐藏
    private void setTextOrHide(TextView textView, @NonNull String text) {
        // Made visible first because a recycled view may have been hidden for an earlier row.
        textView.setVisibility(View.VISIBLE);
        String processedText = LawUtils.getLawName(text);
        // An empty result from LawUtils.getLawName hides the header instead of showing it blank.
        if (TextUtils.isEmpty(processedText)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(processedText);
        }
    }

    private int getColor(int attr) {
        return ColorUtils2.getAttrColor(context, attr);
    }

    private Drawable getAttrDrawable(int attr) {
        return ColorUtils2.getAttrDrawable(context, attr);
    }

    private Drawable getThemeDrawable(int resId) {
        return ColorUtils2.getDrawable(context, resId);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * A non-static inner adapter, so it shares the outer name map, the color helpers and
     * isMastered.
     */
    class KnowledgeAdapter extends RecyclerView.Adapter<KnowledgeAdapter.KnowledgeViewHolder> {

        private List<AnswerReportEntity.KnowledgeBean> knowledges = new ArrayList<>();

        /**
         * Copies the list, so callers must pass a non-null list; ArrayList.addAll rejects null.
         */
        public void setKnowledges(List<AnswerReportEntity.KnowledgeBean> knowledgeList) {
            knowledges.clear();
            knowledges.addAll(knowledgeList);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public KnowledgeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_answer_report_lv_child, parent, false);
            return new KnowledgeViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull KnowledgeViewHolder holder, int position) {
            applyKnowledgeColors(holder);
            AnswerReportEntity.KnowledgeBean knowledge = knowledges.get(position);

            // The mastery label and its green or red color both come from the accuracy string
            // through isMastered.
            if (isMastered(knowledge.getZql())) {
                holder.masteryText.setText("已掌握"); // 设置文本
                holder.masteryText.setTextColor(ColorUtils2.getAttrColor(context, R.attr.text_green));
            } else {
                holder.masteryText.setText("未掌握"); // 设置文本
                holder.masteryText.setTextColor(ColorUtils2.getAttrColor(context, R.attr.text_red));
            }
            // As with chapters, a point id absent from the map shows as empty text, and a missing
            // map shows the raw id.
            if(knowledgePointNames != null) {
                holder.title.setText(knowledgePointNames.get(knowledge.getPoint()));
            } else {
                holder.title.setText(knowledge.getPoint());
            }

            // Accuracy is shown exactly as stored, with no percent sign added.
            holder.bottomText.setText("共"+knowledge.getTotal()+"次  答对"+knowledge.getRight()+"次  正确率"+knowledge.getZql());

        }

        private void applyKnowledgeColors(KnowledgeViewHolder holder) {
            holder.itemView.setBackground(getThemeDrawable(R.drawable.bg_item_zsd_layout));
            holder.linesView.setBackgroundColor(getColor(R.attr.bg_lines_2));
            holder.iconView.setImageDrawable(getAttrDrawable(R.attr.icon_show_second));
            holder.title.setTextColor(getColor(R.attr.text_333333_7D8998));
            holder.bottomText.setTextColor(getColor(R.attr.text_707D8C_4D5A6A));
        }

        @Override
        public int getItemCount() {
            return knowledges.size();
        }

        public class KnowledgeViewHolder extends RecyclerView.ViewHolder {
            TextView title;
            TextView bottomText;
            TextView masteryText;
            View linesView;
            ImageView iconView;

            public KnowledgeViewHolder(@NonNull View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.tv_title);
                bottomText = itemView.findViewById(R.id.tv_bottom);
                masteryText = itemView.findViewById(R.id.tv_master);
                linesView = itemView.findViewById(R.id.iarlc_lines);
                iconView = itemView.findViewById(R.id.iarlc_icon);
            }
        }
    }
}
