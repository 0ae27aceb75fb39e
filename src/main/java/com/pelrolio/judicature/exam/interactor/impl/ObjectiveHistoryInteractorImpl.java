/*
 * Fetches a page of objective-question history from the exam API and passes only the list of
 * entries, not the response wrapper, to the callback. queryHistory builds a request from the law
 * id, type and paging values and hands it to loadHistory. loadHistory chooses the endpoint from
 * the request's plan id: a non-empty plan id goes to getRecordList, and anything else goes to
 * getObjectiveHistoryList. A rejected result code reports the server's message, and a transport
 * failure reports the internet_code string resource.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;
import android.text.TextUtils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.ObjectiveHistoryEntity;
import com.pelrolio.judicature.exam.entity.RequestHistoryEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;

import app.listener.ObjectiveHistoryInteractor;
import callback.ResultCallback;
import views.HistoryDataView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ObjectiveHistoryInteractorImpl implements ObjectiveHistoryInteractor {
    private Context context;
    private ResultCallback<ArrayList<ObjectiveHistoryEntity>> callback;
    private HistoryDataView presenter;

    public ObjectiveHistoryInteractorImpl(Context context, ResultCallback<ArrayList<ObjectiveHistoryEntity>> callback, HistoryDataView presenter) {
        this.context = context;
        this.callback = callback;
        this.presenter = presenter;
    }

    /**
     * pageNo and pageSize are copied as given, and this class neither checks nor adjusts them. The
     * request built here gets no plan id from this method.
     */
    @Override
    public void queryHistory(String result, String lawId, String qtType, int pageNo, int pageSize) {
        RequestHistoryEntity historyEntity = new RequestHistoryEntity();
        historyEntity.setPageNo(pageNo);
        historyEntity.setPageSize(pageSize);
        historyEntity.setType(qtType);
        historyEntity.setLawId(lawId);
        loadHistory(result, historyEntity);
    }

    /**
     * Because this method is public, a caller can supply a request that carries a plan id, which
     * queryHistory never sets. TextUtils.isEmpty treats null and "" alike, and both select the
     * general history endpoint.
     */
    @Override
    public void loadHistory(String result, RequestHistoryEntity historyEntity) {
        Call<BaseResultEntity<ArrayList<ObjectiveHistoryEntity>>> call;
        if (!TextUtils.isEmpty(historyEntity.getPlanId())) {
            call = ExamApiClient.getInstance(context).getRecordList(historyEntity);
        } else {
            call = ExamApiClient.getInstance(context).getObjectiveHistoryList(historyEntity);
        }
        call.enqueue(new Callback<BaseResultEntity<ArrayList<ObjectiveHistoryEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<ObjectiveHistoryEntity>>> call, Response<BaseResultEntity<ArrayList<ObjectiveHistoryEntity>>> response) {
                BaseResultEntity<ArrayList<ObjectiveHistoryEntity>> entity = response.body();
                if (null != entity) {
                    if (ResultCodeUtils.isSuccess(entity.getResultCode())) {
                        // The wrapper is dropped: the callback receives entity.getData() as it is,
                        // with code 0.
                        callback.onSuccess(0,entity.getData());
                    } else {
                        callback.onError(entity.getResultMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<ObjectiveHistoryEntity>>> call, Throwable t) {
                // Every transport failure maps to the single internet_code string, and the
                // Throwable is not passed on.
                callback.onError(context.getResources().getString(R.string.internet_code));

            }
        });
    }
}
