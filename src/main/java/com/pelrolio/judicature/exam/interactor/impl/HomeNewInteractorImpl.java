/*
 * Starts asynchronous Retrofit requests for the home screen: the home data, question statistics
 * for the s2 and i arguments, and a text looper list. Each method enqueues its own Call, so the
 * requests can run in any order and their replies can arrive in any order. Every success hands
 * over the whole BaseResultEntity rather than only its data, so the receiver must choose how to
 * read getData() from the int code. The methods handle a missing body differently, as noted on
 * each one.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import callback.ResultCallback;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.HomeNewDataEntity;
import com.pelrolio.judicature.exam.entity.HomeQuestionStatisticsEntity;
import com.pelrolio.judicature.exam.entity.RequestHomeQuestionRecordEntity;
import com.pelrolio.judicature.exam.entity.TextLooperEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;

import app.listener.HomeNewInteractor;

import view.HomeNewView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Feeds the home screen from three independent requests that share one callback. The first
 * argument of onSuccess tells them apart: 0 for home data, 1 for question statistics, 2 for the
 * text looper list.
 */
public class HomeNewInteractorImpl implements HomeNewInteractor {

    private Context context;
    /**
     * The raw BaseResultEntity type lets one callback carry three different payload types, with
     * the int code as the only type tag.
     */
    private ResultCallback<BaseResultEntity> callback;

    private HomeNewView listener;

    public HomeNewInteractorImpl(Context context, ResultCallback<BaseResultEntity> callback, HomeNewView listener) {
        this.context = context;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public void fetchHomeNewData(String s) {
        Call<BaseResultEntity<HomeNewDataEntity>> call = ExamApiClient.getInstance(context).
                getHomeData();
        call.enqueue(new Callback<BaseResultEntity<HomeNewDataEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<HomeNewDataEntity>> call,
                                   Response<BaseResultEntity<HomeNewDataEntity>> response) {
                BaseResultEntity<HomeNewDataEntity> entity = response.body();
                // Unlike the other two methods, a null body here is reported as a network error,
                // so this request always produces a callback.
                if (entity != null) {
                    if (ResultCodeUtils.isSuccess(entity.getResultCode())) {

                        callback.onSuccess(0, entity);

                    } else {
                        callback.onError(entity.getResultMsg());
                    }
                } else {
                    callback.onError(context.getString(R.string.net_error));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<HomeNewDataEntity>> call, Throwable t) {
                // In all three methods a transport failure maps to the same net_error string, and
                // the Throwable is discarded.
                callback.onError(context.getString(R.string.net_error));
            }
        });
    }

    @Override
    public void fetchQuestionRecords(String s, final String s2, final int i) {

        // The request entity takes i first and s2 second. The same two values are later copied
        // onto the reply's first item.
        RequestHomeQuestionRecordEntity entity = new RequestHomeQuestionRecordEntity(i, s2);
        Call<BaseResultEntity<ArrayList<HomeQuestionStatisticsEntity>>> call = ExamApiClient.getInstance(context)
                .getHomeQuestionRecordData(entity);
        call.enqueue(new Callback<BaseResultEntity<ArrayList<HomeQuestionStatisticsEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<HomeQuestionStatisticsEntity>>> call,
                                   Response<BaseResultEntity<ArrayList<HomeQuestionStatisticsEntity>>> response) {
                BaseResultEntity<ArrayList<HomeQuestionStatisticsEntity>> entity = response.body();
                // A null body ends here without any callback.
                if (entity != null) {
                    if (ResultCodeUtils.isSuccess(entity.getResultCode())) {
                        ArrayList<HomeQuestionStatisticsEntity> list = entity.getData();
                        // The first item is changed in place inside entity, so the entity handed
                        // to onSuccess already carries s2 and i on that element.
                        if (list != null && list.size() > 0) {
                            // Only the first item is tagged with type and genre, and no local
                            // history is attached here, unlike the per-law statistics loader.
                            HomeQuestionStatisticsEntity statisticsEntity = list.get(0);
                            statisticsEntity.setQtype(s2);
                            statisticsEntity.setZkg(i);
                            }
                        // An empty or missing list still reaches the callback as a success.
                        callback.onSuccess(1, entity);
                    } else {
                        // A failing code forwards only the server message, with nothing added.
                        callback.onError(entity.getResultMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<HomeQuestionStatisticsEntity>>> call, Throwable t) {
                callback.onError(context.getString(R.string.net_error));
            }
        });
    }

    @Override
    public void fetchTextLooper() {
        // No request parameters are sent. As in fetchQuestionRecords, a null body below produces
        // no callback.
        Call<BaseResultEntity<ArrayList<TextLooperEntity>>> call = ExamApiClient.getInstance(context).getTextLooper();
        call.enqueue(new Callback<BaseResultEntity<ArrayList<TextLooperEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<TextLooperEntity>>> call,
                                   Response<BaseResultEntity<ArrayList<TextLooperEntity>>>
                                           response) {
                BaseResultEntity<ArrayList<TextLooperEntity>> entity = response.body();
                if (entity != null) {
                    if (ResultCodeUtils.isSuccess(entity.getResultCode())) {

                        // For code 2, getData() holds a list of TextLooperEntity.
                        callback.onSuccess(2, entity);

                    } else {
                        callback.onError(entity.getResultMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<TextLooperEntity>>> call, Throwable
                    t) {
                callback.onError(context.getString(R.string.net_error));
            }
        });
    }
}
