/*
 * Fills a list of answer options for a reviewed question, labelling rows 0 to 3 with the letters A
 * to D and colouring each row by whether the user picked it and whether it is correct. getView
 * recycles rows through an OptionHolder kept in the view tag and then hands the row's three views
 * to applyOptionStyle. That method first resets the row to the base style for the current mode:
 * game style when mode is 2, otherwise day or night from the stored "day_night" flag. It then
 * marks the user's chosen letters with a wrong background and afterwards marks correct letters
 * with a right background and checked state, so correct overrides wrong on a shared option. Both
 * answers arrive as comma-separated letter strings and are mapped to positions by letterToIndex.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.SolutionEntity;
import com.pelrolio.judicature.exam.entity.UserAnswerEntity;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.utils.ColorUtils2;

import java.util.List;

public class AnalysisOptionAdapter extends BaseAdapter {

    /**
     * Last font size in sp, either picked in applyOptionStyle or set from outside; it persists
     * across rows, so a stored level the switch does not map keeps the previous value, and 0 means
     * the view's own size is kept.
     */
    private float textSize;
    private Context context;
    private List<String> options;
    private LayoutInflater inflater;
    private UserAnswerEntity userAnswer;
    private SolutionEntity solution;
    /**
     * 2 selects the game colour scheme; any other value uses the day/night scheme.
     */
    private int mode;

    public AnalysisOptionAdapter(Context context, List<String> options, UserAnswerEntity userAnswer, SolutionEntity solution, int mode) {
        this.context = context;
        this.options = options;
        this.userAnswer = userAnswer;
        this.solution = solution;
        this.mode = mode;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        return options == null ? 0 : options.size();
    }

    @Override
    public Object getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Cached child views of one row, stored as the row's tag so recycled rows skip findViewById.
     */
    private class OptionHolder {
        CheckedTextView optionTitle;
        CheckedTextView text;
        TextView letter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OptionHolder holder;
        View view;
        if (convertView == null) {
            holder = new OptionHolder();
            view = inflater.inflate(R.layout.item_option, null);
            holder.optionTitle = view.findViewById(R.id.tv_option_title);
            holder.text = view.findViewById(R.id.text1);
            holder.letter = view.findViewById(R.id.tv_option_letter);
            view.setTag(holder);

        } else {
            holder = (OptionHolder) convertView.getTag();
            view = convertView;
        }

        holder.text.setText(options.get(position));
        // Only positions 0 to 3 receive a letter, the same four positions that letterToIndex maps.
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
        // Styling runs on every bind, recycled or new, because a reused row still carries the
        // previous option's colours and checked state.
        applyOptionStyle(position, holder.optionTitle, holder.text, holder.letter);
        return view;
    }

    /**
     * 字母对应的选项位置，无法识别时返回-1
     */
    private int letterToIndex(String letter) {
        // Case-insensitive: "c" and "C" both give 2; anything else, including padded text such as
        // " C", gives -1, so that entry marks no row.
        if ("A".equals(letter) || "a".equals(letter)) {
            return 0;
        } else if ("B".equals(letter) || "b".equals(letter)) {
            return 1;
        } else if ("C".equals(letter) || "c".equals(letter)) {
            return 2;
        } else if ("D".equals(letter) || "d".equals(letter)) {
            return 3;
        } else {
            return -1;
        }
    }

    /**
     * 设置选项的样式，标出用户答案和正确答案
     */
    private void applyOptionStyle(int position, CheckedTextView optionTitle, CheckedTextView text, TextView letter) {
        String userAnswerStr = userAnswer.getAnswer();
        //预防空指针
        String[] userAnswers = new String[0];
        // A null or empty user answer leaves the array empty, so no row is marked as chosen.
        if (!TextUtils.isEmpty(userAnswerStr)) {
            userAnswers = userAnswerStr.split(",");
        }

        String correctAnswersStr = solution.getCorrectAnswer();
        // Correct answers use the same comma format, e.g. "A,C" selects rows 0 and 2.
        String[] correctAnswers = correctAnswersStr.split(",");

        if (2 == mode) {
            letter.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.question_text_game));
            optionTitle.setBackgroundResource(R.drawable.option_item_game_bg);
            text.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.question_text_game));
        } else {
            //添加夜间类型的字体样式
            Boolean isDay = (Boolean) SpUtils.get("day_night", Boolean.TRUE, context);
            if (isDay) {
                letter.setTextColor(Color.parseColor("#555555"));
                optionTitle.setBackgroundResource(R.drawable.option_item_normal);
                text.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.question_text));
            } else {
                letter.setTextColor(Color.parseColor("#6A7374"));
                optionTitle.setBackgroundResource(R.drawable.option_item_normal_night);
                text.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.question_text_night));
            }
        }
        // Reset before marking because rows are recycled; only the correct-answer loop below sets
        // checked back to true.
        optionTitle.setChecked(false);
        text.setChecked(false);
        //设置字体大小-当前字体大小，0:标准，1:大号，2:超大号
        int textSizeLevel = (int) SpUtils.get("text_size", 16, context);
        switch (textSizeLevel) {
            case 0://标准:
                textSize = 16f;
                break;
            case 1://大号:
                textSize = 18f;
                break;
            case 2://超大号:
                textSize = 20f;
                break;
        }

        // Zero means no size was ever picked, leaving the layout's size in place.
        if (textSize != 0) {
            text.setTextSize(textSize);
        }

        // Example: user answer "A,C" and correct answer "C": row 0 gets the wrong background, row
        // 2 first gets wrong and is then overwritten with the right background below, and rows 1
        // and 3 keep the base style.
        if (userAnswers != null) {
            int len = userAnswers.length;
            for (int i = 0; i < len; i++) {
                if (position == letterToIndex(userAnswers[i])) {
                    if (2 == mode) {
                        optionTitle.setBackgroundResource(R.drawable.option_item_wrong);
                        letter.setTextColor(Color.parseColor("#FFFFFF"));
                    } else {
                        Boolean isDay = (Boolean) SpUtils.get("day_night", Boolean.TRUE, context);
                        if (isDay) {
                            optionTitle.setBackgroundResource(R.drawable.option_item_wrong);
                            letter.setTextColor(Color.parseColor("#555555"));
                        } else {
                            optionTitle.setBackgroundResource(R.drawable.option_item_wrong_night);
                            letter.setTextColor(Color.parseColor("#FFFFFF"));
                        }
                    }
                }
            }
        }
        if (correctAnswers != null) {
            for (String key : correctAnswers) {
                // Runs after the user loop so that a chosen correct option ends with the right
                // background; setChecked(true) is applied in every mode.
                if (position == letterToIndex(key)) {
                    optionTitle.setChecked(true);
                    if (2 == mode) {
                        optionTitle.setBackgroundResource(R.drawable.option_item_right);
                        letter.setTextColor(Color.parseColor("#FFFFFF"));
                    } else {
                        Boolean isDay = (Boolean) SpUtils.get("day_night", Boolean.TRUE, context);
                        if (isDay) {
                            optionTitle.setBackgroundResource(R.drawable.option_item_right);
                            letter.setTextColor(Color.parseColor("#555555"));
                        } else {
                            optionTitle.setBackgroundResource(R.drawable.option_item_right_night);
                            letter.setTextColor(Color.parseColor("#FFFFFF"));
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the size last applied, which reflects the stored level read while binding the most
     * recent row.
     */
    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }
}
