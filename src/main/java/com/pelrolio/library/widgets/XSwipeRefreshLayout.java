/*
 * Swipe-to-refresh container that leaves mostly horizontal drags to its children and reports
 * scroll-position changes to an optional listener. Interception sums the absolute distance moved
 * on each axis since the last ACTION_DOWN, and gestures that are not more horizontal than vertical
 * fall through to the parent's own logic.
 */
package com.pelrolio.library.widgets;

import android.content.Context;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class XSwipeRefreshLayout extends SwipeRefreshLayout {
    private float lastX;
    private float lastY;
    private float totalDy;
    private float totalDx;
    private ScrollListener scrollListener = null;

    public XSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XSwipeRefreshLayout(Context context) {
        super(context);
    }

    // Mostly horizontal drags are not intercepted, so they reach the children
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Totals restart with each gesture, so a previous drag cannot sway the comparison.
                totalDy = 0;
                totalDx = 0;
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float curX = event.getX();
                final float curY = event.getY();
                // Absolute steps add up even when direction flips: x moves of +10 then -10 with y
                // moves of 3 and 3 give totalDx 20 and totalDy 6, so the event is not intercepted.
                totalDx += Math.abs(curX - lastX);
                totalDy += Math.abs(curY - lastY);
                lastX = curX;
                lastY = curY;
                if (totalDx > totalDy) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    public interface ScrollListener{
        void onScrolled(int l, int t, int oldl, int oldt);
    }

    protected void onScrollChanged(int l, int t, int oldl, int oldt){
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, only the parent's handling runs.
        if (scrollListener != null)
            scrollListener.onScrolled(l, t, oldl, oldt);
    }

    public void setOnScrollListener(ScrollListener listener){
        this.scrollListener = listener;
    }
}
