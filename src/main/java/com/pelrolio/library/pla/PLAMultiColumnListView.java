/*
 * A two-column grid built on PLAAbsListView.
 */
package com.pelrolio.library.pla;

import android.content.Context;
import android.util.AttributeSet;

/**
 * List that lays its items out in two columns.
 */
public class PLAMultiColumnListView extends PLAAbsListView {
    public PLAMultiColumnListView(Context context) {
        super(context);
        // This is set after super, so it replaces any numColumns value from the attributes; the
        // other constructors do the same.
        setNumColumns(2);
    }

    public PLAMultiColumnListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(2);
    }

    public PLAMultiColumnListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNumColumns(2);
    }
}
