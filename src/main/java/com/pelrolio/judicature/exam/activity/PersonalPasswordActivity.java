/*
 * Changes the account password using three fields, for the old, new and repeated new password,
 * each with a clear button, plus a submit button. A submit click validates the input locally and,
 * if it passes, shows loading and hands the old and new password to the CredentialPresenter
 * created in initView. The presenter reports back through onChangePasswordSuccess or
 * onChangePasswordFailed, which hide loading and show the message. On success the MD5 hex of the
 * new password is cached and the screen closes, and finish first hides the soft keyboard for every
 * field.
 */
package com.pelrolio.judicature.exam.activity;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.presenter.impl.CredentialPresenter;
import com.pelrolio.judicature.exam.utils.Md5Utils;
import com.pelrolio.judicature.exam.utils.UserInfoCache;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;

import app.exam.ChangePasswordPresenter;

import event.EventMessage;

import views.CredentialView;

public class PersonalPasswordActivity extends BaseActivity implements CredentialView,
        View.OnClickListener {

    @BindView(R.id.tv_toolbar)
    TextView tvToolbar;
    @BindView(R.id.activity_personal_password)
    LinearLayout linearLayout;
    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.app_old_password_clean)
    AppCompatImageView etOldPasswordClean;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.app_new_password_clean)
    AppCompatImageView etNewPasswordClean;
    @BindView(R.id.et_again_password)
    EditText etAgainPassword;
    @BindView(R.id.app_again_password_clean)
    AppCompatImageView etAgainPasswordClean;
    @BindView(R.id.bt_password)
    TextView btPassword;
    /**
     * Kept from the last submit click because the success callback receives only a message and
     * needs this value to cache the hash.
     */
    private String newPassword;
    /**
     * Typed by its interface; initView assigns the concrete CredentialPresenter.
     */
    ChangePasswordPresenter passwordPresenter;

    @Override
    public void finish() {
        InputMethodManager inputManager = (InputMethodManager) context
                .getSystemService(INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(etOldPassword.getWindowToken(),
                0);
        inputManager.hideSoftInputFromWindow(etNewPassword.getWindowToken(),
                0);
        inputManager.hideSoftInputFromWindow(etAgainPassword
                .getWindowToken(), 0);
        super.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_password;
    }

    @Override
    protected void handleExtras(Bundle extras) {

    }

    @Override
    protected void initView() {
        tvToolbar.setText(getResources().getString(R.string.personal_edit_password));
        initListeners();
        // The presenter is built after the listeners are attached and receives this activity as
        // the view it reports to.
        passwordPresenter = new CredentialPresenter(this);

    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    private void initListeners() {
        etOldPasswordClean.setOnClickListener(this);
        etNewPasswordClean.setOnClickListener(this);
        etAgainPasswordClean.setOnClickListener(this);
        btPassword.setOnClickListener(this);
    }

    @Override
    public void onChangePasswordFailed(String errorMsg) {
        // linearLayout is null before binding and after the binding's unbind clears it, so a late
        // callback then does nothing.
        if (null != linearLayout) {
            hideLoading();
            showToast(errorMsg);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bt_password) {
            String oldPassword = etOldPassword.getText().toString().trim();
            newPassword = etNewPassword.getText().toString().trim();
            String againPassword = etAgainPassword.getText().toString().trim();
            // The checks run in order and only the first failing one shows a message. All of them
            // use trimmed text, so a field holding only spaces counts as empty.
            if (oldPassword.equals("")) {
                showToast(getString(R.string.null_password));
            } else if (newPassword.equals("")) {
                showToast(getString(R.string.null_password));
            } else if (againPassword.equals("")) {
                showToast(getString(R.string.null_password));
            } else if (!newPassword.equals(againPassword)) {
                showToast(getString(R.string.Personal_password_checkout));
            } else if (newPassword.length() < 6 || againPassword.length() < 6) {
                showToast(getString(R.string.peraonal_edit_password_new_pass));
            } else if (newPassword.length() > 16 || againPassword.length() > 16) {
                showToast(getString(R.string.peraonal_edit_password_new_pass));
            } else {
                showLoading(getResources().getString(R.string.loading), false);
                // Plain text is passed here; newPassword is hashed only when it is cached on
                // success.
                passwordPresenter.requestPasswordChange(this, oldPassword, newPassword);
            }
        } else if (view.getId() == R.id.app_old_password_clean) {
            etOldPassword.setText("");
        } else if (view.getId() == R.id.app_new_password_clean) {
            etNewPassword.setText("");
        } else if (view.getId() == R.id.app_again_password_clean) {
            etAgainPassword.setText("");
        }
    }

    @Override
    public void onChangePasswordSuccess(String successMsg) {
        if (null != linearLayout) {
            hideLoading();
            // The cached value is the MD5 hex of the trimmed new password from the click that
            // started this request.
            UserInfoCache.savePassword(context, Md5Utils.md5ToHexString(newPassword));
            showToast(successMsg);
            finish();
        }
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEvent(EventMessage eventMessage) {

    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected View getLoadingTargetView() {
        return linearLayout;
    }
}
