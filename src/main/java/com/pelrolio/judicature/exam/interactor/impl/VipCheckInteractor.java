/*
 * Asks the API whether the current user is a VIP and passes the returned entity through a
 * ResponseCallback. The result code is not consulted: HTTP 200 together with non-null data counts
 * as success.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.CheckedUserIsVipEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VipCheckInteractor implements app.listener.ContextResultCallback {
    @Override
    public void requestContextResult(Context context, final callback.ResponseCallback callback) {
        ExamApiClient.getInstance(context).checkUserIsVip().enqueue(new Callback<BaseResultEntity<CheckedUserIsVipEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<CheckedUserIsVipEntity>> call, Response<BaseResultEntity<CheckedUserIsVipEntity>> response) {
                // Any status other than 200 reports Retrofit's status message.
                if (response.code() == 200) {
                    BaseResultEntity<CheckedUserIsVipEntity> body = response.body();
                    CheckedUserIsVipEntity data = body.getData();
                    // Null data on a 200 response also reports response.message(), which is the
                    // HTTP reason phrase and not the server's resultMsg.
                    if (data != null )
                    callback.onSuccess(data, "CheckedUserIsVipEntity");
                    else
                        callback.onFailure(response.message(), "CheckedUserIsVipEntity");
                } else {
                    callback.onFailure(response.message(), "CheckedUserIsVipEntity");
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<CheckedUserIsVipEntity>> call, Throwable t) {
                // Transport failures report the verify_net_failure string, and the throwable is
                // not forwarded.
                callback.onFailure(context.getString(R.string.verify_net_failure), "ArrayList<BkglTabListEntity>");
            }
        });
    }
}
