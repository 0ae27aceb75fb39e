/*
 * Same floating-header list, but measured so its height covers all rows; only onMeasure differs.
 */
package com.pelrolio.judicature.exam.widget.expandable;

import android.content.Context;
import android.util.AttributeSet;

/**
 * FloatingGroupExpandableListView as tall as all its rows, for use inside a scrolling parent.
 */
public class FloatingGroupExpandableListViewReMeasure extends FloatingGroupExpandableListView {
    public FloatingGroupExpandableListViewReMeasure(Context context) {
        super(context);
    }

    public FloatingGroupExpandableListViewReMeasure(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingGroupExpandableListViewReMeasure(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with the largest size a MeasureSpec can hold, after the two mode bits, makes the
        // list measure every row and report their summed height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
