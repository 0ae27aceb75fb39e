/*
 * A StaggeredGridLayoutManager whose vertical scrolling can be switched off at run time, with the
 * grid layout itself unchanged.
 */
package com.pelrolio.judicature.exam.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class MyStaggeredGridLayoutManager extends StaggeredGridLayoutManager {



    /**
     * Starts true, so scrolling behaves as in the base class until setScrollEnabled(false) is
     * called.
     */
    private boolean scrollEnabled = true;
    public MyStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    public MyStaggeredGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Takes effect at the next canScrollVertically check; horizontal scrolling is not affected.
     */
    public void setScrollEnabled(boolean flag) {
        this.scrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // 仅在允许滚动时才可滚动
        return scrollEnabled && super.canScrollVertically();
    }
}
