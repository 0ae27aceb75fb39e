package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.MockTestRvEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;

import java.util.ArrayList;

import callback.ResultCallback;
import app.listener.MockTestInteractor;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import views.MockTestView;

/**
 * Sends the MockTestInteractor requests to the exam API and reports each outcome through the
 * ResultCallback given at construction. The payload is the whole BaseResultEntity, not just its
 * data.
 */
public class CollectionInteractor implements MockTestInteractor {
    private Context context;
    private ResultCallback<BaseResultEntity> callback;
    private MockTestView view;

    public CollectionInteractor(
            Context context,
            ResultCallback<BaseResultEntity> callback,
            MockTestView view){
        this.context = context;
        this.callback = callback;
        this.view = view;
    }

    /**
     * Success is reported with id 0, so a callback shared with fetchMockTestTips can tell the two
     * answers apart by that id. A failure result code hands the server's own message to onError.
     */
    @Override
    public void fetchMockTestData(String coll_id) {
        ExamApiClient.getInstance(context).getMockTestData().enqueue(new Callback<BaseResultEntity<ArrayList<MockTestRvEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<MockTestRvEntity>>> call,
                                   Response<BaseResultEntity<ArrayList<MockTestRvEntity>>> response) {
                BaseResultEntity<ArrayList<MockTestRvEntity>> body = response.body();
                if(null != body){
                    if(ResultCodeUtils.isSuccess(body.getResultCode())){
                        callback.onSuccess(0, body);
                    } else {
                        callback.onError(body.getResultMsg());
                    }
                } else {
                    callback.onError(context.getString(R.string.net_error));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<MockTestRvEntity>>> call,
                                  Throwable t) {
                // A transport failure reports a fixed local message rather than the exception
                // text.
                callback.onError(context.getString(R.string.net_error));
            }
        });
    }

    /**
     * Success is reported with id 1, the counterpart of the 0 used by fetchMockTestData.
     */
    @Override
    public void fetchMockTestTips(String title) {
        ExamApiClient.getInstance(context).getMockTestTips().enqueue(new Callback<BaseResultEntity<String>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<String>> call,
                                   Response<BaseResultEntity<String>> response) {
                BaseResultEntity<String> body = response.body();
                if(null != body){
                    if(ResultCodeUtils.isSuccess(body.getResultCode())){
                        callback.onSuccess(1, body);
                    } else {
                        callback.onError(body.getResultMsg());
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
