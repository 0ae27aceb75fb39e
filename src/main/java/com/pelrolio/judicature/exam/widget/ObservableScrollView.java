/*
 * A ScrollView with three listeners: one for the vertical offset, one fired once per arrival at
 * the bottom of the content, and one handed each scroll change with old and new coordinates. Touch
 * events report the offset directly. After the finger lifts, a Handler checks every 5 ms until the
 * offset stops changing, which covers the fling. Once the finger has moved vertically past the
 * system touch slop since the down event, the view claims the gesture from its children.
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

public class ObservableScrollView extends ScrollView {
	
	private OnBottomReachedListener bottomListener;
    private OnScrollListener scrollListener;
    private int bottomHitCount;
    private int lastScrollY;
    private int lastRawX;
	private int lastRawY;
    private int touchSlop;

	public interface OnScrollListener{
		public void onScrolled(int scrollY);
	}

    /**
     * Runs on the looper of the thread that builds the view. Each message reports the offset and
     * reposts only when the offset moved since the previous check, so it stops once scrolling
     * settles.
     */
    private Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int scrollY = getScrollY();
            if(lastScrollY != scrollY){
                lastScrollY = scrollY;
                scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(), 5);
            }

            if (null != scrollListener) {
                scrollListener.onScrolled(scrollY);
            }
        }
    };


    public ObservableScrollView(Context context) {
        super(context);
        // System touch slop in pixels, the vertical movement needed before the gesture is taken
        // from children.
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }
    
    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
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
		     lastRawX = (int) ev.getRawX();
		     // Raw screen coordinates do not shift as the content scrolls, so the down point stays
		     // a stable reference.
		     lastRawY = (int) ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			int tmpRawY = (int) ev.getRawY();
			// Measured against the down position, so small moves add up until the total passes
			// touchSlop.
			int dy = tmpRawY - lastRawY;
			
			// 纵向移动超过阈值时拦截事件
			if (Math.abs(dy) > touchSlop) {
				return true;
			}
			break;
		}
		return super.onInterceptTouchEvent(ev);
	}
    
    /**
     * Optional; receives every onScrollChanged call, including those from flings and programmatic
     * scrolls.
     */
    private ObservableScrollView.OnScrollViewListener scrollViewListener = null;  
    
    @Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        View view = getChildAt(0);
        // Bottom is reached when the visible height plus the offset equals the child's height,
        // e.g. 800 + 1200 = 2000. The counter fires the listener only on the first such callback,
        // and any position off the bottom resets it. This assumes the single child is attached.
        if (getHeight() + getScrollY() == view.getHeight()) {
        	 bottomHitCount++;
        	 if (bottomHitCount == 1) {
                 if (bottomListener != null) {
                     bottomListener.onBottomReached();
                 }
             }
        }else{
        	bottomHitCount = 0;
        }

        // Runs after the bottom check, so at the bottom the bottom listener is told first.
        if (scrollViewListener != null) {  
        	scrollViewListener.onScrollPositionChanged(this, l, t, oldl, oldt);  
        } 
    } 
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
    	if (null != scrollListener) {
    		// Records the offset so the polling after the lift can tell whether the content kept
    		// moving.
    		lastScrollY = getScrollY();
    	 	scrollListener.onScrolled(lastScrollY);
        }
    	
    	switch (event.getAction()) {
    	case MotionEvent.ACTION_UP:
    		// Polling starts 20 ms after the lift and then follows any fling.
    		scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(), 20);
    		break;
    
    	default:
    		break;
    	}
    	
		return super.onTouchEvent(event);
	}
    
    public void setOnScrollViewListener(ObservableScrollView.OnScrollViewListener scrollViewListener){  
    	this.scrollViewListener = scrollViewListener;  
    }
    
    public interface OnScrollViewListener {  

        void onScrollPositionChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);  

    }  
    
    public static interface OnBottomReachedListener {
        void onBottomReached();
    }
    
   
}
