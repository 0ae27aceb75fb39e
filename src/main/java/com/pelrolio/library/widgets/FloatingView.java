/*
 * Makes a RelativeLayout that the user can drag inside its parent. onInterceptTouchEvent watches
 * gestures that pass through to children and takes one over once the finger has moved past the
 * system touch slop. From then on the view's own touch listener moves it with layout calls,
 * clamped to the parent's bounds. lastX and lastY are the previous raw touch point for both paths,
 * and dragging links them until the touch listener sees ACTION_UP. snapToEdge separately slides
 * the view sideways with a translationX animation.
 */
package com.pelrolio.library.widgets;

import androidx.annotation.Nullable;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

public class FloatingView extends RelativeLayout implements View.OnTouchListener{

	private int lastX;
	private int lastY;

	private int rawX;
	private int rawY;
	
	private boolean dragging = false;
	
	public FloatingView(Context context) {
		super(context);
		setOnTouchListener(this);
		bringToFront();
	}

	public FloatingView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		setOnTouchListener(this);
		bringToFront();
	}

	public FloatingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setOnTouchListener(this);
		bringToFront();
	}

	@Override
    public boolean onTouch(View view, MotionEvent event) {
        return handleTouch(view, event);
    }

	private boolean isBeyondTouchSlop(Float xDiff, Float yDiff) {
		double dist = Math.sqrt(xDiff * xDiff + yDiff * yDiff);
		return dist > ViewConfiguration.get(getContext()).getScaledTouchSlop();
	}
	
	private boolean handleTouch(View view, MotionEvent event){  
		int action = event.getAction();
	    switch (action) {  
	     case MotionEvent.ACTION_DOWN:  
	      lastX = (int) event.getRawX();  
	      lastY = (int) event.getRawY();  
	      break;
	     case MotionEvent.ACTION_UP:  
	    	dragging = false;
	    	break;
	     case MotionEvent.ACTION_MOVE:  
	      rawX = (int) event.getRawX();  
	      rawY = (int) event.getRawY();  

	      if (dragging) {
	    	  int dx = rawX - lastX;  
	    	  int dy = rawY - lastY;  //偏移大小 

		      int x = getLeft();
		      int y = getTop();
		      x = x+dx;
		      y = y+dy;
		      
		      int parentLeft = 0;
		      int parentTop = 0;
		      
		      // The new position is clamped so the view stays inside the parent: left and top at
		      // least 0, right and bottom at most the parent's width and height.
		      if (x<parentLeft) {
				x = parentLeft;
			  }
		      if (y<parentTop) {
		    	  y = parentTop;
		     }
		     int right = x+getWidth();
		     int bottom = y+getHeight();
		      
		     int pw = ((View)getParent()).getWidth();
		     if (right > pw) {
		    	 x = pw-getWidth();
		    	 right = pw;
		     }
		    
		     int ph = ((View)getParent()).getHeight();
		     if (bottom > ph) {
		    	 y = ph-getHeight();
		    	 bottom = ph;
		     }
		     
		     layout(x, y, right, bottom);
	      }
	      lastX = rawX;
	      lastY = rawY;
	      break; 

	     }  
		return true; //消费掉触摸事件  
	}

	public void snapToEdge() {
		int pw = ((View)getParent()).getWidth();
		int left = getLeft();
		int width = getWidth();
		// Example: parent 1000 wide, view 100 wide. At left 300 the view is in the left half, so
		// translationX is -300 - 50 = -350 and it is drawn from -50, half past the left edge; at
		// left 700 it is 1000 - 700 - 50 = 250, drawn from 950, half past the right edge.
		int x = (pw-left-width/2);
		if (getLeft()<pw/2) {
			x = (-left-width/2);
		}
		System.out.println("lalala --> pw:"+pw+", left:"+left+", width:"+width+", x:"+x);
		
		ObjectAnimator a = ObjectAnimator.ofFloat(this, "translationX", x);//横向移动
		a.setDuration(500);
		a.start();
    } 

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			lastX = (int) ev.getRawX();
			lastY = (int) ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
		      rawX = (int) ev.getRawX();  
		      rawY = (int) ev.getRawY();  

		      // Each move is compared with the down point until the slop is passed, and
		      // dragging is worked out again on every move.
		      dragging = isBeyondTouchSlop(Float.valueOf(rawX-lastX), Float.valueOf(rawY-lastY));
		      
		      if (dragging) {
		    	  lastX = rawX;
		    	  lastY = rawY;
		      }
			break;
		default:
			break;
		}
		System.out.println("lalala --> moved:"+dragging);
		// Returning true hands the rest of the gesture to this view's touch handling instead of
		// the child.
		return dragging; 
	} 
	
	
	
	
}
