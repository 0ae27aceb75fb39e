/*
 * Assigns the activity's view fields from the inflated layout and clears them again. The
 * two-argument constructor looks up each id under the source view and casts it, failing with the
 * quoted field name if a view is missing or has the wrong type. The one-argument form uses the
 * window's decor view, which holds the whole content layout, as the source. unbind sets every
 * field to null and can be called only once.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.loginstyle.KeyboardLayout;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; null marks the bindings as cleared.
     */
    private ForgetPasswordActivity target;

    @UiThread
    public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a wrong view class throws here instead of
        // leaving a null field.
        target.badign = Utils.findRequiredViewAsType(source, R.id.badsign, "field 'badign'", ImageView.class);
        target.registerTvToLogin = Utils.findRequiredViewAsType(source, R.id.register_tv_toLogin, "field 'registerTvToLogin'", LinearLayout.class);
        target.welcome = Utils.findRequiredViewAsType(source, R.id.welcome, "field 'welcome'", TextView.class);
        target.keyboardLayout = Utils.findRequiredViewAsType(source, R.id.keyboardLayout, "field 'keyboardLayout'", KeyboardLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ScrollView.class);
        target.forgetPasswordRL = Utils.findRequiredViewAsType(source, R.id.activity_forget_password, "field 'forgetPasswordRL'", RelativeLayout.class);
        target.forgetTel = Utils.findRequiredViewAsType(source, R.id.forget_et_tel, "field 'forgetTel'", EditText.class);
        target.forgetCode = Utils.findRequiredViewAsType(source, R.id.forget_et_code, "field 'forgetCode'", EditText.class);
        target.forgetPassword = Utils.findRequiredViewAsType(source, R.id.forget_et_password, "field 'forgetPassword'", EditText.class);
        target.forgetTvCode = Utils.findRequiredViewAsType(source, R.id.forget_tv_code, "field 'forgetTvCode'", TextView.class);
        target.editPasswordStyle = Utils.findRequiredViewAsType(source, R.id.forget_iv_edit_password, "field 'editPasswordStyle'", ImageView.class);
        target.forgetConfirm = Utils.findRequiredViewAsType(source, R.id.forget_password_confirm, "field 'forgetConfirm'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgetPasswordActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, the activity's null checks on forgetPasswordRL skip UI work in late
        // callbacks.
        target.badign = null;
        target.registerTvToLogin = null;
        target.welcome = null;
        target.keyboardLayout = null;
        target.scrollView = null;
        target.forgetPasswordRL = null;
        target.forgetTel = null;
        target.forgetCode = null;
        target.forgetPassword = null;
        target.forgetTvCode = null;
        target.editPasswordStyle = null;
        target.forgetConfirm = null;
    }
}
