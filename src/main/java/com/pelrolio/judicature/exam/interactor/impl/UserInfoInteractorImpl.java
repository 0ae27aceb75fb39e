/*
 * Updates the current user's sex and, optionally, nickname on the server, and reports the result
 * to a SexNameCallback. The request always carries sex; nickname is added only when non-empty. The
 * returned RequestSexNameEntity goes to onSuccess; a server error passes its message, and a
 * missing body or a transport failure both give the network-error string.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;
import android.text.TextUtils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.RequestSexNameEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;

import callback.SexNameCallback;
import app.listener.UserInfoInteractor;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 设置用户性别及昵称
 */
public class UserInfoInteractorImpl implements UserInfoInteractor{
    @Override
    public void downloadFile(final Context context, String sex, String nickname , final SexNameCallback callback) {
        RequestSexNameEntity requestEntity = new RequestSexNameEntity();
        requestEntity.setSex(sex);
        // A null or empty nickname leaves the field unset, so the request changes only sex and
        // leaves the existing nickname unchanged.
        if (!TextUtils.isEmpty(nickname)) {
            requestEntity.setNickName(nickname);
        }
        // The reply's data is the same entity type as the request, handed to onSuccess as
        // received.
        ExamApiClient.getInstance(context).setSexNickname(requestEntity).enqueue(new Callback<BaseResultEntity<RequestSexNameEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<RequestSexNameEntity>> call, Response<BaseResultEntity<RequestSexNameEntity>> response) {
                BaseResultEntity<RequestSexNameEntity> result = response.body();
                // A null body covers non-2xx HTTP replies and is reported with the same message as
                // a transport failure.
                if (result != null) {
                    if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                        callback.onSuccess(result.getData());
                    } else {
                        callback.onError(result.getResultMsg());
                    }
                } else {
                    callback.onError(context.getResources().getString(R.string.net_error));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<RequestSexNameEntity>> call, Throwable t) {
                callback.onError(context.getResources().getString(R.string.net_error));
            }
        });
    }
}
