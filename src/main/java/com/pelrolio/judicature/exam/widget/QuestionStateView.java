/*
 * Shows the state row above a question: its type label, an optional source line, a position
 * readout made of an index and a "/total" text, a query icon and a mark control. Callers push
 * values through the setters and attach their own click handlers for the mark and query controls;
 * the view only redraws what it is given. The marked flag is kept so that setTheme can repaint the
 * mark control in its current state after a theme change.
 */
package com.pelrolio.judicature.exam.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.utils.ColorUtils2;

/**
 * 描述: 答题页，题目状态显示
 */
public class QuestionStateView extends RelativeLayout {

    private View contentView;
    private ConstraintLayout rootLayout;
    private AppCompatImageView queryIcon;
    private LinearLayout sourceLayout;
    private TextView typeText;
    private TextView sourceText;
    private TextView markText;
    private TextView indexText;
    private TextView sumText;
    private View linesView;
    /**
     * Last value passed to setMarked; setTheme reuses it.
     */
    private boolean marked = false;

    /**
     * This constructor inflates the layout, like the attribute constructor.
     */
    public QuestionStateView(Context context) {
        super(context);
        init();
    }

    private void bindViews() {
        rootLayout = contentView.findViewById(R.id.iqs_root);

        typeText = contentView.findViewById(R.id.iqs_type);
        sumText = contentView.findViewById(R.id.iqs_sum);
        indexText = contentView.findViewById(R.id.iqs_index);
        markText = contentView.findViewById(R.id.iqs_mark);
        queryIcon = contentView.findViewById(R.id.iqs_query);
        sourceLayout = contentView.findViewById(R.id.iqs_source_layout);
        linesView = contentView.findViewById(R.id.iqs_lines);
        sourceText = contentView.findViewById(R.id.iqs_source_text);
    }

    private void init() {
        // Children must be bound before any setter runs, since every setter touches a bound field.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.item_question_state, this, true);


        bindViews();
    }

    public void setCountNum(int n) {
        // Prefixes a slash, e.g. 25 becomes "/25", to read after the index text.
        sumText.setText("/" + n);
    }

    public void setCurrentIndex(int index) {
        // Concatenating with an empty string turns the int into its decimal text, e.g. 3 becomes
        // "3".
        indexText.setText("" + index);
    }

    public void setMarkVisible(boolean visible) {
        if (visible)
            markText.setVisibility(View.VISIBLE);
        else
            markText.setVisibility(View.GONE);
    }


    /**
     * Marked uses the brown text attribute and the mark icon; unmarked uses the state-mark text
     * attribute and the un-mark icon. Only the display changes here; toggling on click is left to
     * the listener given to setOnMarkClickListener.
     */
    public void setMarked(boolean marked) {
        this.marked = marked;
        int colorAttr;
        Drawable drawable;
        String text;

        if (marked) {
            colorAttr = R.attr.text_brown;
            drawable = ColorUtils2.getAttrDrawable(getContext(), R.attr.icon_question_mark);
            text = "已标记";
        } else {
            colorAttr = R.attr.text_state_mark;
            drawable = ColorUtils2.getAttrDrawable(getContext(), R.attr.icon_question_un_mark);
            text = "标记";
        }
        markText.setText(text);
        markText.setTextColor(getThemeColor(colorAttr));
        // The icon goes to the left of the text, at its intrinsic size.
        markText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public void setOnMarkClickListener(OnClickListener listener) {
        markText.setOnClickListener(listener);
    }

    public void setOnQueryClickListener(OnClickListener listener) {
        queryIcon.setOnClickListener(listener);
    }

    public void setQueryVisible(boolean visible) {
        if (visible)
            queryIcon.setVisibility(View.VISIBLE);
        else
            queryIcon.setVisibility(View.GONE);
    }

    public void setQuestionSource(String source) {
        // Null or empty hides the whole source row; otherwise the row is shown with the text.
        if (TextUtils.isEmpty(source)) {
            sourceLayout.setVisibility(View.GONE);
        } else {
            sourceLayout.setVisibility(View.VISIBLE);
            sourceText.setText(source);
        }
    }

    public void setQuestionType(String type) {
        typeText.setText(type);
    }

    public void setTheme() {
        rootLayout.setBackgroundColor(getThemeColor(R.attr.bg_F5F5F5_20232C));

        typeText.setTextColor(getThemeColor(R.attr.text_blue));
        queryIcon.setImageDrawable(ColorUtils2.getAttrDrawable(getContext(), R.attr.icon_sub_query));
        linesView.setBackgroundColor(getThemeColor(R.attr.question_state_lines));
        sourceText.setTextColor(getThemeColor(R.attr.text_707D8C_4D5A6A));
        // Re-runs setMarked with the stored flag so the mark color and icon follow the new theme.
        setMarked(marked);

        indexText.setTextColor(getThemeColor(R.attr.text_707D8C_4D5A6A));
        sumText.setTextColor(getThemeColor(R.attr.text_707D8C_4D5A6A));
    }

    public QuestionStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Resolves a theme attribute to a color in the current context.
     */
    private int getThemeColor(int attr) {
        return ColorUtils2.getAttrColor(getContext(), attr);
    }
}
