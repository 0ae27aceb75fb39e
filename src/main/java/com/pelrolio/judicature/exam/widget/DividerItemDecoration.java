/*
 * RecyclerView decoration that reserves a gap one divider thick after every item and paints that
 * gap in a single color. Orientation VERTICAL adds space below each child and draws horizontal
 * bars; any other value adds space to the right and draws vertical bars.
 */
package com.pelrolio.judicature.exam.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分隔线
 */

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int HORIZONTAL = 0;
    private static final int VERTICAL = 1;
    private int orientation;
    private int dividerSize = 1;
    private Rect bounds = new Rect(0, 0, 0, 0);
    private Paint paint = new Paint();

    /**
     * Builds the mode that reserves space to the right of each item and draws vertical bars.
     */
    public static DividerItemDecoration createVertical(Context context, @ColorInt int color, int thickness) {
        return new DividerItemDecoration(context, HORIZONTAL, color, thickness);
    }

    /**
     * Builds the mode that reserves space below each item and draws horizontal bars.
     */
    public static DividerItemDecoration createHorizontal(Context context, @ColorInt int color, int thickness) {
        return new DividerItemDecoration(context, VERTICAL, color, thickness);
    }

    private DividerItemDecoration(Context context, int orientation, @ColorInt int color, int thickness) {
        this.orientation = orientation;
        // A thickness of zero or less keeps the default one-pixel divider.
        if (thickness > 0) {
            dividerSize = thickness;
        }
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (orientation == VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }

    /**
     * Draws a bar dividerSize wide just past each child's right edge plus its right margin. The
     * bar runs from the parent's top padding down to the value held in left, which is the height
     * minus the bottom padding; right holds the child count.
     */
    public void drawVertical(Canvas canvas, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int left = parent.getHeight() - parent.getPaddingBottom();
        final int right = parent.getChildCount();
        for (int i = 0; i < right; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int drawLeft = child.getRight() + params.rightMargin;
            final int drawRight = drawLeft + dividerSize;
            bounds.set(drawLeft, top, drawRight, left);
            canvas.drawRect(bounds, paint);
        }
    }

    /**
     * Each bar spans the parent width inside its horizontal padding and starts below the child's
     * bottom margin. Example: a child ending at y=300 with bottomMargin 0 and dividerSize 2 gets a
     * bar from 300 to 302, which exactly covers the offset from getItemOffsets.
     */
    public void drawHorizontal(Canvas canvas, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerSize;
            bounds.set(left, top, right, bottom);
            canvas.drawRect(bounds, paint);
        }
    }
}
