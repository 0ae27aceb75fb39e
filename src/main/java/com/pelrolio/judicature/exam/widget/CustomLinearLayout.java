/*
 * Adds nothing to LinearLayout. The three constructors only pass their arguments to the matching
 * super constructors, so it lays out children exactly as a plain LinearLayout does.
 */
package com.pelrolio.judicature.exam.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root LinearLayout of the main screen (activity_main).
 */
public class CustomLinearLayout extends LinearLayout {
    public CustomLinearLayout(Context context) {
        super(context);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
