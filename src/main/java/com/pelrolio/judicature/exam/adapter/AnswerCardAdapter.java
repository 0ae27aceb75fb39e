/*
 * Draws one answer-card cell per question in a grid. setItems copies the given list and refreshes,
 * and getView reuses each cell's holder and sizes the cell to a sixth of the usable width. It then
 * writes the sort text, shows a mark icon for marked questions and colours the cell by answer
 * state. sortMode, fixed at construction, picks the scheme: for "1", "2" and "3", checked-right is
 * green, checked-wrong a red variant and unchecked a per-mode neutral background.
 */
package com.pelrolio.judicature.exam.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.AnswerReportEntity;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class AnswerCardAdapter extends BaseAdapter {
    private Context context;
    private List<AnswerReportEntity.DtkBean> items = new ArrayList<>();
    private String sortMode;
    private int screenWidth;

    public void setItems(List<AnswerReportEntity.DtkBean> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public AnswerCardAdapter(Context context, String sortMode) {
        this.context = context;
        this.sortMode = sortMode;

        // context must be an Activity, because it is cast here to read the display width once; any
        // other Context throws ClassCastException.
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        AnswerCardViewHolder holder;
        // Recycled cells carry their holder in the view tag, so findViewById runs only when a new
        // cell is inflated.
        if (view == null) {
            view = View.inflate(context, R.layout.item_answer_card_child, null);
            holder = new AnswerCardViewHolder();
            holder.cardParent = view.findViewById(R.id.fl_card_parent);
            holder.numText = view.findViewById(R.id.tv_num);
            holder.signImage = view.findViewById(R.id.iv_sign);
            view.setTag(holder);
        } else {
            holder = (AnswerCardViewHolder) view.getTag();
        }

        // 动态设置框的高度，按每排6个计算
        ViewGroup.LayoutParams layoutParams = holder.cardParent.getLayoutParams();
        // Subtracts 99 dp from the screen width and divides by six columns. On a 1080 px screen
        // where 99 dp converts to 297 px, each cell is (1080 - 297) / 6 = 130 px tall after
        // integer division.
        layoutParams.height = (screenWidth - DensityUtils.dp2px(context, 99)) / 6;
        holder.cardParent.setLayoutParams(layoutParams);

        // 设置数据
        AnswerReportEntity.DtkBean entity = items.get(i);
        holder.numText.setText(entity.getSort());

        // 标记
        if (entity.isSign()) {
            // Both branches set visibility, so a recycled cell never keeps the mark icon of its
            // previous question.
            holder.signImage.setVisibility(View.VISIBLE);
        } else {
            holder.signImage.setVisibility(View.GONE);
        }

        // Every branch sets both the background and the text colour, so recycled cells are fully
        // restyled. A sortMode other than these three leaves whatever style the recycled cell last
        // had.
        if (TextUtils.equals(sortMode, "1")) {
            if (entity.isChecked()) {
                if (entity.isIsRight()) {
                    holder.cardParent.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.bg_green_radio_five));
                    holder.numText.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.white));
                } else {
                    holder.cardParent.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.bg_red_radio_five));
                    holder.numText.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.white));
                }
            } else {
                holder.cardParent.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.bg_white_radio_five));
                holder.numText.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color));
            }
        } else if (TextUtils.equals(sortMode, "2")) {
            if (entity.isChecked()) {
                if (entity.isIsRight()) {
                    holder.cardParent.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.bg_green_radio_five));
                    holder.numText.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.white));
                } else {
                    // Mode 2 differs from mode 1 in its wrong-answer drawable, a night-style red,
                    // and in its unchecked background.
                    holder.cardParent.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.bg_red_radio_five_night));
                    holder.numText.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.white));
                }
            } else {
                holder.cardParent.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.bg_d9dede_radio_five));
                holder.numText.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color));
            }
        } else if (TextUtils.equals(sortMode, "3")) {
            if (entity.isChecked()) {
                if (entity.isIsRight()) {
                    holder.cardParent.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.bg_green_radio_five));
                    holder.numText.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.white));
                } else {
                    holder.cardParent.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.bg_red_radio_five));
                    holder.numText.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.white));
                }
            } else {
                holder.cardParent.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.bg_d4f7d9_radio_five));
                holder.numText.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color));
            }
        }

        return view;
    }

    /**
     * Returns the adapter's own list, not a copy, so a caller that changes it must call
     * notifyDataSetChanged itself.
     */
    public List<AnswerReportEntity.DtkBean> getItems() {
        return items;
    }

    class AnswerCardViewHolder {
        FrameLayout cardParent;
        TextView numText;
        ImageView signImage;
    }
}
