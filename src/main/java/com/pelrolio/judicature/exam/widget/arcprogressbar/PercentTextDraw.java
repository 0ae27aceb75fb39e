/*
 * Draws progressText followed by a percent sign, centered on the given point in one color and
 * size. The defaults are gray and 50 px. ArcProgress calls it on every draw with its current
 * progress text.
 */
package com.pelrolio.judicature.exam.widget.arcprogressbar;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

public class PercentTextDraw implements ArcProgress.CenterDraw {

    private int textColor = Color.GRAY;
    private int textSize = 50;

    public PercentTextDraw(int textColor, int textSize) {
        this.textColor = textColor;
        this.textSize = textSize;
    }

    public PercentTextDraw() {
    }

    @Override
    public void draw(Canvas canvas, RectF rect, float centerX, float centerY, float strokeWidth, String progressText) {
        Paint centerPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        centerPaint.setStrokeWidth(35);
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(textColor);
        // A null progressText becomes "null%" through string concatenation.
        String percent=progressText+"%";
        float textWidth = centerPaint.measureText(percent);
        // Subtracting half the measured width centers the text horizontally, and the -(descent +
        // ascent) / 2 offset places the text's middle on centerY.
        canvas.drawText(percent,centerX-textWidth/2,centerY-(centerPaint.descent()+centerPaint.ascent())/2, centerPaint);
    }
}
