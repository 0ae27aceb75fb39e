/*
 * Lets the user write a follow-up question for a card while a live counter shows the length out of
 * 200. Tapping the "提交" text on the title bar validates the length and posts the card id and text
 * as JSON through ExamApiClient. On a success result code, the typed text is returned to the
 * caller under "content" with RESULT_OK and the screen closes; otherwise the server or network
 * message is shown and the user stays here.
 */
package com.pelrolio.judicature.exam.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.ResultCodeUtils;

import event.EventMessage;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppendQuestionsActivity extends BaseActivity {

    /**
     * cardId comes from the "card_id" extra and is sent unchanged in the request body.
     */
    private String cardId;
    private EditText contentEdit;
    private TextView countView;

    /**
     * This count is updated after every edit, and submitQuestion checks it instead of measuring
     * the field again.
     */
    private int textCount = 0;

    @Override
    protected void initView() {
        initViews();
        initTitleBar();
        setListeners();
    }

    private void initViews() {
        contentEdit = findViewById(R.id.aaq_edit);
        countView = findViewById(R.id.aaq_count);
    }

    private void initTitleBar() {
        setTitleText("我的提问");
        rightText.setVisibility(View.VISIBLE);
        rightText.setTextColor(ColorUtils2.getColor(getResources(), R.color.text_217FF3_2023));
        rightText.setText("提交");
    }

    private void setListeners() {
        rightText.setOnClickListener(this::onSubmitClicked);

        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length counts Java chars, so each character outside the Basic Multilingual Plane
                // counts as 2 toward the limit.
                textCount = s.length();
                countView.setText(textCount + "/200");
            }
        });
    }

    private void onSubmitClicked(View v) {
        submitQuestion();
    }

    private void submitQuestion() {
        // Accepted lengths are 20 to 200 inclusive. For example, 19 is rejected as too short, 200
        // is sent and 201 is rejected as too long.
        if (textCount < 20) {
            showToast("不得少于20字");
            return;
        }
        if (textCount > 200) {
            showToast("提问的内容不能超过200个字");
            return;
        }
        final String content = contentEdit.getText().toString();
        // JSONObject.quote wraps each value in quotes and escapes quotes, backslashes and control
        // characters, so user text cannot break the hand-built JSON.
        String json = "{\"cardId\":" + JSONObject.quote(cardId) + ",\"content\":" + JSONObject.quote(content) + "}";
        // 提交追问
        Call<BaseResultEntity<Object>> call = ExamApiClient.getInstance(this).submitAppendAsk(json);
        // enqueue runs the request asynchronously; the callbacks below show toasts and finish the
        // activity, and on Android Retrofit delivers them on the main thread.
        call.enqueue(new Callback<BaseResultEntity<Object>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<Object>> call, Response<BaseResultEntity<Object>> response) {
                BaseResultEntity<Object> body = response.body();
                // The body is null when the HTTP response was not successful; in that case the
                // HTTP status message is shown instead.
                if (body != null) {
                    String tip = body.getResultMsg();
                    // The server's message is shown for both success and failure result codes.
                    showToast(tip);
                    // Only a success code hands the submitted text back, so the caller can display
                    // it without reloading.
                    if (ResultCodeUtils.isSuccess(body.getResultCode())) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("content", content);
                        intent.putExtras(bundle);
                        AppendQuestionsActivity.this.setResult(RESULT_OK, intent);
                        AppendQuestionsActivity.this.finish();
                    }
                } else {
                    showToast(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<Object>> call, Throwable t) {
                showToast(getString(R.string.net_error));
            }
        });
    }

    @Override
    protected void handleExtras(Bundle extras) {
        // The extras are read without a null check, so the screen must be launched with a bundle
        // that holds card_id.
        cardId = extras.getString("card_id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_append_questions;
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onEvent(EventMessage message) {

    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }
}
