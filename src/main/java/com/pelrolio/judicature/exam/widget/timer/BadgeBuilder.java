/*
 * Builds a small label TextView whose background is a rounded, stroked GradientDrawable. The
 * constructor creates both objects and applies defaults: white fill, 1dp light-blue border, half
 * alpha, 20px text and small padding. The chained setters then override the fill, border, text and
 * sizing, and build() attaches the background and returns the view. The color setters take hex
 * digits without a leading '#'.
 */
package com.pelrolio.judicature.exam.widget.timer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import com.pelrolio.library.utils.ColorUtils2;

public class BadgeBuilder {
    private Context context;
    private GradientDrawable background;
    private TextView textView;

    public BadgeBuilder(Context context) {
        this.context = context;
        this.background = new GradientDrawable();
        this.textView = new TextView(this.context);

        initBackground();
        initTextView();
    }

    private void initBackground() {
        background.setColor(ColorUtils2.getColor(context.getResources(), android.R.color.white));
        background.setCornerRadius(dpToPx(1));
        background.setStroke(dpToPx(1), ColorUtils2.getColor(context.getResources(), android.R.color.holo_blue_light));
        // Alpha 128 of 255 draws the whole background, border included, at about half opacity.
        background.setAlpha(128);
    }

    private void initTextView() {
        // Sized in raw pixels, so unlike setTextSize(int) below, which uses the TextView default
        // unit of scaled pixels, this size does not follow density or font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20);
        textView.setPadding(dpToPx(3), dpToPx(1), dpToPx(2), dpToPx(1));
    }

    /**
     * Each call returns the same TextView and the same drawable, so setter calls made after
     * build() still change the returned view.
     */
    public TextView build() {
        textView.setBackground(background);
        return textView;
    }

    public BadgeBuilder setFillColor(String backgroundColor) {
        if (!isBlank(backgroundColor)) {
            background.setColor(parseHexColor(backgroundColor));
        }
        return this;
    }
    public BadgeBuilder setText(String text){
        if(!isBlank(text)){
           textView.setText(text);
        }
        return this;
    }
    public BadgeBuilder setStrokeColor(String borderColor) {
        if (!isBlank(borderColor)) {
            background.setStroke(dpToPx(1), parseHexColor(borderColor));
        }
        return this;
    }

    /**
     * Rounds to the nearest pixel: at density 1.5, 3dp gives 4.5 + 0.5 = 5; at density 2.0, 1dp
     * gives 2.5, cut to 2.
     */
    private int dpToPx(float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Null and empty count as blank, so the setters keep the current value; a string of spaces is
     * not blank and reaches parsing.
     */
    private boolean isBlank(String string) {
        return TextUtils.isEmpty(string);
    }

    /**
     * Color.parseColor throws IllegalArgumentException on input it cannot read, such as a value
     * that already starts with '#'.
     */
    private int parseHexColor(String hexColor) {
        return Color.parseColor("#" + hexColor);
    }

    public void setDefaultCornerRadius(int cornerRadius) {
        background.setCornerRadius(dpToPx(1));
    }

    public BadgeBuilder setCornerRadius(int cornerRadius){
        background.setCornerRadius(dpToPx(cornerRadius));
        return this;
    }

    public BadgeBuilder setTextColor(int textColor){
        textView.setTextColor(textColor);
        return this;
    }

    public BadgeBuilder setTextSize(int textSize){
        textView.setTextSize(textSize);
        return this;
    }
}
