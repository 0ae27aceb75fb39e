/*
 * Sends a mobile number, verification code and new password to the exam API's forget-password call
 * and reports the outcome to a PasswordResetCallback. The call is enqueued with Retrofit, so the
 * method returns at once. The callback fires later with either the server message or a local
 * network-error string.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.RequestForgetPasswordEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetPasswordInteractorImpl implements app.listener.ResetPasswordInteractor {
    @Override
    public void requestWithThree(final Context context, String mobile, String code, String password, final callback.PasswordResetCallback callback) {
        RequestForgetPasswordEntity entity = new RequestForgetPasswordEntity();
        entity.setMobile(mobile);
        entity.setCode(code);
        entity.setPassword(password);
        ExamApiClient.getInstance(context).forgetPassword(entity).enqueue(new Callback<BaseResultEntity<String>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<String>> call, Response<BaseResultEntity<String>> response) {
                // Retrofit's body() is null for non-2xx HTTP responses, so an HTTP error status
                // also reaches the net_error branch below.
                BaseResultEntity<String> entity = response.body();
                if (entity != null) {
                    // Success and failure both pass on the server's resultMsg, so the user sees
                    // server text. A transport failure or a response without a body uses the local
                    // net_error string.
                    if (ResultCodeUtils.isSuccess(entity.getResultCode())) {

                        callback.onSuccess(entity.getResultMsg());

                    } else {
                        callback.onFailure(entity.getResultMsg());
                    }
                } else {
                    callback.onFailure(context.getString(R.string.net_error));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<String>> call, Throwable t) {
                // A call that gets no response at all ends here, with the same message as a
                // missing body.
                callback.onFailure(context.getString(R.string.net_error));
            }
        });
    }
}
