/*
 * Loads the objective and the subjective mock-exam list data and hands the MockListEntity payload
 * to the callback given at construction. Both methods follow the same path: enqueue the
 * ExamApiClient call and unwrap the data on an accepted result code. They forward the server's
 * message on a rejected code and report net_error on a transport failure. Both use success code 0,
 * so the callback cannot tell from the code which list arrived. A caller that needs both must
 * request them one at a time or track which one is pending.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import callback.ResultCallback;
import app.listener.MockListInteractor;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.MockListEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MockListInteractorImpl implements MockListInteractor {

    private Context context;
    /**
     * Raw ResultCallback, so the payload arrives as an Object that the receiver casts back to
     * MockListEntity.
     */
    private ResultCallback callback;

    public MockListInteractorImpl(Context context, ResultCallback resultCallback) {
        this.context = context;
        this.callback = resultCallback;
    }

    @Override
    public void getObjectiveListData() {
        ExamApiClient.getInstance(context).getObjectiveListData()
                .enqueue(new Callback<BaseResultEntity<MockListEntity>>() {
                    @Override
                    public void onResponse(Call<BaseResultEntity<MockListEntity>> call, Response<BaseResultEntity<MockListEntity>> response) {
                        BaseResultEntity<MockListEntity> result = response.body();
                        if (result != null) {
                            if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                                MockListEntity entity = result.getData();
                                // Only the data is sent on, so the result code and message are
                                // dropped on success.
                                callback.onSuccess(0, entity);
                            } else {
                                callback.onError(result.getResultMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResultEntity<MockListEntity>> call, Throwable t) {
                        callback.onError(context.getString(R.string.net_error));
                    }
                });
    }

    @Override
    public void getSubjectiveListData() {
        ExamApiClient.getInstance(context).getSubjectiveListData()
                .enqueue(new Callback<BaseResultEntity<MockListEntity>>() {
                    @Override
                    public void onResponse(Call<BaseResultEntity<MockListEntity>> call, Response<BaseResultEntity<MockListEntity>> response) {
                        BaseResultEntity<MockListEntity> result = response.body();
                        if (result != null) {
                            if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                                MockListEntity entity = result.getData();
                                // Same unwrapping as getObjectiveListData; the two methods differ
                                // only in the endpoint they call.
                                callback.onSuccess(0, entity);
                            } else {
                                callback.onError(result.getResultMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResultEntity<MockListEntity>> call, Throwable t) {
                        callback.onError(context.getString(R.string.net_error));
                    }
                });
    }

}
