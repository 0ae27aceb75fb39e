/*
 * Reads and edits the remember book through ExamApiClient and reports each outcome to one raw
 * ResultCallback. The outcomes are told apart by success code: 0 for the loaded book, 2 for
 * addRemember and 1 for updateRemember. Loading requests RememberBookEntityAll with no parameters.
 * The two edit calls serialize a RequestOutRememberEntity to JSON with JsonUtils and send the
 * string. Every call reports a rejected result with the server's message and a transport failure
 * with net_error.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import callback.ResultCallback;
import app.listener.RememberInteractor;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.RememberBookEntityAll;
import com.pelrolio.judicature.exam.entity.RequestOutRememberEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.utils.JsonUtils;
import com.pelrolio.library.utils.ResultCodeUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RememberInteractorImpl implements RememberInteractor {

    private Context context;
    /**
     * Raw type, so each onSuccess payload is an Object: the RememberBookEntityAll for code 0 and
     * the String data for codes 1 and 2.
     */
    private ResultCallback callback;

    public RememberInteractorImpl(Context context, ResultCallback resultCallback) {
        this.context = context;
        this.callback = resultCallback;
    }

    @Override
    public void loadRememberBook(String recordId) {
        ExamApiClient.getInstance(context).getRememberBookData()
                .enqueue(new Callback<BaseResultEntity<RememberBookEntityAll>>() {
                    @Override
                    public void onResponse(Call<BaseResultEntity<RememberBookEntityAll>> call, Response<BaseResultEntity<RememberBookEntityAll>> response) {
                        // The response is held as a raw BaseResultEntity, so getData yields an
                        // Object that is passed on without a cast.
                        BaseResultEntity result = response.body();
                        if (result != null) {
                            if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                                callback.onSuccess(0, result.getData());
                            } else {
                                callback.onError(result.getResultMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResultEntity<RememberBookEntityAll>> call, Throwable t) {
                        callback.onError(context.getString(R.string.net_error));
                    }
                });
    }

    /**
     * Sends the entity as a JSON string through the removeRemember endpoint; a success is reported
     * with code 2 and the reply's String data.
     */
    @Override
    public void addRemember(String recordId, RequestOutRememberEntity entity) {
        ExamApiClient.getInstance(context).removeRemember(JsonUtils.toJson(entity))
                .enqueue(new Callback<BaseResultEntity<String>>() {
                    @Override
                    public void onResponse(Call<BaseResultEntity<String>> call, Response<BaseResultEntity<String>> response) {
                        BaseResultEntity result = response.body();
                        if (result != null) {
                            if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                                callback.onSuccess(2, result.getData());
                            } else {
                                callback.onError(result.getResultMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResultEntity<String>> call, Throwable t) {
                        callback.onError(context.getString(R.string.net_error));
                    }
                });
    }

    /**
     * Sends the entity as a JSON string through outRememberBook; a success is reported with code
     * 1.
     */
    @Override
    public void updateRemember(String recordId, RequestOutRememberEntity entity) {
        ExamApiClient.getInstance(context).outRememberBook(JsonUtils.toJson(entity))
                .enqueue(new Callback<BaseResultEntity<String>>() {
                 @Override
                 public void onResponse(Call<BaseResultEntity<String>> call, Response<BaseResultEntity<String>> response) {
                     BaseResultEntity result = response.body();
                     if (result != null) {
                         if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                             callback.onSuccess(1, result.getData());
                         } else {
                             callback.onError(result.getResultMsg());
                         }
                     }
                 }

                 @Override
                 public void onFailure(Call<BaseResultEntity<String>> call, Throwable t) {
                     // Both edit calls report transport failure with the same net_error text, so
                     // an error cannot be traced to one call from its message alone.
                     callback.onError(context.getString(R.string.net_error));
                 }
             });
    }

}
