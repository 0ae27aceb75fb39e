/*
 * Loads the detail of one replay card and reports the whole BaseResultEntity envelope to the
 * ResultCallback given at construction. The caller reads the data and result code from that
 * envelope itself. Each outcome reaches exactly one callback method.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.MyReplayDetailEntity;
import com.pelrolio.judicature.exam.entity.RequestMyReplayDetailEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;

import callback.ResultCallback;
import app.listener.MyReplayDetailInteractor;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import views.ReplayDetailView;

public class ReplayDetailInteractor implements MyReplayDetailInteractor {
    private Context context;
    private ResultCallback<BaseResultEntity> callback;
    private ReplayDetailView view;

    public ReplayDetailInteractor(
            Context context,
            ResultCallback<BaseResultEntity> callback,
            ReplayDetailView view) {
        this.context = context;
        this.callback = callback;
        this.view = view;
    }

    @Override
    public void sendPair(String token, String qnid) {
        RequestMyReplayDetailEntity entity = new RequestMyReplayDetailEntity();
        // qnid becomes the card id, and it is the only field set on the
        // RequestMyReplayDetailEntity.
        entity.setCardId(qnid);
        ExamApiClient.getInstance(context).getMyReplayDetail(entity).enqueue(new Callback<BaseResultEntity<MyReplayDetailEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<MyReplayDetailEntity>> call, Response<BaseResultEntity<MyReplayDetailEntity>> response) {
                BaseResultEntity<MyReplayDetailEntity> body = response.body();
                if(null != body){
                    if(ResultCodeUtils.isSuccess(body.getResultCode())){
                        // Success passes the envelope, not getData(), with id 0, matching the
                        // callback's BaseResultEntity type.
                        callback.onSuccess(0, body);
                    } else {
                        callback.onError(body.getResultMsg());
                    }
                } else {
                    // A null body (non-2xx or empty) and a transport failure both report the same
                    // net_error string, so the message does not reveal which one occurred.
                    callback.onError(context.getString(R.string.net_error));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<MyReplayDetailEntity>> call, Throwable t) {
                callback.onError(context.getString(R.string.net_error));
            }
        });
    }
}
