/*
 * Fills an answer-sheet grid with one numbered cell per UserAnswerEntity. Each cell is coloured by
 * whether its answer text is empty, and a TriangleView mark is shown for entries that are not
 * ensured. A mode of 2 takes precedence and uses the game palette; otherwise style 1 or 2 picks
 * the day or night resources. Cells are recycled through a SheetViewHolder kept in the view tag.
 * setAnswers and the other setters only store values, so the caller has to refresh the adapter
 * after changing them.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.UserAnswerEntity;
import com.pelrolio.judicature.exam.widget.TriangleView;
import com.pelrolio.library.utils.ColorUtils2;

import java.util.List;

/**
 * 答题卡适配器
 */
public class AnswerSheetAdapter extends BaseAdapter {

    private Context context;

    private List<UserAnswerEntity> answers;

    /**
     * Colour scheme: 1 gives day resources and 2 gives night ones. Any other value, including the
     * default 0 from the one-argument constructor, matches no case in getView, so only the number
     * and the hidden mark are set.
     */
    private int style;

    /**
     * Starts at -1, so the game branch runs only when the three-argument constructor passes 2.
     */
    private int mode = -1;

    /**
     * Offset added to the displayed number so a page of the sheet can continue the numbering; with
     * startNumber 20, position 0 shows 21.
     */
    private int startNumber;

    private LayoutInflater inflater;

    public AnswerSheetAdapter(Context context, int style) {
        this.context = context;
        this.style = style;
        this.inflater = LayoutInflater.from(context);
    }

    public AnswerSheetAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }
    public AnswerSheetAdapter(Context context, int style,int mode) {
        this.context = context;
        this.style = style;
        this.mode = mode;
        this.inflater = LayoutInflater.from(context);
    }

    public List<UserAnswerEntity> getAnswers() {
        return answers;
    }

    public void setStartNumber(int startNumber) {
        this.startNumber = startNumber;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setAnswers(List<UserAnswerEntity> answers) {
        this.answers = answers;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never asked for rows before setAnswers.
        return answers == null ? 0 : answers.size();
    }

    @Override
    public Object getItem(int position) {
        return answers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SheetViewHolder holder;
        if (convertView == null){
            holder = new SheetViewHolder();
            // Inflated only when there is no view to reuse; the holder caches both child lookups
            // so later binds skip findViewById.
            convertView = inflater.inflate(R.layout.item_answer_sheet,null);
            holder.numberView = convertView.findViewById(R.id.tv_item_sheet);
            holder.markView = convertView.findViewById(R.id.tv_mark);
            convertView.setTag(holder);
        }else {
            holder = (SheetViewHolder) convertView.getTag();
        }

        UserAnswerEntity answer = answers.get(position);
        holder.numberView.setText(String.valueOf(startNumber + position + 1));

        // Hidden up front because a recycled cell may still show the mark from another position;
        // the branches below show it again when needed.
        holder.markView.setVisibility(View.GONE);

        if (2 == mode) {
            // A null entry is treated like an unanswered one.
            if (answer == null || TextUtils.isEmpty(answer.getAnswer())) {
                //未做
                holder.numberView.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.game_sheet_normal));
                holder.numberView.setBackgroundResource(R.drawable.item_answer_sheet_non_game_selector);
            } else {
                //已做
                holder.numberView.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.game_sheet_checked));
                holder.numberView.setBackgroundResource(R.drawable.item_answer_sheet_game_selector);

            }
            // Null entries never get a mark; any other entry gets one whenever isEnsure is false,
            // answered or not.
            if (answer != null && !answer.isEnsure()) {
                holder.markView.setMode(true);
                holder.markView.setVisibility(View.VISIBLE);
                holder.markView.invalidate();
            } else {
                holder.markView.setMode(true);
                holder.markView.setVisibility(View.GONE);
            }
            // Returning here keeps the style switch from overwriting the game colours.
            return convertView;
        }
        switch (style) {
            case 1:
                if (answer == null || TextUtils.isEmpty(answer.getAnswer())) {
                    //未做
                    holder.numberView.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.black));
                    holder.numberView.setBackgroundResource(R.drawable.item_answer_sheet_non_selector);
                } else {
                    //已做
                    holder.numberView.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.white));
                    holder.numberView.setBackgroundResource(R.drawable.item_answer_sheet_selector);

                }

                if (answer != null && !answer.isEnsure()) {
                    holder.markView.setMode(true);
                    holder.markView.setVisibility(View.VISIBLE);
                    holder.markView.invalidate();
                } else {
                    holder.markView.setMode(true);
                    holder.markView.setVisibility(View.GONE);
                }


                break;
            case 2:
                if (answer == null || TextUtils.isEmpty(answer.getAnswer())) {
                    //未做
                    holder.numberView.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.question_text_night));
                    holder.numberView.setBackgroundResource(R.drawable.item_answer_sheet_non_selector_night);
                } else {
                    //已做
                    holder.numberView.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.MyWindowBackground_night));
                    holder.numberView.setBackgroundResource(R.drawable.item_answer_sheet_selector_night);
                }

                if (answer != null && !answer.isEnsure()) {
                    // The night style passes false to setMode, where the other branches pass true.
                    holder.markView.setMode(false);
                    holder.markView.setVisibility(View.VISIBLE);
                    holder.markView.invalidate();
                } else {
                    holder.markView.setMode(false);
                    holder.markView.setVisibility(View.GONE);
                }


                break;
        }


        return convertView;
    }

    private class SheetViewHolder {
        TextView numberView;
        TriangleView markView;
    }
}
