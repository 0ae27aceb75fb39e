/*
 * Account cancellation screen: the user must tick a checkbox, confirm again in a dialog, and only
 * then is the logoff request sent. On an HTTP 200 response with a body, stored user data and all
 * preferences are cleared and MainActivity is started; any other outcome only shows a toast. Views
 * are looked up with findViewById in initView rather than by annotations.
 */
package com.pelrolio.judicature.exam.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.judicature.exam.utils.UserDataManager;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.widgets.DialogUtils;

import event.EventMessage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CancelAccountActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Assigned in bindViews, which initView calls before any listener is attached.
     */
    CheckBox readCheckBox;
    TextView agreeButton;

    private void requestCancelAccount() {
        // Both callbacks dismiss the loading dialog first, so it closes on every outcome.
        showLoadingDialog();
        ExamApiClient.getInstance(context).logoff().enqueue(new Callback<BaseResultEntity<Object>>() {
            @Override
            public void onFailure(Call<BaseResultEntity<Object>> call, Throwable t) {
                dismissLoadingDialog();
                t.printStackTrace();
                // A transport failure shows a generic message from resources and leaves local data
                // untouched.
                showToast(getResources().getString(R.string.internet_code));
            }

            @Override
            public void onResponse(Call<BaseResultEntity<Object>> call, Response<BaseResultEntity<Object>> response) {
                dismissLoadingDialog();
                // Success here means HTTP 200 with a parsed body, and the body's own message is
                // shown as it is.
                if (response.code() == 200) {
                    BaseResultEntity<Object> responseEntity = response.body();
                    if (responseEntity != null) {
                        showToast(responseEntity.getResultMsg());
                        // User data and every stored preference are cleared before MainActivity is
                        // started.
                        UserDataManager.clearUserData(context);
                        SpUtils.clearAll();
                        startActivityTo(MainActivity.class);
                    } else {
                        showToast(response.message());
                    }
                } else {
                    showToast(response.message());
                }
            }
        });
    }

    private void bindViews() {
        readCheckBox = findViewById(R.id.cancel_account_isRead);
        agreeButton = findViewById(R.id.cancel_account_agreeButton);
    }

    @Override
    protected void handleExtras(Bundle extras) {

    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected void onEvent(EventMessage message) {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initView() {
        bindViews();
        setTitleText("注销帐号");
        agreeButton.setOnClickListener(this);
        readCheckBox.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel_account;
    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel_account_agreeButton) {
            // The checkbox gates the request: unchecked shows a hint, checked opens a second
            // confirmation whose confirm button alone sends it.
            if (readCheckBox.isChecked()) {
                DialogUtils.showSimpleNewDialog(context, context.getResources().getString(R.string.cancel_confirm_again_text), new DialogUtils.ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        requestCancelAccount();
                    }

                    @Override
                    public void cancel() {

                    }
                });
            } else {
                showToast(getResources().getString(R.string.please_read_the_tips_first));
            }
        } else if (v.getId() == R.id.cancel_account_isRead) {
            // Alpha only signals the state; the button stays clickable at 0.7 and the check is
            // repeated on click.
            if (readCheckBox.isChecked()) {
                agreeButton.setAlpha(1f);
            } else {
                agreeButton.setAlpha(0.7f);
            }
        }
    }
}
