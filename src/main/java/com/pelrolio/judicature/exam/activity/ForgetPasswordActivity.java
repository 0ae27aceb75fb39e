/*
 * Runs the screen for resetting a password with an SMS code. Asking for a code checks the phone
 * number, starts a 60-second countdown on the code button and sends an asynchronous Retrofit
 * request. The countdown runs on if the code was sent, and is cancelled with the button re-enabled
 * if the request failed. Confirming checks the fields in order and hands phone, code and new
 * password to the presenter, whose onSuccess or onError callback hides the loading view. Keyboard
 * changes hide the header views and scroll the form up, and onDestroy cancels both the pending
 * code call and the countdown.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.CodeEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.presenter.impl.PasswordPresenter;
import com.pelrolio.judicature.exam.utils.InputValidator;
import com.pelrolio.judicature.exam.widget.loginstyle.KeyboardLayout;
import com.pelrolio.judicature.exam.widget.loginstyle.KeyboardUtils;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ResultCodeUtils;
import com.pelrolio.library.utils.ColorUtils2;

import app.exam.ResetPasswordPresenter;

import view.ResetPasswordView;

import event.EventMessage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressLint("NonConstantResourceId")
public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener, ResetPasswordView {
    /**
     * Back image: clicking it finishes this screen, and it is hidden while the soft keyboard is
     * showing.
     */
    @BindView(R.id.badsign)
    ImageView badign;

    /**
     * Link back to login: clicking it opens LoginActivity and finishes this screen.
     */
    @BindView(R.id.register_tv_toLogin)
    LinearLayout registerTvToLogin;
    @BindView(R.id.welcome)
    TextView welcome;

    /**
     * Reports keyboard show and hide to updateKeyboardLayout once setupKeyboardListener has run in
     * initView.
     */
    @BindView(R.id.keyboardLayout)
    KeyboardLayout keyboardLayout;

    @BindView(R.id.scrollview)
    ScrollView scrollView;

    /**
     * Root view and loading target; callbacks check it for null before touching the UI, because
     * unbind sets it to null.
     */
    @BindView(R.id.activity_forget_password)
    RelativeLayout forgetPasswordRL;
    /**
     * 手机号码
     */
    @BindView(R.id.forget_et_tel)
    EditText forgetTel;
    /**
     * 验证码
     */
    @BindView(R.id.forget_et_code)
    EditText forgetCode;
    /**
     * 重置的密码
     */
    @BindView(R.id.forget_et_password)
    EditText forgetPassword;
    /**
     * 获取验证码
     */
    @BindView(R.id.forget_tv_code)
    TextView forgetTvCode;
    /**
     * 密码可见切换
     */
    @BindView(R.id.forget_iv_edit_password)
    ImageView editPasswordStyle;
    /**
     * 确认密码
     */
    @BindView(R.id.forget_password_confirm)
    Button forgetConfirm;

    /**
     * Created in initView with this activity as its view, so it is null before then.
     */
    ResetPasswordPresenter presenter;
    /**
     * 眼睛是否可见，默认为:false
     */
    boolean passwordVisible = false;
    /**
     * Latest code request, replaced on each sendVerifyCode so that onDestroy can cancel it.
     */
    private Call<BaseResultEntity<String>> codeCall;

    /**
     * With the keyboard up the header, back image and login link go, leaving room for the fields,
     * and the form scrolls to the bottom; with it down they come back.
     */
    private void updateKeyboardLayout(boolean visible, int keyboardHeight) {
        if (visible) {
            welcome.setVisibility(View.GONE);
            badign.setVisibility(View.GONE);
            registerTvToLogin.setVisibility(View.GONE);
            scrollToBottomDelayed();
        } else {
            welcome.setVisibility(View.VISIBLE);
            badign.setVisibility(View.VISIBLE);
            registerTvToLogin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The 100 ms post runs the scroll on the UI thread after the views just set to GONE have been
     * laid out again.
     */
    private void scrollToBottomDelayed() {
        scrollView.postDelayed(() -> {
            scrollToBottom();
        }, 100);
    }

    /**
     * The target y is the scroll view's bottom edge plus the keyboard height; smoothScrollTo
     * clamps to the content range, so overshooting just lands at the end.
     */
    private void scrollToBottom() {

        scrollView.smoothScrollTo(
                0, scrollView.getBottom() + KeyboardUtils.getKeyboardHeight(this)
        );
    }

    public void setupKeyboardListener() {
        keyboardLayout.setKeyboardListener(this::updateKeyboardLayout);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initView() {
        AppApplication.getInstance().addActivity(this);
        // The base class toolbar is hidden; this layout has its own back image.
        toolbar.setVisibility(View.GONE);
        bindClickListeners();
        // Must exist before the confirm button is clicked, as onClick calls it directly.
        presenter = new PasswordPresenter(this);
        setupKeyboardListener();
    }

    @Override
    protected View getLoadingTargetView() {
        // showLoading and hideLoading cover this root view.
        return forgetPasswordRL;
    }

    /**
     * 开始发送验证码
     */
    public void sendVerifyCode(String trim_tel) {
        //设置不可点击
        forgetTvCode.setEnabled(false);
        //开始定时器
        countDownTimer.start();
        //这只字体颜色
        forgetTvCode.setTextColor(ColorUtils2.getColor(getResources(), R.color.text_999999_2023));
        // The background stays cleared while the countdown runs and comes back as the gray
        // drawable when the timer ends or the request fails.
        forgetTvCode.setBackground(null);
        //开始发送验证码
        CodeEntity codeEntity = new CodeEntity();
        //设置手机号码
        codeEntity.setMobile(trim_tel);
        //设置类型
        codeEntity.setType("RESET");
        codeCall = ExamApiClient.getInstance(this).getCode(codeEntity);
        // enqueue returns at once; Retrofit on Android delivers the callback on the main thread,
        // so the views can be updated directly.
        codeCall.enqueue(new retrofit2.Callback<BaseResultEntity<String>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<String>> call, Response<BaseResultEntity<String>> response) {
                if (forgetPasswordRL != null) {
                    hideLoading();
                    BaseResultEntity<String> entity = response.body();
                    if (entity != null) {
                        if (ResultCodeUtils.isSuccess(entity.getResultCode())) {
                            //验证码发送成功
                            showToast(getString(R.string.send_code_success));
                            // Returning here keeps the countdown running, so the button stays
                            // disabled for the full 60 s; the error paths fall through and
                            // re-enable it at once.
                            return;
                        } else {
                            showToast(entity.getResultMsg());
                        }
                    } else {
                        // Retrofit gives a null body for non-2xx HTTP responses, so these are
                        // reported as a network error.
                        showToast(getString(R.string.net_error));
                    }
                }
                //关闭定时器
                countDownTimer.cancel();
                forgetTvCode.setEnabled(true);
                // The plain label replaces the "(Ns)" countdown text.
                forgetTvCode.setText("重新发送");
                forgetTvCode.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_login_getnum_gray));
            }

            @Override
            public void onFailure(Call<BaseResultEntity<String>> call, Throwable t) {
                // Handles transport errors and cancelled calls with the same reset as a failed
                // response, but only while the root view is still bound.
                if (forgetPasswordRL !=null) {
                    hideLoading();
                    showToast(getString(R.string.net_error));
                    countDownTimer.cancel();
                    forgetTvCode.setEnabled(true);
                    forgetTvCode.setText("重新发送");
                    forgetTvCode.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_login_getnum_gray));
                }
            }
        });
    }

    /**
     * 控件的点击事件
     */
    public void bindClickListeners() {
        //set listener
        forgetTvCode.setOnClickListener(this);
        // All five views share onClick, which switches on the view id.
        editPasswordStyle.setOnClickListener(this);
        forgetConfirm.setOnClickListener(this);
        badign.setOnClickListener(this);
        registerTvToLogin.setOnClickListener(this);
    }


    /**
     * A successful reset shows the presenter's message and opens LoginActivity.
     */
    @Override
    public void onSuccess(String info) {
        if (forgetPasswordRL != null) {
            hideLoading();
            showToast(info);
            startActivityTo(LoginActivity.class);
        }
    }

    /**
     * Failure only dismisses loading and shows the message, so the typed fields stay for a retry.
     */
    @Override
    public void onError(String errorInfo) {
        if (forgetPasswordRL != null) {
            hideLoading();
            showToast(errorInfo);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.forget_tv_code:
                hideSoftInput();
                // Trimmed so that spaces around the number do not make it fail validation.
                String trim_tel = forgetTel.getText().toString().trim();

                // Only a number that passes isValidPhone gets a code. Submitting only checks
                // that the phone field is not empty.
                if (InputValidator.isValidPhone(trim_tel)) {
                    //开始发送验证码
                    sendVerifyCode(trim_tel);
                } else {
                    showToast(getString(R.string.login_phone_exact));
                }
                break;
            case R.id.forget_iv_edit_password:
                //输入密码的眼睛
                String password = forgetPassword.getText().toString().trim();
                // Toggles masking. setSelection puts the cursor at the trimmed length, so for "abc
                // " it goes to 3, before the trailing spaces.
                if (passwordVisible) {
                    forgetPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    if (!TextUtils.isEmpty(password)) {
                        forgetPassword.setSelection(password.length());
                    }
                    editPasswordStyle.setImageResource(R.mipmap.close_eye);

                    passwordVisible = false;
                } else {
                    // HideReturnsTransformationMethod shows the password as plain text.
                    forgetPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    if (!TextUtils.isEmpty(password)) {
                        forgetPassword.setSelection(password.length());
                    }
                    editPasswordStyle.setImageResource(R.mipmap.open_eye);
                    passwordVisible = true;
                }
                break;
            case R.id.forget_password_confirm:
                hideSoftInput();
                //进行数据的提交操作
                String input_tel = forgetTel.getText().toString().trim();
                String input_password = forgetPassword.getText().toString().trim();
                String input_code = forgetCode.getText().toString().trim();
                // Checks run in the order phone, code, password, length, and only the first
                // failure is reported.
                if (TextUtils.isEmpty(input_tel)) {
                    showToast("手机号不能为空");
                } else {
                    if (TextUtils.isEmpty(input_code)) {
                        showToast("验证码不能为空");
                    } else {
                        if (TextUtils.isEmpty(input_password)) {
                            showToast("密码不能为空");
                        } else {
                            // The trimmed length must be 6 to 16 inclusive: "12345" (5) is
                            // rejected, and 6 and 16 characters pass.
                            if ((input_password.length() >= 6) && (input_password.length() <= 16)) {
                                //如果验证成功
                                showLoading(getString(R.string.loading), false);
                                // The loading view shown just above stays up until the presenter
                                // calls onSuccess or onError.
                                presenter.resetPassword(this, input_tel, input_code, input_password);
                            } else {
                                showToast(getString(R.string.peraonal_edit_password_new_pass));
                            }
                        }
                    }
                }

                break;
            case R.id.badsign:
                finish();
                break;
            case R.id.register_tv_toLogin:
                startActivityAndFinish(LoginActivity.class);
                break;
            default:
                // Unknown ids are only printed to stdout.
                System.out.println("have not view for this click , id : " + id);
                break;
        }

    }

    /**
     * Counts 60 000 ms in 1 000 ms ticks. The label shows the whole seconds left, so 59 400 ms
     * reads "(59s)".
     */
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            forgetTvCode.setText("重新发送" + "(" + millisUntilFinished / 1000 + "s)");
        }

        @Override
        public void onFinish() {
            // Restores the same clickable state as the failure paths.
            forgetTvCode.setEnabled(true);
            forgetTvCode.setText("重新发送");
            forgetTvCode.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_login_getnum_gray));
        }
    };

    @Override
    protected void onDestroy() {
        // codeCall stays null if no code was ever requested.
        if (codeCall != null) {
            codeCall.cancel();
        }
        // Stops pending ticks, which would otherwise keep setting the button text after the screen
        // is destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    protected boolean isTransitionEnabled() {
        // Transitions are switched off, so no transition mode is supplied.
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    /**
     * Network changes, extras and events need no handling here, and the event bus is off.
     */
    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType networkType) {

    }

    @Override
    protected void handleExtras(Bundle extras) {

    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEvent(EventMessage msg) {

    }

    @Override
    protected boolean shouldSetStatusBar() {
        return false;
    }

}
