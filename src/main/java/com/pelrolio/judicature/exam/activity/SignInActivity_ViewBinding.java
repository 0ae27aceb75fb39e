/*
 * Connects SignInActivity's seven view fields to the views in its layout, and later releases them.
 * Each view is looked up by id under a root view with a type check, and the result is stored in
 * the activity. unbind nulls the same fields, after which the activity must not use them.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.SignInCalendar;
import com.pelrolio.library.widgets.FontTextView;

public class SignInActivity_ViewBinding implements Unbinder {
    private SignInActivity target;

    @UiThread
    public SignInActivity_ViewBinding(SignInActivity target) {
        // The root is the window's decor view, so the layout must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignInActivity_ViewBinding(SignInActivity target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup throw, naming the field from the
        // quoted text.
        target.totalCount = Utils.findRequiredViewAsType(source, R.id.sign_in_totalCount, "field 'totalCount'", FontTextView.class);
        target.continuityCount = Utils.findRequiredViewAsType(source, R.id.sign_in_continuityCount, "field 'continuityCount'", FontTextView.class);
        target.punchTodayCount = Utils.findRequiredViewAsType(source, R.id.sign_in_punchTodayCount, "field 'punchTodayCount'", FontTextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.sign_in_tv_date, "field 'tvDate'", TextView.class);
        target.calendar = Utils.findRequiredViewAsType(source, R.id.sign_in_calendar, "field 'calendar'", SignInCalendar.class);
        target.rightArrows = Utils.findRequiredViewAsType(source, R.id.sign_in_iv_right, "field 'rightArrows'", ImageView.class);
        target.leftArrows = Utils.findRequiredViewAsType(source, R.id.sign_in_iv_left, "field 'leftArrows'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SignInActivity target = this.target;
        // Clearing target first makes a second unbind throw here rather than null the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.totalCount = null;
        target.continuityCount = null;
        target.punchTodayCount = null;
        target.tvDate = null;
        target.calendar = null;
        target.rightArrows = null;
        target.leftArrows = null;
    }
}
