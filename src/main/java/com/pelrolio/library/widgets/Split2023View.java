package com.pelrolio.library.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.pelrolio.judicature.exam.R;

/**
 * Divider bar between a question's stem and its options; hidden while splitting is off, coloured
 * from the current theme.
 */
public class Split2023View extends LinearLayout {
    private final View divider;

    public Split2023View(Context context) {
        this(context, null);
    }

    public Split2023View(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        divider = new View(context);
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (getResources().getDisplayMetrics().density * 4)));
        setThemeStyle();
    }

    public void setSplitEnabled(boolean enabled) {
        divider.setVisibility(enabled ? VISIBLE : GONE);
    }

    /** Recolours the divider after a theme change. */
    public void setThemeStyle() {
        TypedArray a = getContext().obtainStyledAttributes(new int[]{R.attr.bg_e4e9ef_2c2f36_c7e5cc});
        divider.setBackgroundColor(a.getColor(0, 0));
        a.recycle();
    }
}
