/*
 * Lets the signed-in user edit their nickname and submit it to the server. initView fills the
 * field from UserInfoCache and wires the clear and save buttons. A save click trims and validates
 * the text, shows loading and enqueues a Retrofit call. Its callback hides loading and, on a
 * success code, saves the new name to the cache and closes the screen. The pending call is kept in
 * a field so onDestroy can cancel it, and finish always hides the soft keyboard.
 */
package com.pelrolio.judicature.exam.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.RequestSexNameEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.utils.InputValidator;
import com.pelrolio.judicature.exam.utils.UserInfoCache;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.ResultCodeUtils;
import com.pelrolio.library.utils.ToastUtils2;

import event.EventMessage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @Description:昵称修改
 */

public class PersonalNicknameActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.activity_personal_nickname)
    ConstraintLayout rootLayout;
    @BindView(R.id.personal_nickname)
    EditText nickname;
    @BindView(R.id.pn_clean)
    AppCompatImageView pnClean;
    @BindView(R.id.pn_save)
    TextView pnSave;
    /**
     * Nickname read from the cache when the screen opens, and compared with the field text to
     * decide whether rightText starts disabled.
     */
    private String currentNickname;
    /**
     * Last submitted request, kept so onDestroy can cancel it; each save click overwrites it.
     */
    private Call<BaseResultEntity<RequestSexNameEntity>> submitCall;

    private void fillCachedNickname() {

        currentNickname = UserInfoCache.getUserInfo(context)
                .getShowNickName();
        // A null or empty cached name leaves the field as the layout defines it.
        if (!TextUtils.isEmpty(currentNickname)) {
            nickname.setText(currentNickname);
            nickname.setSelection(currentNickname.length());
        }
        // Right after filling, the trimmed text equals the cached name unless that name has
        // leading or trailing spaces, and a null cached name never matches. For example, a cached
        // "Li" puts "Li" in the field, so rightText is disabled and greyed.
        if (nickname.getText().toString().trim().equals(currentNickname)) {
            rightText.setEnabled(false);
            rightText.setTextColor(ColorUtils2.getColor(getResources(), R.color.login_userinfo_text));
        }
    }

    /**
     * name is the trimmed, validated text from onClick; it is captured so the success branch
     * writes exactly what was sent into the cache.
     */
    private void submitNickname(final String name) {
        RequestSexNameEntity requestSex = new RequestSexNameEntity();
        requestSex.setNickName(name);
        submitCall = ExamApiClient.getInstance(this).setSexNickname(requestSex);
        submitCall.enqueue(new Callback<BaseResultEntity<RequestSexNameEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<RequestSexNameEntity>> call, Response<BaseResultEntity<RequestSexNameEntity>> response) {
                hideLoading();
                BaseResultEntity<RequestSexNameEntity> entity = response.body();
                // Retrofit leaves body null for a non-2xx response or an empty body, and both
                // cases are reported as a network error.
                if (entity == null) {
                    showToast(getResources().getString(R.string.net_error));
                    return;
                }
                // The HTTP call can succeed while the server rejects the change, so the result
                // code in the body decides the outcome; the server's message is shown in either
                // case.
                if (ResultCodeUtils.isSuccess(entity.getResultCode())) {
                    ToastUtils2.showToast(context, entity.getResultMsg());
                    UserInfoCache.saveNickName(context, name);
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(nickname.getWindowToken(), 0);
                    // finish also hides the keyboard through hideKeyboard.
                    finish();
                } else {
                    showToast(entity.getResultMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<RequestSexNameEntity>> call, Throwable t) {
                hideLoading();
                showToast(getResources().getString(R.string.net_error));
            }
        });
    }


    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(nickname
                .getWindowToken(), 0);
    }

    @Override
    public void finish() {
        hideKeyboard();
        super.finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pn_save) {
            String newNickname = nickname.getText().toString().trim();
            // The rules live in InputValidator; a rejected name shows the naming-rules message and
            // nothing is sent.
            if (InputValidator.isValidNickname(newNickname)) {
                // Loading is shown only here, just before submitting, and every callback branch
                // hides it.
                showLoading(getResources().getString(R.string.loading), false);
                submitNickname(newNickname);
            } else {
                showToast(getResources().getString(R.string.nickname_stipulation));
            }
        } else if (v.getId() == R.id.pn_clean) {
            nickname.setText("");
        }
    }

    @Override
    protected void onDestroy() {
        // Null until the first save click.
        if (submitCall != null) {
            submitCall.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected void onEvent(EventMessage eventMessage) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_nickname;
    }

    @Override
    protected View getLoadingTargetView() {
        // The root layout is handed to the base class as the target of its loading display.
        return rootLayout;
    }

    @Override
    protected void handleExtras(Bundle extras) {

    }

    @Override
    protected void initView() {
        // The cache fill runs before the listeners are attached, so the buttons respond only once
        // the field holds the cached name.
        fillCachedNickname();
        initListeners();
    }

    public void initListeners() {
        pnClean.setOnClickListener(this);
        pnSave.setOnClickListener(this);
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }
}
