/*
 * Holds no state, so each changePassword call is self-contained. It builds a RequestPasswordEntity
 * from the two strings, enqueues one Retrofit call and maps the reply onto the callback passed in.
 * A null body and a transport failure produce the same net_error text.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import callback.PasswordChangeCallback;
import app.listener.PasswordInteractor;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.RequestPasswordEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the current and new password to the server and reports the outcome through the
 * PasswordChangeCallback.
 */
public class PasswordInteractorImpl implements PasswordInteractor {

    /**
     * Context and callback are parameters rather than fields, so one instance can serve any number
     * of callers. Both are final because the anonymous Retrofit callback captures them.
     */
    @Override
    public void changePassword(final Context context, String password, String newPassword, final PasswordChangeCallback shareCallback) {
        RequestPasswordEntity entity = new RequestPasswordEntity();
        entity.setPassword(password);
        entity.setNewPassword(newPassword);
        ExamApiClient.getInstance(context).setPassword(entity).enqueue(new Callback<BaseResultEntity<RequestPasswordEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<RequestPasswordEntity>> call, Response<BaseResultEntity<RequestPasswordEntity>> response) {
                BaseResultEntity<RequestPasswordEntity> baseResultEntity = response.body();
                // Retrofit gives a null body for non-2xx replies, so an HTTP error follows the
                // net_error branch below.
                if (baseResultEntity != null) {
                    if (ResultCodeUtils.isSuccess(baseResultEntity.getResultCode())) {
                        // On success the server's message, not a local string, is what the
                        // callback displays.
                        shareCallback.onSuccess(baseResultEntity.getResultMsg());
                    } else {
                        shareCallback.onFailure(baseResultEntity.getResultMsg());
                    }
                } else {
                    shareCallback.onFailure(context.getString(R.string.net_error));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<RequestPasswordEntity>> call, Throwable t) {
                // Transport failures reuse the net_error text, so the user cannot tell them apart
                // from an empty reply.
                shareCallback.onFailure(context.getString(R.string.net_error));
            }
        });
    }
}
