/*
 * Item-click counterpart of PLAAbsListView: a GridView whose setOnItemClickListener overload takes
 * a listener typed on this class. It adapts that listener to the platform interface, so clicks
 * report this view as the parent.
 */
package com.pelrolio.library.pla;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * Base of the multi-column list: item clicks are reported with this view as the parent.
 */
public abstract class PLAAdapterView<T extends ListAdapter> extends GridView {

    public interface OnItemClickListener {
        void onItemClick(PLAAdapterView<?> parent, View view, int position, long id);
    }

    public PLAAdapterView(Context context) {
        super(context);
    }

    public PLAAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLAAdapterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces whatever item-click listener the GridView held; position and id pass through
     * exactly as GridView reports them.
     */
    public void setOnItemClickListener(final OnItemClickListener listener) {
        super.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listener.onItemClick(PLAAdapterView.this, view, position, id);
            }
        });
    }
}
