/*
 * Shows the answers from a subjective-question history; each row holds a numbered answer text and
 * a line naming the exam point. Day/night mode and text size are read from shared preferences in
 * the constructor and can be overridden through setters, and onBindViewHolder picks colors and
 * sizes from them. Braces in an answer are turned into parentheses. highlightBrackets then
 * underlines each parenthesized span and paints its bracket characters in the row's background
 * color, so only the underlined content stands out.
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
import com.pelrolio.judicature.exam.entity.SubjectivityHistoryDetailEntity;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.utils.ColorUtils2;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SubjectiveHistoryDetailAdapter extends RecyclerView.Adapter<SubjectiveHistoryDetailAdapter.QuestionViewHolder> {


    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    List<SubjectivityHistoryDetailEntity.Tgs> questions;
    LayoutInflater inflater;
    Context context;
    // 1 日间模式,2 夜间模式
    int dayNightMode;
    // 0 不调整字号,1/2/3 字号依次增大
    int textSizeMode;

    public SubjectiveHistoryDetailAdapter(Context context, List<SubjectivityHistoryDetailEntity.Tgs> questions){
        this.context = context;
        this.questions = questions;
        inflater = LayoutInflater.from(context);

        // A true day_night preference, or an absent one since the default is true, selects day
        // mode.
        if(SpUtils.get("day_night", Boolean.TRUE, context).booleanValue()){
            dayNightMode = 1;
        } else {
            dayNightMode = 2;
        }

        // Only stored sizes 0, 1 and 2 are copied; any other value leaves textSizeMode at its
        // default of 0.
        int size = SpUtils.get("text_size", 0, context).intValue();
        switch (size){
            case 0:
                textSizeMode = 0;
                break;
            case 1:
                textSizeMode = 1;
                break;
            case 2:
                textSizeMode = 2;
                break;
        }

    }

    /**
     * Builds a spannable copy of str, decorates every bracketed span and sets the result on the
     * holder's testView.
     */
    private void highlightBrackets(int dayNightMode, String str, QuestionViewHolder holder){
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        // 正则表达式匹配括号中的字符
        Pattern pattern = Pattern.compile("\\((.*?)\\)");
        // The non-greedy pattern ends each match at the first ")", so "( a ) and ( b )" yields two
        // separate matches rather than one spanning both.
        Matcher matcher = pattern.matcher(builder);
        // 遍历找到的括号内容
        while (matcher.find()) {
            String bracketContent = matcher.group();
            if (bracketContent == null) {
                continue;
            }
            int startIndex = matcher.start();
            // endIndex equals the match end, so endIndex - 1 is the closing parenthesis.
            int endIndex = startIndex + bracketContent.length();

            // The bracket color equals the row background that onBindViewHolder sets for the same
            // mode, so the brackets blend in and only the underline marks the span.
            if(dayNightMode==1){
                // 将左右括号设为白色
                builder.setSpan(new ForegroundColorSpan(Color.WHITE), startIndex, startIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(Color.WHITE), endIndex - 1, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                builder.setSpan(new ForegroundColorSpan(ColorUtils2.getColor(context.getResources(), R.color.colorPrimaryDark_night)), startIndex, startIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(ColorUtils2.getColor(context.getResources(), R.color.colorPrimaryDark_night)), endIndex - 1, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // 给括号及其中内容加下划线
            builder.setSpan(new UnderlineSpan(), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.testView.setText(builder);
    }

    @Override
    public void onBindViewHolder(QuestionViewHolder holder, int position) {
        // The content view is always hidden; the answer text goes to testView through
        // highlightBrackets.
        holder.keyView.setVisibility(View.VISIBLE);
        holder.contentView.setVisibility(View.GONE);
        // Numbering starts at 1; position 0 with answer "a{b}c" becomes "1.a( b )c" after the
        // replacements below.
        String s = (position+1)+"."+questions.get(position).getQuestionAnswer();
        holder.keyView.setText("考点:" + questions.get(position).getQuestionPointName());
        s = s.replace("{", "( ");
        s = s.replace("}", " )");
        switch (dayNightMode){
            case 1:
                // Colors, answer text and background are applied only when the answer is
                // non-empty.
                if (questions != null &&  !TextUtils.isEmpty(questions.get(position).getQuestionAnswer())){
                    holder.contentView.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.personal_edit_nickname));
                    holder. keyView.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.personal_edit_password));
                    highlightBrackets(dayNightMode, s, holder);
                    holder.questionLayout.setBackgroundColor(ColorUtils2.getColor(context.getResources(), R.color.white));
                }
                break;
            case 2:
                if (questions != null && !TextUtils.isEmpty(questions.get(position).getQuestionAnswer())){
                    holder.contentView.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.unprogressColor_night));
                    holder.keyView.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.subject_bracket));
                    highlightBrackets(dayNightMode, s, holder);
                    holder.questionLayout.setBackgroundColor(ColorUtils2.getColor(context.getResources(), R.color.colorPrimaryDark_night));
                }
                break;
        }


        // Sizes step up by 2sp per mode, and the exam-point line is always 2sp smaller than the
        // answer text; mode 3 is reachable only through setTextSizeMode.
        switch (textSizeMode){
            case 0:
                break;
            case 1:
                if (questions != null && !TextUtils.isEmpty(questions.get(position).getQuestionAnswer())){
                    holder.contentView.setTextSize(15);
                    holder.testView.setTextSize(15);
                    holder.keyView.setTextSize(13);
                }
                break;
            case 2:
                if (questions != null && !TextUtils.isEmpty(questions.get(position).getQuestionAnswer())){
                    holder.contentView.setTextSize(17);
                    holder.testView.setTextSize(17);
                    holder.keyView.setTextSize(15);
                }
                break;
            case 3:
                if (questions != null && !TextUtils.isEmpty(questions.get(position).getQuestionAnswer())){
                    holder.contentView.setTextSize(19);
                    holder.testView.setTextSize(19);
                    holder.keyView.setTextSize(17);
                }
                break;
        }
    }

    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuestionViewHolder(inflater.inflate(R.layout.item_subject_question, null));
    }

    /**
     * Takes effect on the next bind; nothing is redrawn here, so callers need to notify the
     * adapter themselves.
     */
    public void setDayNightMode(int dayNightMode) {
        this.dayNightMode = dayNightMode;
    }

    /**
     * Accepts modes 0 to 3; as with the day/night setter, existing rows change only when they are
     * bound again.
     */
    public void setTextSizeMode(int textSizeMode) {
        this.textSizeMode = textSizeMode;
    }

    @Override
    public int getItemCount() {
        return questions == null ? 0 : questions.size();
    }

    class QuestionViewHolder extends RecyclerView.ViewHolder {
        TextView contentView;
        TextView testView;
        TextView keyView;
        LinearLayout questionLayout;
        public QuestionViewHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.question_item_tv_content);
            testView = itemView.findViewById(R.id.question_item_tv_test);
            keyView = itemView.findViewById(R.id.question_item_tv_key);
            questionLayout = itemView.findViewById(R.id.question_item_ll);
        }
    }
}
