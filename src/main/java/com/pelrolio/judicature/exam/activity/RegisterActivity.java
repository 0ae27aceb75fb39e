/*
 * Runs the phone-number registration screen: a verification-code request with a 60-second resend
 * countdown, a password visibility toggle, input checks before registering, and links to login and
 * two agreement pages. All clicks go through onClick. Registration is passed to the presenter, and
 * its outcome is handled in the RegisterView callbacks onRegisterSuccess and onRegisterError.
 * sendVerifyCode makes the code request directly with Retrofit, and onDestroy cancels both that
 * call and the countdown. When the soft keyboard appears, header views are hidden and the form
 * scrolls up.
 */
package com.pelrolio.judicature.exam.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.base.BaseWebActivity;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.CodeEntity;
import com.pelrolio.judicature.exam.entity.RegisterEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.presenter.impl.RegisterPresenter;
import com.pelrolio.judicature.exam.utils.InputValidator;
import com.pelrolio.judicature.exam.utils.Md5Utils;
import com.pelrolio.judicature.exam.utils.UserInfoCache;
import com.pelrolio.judicature.exam.widget.loginstyle.KeyboardLayout;
import com.pelrolio.judicature.exam.widget.loginstyle.KeyboardUtils;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.ResultCodeUtils;

import app.exam.RegisterAccountPresenter;

import views.RegisterView;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressLint("NonConstantResourceId")
public class RegisterActivity extends BaseActivity implements RegisterView, View.OnClickListener {
    @BindView(R.id.register_iv_edit_password)
    ImageView editPasswordStyle;
    @BindView(R.id.badsign)
    ImageView badign;
    @BindView(R.id.register_bt_toregister)
    Button toRegister;
    @BindView(R.id.register_et_tel)
    EditText registerTel;
    @BindView(R.id.register_et_password)
    EditText registerPassword;
    @BindView(R.id.register_et_code)
    EditText registerCode;
    @BindView(R.id.welcome)
    TextView welcome;
    @BindView(R.id.register_tv_toLogin)
    LinearLayout toLogin;
    @BindView(R.id.register_tv_code)
    TextView countDown;
    @BindView(R.id.scrollview_register)
    ScrollView scrollView;

    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.activity_register)
    LinearLayout rlRegister;
    @BindView(R.id.keyboardLayout)
    KeyboardLayout keyboardLayout;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_agreement_user)
    TextView tvAgreementUser;
    /**注册密码显示和隐藏*/
    boolean passwordVisible = false;
    /**
     * Holds the MD5 hex of the password, not the plain text, once the registration input has
     * passed validation.
     */
    private String password;
    RegisterAccountPresenter presenter;
    private String phone;
    /**
     * Kept so onDestroy can cancel a request that is still in flight.
     */
    private Call<BaseResultEntity<String>> codeCall;

    /**
     * Runs 60000 ms in total and ticks every 1000 ms; the label shows whole seconds left by
     * integer division, so 42700 ms remaining reads as 42s.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            countDown.setText("重新发送(" +millisUntilFinished / 1000 + "s)"
            );
        }
        // When the minute is up, re-enables the code button and restores its label and gray
        // background.
        @Override
        public void onFinish() {
            countDown.setEnabled(true);
            countDown.setText("重新发送");
            countDown.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_login_getnum_gray));
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * While the keyboard is up, the welcome text, the login link and the badsign image are hidden
     * to free space, and the form scrolls down after a short delay; all three come back when the
     * keyboard closes.
     */
    private void onKeyboardToggled(boolean visible, int height) {
        if (visible) {
            welcome.setVisibility(View.GONE);
            toLogin.setVisibility(View.GONE);
            badign.setVisibility(View.GONE);
            toLogin.setVisibility(View.GONE);
            scrollToBottomDelayed();
        } else {
            welcome.setVisibility(View.VISIBLE);
            toLogin.setVisibility(View.VISIBLE);
            badign.setVisibility(View.VISIBLE);
            toLogin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the scroll view's bottom plus the keyboard height as the y offset; ScrollView limits
     * this to its scrollable range, so 1800 + 700 = 2500 simply scrolls as far down as the content
     * allows.
     */
    private void scrollToBottom() {
        scrollView.smoothScrollTo(0, scrollView.getBottom() + KeyboardUtils.getKeyboardHeight(this));
    }
    /**
     * The button is disabled and the countdown started before the request goes out, so repeated
     * taps are blocked while it is pending.
     */
    public void sendVerifyCode() {
        countDown.setEnabled(false);
        countDownTimer.start();
        countDown.setTextColor(ColorUtils2.getColor(getResources(), R.color.text_999999_2023));
        countDown.setBackground(null);
        // The number is sent as typed after trimming, with type REG, in a CodeEntity.
        String phone = registerTel.getText().toString().trim();
        CodeEntity entity = new CodeEntity();
        entity.setType("REG");
        entity.setMobile(phone);
        codeCall = ExamApiClient.getInstance(this).getCode(entity);
        codeCall.enqueue(new Callback<BaseResultEntity<String>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<String>> call, Response<BaseResultEntity<String>> response) {
                // Toasts are shown only while rlRegister is non-null; the reset below runs either
                // way unless the send succeeded.
                if (rlRegister != null) {
                    BaseResultEntity<String> result = response.body();
                    if (result != null) {
                        if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                            // the countdown keeps running after a successful send
                            showToast(getString(R.string.send_code_success));
                            // Returning here skips the reset, so the button stays disabled until
                            // the countdown finishes.
                            return;
                        } else {
                            showToast(result.getResultMsg());
                        }
                    } else {
                        showToast(getString(R.string.verify_net_failure));
                    }
                }
                // On a server error or an empty body, the countdown stops and the button is
                // enabled again at once so the user can retry.
                countDownTimer.cancel();
                countDown.setEnabled(true);
                countDown.setText("重新发送");
                countDown.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_login_getnum_gray));
            }
            @Override
            public void onFailure(Call<BaseResultEntity<String>> call, Throwable t) {
                // A network failure triggers the same reset, but only when rlRegister is non-null.
                if (rlRegister != null)
                {
                    showToast(getString(R.string.verify_net_failure));
                    countDownTimer.cancel();
                    countDown.setEnabled(true);
                    countDown.setText("重新发送");
                    countDown.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_login_getnum_gray));
                }
            }
        });
    }

    private void setClickListeners()
    {
        editPasswordStyle.setOnClickListener(this);
        toRegister.setOnClickListener(this);
        countDown.setOnClickListener(this);
        toLogin.setOnClickListener(this);
        badign.setOnClickListener(this);
        tvAgreement.setOnClickListener(this);
        tvAgreementUser.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        AppApplication.getInstance().addActivity(this);
        // The presenter receives this activity as its RegisterView.
        presenter = new RegisterPresenter(this);
        toolbar.setVisibility(View.GONE);
        setClickListeners();
        setupKeyboardListener();

    }

    @Override
    protected void handleExtras(Bundle extras) {
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected boolean isStatusBarTranslucent() {
        return true;
    }

    @Override
    protected boolean shouldSetStatusBar() {
        return false;
    }

    @Override
    protected void onEvent(EventMessage message) {
    }

    @Override
    protected View getLoadingTargetView() {
        return rlRegister;
    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register_iv_edit_password: {
                // Changing the transformation method can move the cursor, so it is put back at the
                // end; the trimmed length never exceeds the text length, so the selection stays in
                // range.
                String password = registerPassword.getText().toString().trim();
                // If the password is visible, it is masked with PasswordTransformationMethod and
                // the icon becomes the closed eye; if it is hidden,
                // HideReturnsTransformationMethod shows it as plain text with the open-eye icon.
                if (passwordVisible) {
                    registerPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    if (!TextUtils.isEmpty(password)) {
                        registerPassword.setSelection(password.length());
                    }
                    editPasswordStyle.setImageResource(R.mipmap.close_eye);
                    passwordVisible = false;
                } else {
                    registerPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    if (!TextUtils.isEmpty(password)) {
                        registerPassword.setSelection(password.length());
                    }
                    editPasswordStyle.setImageResource(R.mipmap.open_eye);
                    passwordVisible = true;
                }
                break;
            }
            case R.id.badsign:
                finish();
                break;
            case R.id.register_bt_toregister: {
                hideSoftInput();
                String phone = registerTel.getText().toString().trim();
                String password = registerPassword.getText().toString().trim();
                String code = registerCode.getText().toString().trim();
                // Checks run in the order phone, code, password length, then agreement checkbox;
                // the first failure shows its toast and stops. The MD5 is computed beforehand but
                // used only if every check passes.
                boolean result = InputValidator.isValidPhone(phone);
                String md5Password = Md5Utils.md5ToHexString(password);
                if(!result){
                    showToast(getString(R.string.login_phone_exact));
                    return;
                }
                if(TextUtils.isEmpty(code)){
                    showToast(getString(R.string.code_length));
                    return;
                }
                // Length is counted after trimming and 6 to 16 characters pass, so "abc12" (5
                // characters) fails and a 16-character password passes.
                if(password.length() < 6 || password.length()>16){
                    showToast(getString(R.string.peraonal_edit_password_new_pass));
                    return;
                }
                if (!checkbox.isChecked()) {
                    showToast("请阅读并同意《用户协议》与《隐私条款》");
                    return;
                }
                // The phone and hashed password are stored in fields before the loading view is
                // shown and the request is handed to the presenter.
                this.phone = phone;
                this.password = md5Password;
                showLoading(getString(R.string.register_loading),false);
                presenter.share(this,phone,md5Password,code);
                break;
            }
            case R.id.register_tv_code:
                hideSoftInput();
                sendVerifyCode();
                break;
            case R.id.register_tv_toLogin:
                startActivityAndFinish(LoginActivity.class);
                break;
            case R.id.tv_agreement:
                Bundle bundle = new Bundle();
                // Both agreement links open BaseWebActivity with the page address under
                // BUNDLE_KEY_URL.
                bundle.putString("BUNDLE_KEY_URL", "http://app.legal-exam.example/static/page/agreement.html");
                startActivityWithBundle(BaseWebActivity.class, bundle);
                break;
            case R.id.tv_agreement_user:
                Bundle bundle2 = new Bundle();
                bundle2.putString("BUNDLE_KEY_URL", "http://app.legal-exam.example/static/page/atkUser.html");
                startActivityWithBundle(BaseWebActivity.class, bundle2);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the pending code request and the countdown, whose callbacks update countDown,
        // before the base class tears the activity down.
        if (codeCall != null) {
            codeCall.cancel();
        }
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onRegisterSuccess(RegisterEntity entity) {
        // On success the registration data is saved to UserInfoCache, an EventMessage carrying 356
        // and true is posted on the default EventBus for other subscribers, and the screen closes.
        if (rlRegister != null) {
            UserInfoCache.saveRegisterInfo(context, entity);
            EventBus.getDefault().post(new EventMessage<>(356, true));
            showToast(getString(R.string.internet_register));
            finish();
        }
    }

    @Override
    public void onRegisterError(String message) {
        // The message is shown as given, and only while rlRegister is non-null.
        if (rlRegister != null) {
            showToast(message);
        }
    }

    private void scrollToBottomDelayed() {
        // Waits 100 ms before scrolling, giving the layout time to respond to the keyboard change.
        scrollView.postDelayed(() -> {
            scrollToBottom();
        },100);
    }
    public void setupKeyboardListener() {
        // Every keyboard show or hide that KeyboardLayout reports is passed on to
        // onKeyboardToggled.
        keyboardLayout.setKeyboardListener((isActive, keyboardHeight) -> {
            onKeyboardToggled(isActive, keyboardHeight);
        });
    }
}
