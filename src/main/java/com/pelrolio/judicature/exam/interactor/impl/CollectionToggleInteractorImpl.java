/*
 * Adds a question to the user's collection or cancels it, and reports the outcome to the
 * ResultCallback passed to the constructor. changeCollection fills one request entity and picks an
 * add or cancel branch. Each branch enqueues an asynchronous call on the ExamApiClient instance
 * for the stored context. The request code given to onSuccess tells the two apart: 1 after a
 * cancel, 0 after an add. A server error code passes the server's message to onError, and a
 * transport failure passes the fixed network-error string.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.RequestCollectionOrCancleEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;

import app.listener.CollectionToggleInteractor;
import callback.ResultCallback;
import view.CollectionChangeView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CollectionToggleInteractorImpl implements CollectionToggleInteractor {
    private Context context;
    /**
     * Receives every result of this class. onSuccess gets the whole BaseResultEntity, so the
     * caller reads the data from it.
     */
    private ResultCallback<BaseResultEntity> view;
    private CollectionChangeView model;

    public CollectionToggleInteractorImpl(Context context, ResultCallback<BaseResultEntity> view, CollectionChangeView model) {
        this.context = context;
        this.view = view;
        this.model = model;
    }

    /**
     * collected true means the question is collected now, so it is cancelled; false adds it.
     * lawId is sent as QtType and questionId as QtId, and currentSubject is not sent.
     */
    @Override
    public void changeCollection(String currentSubject, boolean collected, String lawId, String questionId) {
        RequestCollectionOrCancleEntity requestEntity = new RequestCollectionOrCancleEntity();
        requestEntity.setQtType(lawId);
        requestEntity.setQtId(questionId);
        // The branch follows the state before the toggle, which fixes the request code the
        // callback sees: true gives 1 and false gives 0.
        if (collected) {
            removeCollection(requestEntity);
        } else {
            addCollection(requestEntity);
        }
    }

    private void removeCollection(RequestCollectionOrCancleEntity requestEntity) {
        ExamApiClient
                .getInstance(context)
                .cancelCollection(requestEntity)
                .enqueue(new Callback<BaseResultEntity<String>>() {

                    @Override
                    public void onResponse(Call<BaseResultEntity<String>> call, Response<BaseResultEntity<String>> response) {
                        // Retrofit gives a null body on a non-2xx status. In that case neither
                        // onSuccess nor onError is called.
                        BaseResultEntity result = response.body();
                        if (result != null) {
                            // Success is judged by the result code inside the body, not the HTTP
                            // status. A 2xx reply with a failing code still reaches onError with
                            // the server's text.
                            if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                                view.onSuccess(1, result);
                            } else {
                                view.onError(result.getResultMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResultEntity<String>> call, Throwable t) {
                        // Any thrown failure, such as no connection or a timeout, maps to the same
                        // network-error string, and the Throwable is not passed on.
                        view.onError(context.getString(R.string.net_error));
                    }
                });
    }

    private void addCollection(RequestCollectionOrCancleEntity requestEntity) {
        ExamApiClient
                .getInstance(context)
                .collection(requestEntity)
                .enqueue(new Callback<BaseResultEntity<String>>() {

                    @Override
                    public void onResponse(Call<BaseResultEntity<String>> call, Response<BaseResultEntity<String>> response) {
                        // As in the cancel branch, a null body ends here with no callback at all.
                        BaseResultEntity result = response.body();
                        if (result != null) {
                            if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                                // Code 0 marks an add, so a callback shared by both branches can
                                // tell it from a cancel, which reports 1.
                                view.onSuccess(0, result);
                            } else {
                                view.onError(result.getResultMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResultEntity<String>> call, Throwable t) {
                        view.onError(context.getString(R.string.net_error));
                    }
                });
    }
}
