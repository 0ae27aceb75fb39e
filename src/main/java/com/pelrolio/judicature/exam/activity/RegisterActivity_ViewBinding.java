/*
 * Binds the register screen's views onto the fields of a RegisterActivity and later clears them
 * again. The two-argument constructor looks up each view by id under a root view and stores it in
 * the matching field of the target. unbind() reverses this by nulling those same fields. The
 * binding holds the activity between the two calls, and unbind() may run only once per binding.
 */
package com.pelrolio.judicature.exam.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.loginstyle.KeyboardLayout;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, or null once unbind() has run; that null is how a repeated unbind is
     * detected.
     */
    private RegisterActivity activity;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // With no root view given, the window's decor view is used, so every id is searched across
        // the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
        this.activity = target;

        // Each lookup throws if the id is missing or the view is not of the given class, so a
        // layout change that drops or retypes a view fails here at bind time. The string names the
        // field in that error.
        target.badign = Utils.findRequiredViewAsType(source, R.id.badsign, "field 'badign'", ImageView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview_register, "field 'scrollView'", ScrollView.class);
        target.welcome = Utils.findRequiredViewAsType(source, R.id.welcome, "field 'welcome'", TextView.class);
        target.keyboardLayout = Utils.findRequiredViewAsType(source, R.id.keyboardLayout, "field 'keyboardLayout'", KeyboardLayout.class);
        target.countDown = Utils.findRequiredViewAsType(source, R.id.register_tv_code, "field 'countDown'", TextView.class);

        target.rlRegister = Utils.findRequiredViewAsType(source, R.id.activity_register, "field 'rlRegister'", LinearLayout.class);
        target.registerPassword = Utils.findRequiredViewAsType(source, R.id.register_et_password, "field 'registerPassword'", EditText.class);
        target.registerTel = Utils.findRequiredViewAsType(source, R.id.register_et_tel, "field 'registerTel'", EditText.class);
        target.registerCode = Utils.findRequiredViewAsType(source, R.id.register_et_code, "field 'registerCode'", EditText.class);
        target.editPasswordStyle = Utils.findRequiredViewAsType(source, R.id.register_iv_edit_password, "field 'editPasswordStyle'", ImageView.class);

        target.toRegister = Utils.findRequiredViewAsType(source, R.id.register_bt_toregister, "field 'toRegister'", Button.class);
        target.toLogin = Utils.findRequiredViewAsType(source, R.id.register_tv_toLogin, "field 'toLogin'", LinearLayout.class);
        // 同意用户协议
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
        target.tvAgreementUser = Utils.findRequiredViewAsType(source, R.id.tv_agreement_user, "field 'tvAgreementUser'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterActivity target = this.activity;
        // A second unbind() on the same binding throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so the binding no longer holds
        // the activity even after it has cleared it.
        this.activity = null;

        target.badign = null;
        target.scrollView = null;
        target.welcome = null;
        target.keyboardLayout = null;
        target.countDown = null;

        target.rlRegister = null;
        target.registerPassword = null;
        target.registerTel = null;
        target.registerCode = null;
        target.editPasswordStyle = null;

        target.toRegister = null;
        target.toLogin = null;
        target.checkbox = null;
        target.tvAgreement = null;
        target.tvAgreementUser = null;
    }
}
