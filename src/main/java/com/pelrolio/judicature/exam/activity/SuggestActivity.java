/*
 * Collects feedback text from one input, checks its trimmed length and posts it to the server
 * through a Retrofit call, closing the screen once the server reports success. The submit control
 * is the title bar's right text from the base class: its click handler validates, hides the
 * keyboard, shows the loading view and then calls submitIdea. The pending call is kept in
 * submitCall so that onDestroy can cancel it if the screen is destroyed before the response
 * arrives.
 */
package com.pelrolio.judicature.exam.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.RequestIdeaEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.ResultCodeUtils;

import event.EventMessage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 意见反馈界面
 *
 */
public class SuggestActivity extends BaseActivity {

    /**
     * Assigned by SuggestActivity_ViewBinding from the view with id mine_suggest_et.
     */
    @BindView(R.id.mine_suggest_et)
    EditText etSuggest;

    /**
     * Latest enqueued submission; null until the first submit, and each submit overwrites it.
     */
    private Call<BaseResultEntity<String>> submitCall;

    @Override
    protected void handleExtras(Bundle extras) {

    }

    @Override
    protected void initView() {
        setTitleText("意见反馈");
        // The right-hand title text is turned into the submit button, so it must be made visible
        // and styled before the listener is attached.
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(R.string.mine_submit);
        rightText.setTextSize(14);
        rightText.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leading and trailing whitespace is trimmed before both length checks, so blank
                // padding never counts toward the limits.
                String string = etSuggest.getText().toString().trim();
                // Accepted lengths are 10 to 200 inclusive: 201 characters hits this message, 9
                // hits the minimum message below, and 10 or 200 pass.
                if (string.length() > 200) {
                    showToast("请提炼你的意见,在200字以内");
                    return;
                }
                if (string.length() < 10) {
                    showToast(getString(R.string.idea_least_lenght));
                    return;
                }
                // 隐藏键盘
                hideSoftInput();
                showLoading("感谢您的反馈,我们会做的更好", false);
                submitIdea(string);

            }
        });
    }

    /**
     * 提交意见
     */
    private void submitIdea(String text) {
        RequestIdeaEntity requestIdeaEntity = new RequestIdeaEntity();
        requestIdeaEntity.setAdvise(text);
        // Only the most recent call is stored, so onDestroy can cancel only that one.
        submitCall = ExamApiClient.getInstance(this).submitIdea(requestIdeaEntity);
        submitCall.enqueue(new Callback<BaseResultEntity<String>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<String>> call, Response<BaseResultEntity<String>> response) {
                // The loading view is hidden first in both callbacks, so it is cleared however the
                // call ends.
                hideLoading();
                // Retrofit returns a null body for non-2xx responses, and that case falls through
                // to the generic network-error toast.
                BaseResultEntity<String> resultEntity = response.body();
                if (resultEntity != null) {
                    // The screen closes only on a success code; otherwise the server's message is
                    // shown and the typed text stays for another try.
                    if (ResultCodeUtils.isSuccess(resultEntity.getResultCode())) {
                        showToast("提交成功,我们会尽快处理");
                        finish();
                    } else {
                        showToast(resultEntity.getResultMsg());
                    }
                } else
                    showToast(getResources().getString(R.string.net_error));
            }

            @Override
            public void onFailure(Call<BaseResultEntity<String>> call, Throwable t) {
                hideLoading();
                showToast(getResources().getString(R.string.net_error));
            }
        });
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_suggest;
    }

    @Override
    protected View getLoadingTargetView() {
        // The loading overlay is attached to the root layout rl_root.
        return findViewById(R.id.rl_root);
    }


    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onEvent(EventMessage event) {

    }

    @Override
    protected void onDestroy() {
        // The null check covers a screen closed without ever submitting; cancelling before
        // super.onDestroy stops the in-flight request as the activity goes away.
        if (submitCall != null) {
            submitCall.cancel();
        }
        super.onDestroy();
    }
}
