/*
 * Adds a scroll listener that receives this view instead of the platform AbsListView.
 * setOnScrollListener wraps it in a platform listener that forwards both callbacks with their
 * arguments unchanged. The GridView behaviour comes from PLAAdapterView.
 */
package com.pelrolio.library.pla;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListAdapter;

/**
 * Scrolling part of the multi-column list: scroll events are reported with this view.
 */
public abstract class PLAAbsListView extends PLAAdapterView<ListAdapter> {

    public interface OnScrollListener {
        void onScrollStateChanged(PLAAbsListView view, int scrollState);

        void onScroll(PLAAbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
    }

    public PLAAbsListView(Context context) {
        super(context);
    }

    public PLAAbsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLAAbsListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each call replaces the single scroll listener that GridView holds, whether it was set
     * through this overload or the platform one.
     */
    public void setOnScrollListener(final OnScrollListener listener) {
        super.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Passing PLAAbsListView.this rather than view lets listeners use this class's
                // methods without a cast.
                listener.onScrollStateChanged(PLAAbsListView.this, scrollState);
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                listener.onScroll(PLAAbsListView.this, firstVisibleItem, visibleItemCount, totalItemCount);
            }
        });
    }
}
