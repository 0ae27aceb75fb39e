/*
 * Connects PermissionUtilDialogActivity to its layout by finding four views by id and storing them
 * in the activity's package-visible fields, and clears them again on unbind. The one-argument
 * constructor searches the window's decor view, so it should run after setContentView.
 */
package com.pelrolio.judicature.exam.utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;

public class PermissionUtilDialogActivity_ViewBinding implements Unbinder {
    private PermissionUtilDialogActivity target;

    @UiThread
    public PermissionUtilDialogActivity_ViewBinding(PermissionUtilDialogActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PermissionUtilDialogActivity_ViewBinding(PermissionUtilDialogActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view is missing or has another type, so a layout
        // change shows up at bind time.
        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.dialog_activity_premission_parentLayout, "field 'parentLayout'", ConstraintLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.dialog_activity_premission_title, "field 'title'", TextView.class);
        target.cancel = Utils.findRequiredViewAsType(source, R.id.dialog_activity_premission_cancel, "field 'cancel'", TextView.class);
        target.confirm = Utils.findRequiredViewAsType(source, R.id.dialog_activity_premission_confirm, "field 'confirm'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PermissionUtilDialogActivity target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields releases the views so they are not kept alive through the activity
        // after unbinding.
        target.parentLayout = null;
        target.title = null;
        target.cancel = null;
        target.confirm = null;
    }
}
