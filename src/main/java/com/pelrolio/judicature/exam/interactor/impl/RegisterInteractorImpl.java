/*
 * Registers a new account with a phone number, password and verification code, and reports the
 * result to a RegisterCallback. One request entity is filled with fixed system and way values plus
 * the caller's inputs and sent asynchronously through ExamApiClient. A success result code passes
 * the RegisterEntity on, possibly null. A server error passes the server message, and a missing
 * body or a transport failure both give the same verification-network failure string.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseEntity;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.Bean;
import com.pelrolio.judicature.exam.entity.RegisterEntity;
import com.pelrolio.judicature.exam.entity.RequestRegisterEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;

import callback.RegisterCallback;
import app.listener.RegisterInteractor;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 手机号注册
 */
public class RegisterInteractorImpl implements RegisterInteractor{
    BaseEntity baseEntity;
    Bean bean;
    @Override
    public void uploadFile(final Context context, String phone, String pwd, String code, final RegisterCallback callback) {
        // The fixed way id and system value match the ones the code-login request sends.
        RequestRegisterEntity requestEntity = new RequestRegisterEntity();
        requestEntity.setRegWayId("SJ");
        requestEntity.setMobile(phone);
        requestEntity.setPassword(pwd);
        requestEntity.setCode(code);
        requestEntity.setRegSystem("ANDROID");
        ExamApiClient.getInstance(context).register(requestEntity).enqueue(new Callback<BaseResultEntity<RegisterEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<RegisterEntity>> call, Response<BaseResultEntity<RegisterEntity>> response) {
                BaseResultEntity<RegisterEntity> result = response.body();
                if(result != null) {
                    // The data is passed on even if null; the callback has to handle a
                    // registration reply with no entity.
                    if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                        RegisterEntity data = result.getData();
                        callback.onSuccess(data);
                    } else {
                        callback.onError(result.getResultMsg());
                    }
                }else{
                    // A null body covers non-2xx HTTP responses, so those are reported like a
                    // transport failure rather than with the server's message.
                    callback.onError(context.getString(R.string.verify_net_failure));
                }

            }

            @Override
            public void onFailure(Call<BaseResultEntity<RegisterEntity>> call, Throwable t) {
                callback.onError(context.getString(R.string.verify_net_failure));
            }
        });
    }
}
