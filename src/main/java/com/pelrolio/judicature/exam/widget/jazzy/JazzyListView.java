package com.pelrolio.judicature.exam.widget.jazzy;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView whose rows are animated by a JazzyHelper as they scroll into view; the jlv_* attrs
 * configure it. An OnScrollListener set here is called by the helper after its own handling.
 */
public class JazzyListView extends ListView {
    private final JazzyHelper helper;

    public JazzyListView(Context context) {
        this(context, null);
    }

    public JazzyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new JazzyHelper(context, attrs);
        super.setOnScrollListener(helper);
    }

    public JazzyListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        helper = new JazzyHelper(context, attrs);
        super.setOnScrollListener(helper);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        helper.setScrollListener(l);
    }
}
