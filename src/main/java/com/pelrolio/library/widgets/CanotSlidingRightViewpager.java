/*
 * Wraps ViewPager so that, after setScrollble(false), a touch move that goes right more than it
 * goes up or down is consumed before it reaches the pager, while every other move still goes
 * through.
 */
package com.pelrolio.library.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.pelrolio.library.utils.LogUtils;

public class CanotSlidingRightViewpager extends ViewPager {

	private float lastX;
	private float lastY;

	public CanotSlidingRightViewpager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CanotSlidingRightViewpager(Context context) {
		super(context);
	}

	//是否可以左右滑动viewpager
	private boolean scrollable = true;

	public boolean isScrollable() {
		return scrollable;
	}

	public void setScrollble(boolean scrollable) {
		this.scrollable = scrollable;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (scrollable){
			return super.dispatchTouchEvent(event);
		}
		int action = event.getAction();
		switch (action){
			case MotionEvent.ACTION_DOWN:
				 lastX = event.getX();
				 lastY = event.getY();
				return super.dispatchTouchEvent(event);
			case MotionEvent.ACTION_MOVE:
				float motionXValue = event.getX() - lastX;
				float motionYValue = event.getY() - lastY;
				// Example: down at (100, 50) and a move to (130, 55) give dx 30 and dy 5, so the
				// move is consumed; lastX is not updated then, so later moves are measured from
				// the last move that was passed on.
				if (motionXValue > 0 && Math.abs(motionXValue)>Math.abs(motionYValue)){
					LogUtils.log("motionXValue...motionYValue",motionXValue+"======"+motionYValue);
					return true;
				}else {
					lastX = event.getX();
					lastY = event.getY();
					return super.dispatchTouchEvent(event);
				}
			default:
				return super.dispatchTouchEvent(event);
		}
	}
}
