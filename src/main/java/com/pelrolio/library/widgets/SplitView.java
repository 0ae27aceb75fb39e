package com.pelrolio.library.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Vertical container splitting a question's stem from its answer area.
 */
public class SplitView extends LinearLayout {
    public SplitView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public SplitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
