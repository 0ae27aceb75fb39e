/*
 * Requests the ThreeClassListEntity list from the exam API and hands the outcome to a
 * ResponseCallback, tagging each call "ArrayList<ThreeClassListEntity>". A success result code
 * alone is not enough: the data must also be non-null, so onSuccess never receives a null list.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.ThreeClassListEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;

import java.util.ArrayList;

import callback.ResponseCallback;
import app.listener.ThreeClassListInteractor;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BkglTabInteractor implements ThreeClassListInteractor {

    @Override
    public void fetchThreeClassList(final Context context, final ResponseCallback callback) {
        ExamApiClient.getInstance(context).getThreeClassList().enqueue(new Callback<BaseResultEntity<ArrayList<ThreeClassListEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<ThreeClassListEntity>>> call, Response<BaseResultEntity<ArrayList<ThreeClassListEntity>>> response) {
                BaseResultEntity<ArrayList<ThreeClassListEntity>> body = response.body();
                if (null != body) {
                    if (ResultCodeUtils.isSuccess(body.getResultCode())) {
                        // A success code with null data is reported through onFailure with
                        // resultMsg, because the caller is not expected to handle a null list in
                        // onSuccess.
                        if (body.getData() != null) {
                            callback.onSuccess(body.getData(), "ArrayList<ThreeClassListEntity>");
                        } else {
                            callback.onFailure(body.getResultMsg(), "ArrayList<ThreeClassListEntity>");
                        }
                    } else {
                        callback.onFailure(body.getResultMsg(), "ArrayList<ThreeClassListEntity>");
                    }
                } else {
                    // A null body means a non-2xx status or an empty response. It is reported with
                    // the HTTP status message.
                    callback.onFailure(response.message(), "ArrayList<ThreeClassListEntity>");
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<ThreeClassListEntity>>> call, Throwable t) {
                // A transport or conversion error reports the fixed verify_net_failure string, and
                // the Throwable is not passed on.
                callback.onFailure(context.getString(R.string.verify_net_failure), "ArrayList<ThreeClassListEntity>");
            }
        });
    }
}
