/*
 * Asks the exam API for the clock-in record and the user's profile. Both requests are enqueued
 * with Retrofit, so their results arrive later on the callback and not when the method returns.
 * Both report through one shared result callback, and the integer tag tells the receiver which
 * request finished: 1 for clock-in data and 0 for user info. Clock-in problems go to the
 * callback's error path with a resource string. User-info problems are handed to UserDataManager
 * instead and never reach the callback.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.ClockInEntity;
import com.pelrolio.judicature.exam.entity.UserInfoEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.utils.UserDataManager;
import com.pelrolio.library.utils.ResultCodeUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClockInUserInfoInteractor implements app.listener.ClockInInteractor {
    /**
     * Shared by both requests, so the first argument of onSuccess is the only way a receiver can
     * tell the two results apart.
     */
    private callback.ResultCallback callback;
    private Context context;

    public ClockInUserInfoInteractor(Context context, callback.ResultCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void getClock(String theName) {
        // theName is not sent, because the request takes no parameters.
        ExamApiClient.getInstance(context).getClock().enqueue(new Callback<BaseResultEntity<ClockInEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ClockInEntity>> call, Response<BaseResultEntity<ClockInEntity>> response) {
                BaseResultEntity<ClockInEntity> body = response.body();
                // A missing body and missing data both end in the generic empty message. So a
                // failing result code that comes with no data reports that message and not the
                // server's resultMsg.
                if (body != null && body.getData() != null) {
                    if (ResultCodeUtils.isSuccess(body.getResultCode())) {
                        callback.onSuccess(1, body.getData());
                    } else {
                        callback.onError(body.getResultMsg());
                    }
                } else {
                    callback.onError(context.getResources().getString(R.string.common_empty_msg));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ClockInEntity>> call, Throwable t) {
                callback.onError(context.getResources().getString(R.string.common_empty_msg));
            }
        });
    }

    @Override
    public void getUserInfo(String theName) {
        ExamApiClient.getInstance(context).getUserInfo().enqueue(new Callback<BaseResultEntity<UserInfoEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<UserInfoEntity>> call, Response<BaseResultEntity<UserInfoEntity>> response) {
                BaseResultEntity<UserInfoEntity> body = response.body();
                // Unlike getClock, data is not checked here, so a success code with null data
                // passes null to onSuccess with tag 0.
                if (body != null && ResultCodeUtils.isSuccess(body.getResultCode())) {
                    callback.onSuccess(0, body.getData());
                } else {
                    // A non-success code, a null body and a transport failure (below) all take
                    // this same route, and the reason is not passed on.
                    UserDataManager.onUserInfoFailed(context);
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<UserInfoEntity>> call, Throwable t) {
                UserDataManager.onUserInfoFailed(context);
            }
        });
    }

}
