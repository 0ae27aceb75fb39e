/*
 * Sends the given CodeEntity to the code endpoint and reports the outcome through a
 * ResponseCallback, always with the tag "String". It keeps no state, and the context is supplied
 * on each call.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.CodeEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CodeSendInteractor implements app.listener.SmsCodeInteractor {

    @Override
    public void requestCode(Context context, CodeEntity action, final callback.ResponseCallback callback) {
        ExamApiClient.getInstance(context).getCode(action).enqueue(new Callback<BaseResultEntity<String>>() {

            @Override
            public void onResponse(Call<BaseResultEntity<String>> call, Response<BaseResultEntity<String>> response) {
                BaseResultEntity<String> body = response.body();
                if (body != null) {
                    if (ResultCodeUtils.isSuccess(body.getResultCode())) {
                        // On success the server's message is passed as the result; the data field
                        // is not read.
                        callback.onSuccess(body.getResultMsg(), "String");
                    } else {
                        callback.onFailure(body.getResultMsg(), "String");
                    }
                } else {
                    // When Retrofit yields no parsed body, the HTTP status message is reported
                    // instead of a server message.
                    callback.onFailure(response.message(), "String");
                }

            }

            @Override
            public void onFailure(Call<BaseResultEntity<String>> call, Throwable t) {
                // Transport failures such as no connection or a timeout all map to this fixed
                // literal, and the throwable is dropped.
                callback.onFailure("网络连接失败。", "String");
            }


        });
    }


}
