/*
 * Fetches topic analysis data with a Retrofit Call queued through enqueue instead of an Rx chain,
 * so the request is not bound to the presenter's lifecycle. On Android, Retrofit runs the
 * callbacks on the main thread. A successful body is passed whole to callback.onSuccess with code
 * 0. A non-success code reports the server message alone, and a missing body or a failed call
 * reports the network error string.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.TopicAnalysisEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;

import callback.ResultCallback;
import app.listener.TopicAnalysisInteractor;
import view.TopicAnalysisView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopicAnalysisInteractorImpl implements TopicAnalysisInteractor {

    /**
     * Not used for lifecycle binding here, because this request goes through enqueue rather than
     * compose.
     */
    private TopicAnalysisView presenter;
    /**
     * Receives the whole response envelope on success, not only its payload.
     */
    private ResultCallback<BaseResultEntity> callback;
    private Context context;

    public TopicAnalysisInteractorImpl(Context context, ResultCallback<BaseResultEntity> callback, TopicAnalysisView presenter) {
        this.context = context;
        this.callback = callback;
        this.presenter = presenter;
    }

    @Override
    public void sendMessage(String message) {
        // The message argument is not sent; the request takes no parameters.
        ExamApiClient.getInstance(this.context)
                .getTopicAnalysisData()
                .enqueue(new Callback<BaseResultEntity<TopicAnalysisEntity>>() {
                    @Override
                    public void onResponse(Call<BaseResultEntity<TopicAnalysisEntity>> call, Response<BaseResultEntity<TopicAnalysisEntity>> response) {
                        BaseResultEntity<TopicAnalysisEntity> body = response.body();
                        // A null body, for example on an HTTP error status, reports the network
                        // error string.
                        if (body != null) {
                            if (ResultCodeUtils.isSuccess(body.getResultCode())) {
                                // The whole envelope, including result code and message, is
                                // delivered with the fixed code 0.
                                callback.onSuccess(0, body);
                            } else {
                                // Unlike the other requests here, the server message is reported
                                // without an added retry hint.
                                callback.onError(body.getResultMsg());
                            }
                        } else {
                            callback.onError(context.getString(R.string.net_error));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResultEntity<TopicAnalysisEntity>> call, Throwable t) {
                        // Connection or conversion failures report the same network error string
                        // as a missing body.
                        callback.onError(context.getString(R.string.net_error));
                    }
                });
    }
}
