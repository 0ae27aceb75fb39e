/*
 * Loads subjective-question answer history, picks one of three API endpoints by the qtType string,
 * and reports the list of entries, not the wrapper, to the callback. The mock-test and VIP
 * endpoints take the request serialised to JSON by JsonUtils, while the default endpoint takes the
 * request object itself. A body with a rejected result code reports the server's message. A null
 * body or a transport error reports the internet_code string resource.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;
import android.text.TextUtils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.PastSubjectiveHistoryEntity;
import com.pelrolio.judicature.exam.entity.RequestPastSubjectiveHistoryEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.utils.JsonUtils;
import com.pelrolio.library.utils.ResultCodeUtils;

import app.listener.SubjectiveHistoryInteractor;
import callback.ResultCallback;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PastSubjectiveHistoryInteractorImpl implements SubjectiveHistoryInteractor {
    private Context context;
    private ResultCallback<ArrayList<PastSubjectiveHistoryEntity>> callback;


    public PastSubjectiveHistoryInteractorImpl(Context context, ResultCallback<ArrayList<PastSubjectiveHistoryEntity>> callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void queryPastSubjective(String result, String qtType, RequestPastSubjectiveHistoryEntity requestPastSubjectiveHistoryEntity) {
        Call<BaseResultEntity<ArrayList<PastSubjectiveHistoryEntity>>> callList;
        // qtType must match "WM,MN" exactly, including the comma and the order. TextUtils.equals
        // is null-safe, so a null qtType, like any other unmatched value, takes the default
        // past-history endpoint.
        if (TextUtils.equals(qtType, "WM,MN")) {
            callList = ExamApiClient.getInstance(context).getSubMockTestHis(JsonUtils.toJson(requestPastSubjectiveHistoryEntity));
        }else if (TextUtils.equals(qtType, "TASKCARD_ZG")) {
            callList = ExamApiClient.getInstance(context).getSubVipHis(JsonUtils.toJson(requestPastSubjectiveHistoryEntity));
        } else {
            // Only this branch passes the request object itself; Retrofit's converter serialises
            // it instead of JsonUtils.
            callList = ExamApiClient.getInstance(context).getPastSubjectiveHistory(requestPastSubjectiveHistoryEntity);
        }
        callList.enqueue(new Callback<BaseResultEntity<ArrayList<PastSubjectiveHistoryEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<PastSubjectiveHistoryEntity>>> call, Response<BaseResultEntity<ArrayList<PastSubjectiveHistoryEntity>>> response) {
                BaseResultEntity<ArrayList<PastSubjectiveHistoryEntity>> entity = response.body();
                if (null != entity) {
                    if (ResultCodeUtils.isSuccess(entity.getResultCode())) {
                        // Code 0 carries only the data list, taken from the wrapper as it is.
                        callback.onSuccess(0,entity.getData());
                    } else {
                        callback.onError(entity.getResultMsg());
                    }
                } else {
                    // A missing body is reported with the same text as a network failure, so the
                    // caller cannot tell the two apart.
                    callback.onError(context.getResources().getString(R.string.internet_code));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<PastSubjectiveHistoryEntity>>> call, Throwable t) {
                callback.onError(context.getResources().getString(R.string.internet_code));
            }
        });
    }
}
