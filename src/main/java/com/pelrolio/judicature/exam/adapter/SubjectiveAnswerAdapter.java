/*
 * Lists subjective questions with the user's answer and marks each parenthesised blank green or
 * red by comparing it with the blank at the same index in the standard answer. Day/night mode and
 * text size are read from SpUtils when the adapter is built and can be changed through the
 * setters. The blank lists and standardAnswer are fields shared by every bind, so each bind clears
 * and refills them before colouring its own row.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.pelrolio.judicature.exam.entity.SubjectivityHistoryDetailEntity;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.utils.ColorUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SubjectiveAnswerAdapter extends RecyclerView.Adapter<SubjectiveAnswerAdapter.SubjectiveViewHolder> {
    Context context;

    List<SubjectivityHistoryDetailEntity.Tgs> items;

    LayoutInflater inflater;
    int dayNightMode;
    int textSizeMode;
    /**
     * Each entry is "start,text" for one blank in the user answer, e.g. "5,(ab)". The text cannot
     * contain a comma because the blank pattern excludes it, so the split below yields exactly two
     * parts.
     */
    List<String> blankPositions = new ArrayList<>();
    List<String> standardBlanks = new ArrayList<>();
    String standardAnswer;

    public SubjectiveAnswerAdapter(Context context, List<SubjectivityHistoryDetailEntity.Tgs> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);

        // The stored flag defaults to true, so without a saved value the adapter starts in day
        // mode (1); false gives night mode (2).
        if (SpUtils.get("day_night", true, context)) {
            dayNightMode = 1;
        } else {
            dayNightMode = 2;
        }
        // Stored values other than 0, 1 or 2 leave textSizeMode at its default 0; size 3 is
        // reachable only through setTextSizeMode.
        switch (SpUtils.get("text_size", 0, context)) {
            case 0:
                this.textSizeMode = 0;
                break;
            case 1:
                this.textSizeMode = 1;
                break;
            case 2:
                this.textSizeMode = 2;
                break;
        }
    }


    @Override
    public SubjectiveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_subject_question, null);
        SubjectiveViewHolder holder = new SubjectiveViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final SubjectiveViewHolder holder, final int position) {

        holder.questionView.setText(items.get(position).getQuestionContent());
        blankPositions.clear();
        standardBlanks.clear();
        // A missing answer becomes an empty string, which the builder and matcher accept and which
        // yields no blanks.
        String userAnswer = items.get(position).getUserAnswer() == null ? "" : items.get(position).getUserAnswer();
        for (int i = 0; i < items.size(); i++) {
            // Braces become parentheses so standard blanks written as {...} match the same pattern
            // as the user's blanks.
            standardAnswer = items.get(position).getQuestionAnswer().replace("{", "(").replace("}", ")");
        }
        SpannableStringBuilder sBuilder = new SpannableStringBuilder(userAnswer);
        // Matches "(", then any run of whitespace, '+', '_', digits, ASCII letters or CJK
        // ideographs, then ")". "(abc)" and "( )" match, and "(a,b)" does not.
        String pattern = "\\([\\s+_0-9a-zA-Z\\u4e00-\\u9fa5]*\\)";
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(userAnswer);
        while (m.find()) {
            String tmp = m.group();
            int validStart = m.start();
            int validEnd = validStart + tmp.length();
            // Blanks containing an underscore are not underlined but are still recorded for
            // colouring.
            if (!tmp.contains("_")) {
                sBuilder.setSpan(new UnderlineSpan(), validStart, validEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            blankPositions.add(validStart + "," + tmp);
        }

        Matcher m1 = p.matcher(standardAnswer);
        while (m1.find()) {
            String tmp = m1.group();
            int validStart = m1.start();
            int validEnd = tmp.length();
            standardBlanks.add(tmp);

        }

        // The i-th user blank is checked against the i-th standard blank. Spaces are removed only
        // from the user's side, so "( a b )" equals a standard "(ab)", and user blanks beyond the
        // standard count turn red.
        for (int i = 0; i < blankPositions.size(); i++) {
            String[] positionWord = blankPositions.get(i).split(",");
            int blankStart = Integer.decode(positionWord[0]);
            if (i < standardBlanks.size() && positionWord[1].replace(" ", "").equals(standardBlanks.get(i))) {
                // Only the text inside the parentheses is coloured: for "(ab)" at 5 the inner span
                // runs from 6 to 8, and the parentheses at 5 and 8 go to setSpanColor.
                sBuilder.setSpan(new ForegroundColorSpan(Color.GREEN), blankStart + 1, blankStart + positionWord[1].length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//变色
                setSpanColor(sBuilder, blankStart, blankStart + 1);
                setSpanColor(sBuilder, blankStart + positionWord[1].length() - 1, blankStart + positionWord[1].length());
            } else {
                sBuilder.setSpan(new ForegroundColorSpan(Color.RED), blankStart + 1, blankStart + positionWord[1].length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//变色
                setSpanColor(sBuilder, blankStart, blankStart + 1);
                setSpanColor(sBuilder, blankStart + positionWord[1].length() - 1, blankStart + positionWord[1].length());

            }
        }

        holder.answerView.setText(sBuilder);
        //白天模式
        switch (dayNightMode) {
            case 1:
                // Colours are set only for rows with a non-empty answer; other rows keep what the
                // layout or a reused view had.
                if (items != null && !TextUtils.isEmpty(items.get(position).getUserAnswer())) {
                    holder.questionView.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.personal_edit_nickname));
                    holder.answerView.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.personal_edit_nickname));
                    holder.itemLayout.setBackgroundColor(ColorUtils2.getColor(context.getResources(), R.color.white));
                }
                break;
            case 2:
                if (items != null && !TextUtils.isEmpty(items.get(position).getUserAnswer())) {
                    holder.questionView.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.unprogressColor_night));
                    holder.answerView.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.unprogressColor_night));
                    holder.itemLayout.setBackgroundColor(ColorUtils2.getColor(context.getResources(), R.color.colorPrimaryDark_night));
                }
                break;
        }
        //字体大小
        switch (textSizeMode) {
            // Mode 0 leaves the size from the layout; the sizes below are in scaled pixels,
            // TextView's default unit.
            case 0:

                break;
            case 1:
                if (items != null && !TextUtils.isEmpty(items.get(position).getUserAnswer())) {
                    holder.questionView.setTextSize(15);
                    holder.answerView.setTextSize(15);
                }
                break;
            case 2:
                if (items != null && !TextUtils.isEmpty(items.get(position).getUserAnswer())) {
                    holder.questionView.setTextSize(17);
                    holder.answerView.setTextSize(17);
                }
                break;
            case 3:
                if (items != null && !TextUtils.isEmpty(items.get(position).getUserAnswer())) {
                    holder.questionView.setTextSize(19);
                    holder.answerView.setTextSize(19);
                }
                break;
        }

    }

    /**
     * Paints the range white in day mode and in the night background colour in night mode. These
     * are the same colours the row background gets, so the parentheses blend into it.
     */
    private void setSpanColor(SpannableStringBuilder sBuilder, int start, int end) {
        switch (dayNightMode) {
            case 1:
                sBuilder.setSpan(new ForegroundColorSpan(Color.WHITE), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//变色
                break;
            case 2:
                sBuilder.setSpan(new ForegroundColorSpan(ColorUtils2.getColor(context.getResources(), R.color.colorPrimaryDark_night)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//变色
                break;
        }
    }


    /**
     * @param dayNightMode 设置字体颜色的（白天黑夜切换）
     */
    public void setDayNightMode(int dayNightMode) {
        // Only stored; rows already bound change on their next bind, so the caller needs to
        // refresh the adapter.
        this.dayNightMode = dayNightMode;
    }


    /**
     * @param textSizeMode 设置字体的大小
     */
    public void setTextSizeMode(int textSizeMode) {
        // Only stored; the new size applies when rows are bound again.
        this.textSizeMode = textSizeMode;
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    class SubjectiveViewHolder extends RecyclerView.ViewHolder {
        TextView questionView;
        TextView answerView;
        TextView keyView;
        LinearLayout itemLayout;

        public SubjectiveViewHolder(View itemView) {

            super(itemView);
            this.questionView = itemView.findViewById(R.id.question_item_tv_content);
            this.answerView = itemView.findViewById(R.id.question_item_tv_test);
            this.keyView = itemView.findViewById(R.id.question_item_tv_key);
            this.itemLayout = itemView.findViewById(R.id.question_item_ll);


        }
    }


}
