/*
 * Requests one page of MyReplayEntity items through getMyReplayList and passes the list to the
 * ResultCallback fixed at construction. context, callback and view are held for the interactor's
 * lifetime, so every fetch on one instance reports to the same callback.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.MyReplayEntity;
import com.pelrolio.judicature.exam.entity.RequestHistoryEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;

import java.util.ArrayList;

import callback.ResultCallback;
import app.listener.MyReplayListInteractor;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import views.MyReplayView;

public class MyReplayInteractor implements MyReplayListInteractor {
    private Context context;
    /**
     * Receives every page. Success always uses id 0, so the id alone does not tell pages apart.
     */
    private ResultCallback<ArrayList<MyReplayEntity>> callback;
    private MyReplayView view;

    public MyReplayInteractor(
            Context context,
            ResultCallback<ArrayList<MyReplayEntity>> callback,
            MyReplayView view) {
        this.context = context;
        this.callback = callback;
        this.view = view;
    }

    @Override
    public void fetchReplayList(String lecture_id, int pageNo, int pageSize) {
        RequestHistoryEntity entity = new RequestHistoryEntity();
        entity.setPageNo(pageNo);
        entity.setPageSize(pageSize);
        ExamApiClient.getInstance(context).getMyReplayList(entity).enqueue(new Callback<BaseResultEntity<ArrayList<MyReplayEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<MyReplayEntity>>> call, Response<BaseResultEntity<ArrayList<MyReplayEntity>>> response) {
                BaseResultEntity<ArrayList<MyReplayEntity>> body = response.body();
                if(null != body){
                    // The callback gets getData(), not the envelope. A failure result code gives
                    // onError the server's resultMsg.
                    if(ResultCodeUtils.isSuccess(body.getResultCode())){
                        callback.onSuccess(0, body.getData());
                    } else {
                        callback.onError(body.getResultMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<MyReplayEntity>>> call, Throwable t) {
                // Transport and conversion errors report the internet_code string resource, not
                // the net_error used by some other interactors here.
                callback.onError(context.getResources().getString(R.string.internet_code));
            }
        });
    }
}
