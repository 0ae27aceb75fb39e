/*
 * Replacement span that draws its text inside a rounded rectangle, with padding on both sides.
 * getSize measures the text and stores the width that draw then uses, so draw relies on getSize
 * having run first for the same text.
 */
package com.pelrolio.judicature.exam.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RoundBackgroundSpan extends ReplacementSpan {

    private int backgroundColor;
    private int textColor;
    private int width; //含文字背景的宽度，主要用作drawRoundRect的右侧边界和计算整个span的宽度
    private int padding;//文字背景与文字左右间距，同时用作圆角半径

    public RoundBackgroundSpan(int backgroundColor, int textColor, int padding) {
        super();
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.padding = padding;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        //背景
        paint.setColor(backgroundColor);
        paint.setAntiAlias(true);
        float cellX = x;
        float cellY = y;
        // The rect runs from the font's ascent to its descent around baseline y. For example, text
        // 40 px wide with padding 8 gives width 56: the rect covers x to x+56 and the text starts
        // at x+8.
        RectF rect = new RectF(cellX, cellY + paint.ascent(), cellX + width, cellY + paint.descent());
        canvas.drawRoundRect(rect, (float) padding, padding, paint);
        //文本
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + padding, y, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        width = (int) (paint.measureText(text, start, end) + padding * 2);
        return width;
    }
}
