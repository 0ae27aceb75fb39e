/*
 * An AppBarLayout behavior that stops a running scroll animation when a finger goes down. On each
 * touch down it reads a private scroller field by reflection and aborts its animation if it is an
 * OverScroller, then lets the normal interception logic decide.
 */
package com.pelrolio.judicature.exam.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

/**
 * 按下时中止AppBarLayout中仍在进行的滚动
 */
public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {
    private static final String TAG = "AppBarLayoutBehavior";

    public FixAppBarLayoutBehavior() {
        super();
    }

    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 反射获取祖父类中的私有变量
     *
     * @param object
     * @param fieldName
     * @return 变量的值，失败时为null
     */
    private Object getPrivateField(Object object, String fieldName) {
        Object value = null;
        try {
            Field mFlingRunnable;
            // The field is looked up two classes above the runtime class; for this class that is
            // the parent of AppBarLayout.Behavior. A subclass of this class would shift the search
            // up one level.
            Class<?> headerBehaviorType = object.getClass().getSuperclass().getSuperclass();
            mFlingRunnable = headerBehaviorType.getDeclaredField(fieldName);
            mFlingRunnable.setAccessible(true);
            value = mFlingRunnable.get(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 按下时停止scroller滚动
     *
     * @param parent
     * @param child
     * @param ev
     * @return
     */
    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获取 mScroller
            Object mScroller = getPrivateField(this, "mScroller");
            if (mScroller != null && mScroller instanceof OverScroller) {
                ((OverScroller) mScroller).abortAnimation();
            }
        }
        // The base behavior always makes the final interception decision, whether or not a
        // scroller was aborted.
        return super.onInterceptTouchEvent(parent, child, ev);
    }

}
