/*
 * Copies the given points and, on each draw, scales their y values against the largest one into
 * the band between the top padding and the label row. Points are spaced evenly by the padded width
 * divided by visibleNums. Dots and labels are drawn in full, while the joined line is clipped
 * horizontally by progress. showWithAnimation raises progress from 0 to 1 over 800 ms.
 */
package com.pelrolio.library.widgets.jgraph.graph;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.pelrolio.library.widgets.jgraph.models.ChartPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Line chart of scores: the points' values are joined by a line, visibleNums points per width,
 * each labelled below; showWithAnimation draws the line from left to right.
 */
public class JcoolGraph extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final List<ChartPoint> points = new ArrayList<>();
    private int pointRadius;
    private int visibleNums = 1;
    private boolean scrollAble;
    /**
     * progress starts at 1, so the line is fully shown without calling showWithAnimation.
     */
    private float progress = 1f;

    public JcoolGraph(Context context) {
        this(context, null);
    }

    public JcoolGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        textPaint.setTextSize(10 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(0xFF999999);
    }

    public void setLinePointRadio(int radius) {
        this.pointRadius = radius;
        invalidate();
    }

    public void setNormalColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    /** Whether the graph may scroll sideways; it is drawn to fit its width either way. */
    public void setScrollAble(boolean scrollAble) {
        this.scrollAble = scrollAble;
    }

    public void setVisibleNums(int visibleNums) {
        // Values below 1 become 1, which keeps step from dividing by zero.
        this.visibleNums = Math.max(1, visibleNums);
        requestLayout();
    }

    public void setGraphData(List<ChartPoint> data) {
        points.clear();
        // The points are copied into this view's own list, so later changes to the caller's list
        // do not reach the chart until setGraphData is called again.
        points.addAll(data);
        requestLayout();
        invalidate();
    }

    public void showWithAnimation() {
        // Each call starts a fresh animator from 0, so the line is redrawn from the left edge.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(800);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private float step(int width) {
        return (float) (width - getPaddingLeft() - getPaddingRight()) / visibleNums;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (points.isEmpty()) {
            return;
        }
        // max starts at 0, so when every value is 0 or below it stays 0, and all points are placed
        // on the bottom line rather than dividing by zero.
        float max = 0;
        for (ChartPoint p : points) {
            max = Math.max(max, p.getY());
        }
        // top leaves room for a dot's radius plus one text height; bottom reserves two text
        // heights for the labels.
        float top = getPaddingTop() + pointRadius + textPaint.getTextSize();
        float bottom = getHeight() - getPaddingBottom() - textPaint.getTextSize() * 2;
        float step = step(getWidth());
        path.reset();
        for (int i = 0; i < points.size(); i++) {
            ChartPoint p = points.get(i);
            float x = getPaddingLeft() + i * step;
            // Example: bottom 200, top 40, max 80 and a value of 20 give y = 200 - 160 × 20 / 80 =
            // 160.
            float y = max == 0 ? bottom : bottom - (bottom - top) * p.getY() / max;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            if (p.getLabel() != null) {
                // The label baseline sits half a text height above the bottom padding and is
                // centred on x by the CENTER alignment.
                canvas.drawText(p.getLabel(), x, getHeight() - getPaddingBottom() - textPaint.getTextSize() / 2, textPaint);
            }
            if (pointRadius > 0) {
                // Dots borrow the line paint switched to FILL, and it is set back to STROKE so the
                // path drawn later stays a line.
                linePaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(x, y, pointRadius, linePaint);
                linePaint.setStyle(Paint.Style.STROKE);
            }
        }
        canvas.save();
        // Only the left part of the line is shown; at progress 0.5 on a 400 px wide view, the line
        // is drawn up to x = 200.
        canvas.clipRect(0, 0, getWidth() * progress, getHeight());
        canvas.drawPath(path, linePaint);
        canvas.restore();
    }
}
