/*
 * Fetches StudyRecordEntity records through ExamApiClient.getRecord and reports them to the
 * ResultCallback passed with each call. The interactor holds no state between calls. Success is
 * always delivered with id 1 and the bare data list, not the envelope.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.RequestStudyRecordEntity;
import com.pelrolio.judicature.exam.entity.StudyRecordEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;

import java.util.ArrayList;

import callback.ResultCallback;
import app.listener.StudyRecordInteractor;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListRequestInteractor implements StudyRecordInteractor{

    @Override
    public void fetchStudyRecords(final Context context, String type, String record, boolean cache, ResultCallback callback) {
        RequestStudyRecordEntity entity = new RequestStudyRecordEntity();
        entity.setLawId(type);
        entity.setType(record);
        ExamApiClient.getInstance(context).getRecord(entity).enqueue(new Callback<BaseResultEntity<ArrayList<StudyRecordEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<StudyRecordEntity>>> call, Response<BaseResultEntity<ArrayList<StudyRecordEntity>>> response) {
                // The raw type means getData() reaches onSuccess as an unchecked object, so the
                // caller's cast decides the element type.
                BaseResultEntity body = response.body();
                if (null != body) {
                    if (ResultCodeUtils.isSuccess(body.getResultCode())) {
                        callback.onSuccess(1, body.getData());
                    } else {
                        // An HTTP 2xx with a failure result code always reaches onError with the
                        // server's resultMsg, whatever cache is.
                        callback.onError(body.getResultMsg());
                    }
                }else {
                    // With cache set, both a null body and a transport failure go to onFailure
                    // rather than onError. Without it, both reach onError.
                    if (cache) {
                        callback.onFailure(context.getString(R.string.common_empty_msg));
                    } else {
                        callback.onError(context.getString(R.string.common_empty_msg));
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<StudyRecordEntity>>> call, Throwable t) {
                if (cache) {
                    callback.onFailure(context.getString(R.string.common_empty_msg));
                }else {
                    // Without cache, a transport error uses net_error, while a null body uses
                    // common_empty_msg. With cache, both use common_empty_msg.
                    callback.onError(context.getResources().getString(R.string.net_error));
                }
            }
        });
    }
}
