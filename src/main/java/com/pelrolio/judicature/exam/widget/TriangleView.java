/*
 * Draws a right triangle filling the top-right corner of a view that measures itself to 12dp
 * square unless the parent dictates otherwise. setMode changes only the paint colour and does not
 * request a redraw, so the new colour shows at the next draw.
 */
package com.pelrolio.judicature.exam.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Small filled triangle in the top right corner, marking an answer the user is not sure of.
 * setMode(true) draws it in the day colour, false in the night colour.
 */
public class TriangleView extends View {
    private static final int DAY_COLOR = Color.parseColor("#FF9B29");
    private static final int NIGHT_COLOR = Color.parseColor("#8A5A22");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public TriangleView(Context context) {
        this(context, null);
    }

    public TriangleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TriangleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(DAY_COLOR);
    }

    public void setMode(boolean dayMode) {
        paint.setColor(dayMode ? DAY_COLOR : NIGHT_COLOR);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 12dp in pixels. resolveSize keeps it unless the spec is EXACTLY, or AT_MOST with a
        // smaller limit.
        int size = (int) (12 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        int side = Math.min(w, h);
        // The path is reused on every draw, so it is reset to keep earlier outlines from piling
        // up.
        path.reset();
        // Using the smaller side keeps the triangle right-isosceles in a non-square view, pinned
        // to the right edge. For example, a 30x12 view gives side 12 and points (18,0), (30,0) and
        // (30,12).
        path.moveTo(w - side, 0);
        path.lineTo(w, 0);
        path.lineTo(w, side);
        path.close();
        canvas.drawPath(path, paint);
    }
}
