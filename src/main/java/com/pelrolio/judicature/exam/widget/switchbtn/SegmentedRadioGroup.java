/*
 * Gives each child of the group a state-dependent background after inflation, making the buttons
 * look like one outlined bar. Each button gets an outline, which is filled in when the button is
 * checked. Only the outer corners of the first and last child are rounded, along the group's
 * orientation. Children added after inflation keep their own backgrounds.
 */
package com.pelrolio.judicature.exam.widget.switchbtn;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

/**
 * RadioGroup drawn as a segmented control: its buttons get outlined backgrounds, filled when
 * checked, with round corners on the outer ends of the first and last button.
 */
public class SegmentedRadioGroup extends RadioGroup {
    /**
     * Used for both the outline and the checked fill.
     */
    private static final int COLOR = Color.parseColor("#50A9FE");

    public SegmentedRadioGroup(Context context) {
        super(context);
    }

    public SegmentedRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        changeButtonsImages();
    }

    private void changeButtonsImages() {
        int count = getChildCount();
        // A 4dp corner radius in pixels; at density 2 that is 8px.
        float r = 4 * getResources().getDisplayMetrics().density;
        boolean vertical = getOrientation() == VERTICAL;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // A single child is both first and last, so all four of its corners are rounded.
            float start = i == 0 ? r : 0;
            float end = i == count - 1 ? r : 0;
            // corners: top-left, top-right, bottom-right, bottom-left
            float[] radii = vertical
                    ? new float[]{start, start, start, start, end, end, end, end}
                    : new float[]{start, start, end, end, end, end, start, start};
            StateListDrawable background = new StateListDrawable();
            // The checked state is added first because a StateListDrawable uses the first matching
            // entry, and the empty set below matches every state.
            background.addState(new int[]{android.R.attr.state_checked}, segment(radii, true));
            background.addState(new int[]{}, segment(radii, false));
            child.setBackground(background);
        }
    }

    private GradientDrawable segment(float[] radii, boolean checked) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadii(radii);
        // The stroke is the density truncated to whole pixels, at least 1. Density 1.5 gives 1px
        // and density 3 gives 3px.
        drawable.setStroke(Math.max(1, (int) getResources().getDisplayMetrics().density), COLOR);
        drawable.setColor(checked ? COLOR : Color.TRANSPARENT);
        return drawable;
    }
}
