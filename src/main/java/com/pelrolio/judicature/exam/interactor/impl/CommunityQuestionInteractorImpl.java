/*
 * Loads community content for one question: a page of posts attached to it, or the question
 * itself. Unlike the other interactors here, the context and ResultCallback arrive with each call
 * instead of being stored in fields. Each method builds a request entity, enqueues it on
 * ExamApiClient, and sends the outcome to onSuccess, onFailure or onError. On success the request
 * code is 1 for the post list and 0 for the question. Whether an error goes to onFailure or to
 * onError depends on the method, on isLoadMore, and on whether the server answered at all.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.AllPostEntity;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.CommuntiyQuestionEntity;
import com.pelrolio.judicature.exam.entity.RequestAllPostEntity;
import com.pelrolio.judicature.exam.entity.RequestQuestionEntity;
import com.pelrolio.judicature.exam.entity.SolutionEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;

import app.listener.CommunityQuestionInteractor;
import callback.ResultCallback;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommunityQuestionInteractorImpl implements CommunityQuestionInteractor {
    SolutionEntity solution;

    /**
     * pageNo is sent as given. isLoadMore decides how failures surface. While loading more pages
     * they go to onFailure with a message. On a first load they go to onError with the
     * network-error string.
     */
    @Override
    public void fetchCardsByQuestion(final Context context, String questionId, String type, int pageNo, final boolean isLoadMore, final ResultCallback callback) {
        // The request carries question id, type and page number. Nothing here advances the page,
        // so the caller must pass the next pageNo for each load-more.
        RequestAllPostEntity requestEntity = new RequestAllPostEntity();
        requestEntity.setQuestionId(questionId);
        requestEntity.setType(type);
        requestEntity.setPageNo(pageNo);

        ExamApiClient.getInstance(context)
                .findAllCardsByQuestion(requestEntity)
                .enqueue(new Callback<BaseResultEntity<ArrayList<AllPostEntity>>>() {
                    @Override
                    public void onResponse(Call<BaseResultEntity<ArrayList<AllPostEntity>>> call, Response<BaseResultEntity<ArrayList<AllPostEntity>>> response) {
                        BaseResultEntity<ArrayList<AllPostEntity>> resultEntity = response.body();
                        if (resultEntity != null) {
                            if (ResultCodeUtils.isSuccess(resultEntity.getResultCode())) {
                                // The list is passed on as the server returned it. It may be null
                                // or empty, and the callback must handle both.
                                ArrayList<AllPostEntity> data = resultEntity.getData();
                                callback.onSuccess(1, data);
                            } else {
                                // With a server error code while loading more, the message is the
                                // server's text followed by the click-again text, so the user is
                                // prompted to retry that page. On a first load the server's text
                                // is replaced by the network-error string.
                                if (isLoadMore) {
                                    callback.onFailure(resultEntity.getResultMsg() + context.getString(R.string.common_click_again_msg));
                                } else {
                                    callback.onError(context.getResources().getString(R.string.net_error));
                                }
                            }
                        } else {
                            // A null body always ends in onFailure with the empty-list message,
                            // whatever isLoadMore is.
                            callback.onFailure(context.getString(R.string.common_empty_msg));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResultEntity<ArrayList<AllPostEntity>>> call, Throwable t) {
                        // A transport failure while loading more reports the empty-list text
                        // through onFailure, not a network error. A first load reports the
                        // network-error string through onError.
                        if (isLoadMore) {
                            callback.onFailure(context.getResources().getString(R.string.common_empty_msg));
                        } else {
                            callback.onError(context.getResources().getString(R.string.net_error));
                        }
                    }
                });
    }

    @Override
    public void fetchQuestionById(final Context context, int requestCode, String questionId, final ResultCallback callback) {
        // Only the id goes into the request. The success callback always uses request code 0,
        // whatever requestCode the caller passes.
        RequestQuestionEntity requestEntity = new RequestQuestionEntity();
        requestEntity.setId(questionId);
        ExamApiClient.getInstance(context)
                .findZtByIds(requestEntity)
                .enqueue(new Callback<BaseResultEntity<CommuntiyQuestionEntity>>() {

                    @Override
                    public void onResponse(Call<BaseResultEntity<CommuntiyQuestionEntity>> call, Response<BaseResultEntity<CommuntiyQuestionEntity>> response) {
                        BaseResultEntity<CommuntiyQuestionEntity> result = response.body();
                        if (result != null) {
                            if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                                CommuntiyQuestionEntity data = result.getData();
                                // The question entity is handed over as returned and can be null
                                // if the server reports success without data.
                                callback.onSuccess(0, data);
                            } else {
                                callback.onError(result.getResultMsg());
                            }
                        } else {
                            // A null body and a transport failure both end in onFailure with the
                            // empty-list message. Only a server error code reaches onError,
                            // carrying the server's own message.
                            callback.onFailure(context.getString(R.string.common_empty_msg));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResultEntity<CommuntiyQuestionEntity>> call, Throwable t) {
                        callback.onFailure(context.getString(R.string.common_empty_msg));
                    }
                });

    }
}
