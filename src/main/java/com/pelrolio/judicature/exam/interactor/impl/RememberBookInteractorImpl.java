/*
 * Loads and deletes memorization-book items for one shared ResultCallback. Both requests serialize
 * their entity to a JSON string, send it asynchronously through ExamApiClient, and report success
 * through onSuccess with a distinguishing code. That code is 0 for the detail list and 1 for a
 * deletion, so one callback can tell the replies apart. Server errors pass the server message;
 * transport failures pass the network-error string.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.RememberBookDetailEntity;
import com.pelrolio.judicature.exam.entity.RequestQuestionDataEntity;
import com.pelrolio.judicature.exam.entity.RequestRememberDetailEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.utils.JsonUtils;
import com.pelrolio.library.utils.ResultCodeUtils;

import java.util.ArrayList;

import callback.ResultCallback;
import app.listener.RememberDetailInteractor;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RememberBookInteractorImpl implements RememberDetailInteractor {
    private Context context;
    /**
     * Raw ResultCallback, so the detail list and the deletion's string data reach the same
     * onSuccess untyped.
     */
    private ResultCallback callback;

    public RememberBookInteractorImpl(Context context, ResultCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void fetchRememberDetail(String tag, RequestRememberDetailEntity entity) {
        // The request entity is sent as a JSON string built by JsonUtils, not as an object body.
        ExamApiClient.getInstance(context).loadRememberDetail(JsonUtils.toJson(entity)).enqueue(new Callback<BaseResultEntity<ArrayList<RememberBookDetailEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<RememberBookDetailEntity>>> call, Response<BaseResultEntity<ArrayList<RememberBookDetailEntity>>> response) {
                BaseResultEntity<ArrayList<RememberBookDetailEntity>> result = response.body();
                if (result != null) {
                    if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                        // Code 0 marks the detail list; the data may be an empty or null list,
                        // passed through unchanged.
                        callback.onSuccess(0, result.getData());
                    } else {
                        callback.onError(result.getResultMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<RememberBookDetailEntity>>> call, Throwable t) {
                callback.onError(context.getString(R.string.net_error));
            }
        });
    }

    @Override
    public void deleteRemember(String tag, String zkg, String materialId) {
        RequestQuestionDataEntity entity = new RequestQuestionDataEntity();
        entity.setZkg(zkg);
        entity.setMaterialId(materialId);
        ExamApiClient.getInstance(context).removeRemember(JsonUtils.toJson(entity)).enqueue(new Callback<BaseResultEntity<String>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<String>> call, Response<BaseResultEntity<String>> response) {
                BaseResultEntity<String> baseResultEntity = response.body();
                if (baseResultEntity != null){
                    if (ResultCodeUtils.isSuccess(baseResultEntity.getResultCode())){
                        // Code 1 marks a completed deletion, carrying the server's string data.
                        callback.onSuccess(1,baseResultEntity.getData());
                    }else{
                        callback.onError(baseResultEntity.getResultMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<String>> call, Throwable t) {
                callback.onError(context.getString(R.string.net_error));
            }
        });
    }
}
