/*
 * Wraps a CoordinatorLayout so that asking it to lay out again can be handed around as a Runnable.
 */
package com.pelrolio.judicature.exam.utils;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * 请求 CoordinatorLayout 重新布局的 Runnable
 */
class RequestLayoutRunnable implements Runnable {
    final CoordinatorLayout layout;

    RequestLayoutRunnable(CoordinatorLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.requestLayout();
    }
}
