/*
 * Binds SafeAndUserPrivateActivity's two TextView fields to their layout views by id, and unbind()
 * sets them back to null. Unbinding a second time throws.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;

public class SafeAndUserPrivateActivity_ViewBinding implements Unbinder {

    private SafeAndUserPrivateActivity target;

    @UiThread
    public SafeAndUserPrivateActivity_ViewBinding(SafeAndUserPrivateActivity target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SafeAndUserPrivateActivity_ViewBinding(SafeAndUserPrivateActivity target, View source) {
        this.target = target;
        // Throws if either id is missing or is not a TextView.
        target.tvAgreement = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
        target.tvPolicy = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_policy, "field 'tvPolicy'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SafeAndUserPrivateActivity target = this.target;
        // The target is null after the first unbind, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAgreement = null;
        target.tvPolicy = null;
    }
}
