/*
 * Renders the option rows of an objective question and colours each row from three inputs: the
 * answer mode set by setAnswerMode, plus the theme style and text-size level, both read from
 * SpUtils preferences at construction and reread by refreshTheme and refreshTextSize. In practice
 * mode only the user's own picks are highlighted; in review mode correct options show blue and
 * wrong picks red. Callers change the data through replaceAnswers or the live list from
 * getAnswers, and a change reaches the screen only after notifyDataSetChanged.
 */
package com.pelrolio.judicature.exam.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.activity.SubjectiveQuestionActivity;
import com.pelrolio.judicature.exam.entity.ObjectiveAnswerEntity;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.judicature.exam.utils.SpUtils;

import java.util.List;

public class ObjectiveOptionAdapter extends BaseAdapter {

    /**
     * themeStyle falls back to "1" when no preference is stored; answerMode stays null until
     * setAnswerMode is called, and while null getView fills text and size but sets no colours.
     */
    private String themeStyle, answerMode;
    /**
     * Held by reference: the constructor keeps the caller's list itself, and replaceAnswers clears
     * and refills that same object.
     */
    private List<ObjectiveAnswerEntity> answers;
    private Context context;
    /**
     * Stored level mapped in getView: 0 gives 14, 1 gives 16, 2 gives 20; any other value leaves
     * the size the view already has.
     */
    private int textSizeLevel = 0;

    public ObjectiveOptionAdapter(Context context, List<ObjectiveAnswerEntity> answers) {
        this.context = context;
        this.answers = answers;
        this.themeStyle = SpUtils.getString("theme_style", "1", context);
        this.textSizeLevel = SpUtils.getInt("text_size", 0, context);
    }

    /**
     * The argument must be a different list from the one getAnswers returns, because clear empties
     * the backing list before addAll copies from the argument.
     */
    public void replaceAnswers(List<ObjectiveAnswerEntity> answers) {
        this.answers.clear();
        this.answers.addAll(answers);
        notifyDataSetChanged();
    }

    /**
     * Does not call notifyDataSetChanged, so the new mode appears only once the list is redrawn,
     * for example by replaceAnswers or a refresh method.
     */
    public void setAnswerMode(String answerMode) {
        this.answerMode = answerMode;
    }

    @Override
    public int getCount() {
        return answers.size();
    }

    /**
     * Returns the live backing list; edits through it change what getView shows but need
     * notifyDataSetChanged before visible rows redraw.
     */
    public List<ObjectiveAnswerEntity> getAnswers() {
        return answers;
    }

    /**
     * Rereads the stored level so a size chosen elsewhere applies to rows already on screen.
     */
    public void refreshTextSize() {
        textSizeLevel = SpUtils.getInt("text_size", 0, context);
        notifyDataSetChanged();
    }

    /**
     * Rereads the stored theme and redraws so visible rows switch colours at once.
     */
    public void refreshTheme() {
        this.themeStyle = SpUtils.getString("theme_style", "1", context);
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return answers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflate and cache the child views only for a new row; a recycled row gets its holder
        // back from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_objective_answer_option, null);
            viewHolder.optionContainer = convertView.findViewById(R.id.item_objective_option_parent);
            viewHolder.optionLabel = convertView.findViewById(R.id.item_objective_option);
            viewHolder.optionContent = (TextView) convertView.findViewById(R.id.item_objective_option_content);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ObjectiveAnswerEntity answerEntity = answers.get(position);
        viewHolder.optionLabel.setText(answerEntity.getOption());
        viewHolder.optionContent.setText(answerEntity.getAnswer());

        // Practice mode looks only at isUserAnswer. Themes "1" and "3" share the day blue for
        // picked options and differ only in the unpicked background (answer_option_gray versus
        // answer_option_gray_green); "2" uses the night drawables and colours.
        if (TextUtils.equals(answerMode, SubjectiveQuestionActivity.practiceMode)) {
            boolean userAnswer = answers.get(position).isUserAnswer();
            if (TextUtils.equals(themeStyle, "1")) {
                if (userAnswer) {
                    viewHolder.optionContainer.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.answer_option_blue));
                    viewHolder.optionLabel.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_blue));
                    viewHolder.optionContent.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_blue));
                } else {
                    viewHolder.optionContainer.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.answer_option_gray));
                    viewHolder.optionLabel.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color));
                    viewHolder.optionContent.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color));
                }
            } else if (TextUtils.equals(themeStyle, "2")) {
                if (userAnswer) {
                    viewHolder.optionContainer.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.answer_option_blue_night));
                    viewHolder.optionLabel.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_blue_night));
                    viewHolder.optionContent.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_blue_night));
                } else {
                    viewHolder.optionContainer.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.answer_option_gray_night));
                    viewHolder.optionLabel.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color_night));
                    viewHolder.optionContent.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color_night));
                }
            } else if (TextUtils.equals(themeStyle, "3")) {
                if (userAnswer) {
                    viewHolder.optionContainer.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.answer_option_blue));
                    viewHolder.optionLabel.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_blue));
                    viewHolder.optionContent.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_blue));
                } else {
                    viewHolder.optionContainer.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.answer_option_gray_green));
                    viewHolder.optionLabel.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color));
                    viewHolder.optionContent.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color));
                }
            }

        } else if (TextUtils.equals(answerMode, SubjectiveQuestionActivity.reviewMode)) {
            // isAnswer is tested before isUserAnswer, so a correct option is blue whether or not
            // the user chose it and red marks only a wrong pick. E.g. correct answer A with the
            // user choosing A and C: A is blue, C red, B and D take the unpicked style.
            boolean answer = answers.get(position).isAnswer();
            boolean userAnswer = answers.get(position).isUserAnswer();
            if (TextUtils.equals(themeStyle, "1")) {
                if (answer) {
                    viewHolder.optionContainer.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.answer_option_blue));
                    viewHolder.optionLabel.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_blue));
                    viewHolder.optionContent.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_blue));
                } else if (userAnswer) {
                    viewHolder.optionContainer.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.answer_option_red));
                    viewHolder.optionLabel.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_red));
                    viewHolder.optionContent.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_red));
                } else {
                    viewHolder.optionContainer.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.answer_option_gray));
                    viewHolder.optionLabel.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color));
                    viewHolder.optionContent.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color));
                }
            } else if (TextUtils.equals(themeStyle, "2")) {
                if (answer) {
                    viewHolder.optionContainer.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.answer_option_blue_night));
                    viewHolder.optionLabel.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_blue_night));
                    viewHolder.optionContent.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_blue_night));
                } else if (userAnswer) {
                    viewHolder.optionContainer.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.answer_option_red_night));
                    viewHolder.optionLabel.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_red_night));
                    viewHolder.optionContent.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_red_night));
                } else {
                    viewHolder.optionContainer.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.answer_option_gray_night));
                    viewHolder.optionLabel.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color_night));
                    viewHolder.optionContent.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color_night));
                }
            } else if (TextUtils.equals(themeStyle, "3")) {
                if (answer) {
                    viewHolder.optionContainer.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.answer_option_blue));
                    viewHolder.optionLabel.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_blue));
                    viewHolder.optionContent.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_blue));
                } else if (userAnswer) {
                    viewHolder.optionContainer.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.answer_option_red));
                    viewHolder.optionLabel.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_red));
                    viewHolder.optionContent.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_red));
                } else {
                    viewHolder.optionContainer.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.answer_option_gray_green));
                    viewHolder.optionLabel.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color));
                    viewHolder.optionContent.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color));
                }
            }
        }

        // Applied on every bind because a recycled row keeps its previous size; setTextSize with a
        // plain number uses scaled pixels, so the system font scale also applies.
        if (textSizeLevel == 0) {
            viewHolder.optionLabel.setTextSize(14);
            viewHolder.optionContent.setTextSize(14);
        } else if (textSizeLevel == 1) {
            viewHolder.optionLabel.setTextSize(16);
            viewHolder.optionContent.setTextSize(16);
        } else if (textSizeLevel == 2) {
            viewHolder.optionLabel.setTextSize(20);
            viewHolder.optionContent.setTextSize(20);
        }
        return convertView;
    }

    /**
     * Cached in the row tag so getView avoids findViewById on reuse.
     */
    class ViewHolder {
        LinearLayout optionContainer;
        TextView optionLabel, optionContent;
    }
}
