/*
 * Sets an activity up for swipe-to-close in two steps. onActivityCreate clears the window
 * background and inflates the SwipeBackLayout; onPostCreate then moves the activity's content into
 * it.
 */
package com.pelrolio.library.swipeback;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.pelrolio.judicature.exam.R;

/**
 * Puts an activity's content into a SwipeBackLayout: call onActivityCreate from onCreate and
 * onPostCreate from onPostCreate.
 */
public class SwipeBackHelper {
    private final Activity activity;
    private SwipeBackLayout swipeBackLayout;

    public SwipeBackHelper(Activity activity) {
        this.activity = activity;
    }

    public void onActivityCreate() {
        // With a transparent window background, nothing is painted where the content slides away.
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        swipeBackLayout = (SwipeBackLayout) LayoutInflater.from(activity).inflate(R.layout.swipeback_layout, null);
    }

    public void onPostCreate() {
        // onActivityCreate must have run first, since that is where swipeBackLayout is created.
        swipeBackLayout.attachToActivity(activity);
    }

    public View findViewById(int id) {
        return swipeBackLayout == null ? null : swipeBackLayout.findViewById(id);
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }
}
