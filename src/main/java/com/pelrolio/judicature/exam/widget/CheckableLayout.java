/*
 * A LinearLayout that keeps its own checked flag and shows it two ways: setChecked copies the new
 * value down to Checkable descendants, then refreshDrawableState makes onCreateDrawableState
 * rebuild the state array, adding state_checked while the flag is set. toggle and isChecked work
 * from the same flag.
 */
package com.pelrolio.judicature.exam.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * List row that can be checked by a ListView in choice mode. The checked state is passed on to
 * every Checkable child and shows in the drawable state (state_checked).
 */
public class CheckableLayout extends LinearLayout implements Checkable {
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    private boolean checked;

    public CheckableLayout(Context context) {
        super(context);
    }

    public CheckableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setChecked(boolean checked) {
        // Returning early when the value is unchanged avoids walking the child tree and rebuilding
        // drawables each time the list sets the same state again.
        if (this.checked != checked) {
            this.checked = checked;
            setCheckedRecursive(this, checked);
            refreshDrawableState();
        }
    }

    /**
     * Depth-first walk. A Checkable child gets the value and its own children are not visited; a
     * child that is not Checkable but is a ViewGroup is searched further.
     */
    private static void setCheckedRecursive(ViewGroup parent, boolean checked) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof Checkable) {
                ((Checkable) child).setChecked(checked);
            } else if (child instanceof ViewGroup) {
                setCheckedRecursive((ViewGroup) child, checked);
            }
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is asked for so mergeDrawableStates has a free place for state_checked;
        // without the +1 the array could have no room for it.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE_SET);
        }
        return state;
    }
}
