/*
 * Holds what GradeProgressbar applies to one tick: the line's stroke width, height and colour,
 * plus optional label text and size. Each constructor sets a longer prefix of the fields and
 * leaves the rest at their defaults.
 */
package com.pelrolio.judicature.exam.widget.gradeprogressbar;

import android.graphics.Color;

public class TickStyle {
    public float strokeWidth;
    public float height;
    public int color = Color.BLACK;
    /**
     * Null unless passed in; onDraw skips the label when this is null or empty.
     */
    public String text;
    /**
     * Passed straight to Paint.setTextSize, so it is in pixels and is not scaled by density.
     */
    public float textSize = 12;
    public int extraColor = Color.rgb(211, 215, 219);

    public TickStyle(float strokeWidth, float height, int color) {
        this.strokeWidth = strokeWidth;
        this.height = height;
        this.color = color;
    }

    public TickStyle(float strokeWidth, float height, int color, String text) {
        this.strokeWidth = strokeWidth;
        this.height = height;
        this.color = color;
        this.text = text;
    }

    public TickStyle(float strokeWidth, float height, int color, String text, float textSize) {
        this.strokeWidth = strokeWidth;
        this.height = height;
        this.color = color;
        this.text = text;
        this.textSize = textSize;
    }

    public TickStyle(float strokeWidth, float height, int color, String text, float textSize, int extraColor) {
        this.strokeWidth = strokeWidth;
        this.height = height;
        this.color = color;
        this.text = text;
        this.textSize = textSize;
        this.extraColor = extraColor;
    }
}
