/*
 * Requests subjective past exams filtered by one question type and hands the list or an error
 * message to the listener. Only qtype goes into the request entity, and the text argument is not
 * sent. Each finished call leads to exactly one listener call, because a missing body is also
 * turned into an error.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.PastExamSubjectiveEntity;
import com.pelrolio.judicature.exam.entity.RequestPastExamSubjectiveEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;

import java.util.ArrayList;

import app.listener.PastSubjectiveInteractor;
import callback.ResultCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import view.PastExamSubjectiveView;

/**
 * Loads subjective past exams for one question type. It uses a Retrofit callback, which on Android
 * runs on the main thread.
 */
public class PastSubjectiveInteractorImpl implements PastSubjectiveInteractor {
    private Context context;
    private ResultCallback<ArrayList<PastExamSubjectiveEntity>> listener;
    private PastExamSubjectiveView view;

    public PastSubjectiveInteractorImpl(Context context, ResultCallback<ArrayList<PastExamSubjectiveEntity>> listener, PastExamSubjectiveView view) {
        this.context = context;
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void fetchPastExamSubjective(String text, String qtype) {
        // A new request entity is built for each call, so calls made one after another do not
        // share request state.
        RequestPastExamSubjectiveEntity entity = new RequestPastExamSubjectiveEntity();
        entity.setQtype(qtype);
        // enqueue runs the request asynchronously and returns at once, so results arrive later
        // through the callback.
        ExamApiClient.getInstance(context).getPastExamSubjective(entity).enqueue(new Callback<BaseResultEntity<ArrayList<PastExamSubjectiveEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<PastExamSubjectiveEntity>>> call, Response<BaseResultEntity<ArrayList<PastExamSubjectiveEntity>>> response) {
                BaseResultEntity<ArrayList<PastExamSubjectiveEntity>> entity = response.body();
                if (entity != null) {
                    // Success passes getData with code 0. A server failure forwards only
                    // resultMsg, and a transport failure gives the internet_code string.
                    if (ResultCodeUtils.isSuccess(entity.getResultCode())) {
                        ArrayList<PastExamSubjectiveEntity> resultRntity = entity.getData();
                        // The list may be null or empty, and it is forwarded without a check.
                        listener.onSuccess(0, resultRntity);
                    } else {
                        listener.onError(entity.getResultMsg());
                    }
                } else {
                    // A null body, such as from a non-2xx HTTP reply, is reported with the same
                    // internet_code string as a transport failure, so the listener cannot tell the
                    // two apart.
                    listener.onError(context.getResources().getString(R.string.internet_code));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<PastExamSubjectiveEntity>>> call, Throwable t) {
                listener.onError(context.getResources().getString(R.string.internet_code));
            }
        });
    }
}
