/*
 * Renders the answer sheet after grading: each cell is numbered from the entity's own exam
 * position and coloured as unanswered, right or wrong. The TriangleView mark is shown for entries
 * that are not ensured. A mode of 2 chooses the game palette; otherwise style 1 or 2 selects day
 * or night drawables. Every entry in the list must be non-null, because getView calls methods on
 * it without a check.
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
public class AnswerSheetResultAdapter extends BaseAdapter {

    private Context context;

    private List<UserAnswerEntity> answers;

    /**
     * 1 selects day resources and 2 selects night ones; with any other value no case matches, and
     * only the number and mark are set.
     */
    private int style;

    /**
     * Defaults to 0, so only the three-argument constructor can switch on the game branch.
     */
    private int mode;

    private LayoutInflater inflater;

    public AnswerSheetResultAdapter(Context context, int style) {
        this.context = context;
        this.style = style;
        this.inflater = LayoutInflater.from(context);
    }

    public AnswerSheetResultAdapter(Context context, int style, int mode) {
        this.context = context;
        this.style = style;
        this.mode = mode;
        this.inflater = LayoutInflater.from(context);
    }

    public AnswerSheetResultAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public List<UserAnswerEntity> getAnswers() {
        return answers;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setAnswers(List<UserAnswerEntity> answers) {
        this.answers = answers;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView runs only after setAnswers supplies entries.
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
        ResultViewHolder holder;
        if (convertView == null) {
            holder = new ResultViewHolder();
            // Inflated only when no view can be reused; the holder in the tag spares later binds
            // the child lookups.
            convertView = inflater.inflate(R.layout.item_answer_sheet, null);
            holder.numberView = convertView.findViewById(R.id.tv_item_sheet);
            holder.markView = convertView.findViewById(R.id.tv_mark);
            convertView.setTag(holder);
        } else {
            holder = (ResultViewHolder) convertView.getTag();
        }

        UserAnswerEntity answer = answers.get(position);
        // The label comes from the entity rather than the row index, so the number shown does not
        // depend on where the entry sits in the list.
        holder.numberView.setText(answer.getExamPosition());
        // Reset on every bind because recycled cells may carry the mark from an earlier row; it is
        // shown again at the end if needed.
        holder.markView.setVisibility(View.GONE);

        if (2 == mode) {
            // An answer with any text counts as done, and only then does isRight choose between
            // the right and wrong backgrounds.
            if (!TextUtils.isEmpty(answer.getAnswer())) {
                //已做
                holder.numberView.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.white));

                if (answer.isRight()) {
                    holder.numberView.setBackgroundResource(R.drawable.item_answer_right_sheet_selector);
                } else {
                    holder.numberView.setBackgroundResource(R.drawable.item_answer_wrong_sheet_selector);
                }
            } else {
                //未做
                holder.numberView.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.game_sheet_normal));
                holder.numberView.setBackgroundResource(R.drawable.item_answer_sheet_non_game_selector);
            }
        } else {

        // Nested in the else so the style colours apply only outside mode 2.
        switch (style) {
            case 1:
                if (!TextUtils.isEmpty(answer.getAnswer())) {
                    //已做
                    holder.numberView.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.white));

                    if (answer.isRight()) {
                        holder.numberView.setBackgroundResource(R.drawable.item_answer_right_sheet_selector);
                    } else {
                        holder.numberView.setBackgroundResource(R.drawable.item_answer_wrong_sheet_selector);
                    }
                } else {
                    //未做
                    holder.numberView.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.black));
                    holder.numberView.setBackgroundResource(R.drawable.item_answer_sheet_non_selector);
                }
                break;
            case 2:
                if (!TextUtils.isEmpty(answer.getAnswer())) {
                    //已做
                    holder.numberView.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.MyWindowBackground_night));
                    if (answer.isRight()) {
                        holder.numberView.setBackgroundResource(R.drawable.item_answer_sheet_right_selector_night);
                    } else {
                        holder.numberView.setBackgroundResource(R.drawable.item_answer_sheet_wrong_selector_night);
                    }
                } else {
                    //未做
                    holder.numberView.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.question_text_night));
                    holder.numberView.setBackgroundResource(R.drawable.item_answer_sheet_non_selector_night);
                }
                break;
        }
        }
        // Checked after all branches, so the mark follows isEnsure in every mode and style.
        if (!answer.isEnsure()) {
            holder.markView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    private class ResultViewHolder {
        TextView numberView;
        TriangleView markView;
    }
}
