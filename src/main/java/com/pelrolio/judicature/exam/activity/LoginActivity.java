/*
 * Runs the sign-in screen, which offers password login, SMS-code login and WeChat authorization,
 * and sends all three to the AccountLoginPresenter created in initView. The codeLogin flag picks
 * the mode: updateSwitchStyle reshapes the second input field and the views around it, and login()
 * checks the input before calling the matching presenter method and recording loginType. Results
 * come back through the overridden callbacks onLoginSuccess, onNeedBindPhone and showError. These
 * hide the loading overlay, then either save the session and close every registered activity or
 * move to another screen. SMS sends go through a separate presenter built with smsCallback, while
 * countDownRun on a lazily created Handler locks the send button for about a minute.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.base.BaseWebActivity;
import com.pelrolio.judicature.exam.entity.LoginEntity;
import com.pelrolio.judicature.exam.entity.RequestThreeLoginEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.presenter.impl.LoginPresenter;
import com.pelrolio.judicature.exam.presenter.impl.SmsCodePresenter;
import com.pelrolio.judicature.exam.utils.InputValidator;
import com.pelrolio.judicature.exam.utils.StatusBarUtils;
import com.pelrolio.judicature.exam.utils.UserInfoCache;
import com.pelrolio.judicature.exam.utils.Md5Utils;
import com.pelrolio.judicature.exam.widget.loginstyle.KeyboardLayout;
import com.pelrolio.judicature.exam.widget.loginstyle.KeyboardUtils;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.ToastUtils2;
import com.pelrolio.library.widgets.FontTextView;

import org.greenrobot.eventbus.EventBus;

import app.exam.AccountLoginPresenter;
import app.exam.SmsCodeRequestPresenter;

import views.LoginView;
import views.SmsCodeView;

import event.EventMessage;

import java.util.HashMap;

/**
 * Screen activity that acts as its own click listener for every tappable view, so all taps are
 * dispatched by view id in onClick.
 */
@SuppressLint("NonConstantResourceId")
public class LoginActivity extends BaseActivity implements LoginView,View.OnClickListener {
    @BindView(R.id.activity_login)
    RelativeLayout root;
    @BindView(R.id.scrollview)
    ScrollView scrollView;
    @BindView(R.id.keyboardLayou)
    KeyboardLayout keyboardLayout;
    @BindView(R.id.login_et_tel)
    EditText etTel;
    @BindView(R.id.login_et_password)
    EditText etPassword;
    @BindView(R.id.login_iv_edit_password)
    ImageView editPasswordStyle;
    @BindView(R.id.login_bt1)
    Button loginSubmit;
    @BindView(R.id.losePassword)
    TextView losePassword;
    @BindView(R.id.login_toRegister)
    TextView toRegister;
    @BindView(R.id.login_WX)
    ImageView loginWx;
    @BindView(R.id.login_privater_checkbox)
    CheckBox loginPrivaterCheckbox;
    @BindView(R.id.login_privater_agreement)
    TextView loginPrivaterAgreement;
    @BindView(R.id.login_privater_agreement_user)
    TextView loginPrivaterAgreementUser;
    @BindView(R.id.tv_wechat_login)
    TextView tvWechatLogin;
    @BindView(R.id.badsign)
    ImageView badign;
    @BindView(R.id.welcome)
    TextView welcome;
    @BindView(R.id.login_switch_left)
    FontTextView loginSwitchLeft;
    @BindView(R.id.login_switch_right)
    FontTextView loginSwitchRight;
    @BindView(R.id.login_iv_edit_getTelNum)
    TextView getTelNum;

    /**
     * Values last read by login(); onLoginSuccess hashes the stored password when it is non-empty,
     * so it must be set before the presenter is called.
     */
    String phoneNum, password;
    /**
     * True while etPassword shows plain text. togglePasswordVisibility flips it, so callers that
     * want a fixed end state first assign the opposite value.
     */
    boolean passwordVisible = false;
    /**
     * false means password mode, which is the initial mode; true means SMS-code mode. Read by
     * updateSwitchStyle and login.
     */
    private boolean codeLogin = false;
    /**
     * Countdown value shown on the send button. It persists between ticks and is reset to 60 only
     * when a countdown finishes.
     */
    private int secondsLeft = 60;
    AccountLoginPresenter presenter;
    private Handler countDownHandler;
    private SmsCodeRequestPresenter smsPresenter;

    /**
     * Clears the field before toggling, so the cursor step in togglePasswordVisibility sees empty
     * text. It then restyles both tabs and swaps the hint and length limit. INVISIBLE keeps the
     * space of the two links, while GONE removes the eye icon or the send button from the layout
     * entirely.
     */
    private void updateSwitchStyle() {
        etPassword.setText("");
        togglePasswordVisibility();

        if (codeLogin) {
            loginSwitchRight.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_login_switch_right));
            loginSwitchRight.setTextColor(ColorUtils2.getColor(getResources(), R.color.white));
            loginSwitchLeft.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_white_radio_14));
            loginSwitchLeft.setTextColor(ColorUtils2.getColor(getResources(), R.color.normal_text_color));
            
            losePassword.setVisibility(View.INVISIBLE);
            toRegister.setVisibility(View.INVISIBLE);
            editPasswordStyle.setVisibility(View.GONE);
            getTelNum.setVisibility(View.VISIBLE);
            etPassword.setHint(R.string.login_et_telnum);
            // setFilters replaces any earlier filter, so a code is capped at 4 characters here and
            // a password at 16 in the other branch.
            etPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        } else {
            loginSwitchLeft.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_login_switch_left));
            loginSwitchLeft.setTextColor(ColorUtils2.getColor(getResources(), R.color.white));
            loginSwitchRight.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_white_radio_14));
            loginSwitchRight.setTextColor(ColorUtils2.getColor(getResources(), R.color.normal_text_color));
            
            losePassword.setVisibility(View.VISIBLE);
            toRegister.setVisibility(View.VISIBLE);
            editPasswordStyle.setVisibility(View.VISIBLE);
            getTelNum.setVisibility(View.GONE);
            etPassword.setHint(R.string.login_et_password);
            etPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        }
    }

    /**
     * Receives the outcome of SMS sends from the presenter that initView builds with this object.
     */
    private final SmsCodeView smsCallback = new SmsCodeView() {
        @Override
        public void onSendSuccess(String msg) {
            showToast(getString(R.string.send_code_success));
        }

        @Override
        public void onSendError(String msg) {
            ToastUtils2.showToast(context, msg);
            // On failure it stops the running countdown and makes the send button tappable again
            // with its idle background.
            countDownHandler.removeCallbacks(countDownRun);
            getTelNum.setClickable(true);
            getTelNum.setText("重新发送");
            getTelNum.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_login_getnum_gray));
        }
    };

    /**
     * Does nothing for an empty number; otherwise it hands the number to the SMS presenter.
     */
    private void requestSmsCode(String phoneNum) {
        if (TextUtils.isEmpty(phoneNum)) {
            return;
        }
        smsPresenter.showError(context, phoneNum);
    }

    /**
     * Returns null after showing a toast when the trimmed input fails InputValidator. Callers test
     * the result with TextUtils.isEmpty, which treats null as empty.
     */
    private String getValidPhone() {
        String phone = etTel.getText().toString().trim();
        if (!InputValidator.isValidPhone(phone)) {
            showToast(getString(R.string.login_phone_exact));
            return null;
        }
        return phone;
    }

    private void setSwitchListeners() {
        loginSwitchLeft.setOnClickListener(this);
        loginSwitchRight.setOnClickListener(this);
    }

    /**
     * While the soft keyboard is up, the welcome text and top image are removed to free vertical
     * space, and they return once it closes.
     */
    private void onKeyboardStateChanged(boolean isActive, int keyboardHeight) {
        if (isActive) {
            welcome.setVisibility(View.GONE);
            badign.setVisibility(View.GONE);
            scrollWhenKeyboardShown();
        } else {
            welcome.setVisibility(View.VISIBLE);
            badign.setVisibility(View.VISIBLE);
        }
    }

    private void scrollWhenKeyboardShown() {
        // Posting with a delay runs the scroll on a later pass of the UI thread rather than during
        // the current keyboard change.
        scrollView.postDelayed(this::scrollToBottom, 100);
    }

    private void scrollToBottom() {
        // Targets a point below the content. ScrollView clamps the scroll to its maximum range, so
        // this simply lands at the bottom.
        scrollView.smoothScrollTo(0, scrollView.getBottom() + KeyboardUtils.getKeyboardHeight(this));
    }

    /**
     * Flips masking and moves the cursor to the end of the trimmed text, then switches the eye
     * icon to match the new state.
     */
    private void togglePasswordVisibility() {
        String password = etPassword.getText().toString().trim();

        if (passwordVisible) {
            etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            if (!TextUtils.isEmpty(password)) {
                etPassword.setSelection(password.length());
            }
            editPasswordStyle.setImageResource(R.mipmap.close_eye);
            passwordVisible = false;
        } else {
            etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            if (!TextUtils.isEmpty(password)) {
                etPassword.setSelection(password.length());
            }
            editPasswordStyle.setImageResource(R.mipmap.open_eye);
            passwordVisible = true;
        }
    }

    /**
     * Trace: the first run shows 60 and leaves 59, then reposts every 1000 ms. The run that shows
     * 0 takes secondsLeft to -1, which resets it to 60 and restores the idle button, so the
     * countdown lasts about 60 seconds.
     */
    private final Runnable countDownRun = new Runnable() {
        @Override
        public void run() {
            getTelNum.setText("重新发送(" + secondsLeft + "s)");
            secondsLeft--;
            if (secondsLeft < 0) {
                secondsLeft = 60;
                getTelNum.setClickable(true);
                getTelNum.setText("重新发送");
                getTelNum.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_login_getnum_gray));
            } else {
                countDownHandler.postDelayed(this, 1000);
            }
        }
    };

    private static final int REQUEST_PERMISSION = 1;

    /**
     * Removes any stored WeChat authorization so authorize() always goes through the login flow
     * again. On completion it forwards the token and user id to loginWithThirdParty.
     */
    private void startWechatLogin() {
        Platform microsoft = ShareSDK.getPlatform(Wechat.NAME);//初始化sharesdk
        if (microsoft.isAuthValid()) {//判断该用户是否已经授权，如果已经授权了就移除授权信息
            microsoft.removeAccount(true);
        }
        microsoft.SSOSetting(false);
        microsoft.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                String token = platform.getDb().getToken();
                String openId = platform.getDb().getUserId();
                // Cookies held by the API client are cleared before the third-party login request
                // is sent.
                ExamApiClient.getInstance(context).clearCookies();
                loginWithThirdParty("WX", token, openId);
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
            }

            @Override
            public void onCancel(Platform platform, int action) {

            }
        });
        // Starts the ShareSDK authorization; the result arrives asynchronously in the listener
        // above.
        microsoft.authorize();  //进入sharesdk登录
    }


    /**
     * root becomes null once the bindings are cleared, so this check skips view work in that case.
     * The session is then saved with the recorded loginType, an EventMessage with code 356 is
     * posted, and every activity registered with AppApplication is closed.
     */
    @Override
    public void onLoginSuccess(LoginEntity loginEntity) {
        if (root != null) {
            hideLoading();
        }
        UserInfoCache.saveLoginInfo(context, loginEntity, loginType, TextUtils.isEmpty(password) ? null : Md5Utils.md5ToHexString(password));
        EventBus.getDefault().post(new EventMessage<>(356, true));
        finish();
        AppApplication.getInstance().finishAllActivities();
    }

    /**
     * Records which path started the login: "1" for password, "2" for third party, "3" for SMS
     * code. onLoginSuccess saves this value with the session.
     */
    private String loginType = null;

    @Override
    protected void initView() {
        setStatusBarDrawable(ColorUtils2.getDrawable(getResources(), R.color.MyWindowBackground));
        StatusBarUtils.setStatusBarLightMode(this);
        // Registers the activity so that finishAllActivities in onLoginSuccess also covers it.
        AppApplication.getInstance().addActivity(this);
        presenter = new LoginPresenter(this);
        toolbar.setVisibility(View.GONE);
        setClickListeners();
        initKeyboard();
        setSwitchListeners();

        // The SMS presenter gets smsCallback, so the callback must be defined before this point,
        // which a field initializer guarantees.
        smsPresenter = new SmsCodePresenter(smsCallback);
    }

    public void initKeyboard() {
        keyboardLayout.setKeyboardListener(this::onKeyboardStateChanged);
    }


    /**
     * Stops quietly after the phone toast if the phone is invalid. In code mode any non-empty code
     * is sent. In password mode the trimmed length must be 6 to 16, so "abc12" (5) shows a toast
     * and nothing is sent.
     */
    public void login() {
        phoneNum = getValidPhone();
        if (TextUtils.isEmpty(phoneNum)) {
            return;
        }
        password = etPassword.getText().toString().trim();
        if (codeLogin) {
            if (password.length() == 0) {
                showToast(getString(R.string.code_null));
            } else {
                showLoading(getString(R.string.login_loading), false);
                presenter.loginWithCode(context, phoneNum, password);
                loginType = "3";
            }
        } else if (!TextUtils.isEmpty(phoneNum)) {
            if (password.length() < 6 || password.length() > 16) {
                showToast(getString(R.string.peraonal_edit_password_new_pass));
                return;
            }
            showLoading(getString(R.string.login_loading), false);
            presenter.loginWithPassword(this, phoneNum, password);
            loginType = "1";
        }
    }

    public void setClickListeners() {
        editPasswordStyle.setOnClickListener(this);
        loginSubmit.setOnClickListener(this);
        losePassword.setOnClickListener(this);
        toRegister.setOnClickListener(this);
        loginWx.setOnClickListener(this);
        badign.setOnClickListener(this);
        tvWechatLogin.setOnClickListener(this);
        getTelNum.setOnClickListener(this);
        loginPrivaterAgreement.setOnClickListener(this);
        loginPrivaterAgreementUser.setOnClickListener(this);

    }

    /**
     * Builds the third-party request with the fixed system tag "ANDROID" and the given channel id,
     * such as "WX" from startWechatLogin.
     */
    public void loginWithThirdParty(String regWayId, String token, String openId) {
        RequestThreeLoginEntity request = new RequestThreeLoginEntity();
        request.setRegSystem("ANDROID");
        request.setRegWayId(regWayId);
        request.setAccessToken(token);
        request.setOpenId(openId);
        presenter.loginWithThird(context, request);
        loginType = "2";
    }


    /**
     * Every view registered in setClickListeners and setSwitchListeners arrives here and is
     * matched by id.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        Bundle bundle;

        switch (v.getId()) {
            case R.id.login_switch_left:
                codeLogin = false;
                passwordVisible = true;
                updateSwitchStyle();
                break;

            case R.id.login_switch_right:
                codeLogin = true;
                passwordVisible = false;
                updateSwitchStyle();
                break;

            case R.id.login_iv_edit_password:
                togglePasswordVisibility();
                break;

            case R.id.login_bt1:
                // The keyboard is hidden before the consent check. Both the login button and the
                // WeChat button proceed only when the agreement checkbox is ticked.
                hideSoftInput();
                if (loginPrivaterCheckbox.isChecked()) {
                    login();
                } else {
                    showToast("请阅读并同意《用户协议》与《隐私条款》");
                }
                break;

            case R.id.losePassword:
                startActivityAndFinish(ForgetPasswordActivity.class);
                break;

            case R.id.login_privater_agreement:
                bundle = new Bundle();
                bundle.putString("BUNDLE_KEY_URL", "http://exam.example/app/static/page/agreement.html");
                startActivityWithBundle(BaseWebActivity.class, bundle);
                break;

            case R.id.login_privater_agreement_user:
                bundle = new Bundle();
                bundle.putString("BUNDLE_KEY_URL", "http://exam.example/app/static/page/atkUser.html");
                startActivityWithBundle(BaseWebActivity.class, bundle);
                break;

            case R.id.login_toRegister:
                startActivityAndFinish(RegisterActivity.class);
                break;

            case R.id.login_WX:
                if (loginPrivaterCheckbox.isChecked()) {
                    showLoading(getString(R.string.login_loading), false);
                    startWechatLogin();
                } else {
                    showToast("请阅读并同意《用户协议》与《隐私条款》");
                }
                break;

            case R.id.badsign:
                finish();
                break;

            // After the phone passes validation, the button is greyed out and made unclickable, so
            // repeat taps are ignored until countDownRun or onSendError re-enables it.
            case R.id.login_iv_edit_getTelNum:
                phoneNum = getValidPhone();
                if (TextUtils.isEmpty(phoneNum)) {
                    return;
                }
                requestSmsCode(phoneNum);
                getTelNum.setTextColor(ColorUtils2.getColor(getResources(), R.color.text_999999_2023));
                getTelNum.setBackground(null);
                getTelNum.setClickable(false);
                // The Handler is created lazily on the first send and reused afterwards. Posting
                // immediately makes the first tick show 60 at once.
                if (countDownHandler == null) {
                    countDownHandler = new Handler();
                }
                countDownHandler.post(countDownRun);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Removing pending ticks stops countDownRun from touching views after the activity is
        // destroyed.
        if (countDownHandler != null) {
            countDownHandler.removeCallbacks(countDownRun);
            countDownHandler = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While isSharing() reports true, Back only hides the loading overlay and returns false
        // instead of going to super.
        if (isSharing() && keyCode == KeyEvent.KEYCODE_BACK) {
            hideLoading();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // For request code 1, a granted first permission starts WeChat login with the loading
        // overlay shown. Any other request code goes to super.
        if (requestCode == REQUEST_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showLoading(getString(R.string.login_loading), false);
                startWechatLogin();
            } else {
                ToastUtils2.showToast(context, "请查看权限~");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onNeedBindPhone() {
        // Cached user info is cleared and an EventMessage with code 296 is posted before this
        // screen is replaced by BindPhoneActivity.
        UserInfoCache.clearUserInfo(context);
        EventBus.getDefault().post(new EventMessage<>(296, true));
        startActivityAndFinish(BindPhoneActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected View getLoadingTargetView() {
        // The loading overlay from showLoading and hideLoading is attached to the root layout.
        return root;
    }

    @Override
    protected void handleExtras(Bundle extras) {
    }

    @Override
    protected void onEvent(EventMessage event) {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        // No transition mode is supplied, and isTransitionEnabled below also returns false.
        return null;
    }

    @Override
    protected boolean shouldSetStatusBar() {
        return false;
    }

    @Override
    protected boolean isStatusBarTranslucent() {
        return true;
    }

    @Override
    protected boolean isEventBusEnabled() {
        // With EventBus disabled for this screen, the empty onEvent above receives nothing.
        return false;
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    public void showError(String msg) {
        // Like onLoginSuccess, this skips the overlay and toast once the bindings have been
        // cleared.
        if (root != null) {
            hideLoading();
            showToast(msg);
        }
    }

}
