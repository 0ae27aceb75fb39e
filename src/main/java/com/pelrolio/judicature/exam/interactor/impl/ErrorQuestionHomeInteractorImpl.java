/*
 * Sends one asynchronous Retrofit request for the error-question home list and reports the outcome
 * to the ResultCallback given to the constructor. The request carries no parameters. The reply
 * arrives in the Retrofit Callback, which on Android runs on the main thread.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import app.listener.ErrorQuestionHomeInteractor;
import callback.ResultCallback;
import view.CollectedQuestionsView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.CollectionBean;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;

import java.util.ArrayList;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the home list of error questions and passes its data to callback as code 1.
 */
public class ErrorQuestionHomeInteractorImpl implements ErrorQuestionHomeInteractor {

    private Context context;
    private CollectedQuestionsView model;
    private ResultCallback<ArrayList<CollectionBean>> callback;

    public ErrorQuestionHomeInteractorImpl(Context context, ResultCallback<ArrayList<CollectionBean>> callback, CollectedQuestionsView model) {
        this.context = context;
        this.callback = callback;
        this.model = model;
    }

    @Override
    public void fetchErrorQuestionHome(String str_cardData) {

        // A fresh Call is created on each invocation, because a Retrofit Call can be enqueued only
        // once.
        retrofit2.Call<BaseResultEntity<ArrayList<CollectionBean>>> call;

        call = ExamApiClient.getInstance(context).getErrorQuestionHomeList();
        call.enqueue(new Callback<BaseResultEntity<ArrayList<CollectionBean>>>() {
            @Override
            public void onResponse(retrofit2.Call<BaseResultEntity<ArrayList<CollectionBean>>> call, Response<BaseResultEntity<ArrayList<CollectionBean>>> response) {
                BaseResultEntity<ArrayList<CollectionBean>> result = response.body();
                // A null body, which Retrofit gives for a non-2xx HTTP status, is dropped. Neither
                // onSuccess nor onError is called, so the caller gets no reply at all.
                if (result != null) {
                    // Only a success code delivers data; any other code passes the server message
                    // to onError.
                    if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                        // Only getData() is forwarded, so resultCode and resultMsg are not visible
                        // on the success path, and the list may still be null or empty.
                        callback.onSuccess(1, result.getData());
                    } else {
                        callback.onError(result.getResultMsg());
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<BaseResultEntity<ArrayList<CollectionBean>>> call, Throwable t) {
                // A transport failure reports the generic network error string.
                callback.onError(context.getString(R.string.net_error));
            }
        });
    }
}
