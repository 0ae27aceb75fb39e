/*
 * A ScrollView that reports its vertical offset to a scroll listener and tells a bottom listener
 * once each time the end of the content is reached. During a touch, every event reports the
 * current offset. After the finger lifts, a Handler polls getScrollY every 5 ms while it still
 * changes, so the fling that follows is reported too. It also takes a gesture away from its
 * children once the finger moves vertically past the system touch slop.
 */
package com.pelrolio.judicature.exam.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class MyScrollview extends ScrollView {

    private OnBottomReachedListener bottomListener;
    private OnScrollListener scrollListener;
    private int bottomHitCount;
    private int lastScrollY;
    private int lastRawX;
    private int lastRawY;
    private int touchSlop;

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the view. Each message reports the offset and reposts itself only if the offset moved since
     * the last check, so polling ends on the first check that finds it still.
     */
    private Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int scrollY = getScrollY();
            if (lastScrollY != scrollY) {
                lastScrollY = scrollY;
                scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(), 5);
            }

            if (null != scrollListener) {
                scrollListener.onScrolled(scrollY);
            }

        }
    };

    public MyScrollview(Context context) {
        super(context);
        // System touch slop in pixels for this context, used to tell a vertical drag from a tap.
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    public MyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    public MyScrollview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    public void setOnBottomReachedListener(OnBottomReachedListener listener) {
        this.bottomListener = listener;
    }

    public void clearOnBottomReachedListener() {
        this.bottomListener = null;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.scrollListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates keep the reference point fixed while the content scrolls.
                lastRawX = (int) ev.getRawX();
                lastRawY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int tmpRawY = (int) ev.getRawY();
                // Measured from the down position, not the previous move, so slow drift adds up: 3
                // px per event is intercepted once the total passes touchSlop.
                int dy = tmpRawY - lastRawY;
                int distance = Math.abs(dy);
                // 纵向移动超过阈值时拦截事件
                if (distance > touchSlop) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        View view = getChildAt(0);
        // At the bottom when visible height plus offset equals the child's height, e.g. 800 + 1200
        // = 2000. The counter lets only the first callback at the bottom fire the listener, and
        // leaving the bottom resets it so the next arrival fires again. This assumes the single
        // child is attached.
        if (view.getHeight() == getHeight() + getScrollY()) {
            bottomHitCount++;
            if (bottomHitCount == 1) {
                if (bottomListener != null) {
                    bottomListener.onBottomReached();
                }
            }

        } else {
            bottomHitCount = 0;
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (null != scrollListener) {
            // Stores the offset so the later polling can tell whether scrolling went on after the
            // lift.
            lastScrollY = getScrollY();
            scrollListener.onScrolled(lastScrollY);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // Starts polling shortly after the lift, while the fling is under way.
                scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(), 20);
                break;

            default:
                break;
        }

        return super.onTouchEvent(event);
    }

    public static interface OnBottomReachedListener {
        void onBottomReached();
    }

    /**
     * 监听滚动
     */
    public static interface OnScrollListener {
        void onScrolled(int scrollY);
    }

}
