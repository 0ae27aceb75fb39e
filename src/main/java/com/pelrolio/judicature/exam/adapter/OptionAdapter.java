/*
 * Renders a question's answer options in a ListView. Each row has a letter, the option text and a
 * checked state mirrored from the ListView's own item-check state. getView recycles rows through
 * OptionViewHolder. applyItemStyle then sets colours and backgrounds for game style (styleMode 2),
 * or for day or night mode from the day_night preference, and sets the option text size from the
 * text_size preference. The ListView passed in must be the one showing these rows, because the
 * checked state is read from it by position.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.utils.ColorUtils2;

import java.util.List;

/**
 * 答案Adapter
 */
public class OptionAdapter extends BaseAdapter {

    private Context context;
    private List<String> items;
    private LayoutInflater inflater;
    private ListView listView;
    /**
     * Holds the last size chosen in applyItemStyle and is returned by getTextSize. It stays 0
     * until a text_size value of 0, 1 or 2 is read.
     */
    private float textSize;
    // 2：来自游戏模式
    private int styleMode = -1;

    public OptionAdapter(Context context, List<String> items, ListView listView) {
        this.context = context;
        this.listView = listView;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }


    public OptionAdapter(Context context, List<String> items, ListView listView, int styleMode) {
        this.context = context;
        this.listView = listView;
        this.items = items;
        this.styleMode = styleMode;
        inflater = LayoutInflater.from(context);
    }

    private class OptionViewHolder {
        CheckedTextView title;
        CheckedTextView text;
        TextView letter;
    }


    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        OptionViewHolder holder;
        if (convertView == null) {
            holder = new OptionViewHolder();
            convertView = inflater.inflate(R.layout.item_option, null);
            holder.title = convertView.findViewById(R.id.tv_option_title);
            holder.text = convertView.findViewById(R.id.text1);
            holder.letter = convertView.findViewById(R.id.tv_option_letter);
            convertView.setTag(holder);
        } else {
            holder = (OptionViewHolder) convertView.getTag();
        }
        holder.text.setText(items.get(position));
        // Only the first four options get a letter, A to D.
        switch (position) {
            case 0:
                holder.letter.setText("A");
                break;
            case 1:
                holder.letter.setText("B");
                break;
            case 2:
                holder.letter.setText("C");
                break;
            case 3:
                holder.letter.setText("D");
                break;
        }
        applyItemStyle(position, holder.title, holder.text, holder.letter);
        return convertView;
    }

    /**
     * 显示答案样式
     */
    private void applyItemStyle(int position, CheckedTextView title, CheckedTextView item, TextView letter) {
        // The checked look comes from the ListView's check state for this position each time the
        // row is bound.
        if (listView.isItemChecked(position)) {
            title.setChecked(true);
            item.setChecked(true);
            // 2：来自游戏模式
            if (2 == styleMode) {
                letter.setTextColor(Color.parseColor("#FFFFFF"));
                title.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.question_text_game));
                item.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.question_text_game));
            } else {
                // The preference is read on every bind, so a mode change shows up the next time
                // rows are bound.
                if (SpUtils.get("day_night", true, context)) { // 白天模式
                    letter.setTextColor(Color.parseColor("#FFFFFF"));
                    title.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.question_text));
                    item.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.question_text));
                } else {// 夜间模式
                    letter.setTextColor(Color.parseColor("#555555"));
                    title.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.question_text_night));
                    item.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.question_text_night));

                }
            }
        } else {
            title.setChecked(false);
            item.setChecked(false);
            if (2 == styleMode) {
                letter.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.question_text_game));
                title.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.question_text_game));
                item.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.question_text_game));
            } else {
                if (SpUtils.get("day_night", true, context)) { // 白天模式
                    letter.setTextColor(Color.parseColor("#1D242A"));
                    title.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.question_text));
                    item.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.question_text));
                } else {// 夜间模式
                    letter.setTextColor(Color.parseColor("#6A7374"));
                    title.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.question_text_night));
                    item.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.question_text_night));

                }
            }

        }
        // The background depends only on style and day/night mode, not on whether the option is
        // checked.
        if (2 == styleMode) {
            title.setBackgroundResource(R.drawable.option_item_game_bg);
        } else {
            if (SpUtils.get("day_night", true, context)) { // 白天模式
                title.setBackgroundResource(R.drawable.option_item_bg);
            } else {// 夜间模式
                title.setBackgroundResource(R.drawable.option_item_bg_night);
            }
        }
        // An unset preference yields 16, which is not 0, 1 or 2, so the default branch leaves
        // textSize unchanged. For example, a stored 1 gives 18sp.
        int textSizeMode = SpUtils.get("text_size", 16, context);
        switch (textSizeMode) {// 0：小号 1：中号 2：大号
            case 0:
                textSize = 16;
                break;
            case 1:
                textSize = 18;
                break;
            case 2:
                textSize = 20;
                break;
            default:
                break;
        }
        // Only the option text view is resized; the title and letter keep their layout sizes.
        if (textSize != 0) {
            item.setTextSize(textSize);
        }
    }
}
