/*
 * While attached, a global layout listener compares the root view's height with the bottom of the
 * window's visible frame after every layout. It calls the listener only when the keyboard opens or
 * closes, or when its height changes while open.
 */
package com.pelrolio.judicature.exam.widget.loginstyle;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Watches its window's visible frame and tells the listener when the soft keyboard opens or
 * closes, with the keyboard height in pixels.
 */
public class KeyboardLayout extends FrameLayout {

    public interface KeyboardLayoutListener {
        void onKeyboardStateChanged(boolean isActive, int keyboardHeight);
    }

    private KeyboardLayoutListener listener;
    private boolean isKeyboardActive;
    private int keyboardHeight;

    /**
     * The gap between the root view's bottom and the visible frame's bottom is taken as the
     * keyboard height.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            getRootView().getWindowVisibleDisplayFrame(r);
            int screenHeight = getRootView().getHeight();
            int height = screenHeight - r.bottom;
            // 超过屏幕高度的1/4才认为是软键盘弹出
            boolean active = height > screenHeight / 4;
            // For example, root 2000 and frame bottom 1200 give 800, which is over 500, so the
            // keyboard counts as open. Repeated layouts with the same state and height send
            // nothing.
            if (active != isKeyboardActive || (active && height != keyboardHeight)) {
                isKeyboardActive = active;
                // While closed the height is reported as 0, not the small leftover gap.
                keyboardHeight = active ? height : 0;
                if (listener != null) {
                    listener.onKeyboardStateChanged(isKeyboardActive, keyboardHeight);
                }
            }
        }
    };

    public KeyboardLayout(Context context) {
        super(context);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setKeyboardListener(KeyboardLayoutListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed on detach so the tree observer stops calling into a view that has left the
        // window.
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }
}
