/*
 * Lets a user who arrives with a login entity attach a phone number to it. A code is requested for
 * the typed number, then the number and code are sent to the bind endpoint. onViewClicked
 * dispatches the three clickable views. The code button starts a 60 second countdown, which
 * sendVerifyCode cancels again if the request does not succeed. A successful bind stores the
 * returned login, uploads any saved push registration id and closes every activity registered with
 * AppApplication. Leaving by the back arrow or the back key calls UserDataManager.logout before
 * finishing, and onDestroy cancels the pending Retrofit calls and the timer held in fields.
 */
package com.pelrolio.judicature.exam.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.CodeEntity;
import com.pelrolio.judicature.exam.entity.LoginEntity;
import com.pelrolio.judicature.exam.entity.RequestBindCodeEntity;
import com.pelrolio.judicature.exam.entity.RequestRegIdEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.utils.InputValidator;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.judicature.exam.utils.UserDataManager;
import com.pelrolio.judicature.exam.utils.UserInfoCache;
import com.pelrolio.judicature.exam.widget.loginstyle.KeyboardUtils;
import com.pelrolio.judicature.exam.widget.loginstyle.KeyboardLayout;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.ResultCodeUtils;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 描述：绑定手机号
 */

@SuppressLint("NonConstantResourceId")
public class BindPhoneActivity extends BaseActivity {

    @BindView(R.id.register_bt_toregister)
    Button registerBtToregister;
    @BindView(R.id.register_et_tel)
    EditText registerEtTel;
    @BindView(R.id.register_et_code)
    EditText registerEtCode;
    @BindView(R.id.register_tv_code)
    TextView registerTvCode;
    @BindView(R.id.welcome)
    TextView welcome;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.scrollview_register)
    ScrollView scrollviewRegister;
    @BindView(R.id.keyboardLayout)
    KeyboardLayout keyboardLayout;
    @BindView(R.id.rl_bind)
    RelativeLayout rlBind;
    /**
     * Each call field keeps only the most recent request of its kind; onDestroy cancels whichever
     * of them are set.
     */
    private Call<BaseResultEntity<String>> codeCall;
    private Call<BaseResultEntity<LoginEntity>> bindCall;
    private Call<BaseResultEntity<String>> regIdCall;
    /**
     * Starts as the entity passed in under "threeloginEntity" and is replaced by the server's
     * entity after a successful bind; the replacement is what gets saved.
     */
    private LoginEntity loginEntity;
    /**
     * Counts 60 s in 1 s ticks; registerTvCode stays disabled until onFinish runs or a failed send
     * in sendVerifyCode re-enables it early.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long l) {
            // Integer division truncates the remaining milliseconds, so 59600 ms shows as "59s".
            registerTvCode.setText("重新发送" + "(" + l / 1000 + "s)");
        }

        @Override
        public void onFinish() {
            registerTvCode.setEnabled(true);
            registerTvCode.setText("重新发送");
            registerTvCode.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_login_getnum_gray));
        }
    };

    @Override
    protected void initView() {
        // Registering here lets finishAllActivities after a successful bind close this screen
        // together with the others.
        AppApplication.getInstance().addActivity(this);
        toolbar.setVisibility(View.GONE);

        setupKeyboardListener();
    }

    @Override
    protected void onDestroy() {
        // In-flight requests are cancelled and the countdown stopped before the base teardown, so
        // onTick no longer writes to registerTvCode once the screen is gone.
        if (codeCall != null) {
            codeCall.cancel();
        }
        if (bindCall != null) {
            bindCall.cancel();
        }
        if (regIdCall != null) {
            regIdCall.cancel();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected boolean shouldSetStatusBar() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {

        return null;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void onEvent(EventMessage event) {

    }

    @Override
    protected void handleExtras(Bundle extras) {
        // Expects a Serializable LoginEntity under this key; if the key is absent, loginEntity
        // stays null until a bind succeeds.
        loginEntity = (LoginEntity) extras.getSerializable("threeloginEntity");
    }

    @Override
    protected View getLoadingTargetView() {
        return rlBind;
    }

    //按下键盘上返回按钮
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is handled like the back arrow: the login is dropped via
        // UserDataManager.logout and the screen finishes. Other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            UserDataManager.logout(context);
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @OnClick({R.id.register_bt_toregister, R.id.back, R.id.register_tv_code})
    public void onViewClicked(View view) {
        String tel;
        String pwd;
        switch (view.getId()) {
            // Both values are trimmed. The phone format is checked first and only then that the
            // code is non-empty, so at most one toast appears per tap.
            case R.id.register_bt_toregister:
                hideSoftInput();
                tel = registerEtTel.getText().toString().trim();
                pwd = registerEtCode.getText().toString().trim();
                if (!InputValidator.isValidPhone(tel)) {
                    showToast(getString(R.string.login_phone_exact));
                } else if (TextUtils.isEmpty(pwd)) {
                    showToast(getString(R.string.code_length));
                } else {
                    bindPhone(tel, pwd);
                }
                break;
            case R.id.back:
                UserDataManager.logout(context);
                finish();
                break;
            case R.id.register_tv_code:
                hideSoftInput();
                sendVerifyCode();
                break;
            default:
                break;
        }
    }

    private void bindPhone(String s, String pwd) {
        // Loading is hidden as soon as any response arrives. A response with no body then produces
        // no further feedback.
        showLoading("", false);
        RequestBindCodeEntity entity = new RequestBindCodeEntity();
        entity.setMobile(s);
        entity.setCode(pwd);
        bindCall = ExamApiClient.getInstance(context).bindPhone(entity);
        bindCall.enqueue(new Callback<BaseResultEntity<LoginEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<LoginEntity>> call, Response<BaseResultEntity<LoginEntity>> response) {
                hideLoading();
                BaseResultEntity<LoginEntity> data = response.body();
                if (data != null) {
                    // On success the regId upload is fired without waiting for it. The login is
                    // then saved with the "2" argument, and the whole activity stack registered
                    // with AppApplication is closed.
                    if (ResultCodeUtils.isSuccess(data.getResultCode())) {
                        // 绑定成功后，更新regId 到后台
                        loginEntity = data.getData();
                        // An empty stored registration_id skips the upload entirely.
                        String regId = SpUtils.get("registration_id", "", context);
                        if (!TextUtils.isEmpty(regId)) {
                            uploadRegId(regId);
                        }
                        showToast(data.getResultMsg());
                        //绑定手机之后，保存登录状态
                        EventBus.getDefault().post(new EventMessage<>(356, Boolean.TRUE));
                        UserInfoCache.saveLoginInfo(context, loginEntity, "2", null);
                        finish();
                        AppApplication.getInstance().finishAllActivities();
                    } else {
                        showError(data.getResultMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<LoginEntity>> call, Throwable t) {
                showError("");
            }
        });
    }

    private void scheduleScrollToBottom() {
        // Deferred by 100 ms rather than scrolling directly inside the keyboard callback.
        scrollviewRegister.postDelayed(this::scrollToBottom, 100);
    }

    /**
     * While the keyboard is shown, the welcome text and back arrow are hidden to give the form
     * room, and a scroll is scheduled. When it hides, both are shown again; the height used for
     * scrolling is re-read in scrollToBottom.
     */
    private void toggleHeaderVisibility(boolean keyboardShown, int keyboardHeight) {
        if (keyboardShown) {
            welcome.setVisibility(View.GONE);
            back.setVisibility(View.GONE);
            scheduleScrollToBottom();
        } else {
            welcome.setVisibility(View.VISIBLE);
            back.setVisibility(View.VISIBLE);
        }
    }

    private void scrollToBottom() {
        // The target y is the scroll view's bottom edge plus the keyboard height; for example,
        // bottom 1800 and keyboard 700 give 2500. smoothScrollTo clamps this to the content's
        // scroll range.
        scrollviewRegister.smoothScrollTo(0, scrollviewRegister.getBottom() + KeyboardUtils.getKeyboardHeight(this));
    }

    /**
     * 上传推送注册id到后台
     */
    private void uploadRegId(String regId) {
        // Fire-and-forget: both callbacks are empty, so a failed upload is neither retried nor
        // reported.
        RequestRegIdEntity entity = new RequestRegIdEntity();
        entity.setRegId(regId);
        regIdCall = ExamApiClient.getInstance(this).updatePushRegId(entity);
        regIdCall.enqueue(new Callback<BaseResultEntity<String>>() {

            @Override
            public void onResponse(Call<BaseResultEntity<String>> call, Response<BaseResultEntity<String>> response) {
            }

            @Override
            public void onFailure(Call<BaseResultEntity<String>> call, Throwable t) {
            }
        });

    }

    /**
     * The button enters its countdown state before the request is sent, so it cannot be tapped
     * again while the request is pending.
     */
    public void sendVerifyCode() {
        registerTvCode.setEnabled(false);
        countDownTimer.start();
        registerTvCode.setTextColor(ColorUtils2.getColor(getResources(), R.color.text_999999_2023));
        registerTvCode.setBackground(null);
        String tel = registerEtTel.getText().toString().trim();
        CodeEntity entity = new CodeEntity();
        entity.setType("ANONBIND");//绑定手机号
        entity.setMobile(tel);
        codeCall = ExamApiClient.getInstance(this).getCode(entity);
        codeCall.enqueue(new Callback<BaseResultEntity<String>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<String>> call, Response<BaseResultEntity<String>> response) {
                // The rlBind check guards only the toasts. A success returns early and leaves the
                // timer running to onFinish; every other outcome falls through to the reset below.
                if (rlBind != null) {
                    BaseResultEntity<String> data = response.body();
                    if (data != null) {
                        if (ResultCodeUtils.isSuccess(data.getResultCode())) {
                            showToast(getString(R.string.send_code_success));
                            return;
                        } else {
                            showToast(data.getResultMsg());
                        }
                    } else {
                        showToast(getString(R.string.verify_net_failure));
                    }
                }
                // Reached when the body is null or carries a failing result code: the countdown
                // stops and the button is restored at once.
                countDownTimer.cancel();
                registerTvCode.setEnabled(true);
                registerTvCode.setText("重新发送");
                registerTvCode.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_login_getnum_gray));
            }

            @Override
            public void onFailure(Call<BaseResultEntity<String>> call, Throwable t) {
                // On a network failure, the button is reset only while rlBind is still bound.
                if (rlBind != null) {
                    showToast(getString(R.string.verify_net_failure));
                    countDownTimer.cancel();
                    registerTvCode.setEnabled(true);
                    registerTvCode.setText("重新发送");
                    registerTvCode.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_login_getnum_gray));
                }
            }
        });
    }

    public void setupKeyboardListener() {
        // KeyboardLayout reports each show or hide as a flag plus a height, which is forwarded to
        // toggleHeaderVisibility.
        keyboardLayout.setKeyboardListener(this::toggleHeaderVisibility);
    }
}
