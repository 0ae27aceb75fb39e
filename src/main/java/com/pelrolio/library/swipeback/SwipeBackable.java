package com.pelrolio.library.swipeback;

/**
 * An activity that can be closed by dragging it off to the right.
 */
public interface SwipeBackable {
    SwipeBackLayout getSwipeBackLayout();

    void setSwipeGestureEnabled(boolean enable);

    /** Makes the activity translucent and slides it out, which finishes it. */
    void convertToTranslucent();
}
