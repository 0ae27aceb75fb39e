/*
 * Binds or unbinds the user's email against the exam API, showing one of two layouts chosen from
 * the cached email when the screen opens. Binding is a two-step flow: sendVerifyCode mails a code
 * and starts a 60-second lockout on the code button, then bindEmail sends the email and code. A
 * successful bind or unbind updates the cached email and closes the screen. The three Retrofit
 * calls are kept in fields so onDestroy can cancel them along with the timer.
 */
package com.pelrolio.judicature.exam.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.RequestBindEmailEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.utils.InputValidator;
import com.pelrolio.judicature.exam.utils.UserInfoCache;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ResultCodeUtils;
import com.pelrolio.library.widgets.ClearEditText;
import com.pelrolio.library.widgets.DialogUtils;

import event.EventMessage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonalEmailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.email_et)
    ClearEditText etEmail;
    @BindView(R.id.email_et_code)
    EditText etCode;
    @BindView(R.id.email_tv_verify)
    TextView tvVerify;
    @BindView(R.id.email_tv_code)
    TextView tvCode;
    @BindView(R.id.email_bt_bind)
    Button btBind;
    @BindView(R.id.email_tv_yes_bind)
    TextView tvYesBind;
    @BindView(R.id.email_rl_yes_bind)
    RelativeLayout rlYesBind;
    @BindView(R.id.activity_personal_email)
    LinearLayout linearLayout;
    @BindView(R.id.email_ll_no_bind)
    LinearLayout llNoBind;
    @BindView(R.id.email_text)
    TextView emailText;
    /**
     * Counts down 60 s in 1 s ticks and shows whole seconds, for example 42500 ms → "42秒".
     * onFinish re-enables the code button.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvCode.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            tvCode.setEnabled(true);
            tvCode.setText("获取验证码");
        }
    };
    private Call<BaseResultEntity<String>> unbindCall,bindCall,sendCodeCall;

    @Override
    protected void initView() {
        // An empty or null cached email shows the bind form. Otherwise the bound email and the
        // unbind button are shown, and onClick later compares against that button text.
        String email = UserInfoCache.getUserInfo(context).getEmail();
        if (TextUtils.isEmpty(email)) {
            emailText.setText(getString(R.string.emails_text));
            llNoBind.setVisibility(View.VISIBLE);
            rlYesBind.setVisibility(View.GONE);
            btBind.setText(getResources().getString(R.string.bind_email));
        } else {
            rlYesBind.setVisibility(View.VISIBLE);
            llNoBind.setVisibility(View.GONE);
            btBind.setText(R.string.remove_bind_email);
            tvYesBind.setText(email);
        }
        rightText.setVisibility(View.VISIBLE);
        setTitleText(getString(R.string.personal_emailbing));
        setClickListeners();
    }

    @Override
    protected void handleExtras(Bundle bundle) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_email;
    }

    @Override
    protected View getLoadingTargetView() {
        return linearLayout;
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
    protected void onEvent(EventMessage event) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    private void setClickListeners() {
        tvCode.setOnClickListener(this);
        btBind.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The email is read and validated on every click, although the unbind path does not use
        // it.
        String email = etEmail.getText().toString().trim();
        boolean isValid = InputValidator.isValidEmail(email);
        switch (v.getId()) {
            case R.id.email_tv_code:
                // Emptiness is checked before format, so an empty field gets its own message.
                if (TextUtils.isEmpty(email)) {
                    showToast(getString(R.string.email_null));
                } else if (isValid) {
                    showLoading("正在发送验证码...", false);
                    sendVerifyCode(email);
                } else {
                    showToast(getString(R.string.email_format));
                }
                break;
            case R.id.email_bt_bind:
                String btValue = btBind.getText().toString().trim();
                // The button's text selects the mode, so it must equal the bind_email string
                // exactly for binding to run.
                if (btValue.equals(getResources().getString(R.string.bind_email))) {
                    String code = etCode.getText().toString().trim();
                    // Checks run in order: email empty, code empty, then email format.
                    if (TextUtils.isEmpty(email)) {
                        showToast(getString(R.string.email_null));
                    } else if (TextUtils.isEmpty(code)) {
                        showToast(getString(R.string.code_null));
                    } else if (isValid) {
                        showLoading("正在绑定邮箱...", false);
                        bindEmail(email, code);
                    } else {
                        showToast(getString(R.string.email_format));
                    }
                } else {
                    showLoading("正在解绑中...", false);
                    unbindEmail();
                }
                break;
        }
    }

    private void sendVerifyCode(String email) {
        RequestBindEmailEntity requestEntity = new RequestBindEmailEntity();
        // Marks this code request as "BIND" for the given address.
        requestEntity.setType("BIND");
        requestEntity.setEmail(email);
        sendCodeCall = ExamApiClient.getInstance(this).sendEmailCode(requestEntity);
        sendCodeCall.enqueue(new Callback<BaseResultEntity<String>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<String>> call, Response<BaseResultEntity<String>> response) {
                hideLoading();
                BaseResultEntity<String> entity = response.body();
                // A null body only shows a toast; the timer and button keep their current state.
                if (entity != null) {
                    if (ResultCodeUtils.isSuccess(entity.getResultCode())) {
                        // Disabling the code button after starting the timer prevents a resend
                        // until onFinish, 60 s later.
                        countDownTimer.start();
                        tvCode.setEnabled(false);
                        tvVerify.setVisibility(View.VISIBLE);
                        showVerificationSentDialog();
                    } else {
                        showToast(entity.getResultMsg());
                        // Stops any running countdown and restores the button so the user can
                        // retry at once.
                        countDownTimer.cancel();
                        tvCode.setEnabled(true);
                        tvCode.setText("获取验证码");
                    }
                } else {
                    showToast(getString(R.string.verify_net_failure));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<String>> call, Throwable t) {
                hideLoading();
                showToast(getString(R.string.verify_net_failure));
                countDownTimer.cancel();
                tvCode.setEnabled(true);
                tvCode.setText("获取验证码");
            }
        });
    }

    private void showVerificationSentDialog() {
        DialogUtils.showSingleConfirmDialog(this, "一封邮件已经发送至" + etEmail.getText().toString().trim() + ",请登录你的邮箱查看验证码", new DialogUtils.SingleConfirmListener() {
            @Override
            public void onConfirm(String content) {

            }
        });
    }

    private void bindEmail(final String email, String code) {
        RequestBindEmailEntity requestEntity = new RequestBindEmailEntity();
        requestEntity.setEmail(email);
        requestEntity.setCode(code);
        bindCall = ExamApiClient.getInstance(this).bindEmail(requestEntity);
        bindCall.enqueue(new Callback<BaseResultEntity<String>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<String>> call, Response<BaseResultEntity<String>> response) {
                hideLoading();
                BaseResultEntity<String> entity = response.body();
                if (entity != null) {
                    if (ResultCodeUtils.isSuccess(entity.getResultCode())) {
                        // Saving the email to the cache means the screen reopens in bound mode.
                        UserInfoCache.saveEmail(PersonalEmailActivity.this.context,email);
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(etEmail.getWindowToken(), 0); //强制隐藏键盘
                        imm.hideSoftInputFromWindow(etCode.getWindowToken(), 0);
                        finish();
                    } else {
                        showToast(entity.getResultMsg());
                    }
                } else {
                    showToast(getResources().getString(R.string.verify_net_failure));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<String>> call, Throwable t) {
                hideLoading();
                showToast(getResources().getString(R.string.verify_net_failure));
            }
        });
    }

    private void unbindEmail() {
        unbindCall = ExamApiClient.getInstance(this).unbindEmail();
        unbindCall.enqueue(new Callback<BaseResultEntity<String>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<String>> call, Response<BaseResultEntity<String>> response) {
                hideLoading();
                BaseResultEntity<String> entity = response.body();
                if (entity != null) {
                    if (ResultCodeUtils.isSuccess(entity.getResultCode())) {
                        showToast(entity.getResultMsg());
                        // Clearing the cached email means the next visit shows the bind form.
                        UserInfoCache.saveEmail(context, "");
                        finish();
                    } else {
                        showToast(entity.getResultMsg());
                    }
                } else {
                    showToast(getString(R.string.verify_net_failure));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<String>> call, Throwable t) {
                hideLoading();
                showToast(getString(R.string.verify_net_failure));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops ticks from touching views after destroy. The null checks are
        // there because only calls that were started are ever assigned.
        countDownTimer.cancel();
        if (unbindCall != null) {
            unbindCall.cancel();
        }

        if (bindCall != null) {
            bindCall.cancel();
        }

        if (sendCodeCall != null) {
            sendCodeCall.cancel();
        }
        super.onDestroy();
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etEmail.getWindowToken(), 0); //强制隐藏键盘
        imm.hideSoftInputFromWindow(etCode.getWindowToken(), 0);
    }

    @Override
    public void finish() {
        // Every close through finish hides the keyboard for both input fields.
        hideKeyboard();
        super.finish();
    }
}
