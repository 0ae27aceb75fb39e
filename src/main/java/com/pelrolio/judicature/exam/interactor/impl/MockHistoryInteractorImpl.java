/*
 * Fetches the subjective mock-exam history and passes it to the callback given at construction.
 * loadMockHistory enqueues getSubjectiveHistory. On an accepted result code it hands over only the
 * ArrayList of MockHistoryEntity, not the wrapper, with code 0. On a rejected code it forwards the
 * server's message, and on a transport failure it reports the net_error string.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import callback.ResultCallback;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.MockHistoryEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MockHistoryInteractorImpl {

    private Context context;

    /**
     * Raw ResultCallback, so onSuccess receives the list as a plain Object that the receiver must
     * cast.
     */
    private ResultCallback callback;

    public MockHistoryInteractorImpl(Context context, ResultCallback callbackListener) {
        this.context = context;
        this.callback = callbackListener;
    }

    /**
     * Returns immediately; the result arrives later through callback.
     */
    public void loadMockHistory() {
        ExamApiClient.getInstance(context)
                .getSubjectiveHistory()
                .enqueue(new Callback<BaseResultEntity<ArrayList<MockHistoryEntity>>>() {
                    @Override
                    public void onResponse(Call<BaseResultEntity<ArrayList<MockHistoryEntity>>> call, Response<BaseResultEntity<ArrayList<MockHistoryEntity>>> response) {
                        BaseResultEntity<ArrayList<MockHistoryEntity>> body = response.body();
                        if (body != null) {
                            if (ResultCodeUtils.isSuccess(body.getResultCode())) {
                                ArrayList<MockHistoryEntity> resultList =body.getData();
                                callback.onSuccess(0,resultList);
                            } else {
                                callback.onError(body.getResultMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResultEntity<ArrayList<MockHistoryEntity>>> call, Throwable t) {
                        callback.onError(context.getString(R.string.net_error));
                    }
                });
    }

    public void release(){

    }
}
