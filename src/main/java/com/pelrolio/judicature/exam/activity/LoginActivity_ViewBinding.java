/*
 * Binds LoginActivity's annotated view fields. The one-argument constructor uses the window's
 * decor view as the search root and delegates to the two-argument constructor. That constructor
 * looks up each view by id with Utils.findRequiredViewAsType and stores it in the activity's
 * package-private field of the same name. unbind reverses this by nulling every field, which is
 * what the root != null checks in LoginActivity rely on.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.loginstyle.KeyboardLayout;
import com.pelrolio.library.widgets.FontTextView;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is set to null by unbind, so a second unbind can be detected.
     */
    private LoginActivity target;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // The decor view holds the whole window hierarchy, so every id from activity_login can be
        // found beneath it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field in its string when the id is
        // missing or the view has another type, so the layout must contain every id listed here.
        target.badign = Utils.findRequiredViewAsType(source, R.id.badsign, "field 'badign'", ImageView.class);
        target.welcome = Utils.findRequiredViewAsType(source, R.id.welcome, "field 'welcome'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ScrollView.class);
        target.keyboardLayout = Utils.findRequiredViewAsType(source, R.id.keyboardLayou, "field 'keyboardLayout'", KeyboardLayout.class);
        target.etTel = Utils.findRequiredViewAsType(source, R.id.login_et_tel, "field 'etTel'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.login_et_password, "field 'etPassword'", EditText.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.activity_login, "field 'root'", RelativeLayout.class);
        target.editPasswordStyle = Utils.findRequiredViewAsType(source, R.id.login_iv_edit_password, "field 'editPasswordStyle'", ImageView.class);
        target.loginSubmit = Utils.findRequiredViewAsType(source, R.id.login_bt1, "field 'loginSubmit'", Button.class);
        target.losePassword = Utils.findRequiredViewAsType(source, R.id.losePassword, "field 'losePassword'", TextView.class);
        target.toRegister = Utils.findRequiredViewAsType(source, R.id.login_toRegister, "field 'toRegister'", TextView.class);
        target.loginWx = Utils.findRequiredViewAsType(source, R.id.login_WX, "field 'loginWx'", ImageView.class);
        target.loginPrivaterCheckbox = Utils.findRequiredViewAsType(source, R.id.login_privater_checkbox, "field 'loginPrivaterCheckbox'", CheckBox.class);
        target.loginPrivaterAgreement = Utils.findRequiredViewAsType(source, R.id.login_privater_agreement, "field 'loginPrivaterAgreement'", TextView.class);
        target.loginPrivaterAgreementUser = Utils.findRequiredViewAsType(source, R.id.login_privater_agreement_user, "field 'loginPrivaterAgreementUser'", TextView.class);
        target.tvWechatLogin = Utils.findRequiredViewAsType(source, R.id.tv_wechat_login, "field 'tvWechatLogin'", TextView.class);
        target.loginSwitchLeft = Utils.findRequiredViewAsType(source, R.id.login_switch_left, "field 'loginSwitchLeft'", FontTextView.class);
        target.loginSwitchRight = Utils.findRequiredViewAsType(source, R.id.login_switch_right, "field 'loginSwitchRight'", FontTextView.class);
        target.getTelNum = Utils.findRequiredViewAsType(source, R.id.login_iv_edit_getTelNum, "field 'getTelNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second call finds target already null and throws instead of silently repeating the
        // work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The reference is dropped before the fields are cleared, so the binding no longer holds
        // the activity.
        this.target = null;

        // Nulling each bound field releases the views; activity code that runs afterwards must
        // check for null, as onLoginSuccess and showError do with root.
        target.badign = null;
        target.welcome = null;
        target.scrollView = null;
        target.keyboardLayout = null;
        target.etTel = null;
        target.etPassword = null;
        target.root = null;
        target.editPasswordStyle = null;
        target.loginSubmit = null;
        target.losePassword = null;
        target.toRegister = null;
        target.loginWx = null;
        target.loginPrivaterCheckbox = null;
        target.loginPrivaterAgreement = null;
        target.loginPrivaterAgreementUser = null;
        target.tvWechatLogin = null;
        target.loginSwitchLeft = null;
        target.loginSwitchRight = null;
        target.getTelNum = null;
    }
}
