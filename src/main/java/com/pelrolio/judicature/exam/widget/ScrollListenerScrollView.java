/*
 * Scroll view that reports every scroll position change to one optional listener, passing itself
 * together with the new and previous offsets.
 */
package com.pelrolio.judicature.exam.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ScrollListenerScrollView extends ScrollView {
    public interface ScrollViewListener {
        void onScrolled(ScrollListenerScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    /**
     * Holds only one listener; setting another replaces it, and null stops the reports.
     */
    private ScrollViewListener scrollListener = null;

    public ScrollListenerScrollView(Context context) {
        super(context);
    }

    public ScrollListenerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ScrollListenerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        scrollListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The base update runs first, then the listener receives the new offsets x and y and the
        // previous offsets oldx and oldy.
        super.onScrollChanged(x, y, oldx, oldy);
        if (null != scrollListener) {
            scrollListener.onScrolled(this, x, y, oldx, oldy);
        }
    }
}
