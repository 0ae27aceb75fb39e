/*
 * Binds the email-binding screen's views into PersonalEmailActivity's fields and later clears
 * them, following the Butter Knife Unbinder contract. The constructor looks up ten views by
 * resource id under a root view and assigns each one to a package-visible field of the activity.
 * unbind may be called only once, and it nulls the same fields so the activity no longer holds the
 * view tree.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.ClearEditText;

public class PersonalEmailActivity_ViewBinding implements Unbinder {
    private PersonalEmailActivity target;

    @UiThread
    public PersonalEmailActivity_ViewBinding(PersonalEmailActivity target) {
        // When no root is given, the activity window's decor view is used, so ids are searched
        // across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalEmailActivity_ViewBinding(PersonalEmailActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is missing under
        // source or the view is not of the given class. A layout change therefore fails at bind
        // time instead of leaving a null field to be found later.
        target.emailText = Utils.findRequiredViewAsType(source, R.id.email_text, "field 'emailText'", TextView.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'etEmail'", ClearEditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.email_et_code, "field 'etCode'", EditText.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.email_tv_code, "field 'tvCode'", TextView.class);
        target.tvVerify = Utils.findRequiredViewAsType(source, R.id.email_tv_verify, "field 'tvVerify'", TextView.class);
        target.btBind = Utils.findRequiredViewAsType(source, R.id.email_bt_bind, "field 'btBind'", Button.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.activity_personal_email, "field 'linearLayout'", LinearLayout.class);
        target.rlYesBind = Utils.findRequiredViewAsType(source, R.id.email_rl_yes_bind, "field 'rlYesBind'", RelativeLayout.class);
        target.tvYesBind = Utils.findRequiredViewAsType(source, R.id.email_tv_yes_bind, "field 'tvYesBind'", TextView.class);
        target.llNoBind = Utils.findRequiredViewAsType(source, R.id.email_ll_no_bind, "field 'llNoBind'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalEmailActivity target = this.target;
        // A second unbind throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emailText = null;
        target.etEmail = null;
        target.etCode = null;
        target.tvCode = null;
        target.tvVerify = null;
        target.btBind = null;
        target.linearLayout = null;
        target.rlYesBind = null;
        target.tvYesBind = null;
        target.llNoBind = null;
    }
}
