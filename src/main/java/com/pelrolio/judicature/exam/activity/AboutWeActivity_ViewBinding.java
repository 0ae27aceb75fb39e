/*
 * Binds the three TextView fields of AboutWeActivity to views found under a root view, and clears
 * them again on unbind. unbind may run only once, because a second call throws
 * IllegalStateException.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;

public class AboutWeActivity_ViewBinding implements Unbinder {
    private AboutWeActivity target;

    @UiThread
    public AboutWeActivity_ViewBinding(AboutWeActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set,
        // or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutWeActivity_ViewBinding(AboutWeActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not a TextView, and the message
        // names the field.
        target.tvToolBar = Utils.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'tvToolBar'", TextView.class);
        target.tvVersions = Utils.findRequiredViewAsType(source, R.id.about_versions, "field 'tvVersions'", TextView.class);
        target.weAgreement = Utils.findRequiredViewAsType(source, R.id.about_we_agreement, "field 'weAgreement'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutWeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind call hit the IllegalStateException
        // above.
        this.target = null;

        target.tvToolBar = null;
        target.tvVersions = null;
        target.weAgreement = null;
    }
}
