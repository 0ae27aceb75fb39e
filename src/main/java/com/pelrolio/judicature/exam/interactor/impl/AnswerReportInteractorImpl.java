/*
 * Loads the answer report for an exam and the collection entries for a set of ids, and returns
 * both through one ResultCallback, told apart by success code. fetchAnswerReport receives the
 * report as a JSON string and parses it with JsonUtils into an AnswerReportEntity. It then wraps
 * that entity in a fresh BaseResultEntity before delivering it. fetchCollectByIds delivers the
 * server's list wrapper unchanged. The two requests are independent and may finish in either
 * order.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import callback.ResultCallback;
import app.listener.AnswerReportInteractor;
import views.AnswerReportView;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.AnswerReportCollectionEntity;
import com.pelrolio.judicature.exam.entity.AnswerReportEntity;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.RequestAnswerReportEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.utils.JsonUtils;
import com.pelrolio.library.utils.ResultCodeUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 答题报告页 数据处理器
 */
public class AnswerReportInteractorImpl implements AnswerReportInteractor {

    /**
     * Receives both kinds of result; its raw BaseResultEntity type lets code 0 carry an
     * AnswerReportEntity and code 1 an ArrayList of AnswerReportCollectionEntity.
     */
    private ResultCallback<BaseResultEntity> callback;
    private Context context;
    private AnswerReportView model;

    public AnswerReportInteractorImpl(Context context, ResultCallback<BaseResultEntity> callback, AnswerReportView model) {
        this.context = context;
        this.callback = callback;
        this.model = model;
    }

    /**
     * The exam is identified by key, which is copied into the request's examId; the reply's data
     * is a JSON string, not a typed object.
     */
    @Override
    public void fetchAnswerReport(String recordId, String key) {
        RequestAnswerReportEntity entity = new RequestAnswerReportEntity();
        entity.setExamId(key);
        ExamApiClient.getInstance(context).getObjectiveAnswerReport(entity).enqueue(
                new Callback<BaseResultEntity<String>>() {
                    @Override
                    public void onResponse(Call<BaseResultEntity<String>> call, Response<BaseResultEntity<String>> response) {
                        BaseResultEntity<String> body = response.body();
                        // A missing body is reported as a network error.
                        if (body != null) {
                            if (ResultCodeUtils.isSuccess(body.getResultCode())) {
                                // Parsing happens only after the result code is accepted, so a
                                // rejected reply is never parsed.
                                AnswerReportEntity reportEntity = JsonUtils.fromJson(body.getData(), AnswerReportEntity.class);
                                // A new raw wrapper is built because the received one is typed for
                                // String data. The code and message are copied so the receiver
                                // sees the values the server sent.
                                BaseResultEntity resultEntity = new BaseResultEntity();
                                resultEntity.setResultCode(body.getResultCode());
                                resultEntity.setResultMsg(body.getResultMsg());
                                resultEntity.setData(reportEntity);
                                // Code 0 is the report. Code 1, from fetchCollectByIds, is the
                                // collection list.
                                callback.onSuccess(0, resultEntity);
                            } else {
                                callback.onError(body.getResultMsg());
                            }
                        } else {
                            callback.onError(context.getString(R.string.net_error));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResultEntity<String>> call, Throwable t) {
                        // A transport failure reports the localized net_error text, which lets the
                        // receiver tell a report failure from a collection failure, whose text is
                        // "1".
                        callback.onError(context.getString(R.string.net_error));
                    }
                }
        );
    }

    /**
     * ids is passed to getCollectById as one string, exactly as given; on success the server's
     * wrapper, list included, is forwarded whole.
     */
    @Override
    public void fetchCollectByIds(String recordId, String ids) {
        ExamApiClient.getInstance(context)
                .getCollectById(ids).enqueue(new Callback<BaseResultEntity<ArrayList<AnswerReportCollectionEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<AnswerReportCollectionEntity>>> call, Response<BaseResultEntity<ArrayList<AnswerReportCollectionEntity>>> response) {
                BaseResultEntity<ArrayList<AnswerReportCollectionEntity>> body = response.body();
                if (body != null) {
                    if (ResultCodeUtils.isSuccess(body.getResultCode())) {
                        callback.onSuccess(1, body);
                    } else {
                        // Business failure, a missing body and network failure all report the
                        // literal "1" rather than a message. That marks the failure as coming
                        // from this query, matching success code 1.
                        callback.onError("1");
                    }
                } else {
                    callback.onError("1");
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<AnswerReportCollectionEntity>>> call, Throwable t) {
                callback.onError("1");
            }
        });
    }
}
