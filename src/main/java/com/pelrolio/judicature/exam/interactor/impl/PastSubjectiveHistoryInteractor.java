/*
 * Loads lists of past subjective questions for a law, either by page or through a caller-built
 * request for the task-card endpoint. queryPastSubjectiveList builds the paging request itself and
 * picks one of two endpoints from qtype. loadPastSubjective sends the caller's request unchanged.
 * Both enqueue with Retrofit and handle the response the same way: a success code delivers the
 * list, a failing code delivers the server message, and a null body or transport failure delivers
 * the internet_code string.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;
import android.text.TextUtils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.PastSubjectiveHistoryEntity;
import com.pelrolio.judicature.exam.entity.RequestPastSubjectiveHistoryEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PastSubjectiveHistoryInteractor implements app.listener.PastSubjectivePageInteractor {
    /**
     * Both methods report here with tag 0, so a receiver cannot tell from the tag which of the two
     * requests produced a list.
     */
    private callback.ResultCallback<ArrayList<PastSubjectiveHistoryEntity>> callback;
    private Context context;

    private views.SubjectiveHistoryView listener;

    public PastSubjectiveHistoryInteractor(Context context, callback.ResultCallback<ArrayList<PastSubjectiveHistoryEntity>> callback, views.SubjectiveHistoryView listener) {
        this.context = context;
        this.callback = callback;
        this.listener = listener;
    }


    @Override
    public void queryPastSubjectiveList(String lawName, String lawId, String qtype, int pageNo, int pageSize) {
        // Only the paging fields and lawId are filled for both branches; lawName is not sent.
        RequestPastSubjectiveHistoryEntity requestPastSubjectiveHistoryEntity = new RequestPastSubjectiveHistoryEntity();
        requestPastSubjectiveHistoryEntity.setPageNo(pageNo);
        requestPastSubjectiveHistoryEntity.setPageSize(pageSize);
        requestPastSubjectiveHistoryEntity.setLawId(lawId);
        // The call is chosen first so that both endpoints share the single callback enqueued
        // below. For example, qtype "MK" sets qtype and goes to the VIP endpoint, while "ZG" sets
        // atype and goes to the regular one. TextUtils.equals returns false for a null qtype, so
        // null takes the regular branch with a null atype.
        Call<BaseResultEntity<ArrayList<PastSubjectiveHistoryEntity>>> call;
        // "MK" is sent as qtype to its own endpoint, any other value as atype
        if (TextUtils.equals(qtype, "MK")) {
            requestPastSubjectiveHistoryEntity.setQtype(qtype);
            call = ExamApiClient.getInstance(context).getVipPastSubjectiveHistory(requestPastSubjectiveHistoryEntity);
        } else {
            requestPastSubjectiveHistoryEntity.setAtype(qtype);
            call = ExamApiClient.getInstance(context).getPastSubjectiveHistory(requestPastSubjectiveHistoryEntity);
        }
        call
                .enqueue(new Callback<BaseResultEntity<ArrayList<PastSubjectiveHistoryEntity>>>() {
                    @Override
                    public void onResponse(Call<BaseResultEntity<ArrayList<PastSubjectiveHistoryEntity>>> call, Response<BaseResultEntity<ArrayList<PastSubjectiveHistoryEntity>>> response) {
                        BaseResultEntity<ArrayList<PastSubjectiveHistoryEntity>> body = response.body();
                        // Retrofit gives a null body for non-2xx responses or unparsable content,
                        // and both cases fall to internet_code.
                        if (body != null) {
                            if (ResultCodeUtils.isSuccess(body.getResultCode())) {
                                // Data is not checked on success, so a null list reaches the
                                // callback as null.
                                callback.onSuccess(0, body.getData());
                            } else {
                                callback.onError(body.getResultMsg());
                            }
                        } else {
                            callback.onError(context.getResources().getString(R.string.internet_code));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResultEntity<ArrayList<PastSubjectiveHistoryEntity>>> call, Throwable t) {
                        callback.onError(context.getResources().getString(R.string.internet_code));
                    }
                });
    }

    @Override
    public void loadPastSubjective(String zwId, RequestPastSubjectiveHistoryEntity requestPastSubjectiveEntity) {
        ExamApiClient.getInstance(context).fetchTaskCardPastSubjectiveHistory(requestPastSubjectiveEntity).enqueue(new Callback<BaseResultEntity<ArrayList<PastSubjectiveHistoryEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<PastSubjectiveHistoryEntity>>> call, Response<BaseResultEntity<ArrayList<PastSubjectiveHistoryEntity>>> response) {
                BaseResultEntity<ArrayList<PastSubjectiveHistoryEntity>> body = response.body();
                // Same three-way handling as queryPastSubjectiveList: a success code delivers the
                // list, a failing code delivers resultMsg, and a missing body delivers
                // internet_code.
                if (body != null) {
                    if (ResultCodeUtils.isSuccess(body.getResultCode())) {
                        callback.onSuccess(0, body.getData());
                    } else {
                        callback.onError(body.getResultMsg());
                    }
                } else {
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
