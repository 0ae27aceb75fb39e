/*
 * Loads the objective-question list, and the years it can be filtered by, for a question type and
 * law. Results go to the ResultCallback passed to the constructor. Both methods build a
 * RequestObjectiveListEntity from the type and law id, enqueue it on ExamApiClient, and pass the
 * whole BaseResultEntity to onSuccess. The request code is 1 for the question list and 2 for the
 * years. A server error code sends the server's message to onError, a transport failure sends the
 * network-error string, and a null body produces no callback.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;
import android.text.TextUtils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.ObjectiveListEntity;
import com.pelrolio.judicature.exam.entity.RequestObjectiveListEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;

import app.listener.ObjectiveListInteractor;
import callback.ResultCallback;
import views.ObjectiveListView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ObjectiveListInteractorImpl implements ObjectiveListInteractor {

    private Context context;
    /**
     * Shared by both fetch methods, so its onSuccess must use the request code to tell a question
     * list from a year list.
     */
    private ResultCallback<BaseResultEntity> view;
    private ObjectiveListView model;

    public ObjectiveListInteractorImpl(Context context, ResultCallback<BaseResultEntity> view, ObjectiveListView model) {
        this.context = context;
        this.view = view;
        this.model = model;
    }

    @Override
    public void fetchObjectiveList(String subjectId, String state, String qtype, String lawId) {
        RequestObjectiveListEntity requestEntity = new RequestObjectiveListEntity();
        // state is sent as the year filter only when qtype is ZT. For any other qtype the request
        // has no years set and state has no effect.
        if (TextUtils.equals(qtype, "ZT")) {
            requestEntity.setYears(state);
        }
        requestEntity.setQtype(qtype);
        requestEntity.setLawId(lawId);

        ExamApiClient
                .getInstance(context)
                .getObjectiveList(requestEntity)
                .enqueue(new Callback<BaseResultEntity<ArrayList<ObjectiveListEntity>>>() {

                    @Override
                    public void onResponse(Call<BaseResultEntity<ArrayList<ObjectiveListEntity>>> call, Response<BaseResultEntity<ArrayList<ObjectiveListEntity>>> response) {
                        // A null body, such as from a non-2xx status, skips both branches and the
                        // view is never told.
                        BaseResultEntity<ArrayList<ObjectiveListEntity>> result = response.body();
                        if (result != null) {
                            if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                                // The callback gets the BaseResultEntity itself, so a success with
                                // a null or empty data list still arrives as code 1.
                                view.onSuccess(1,result);
                            } else {
                                view.onError(result.getResultMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResultEntity<ArrayList<ObjectiveListEntity>>> call, Throwable t) {
                        view.onError(context.getString(R.string.net_error));
                    }
                });
    }

    @Override
    public void fetchYears(String subjectId, String qtype, String lawId) {
        // The years request sends only type and law. No year filter is set, so the answer lists
        // every year for that pair.
        RequestObjectiveListEntity requestEntity = new RequestObjectiveListEntity();
        requestEntity.setQtype(qtype);
        requestEntity.setLawId(lawId);
        ExamApiClient
                .getInstance(context)
                .getYears(requestEntity)
                .enqueue(new Callback<BaseResultEntity<ArrayList<String>>>() {

                    @Override
                    public void onResponse(Call<BaseResultEntity<ArrayList<String>>> call, Response<BaseResultEntity<ArrayList<String>>> response) {
                        BaseResultEntity result = response.body();
                        if (result != null) {
                            if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                                // Code 2 keeps the years apart from the question list, which
                                // arrives with code 1 on the same callback.
                                view.onSuccess(2,result);
                            } else {
                                view.onError(result.getResultMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResultEntity<ArrayList<String>>> call, Throwable t) {
                        // Transport failures in both methods produce the same message, so the view
                        // cannot tell which request failed.
                        view.onError(context.getString(R.string.net_error));
                    }
                });
    }
}
