/*
 * Binds the analysis entries of exam questions into a RecyclerView. Each row shows a 考点 label,
 * looked up from the knowledge-point table by the entry's point id, and the numbered answer text
 * with its bracketed parts underlined. The constructor reads the day/night preference, the
 * text-size preference and the knowledge-point map once. onBindViewHolder then picks colours by
 * dayNightMode and sizes by textSizeLevel, and hands the text to highlightBrackets, which writes
 * the styled result into the row. setDayNightMode and setTextSizeLevel only change fields read
 * during binding, so rows already on screen change only when they are bound again.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.DataTableEntity;
import com.pelrolio.judicature.exam.entity.SubjectTopicContentAnalusisEntity;
import com.pelrolio.judicature.exam.utils.ObjectCacheUtils;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.utils.ColorUtils2;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AnalysisAdapter extends RecyclerView.Adapter<AnalysisAdapter.AnalysisViewHolder> {
    Context context;
    List<SubjectTopicContentAnalusisEntity.TgsBean> items;
    /**
     * 1 selects the day colours and 2 the night colours; any other value makes onBindViewHolder
     * skip colouring entirely.
     */
    int dayNightMode;
    LayoutInflater inflater;
    int mode;
    int textSizeLevel;
    /**
     * Maps a knowledge-point id to its display name. It stays null when neither the cached table
     * nor the asset table could be read.
     */
    private Map<String, String> knowledgePoints;


    public AnalysisAdapter(Context context, List<SubjectTopicContentAnalusisEntity.TgsBean> items, int mode) {
        this.context = context;
        this.items = items;
        this.mode = mode;
        inflater = LayoutInflater.from(context);
        // The day_night preference defaults to true, so an unset preference means day mode (1).
        if (SpUtils.get("day_night", true, context)) {
            dayNightMode = 1;
        } else {
            dayNightMode = 2;
        }
        // 设置试题字号的大小
        int textSizeMode = SpUtils.get("text_size", 0, context);// 0：小号 1：中号 2：大号
        // Levels 1 to 3, as setTextSizeLevel gets them from the fragment.
        switch (textSizeMode) {
            case 0:
                textSizeLevel = 1;
                break;
            case 1:
                textSizeLevel = 2;
                break;
            case 2:
                textSizeLevel = 3;
                break;
            // Any other stored value leaves textSizeLevel at 0, which matches no size case in
            // onBindViewHolder, so the views keep the sizes from their layout.
            default:
                break;
        }
        // The cached table is preferred, and the table bundled in assets is read only when no
        // cached object comes back.
        DataTableEntity dataTableEntity = (DataTableEntity) ObjectCacheUtils.readCachedObject(context);
        if (dataTableEntity == null) {
            dataTableEntity = (DataTableEntity) ObjectCacheUtils.readAssetObject(context);
        }
        if (dataTableEntity != null) {
            knowledgePoints = dataTableEntity.getTK_KNOWLEDGE_POINT();
        }

    }

    class AnalysisViewHolder extends RecyclerView.ViewHolder {
        TextView key;
        TextView content;
        TextView test;
        LinearLayout container;

        public AnalysisViewHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.question_item_tv_content);
            test = itemView.findViewById(R.id.question_item_tv_test);
            key = itemView.findViewById(R.id.question_item_tv_key);
            container = itemView.findViewById(R.id.question_item_ll);
        }
    }

    /**
     * 为括号内的内容加下划线，并设置括号的颜色
     */
    private void highlightBrackets(int dayNightMode, String content, AnalysisAdapter.AnalysisViewHolder holder) {
        SpannableStringBuilder spanStr = new SpannableStringBuilder(content);
        // The lazy ".*?" makes each bracket pair a separate match. "1.( A ) or ( B )" yields two
        // matches rather than one span from the first "(" to the last ")". An unclosed "(" is left
        // unstyled.
        String pattern = "\\((.*?)\\)";
        Pattern pat = Pattern.compile(pattern);
        Matcher matcher = pat.matcher(spanStr);

        while (matcher.find()) {
            String needSet = matcher.group();
            if (needSet == null)
                continue;
            int start = matcher.start();
            // start plus the group length equals the index just past ")", so start and end - 1 are
            // the two bracket characters coloured below.
            int end = start + needSet.length();
            if (dayNightMode == 1) {
                spanStr.setSpan(new ForegroundColorSpan(Color.WHITE), start, start + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanStr.setSpan(new ForegroundColorSpan(Color.WHITE), end - 1, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spanStr.setSpan(new ForegroundColorSpan(ColorUtils2.getColor(context.getResources(), R.color.colorPrimaryDark_night)), start, start + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanStr.setSpan(new ForegroundColorSpan(ColorUtils2.getColor(context.getResources(), R.color.colorPrimaryDark_night)), end - 1, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The underline covers both brackets and everything between them.
            spanStr.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        // The styled text goes into the test view; onBindViewHolder hides the content view, so
        // this is the text the user sees.
        holder.test.setText(spanStr);
    }

    @Override
    public void onBindViewHolder(AnalysisViewHolder holder, final int position) {
        holder.key.setVisibility(View.VISIBLE);
        holder.content.setVisibility(View.GONE);
        // String concatenation turns a point id missing from the map into the text "考点:null".
        holder.key.setText("考点:" + knowledgePoints.get(items.get(position).getPointId()));
        // Numbers rows from 1 and turns braces into spaced parentheses so highlightBrackets can
        // match them. For example, position 0 with answer "选{A}" becomes "1.选( A )".
        String content = (position + 1) + "." + items.get(position).getAnswer();
        content = content.replace("{", "( ");
        content = content.replace("}", " )");
        switch (dayNightMode) {
            case 1: // 白天
                // An empty answer skips all styling, so a recycled row keeps the colours and text
                // from its previous binding.
                if (items != null && !TextUtils.isEmpty(items.get(position).getAnswer())) {
                    holder.content.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.personal_edit_nickname));
                    highlightBrackets(dayNightMode, content, holder);   //add bracket color
                    holder.key.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.personal_edit_password));
                    holder.container.setBackgroundColor(ColorUtils2.getColor(context.getResources(), R.color.white));
                }
                break;
            case 2: // 夜间
                if (items != null && !TextUtils.isEmpty(items.get(position).getAnswer())) {
                    holder.content.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.unprogressColor_night));
                    highlightBrackets(dayNightMode, content, holder);   //add bracket color
                    holder.key.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.subject_bracket));
                    holder.container.setBackgroundColor(ColorUtils2.getColor(context.getResources(), R.color.colorPrimaryDark_night));
                }
                break;
            default:
                break;
        }
        // Sizes are in sp. The answer text is 15, 17 or 19 for levels 1 to 3, and the 考点 label is
        // always 2 smaller.
        switch (textSizeLevel) {
            case 1:// 小号
                if (items != null && !TextUtils.isEmpty(items.get(position).getAnswer())) {
                    holder.content.setTextSize(15);
                    holder.test.setTextSize(15);
                    holder.key.setTextSize(13);
                }
                break;
            case 2:// 中号
                if (items != null && !TextUtils.isEmpty(items.get(position).getAnswer())) {
                    holder.content.setTextSize(17);
                    holder.test.setTextSize(17);
                    holder.key.setTextSize(15);
                }
                break;
            case 3:// 大号
                if (items != null && !TextUtils.isEmpty(items.get(position).getAnswer())) {
                    holder.content.setTextSize(19);
                    holder.test.setTextSize(19);
                    holder.key.setTextSize(17);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public AnalysisViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root layout_* attributes of the item layout are
        // not applied.
        View view = inflater.inflate(R.layout.item_subject_question, null);
        return new AnalysisViewHolder(view);
    }

    public void setDayNightMode(int mode) {
        dayNightMode = mode;
    }

    public void setTextSizeLevel(int textSizeLevel) {
        this.textSizeLevel = textSizeLevel;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }
}
