/*
 * Wraps three Retrofit calls about questions and remembered items. Each one fills a
 * RequestQuestionDataEntity, serialises it to a JSON string with JsonUtils and sends that string
 * as the request. All three report to one ResultCallback and label success with a code: 0 for
 * fetched question data, 1 for a save, 2 for a remove. A failing result code passes the server's
 * message through, and a transport failure passes net_error.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import callback.ResultCallback;
import app.listener.QuestionDataInteractor;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.QuestionDataEntity;
import com.pelrolio.judicature.exam.entity.RequestQuestionDataEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.utils.JsonUtils;
import com.pelrolio.library.utils.ResultCodeUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuestionInteractorImpl implements QuestionDataInteractor {

    private Context context;
    /**
     * The raw BaseResultEntity type lets the three differently typed replies share one callback.
     * The receiver distinguishes them by the success code.
     */
    private ResultCallback<BaseResultEntity> callback;

    public QuestionInteractorImpl(Context context, ResultCallback<BaseResultEntity> callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void fetchQuestionData(final String tag, String zkg, String id) {
        RequestQuestionDataEntity entity = new RequestQuestionDataEntity();
        entity.setZkg(zkg);
        entity.setId(id);
        Call<BaseResultEntity<ArrayList<QuestionDataEntity>>> call = ExamApiClient.getInstance(context)
                .getQuestionDataList(JsonUtils.toJson(entity));
        call.enqueue(new Callback<BaseResultEntity<ArrayList<QuestionDataEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<QuestionDataEntity>>> call, Response<BaseResultEntity<ArrayList<QuestionDataEntity>>> response) {
                BaseResultEntity<ArrayList<QuestionDataEntity>> baseResultEntity = response.body();
                // Only a non-null body produces a callback. A reply whose body is null ends
                // without calling onSuccess or onError.
                if (baseResultEntity != null) {
                    if (ResultCodeUtils.isSuccess(baseResultEntity.getResultCode())) {
                        // Code 0 with the whole wrapper, whose data is the question list.
                        callback.onSuccess(0, baseResultEntity);
                    } else {
                        callback.onError(baseResultEntity.getResultMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<QuestionDataEntity>>> call, Throwable t) {
                callback.onError(context.getString(R.string.net_error));
            }
        });
    }

    @Override
    public void removeRememberItem(final String tag, String zkg, String id) {
        // Here the id argument fills the material id, not id as in fetchQuestionData.
        RequestQuestionDataEntity entity = new RequestQuestionDataEntity();
        entity.setZkg(zkg);
        entity.setMaterialId(id);
        // removeRemember takes the same JSON-string form as the other two calls, so every field
        // change must go through RequestQuestionDataEntity.
        Call<BaseResultEntity<String>> call = ExamApiClient.getInstance(context)
                .removeRemember(JsonUtils.toJson(entity));
        call.enqueue(new Callback<BaseResultEntity<String>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<String>> call, Response<BaseResultEntity<String>> response) {
                BaseResultEntity<String> baseResultEntity = response.body();
                if (baseResultEntity != null) {
                    if (ResultCodeUtils.isSuccess(baseResultEntity.getResultCode())) {
                        // The String wrapper is passed as is, so the receiver uses the code, not
                        // the payload type, to recognise a removal.
                        callback.onSuccess(2, baseResultEntity);
                    } else {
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

    @Override
    public void saveRememberItem(final String tag, String zkg, String id, String correctIds) {
        RequestQuestionDataEntity entity = new RequestQuestionDataEntity();
        entity.setZkg(zkg);
        entity.setId(id);
        entity.setMaterialIds(correctIds);
        Call<BaseResultEntity<String>> call = ExamApiClient.getInstance(context)
                .saveRemember(JsonUtils.toJson(entity));
        call.enqueue(new Callback<BaseResultEntity<String>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<String>> call, Response<BaseResultEntity<String>> response) {
                BaseResultEntity<String> baseResultEntity = response.body();
                if (baseResultEntity != null) {
                    if (ResultCodeUtils.isSuccess(baseResultEntity.getResultCode())) {
                        // Code 1 marks a completed save for the shared callback.
                        callback.onSuccess(1, baseResultEntity);
                    } else {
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
