package com.pelrolio.judicature.exam.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical LinearLayoutManager whose scrolling can be turned off, e.g. for a list inside a
 * ScrollView.
 */
public class CanSlideLinearLayoutManager extends LinearLayoutManager {
    private boolean scrollEnabled = true;

    public CanSlideLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
