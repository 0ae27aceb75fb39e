/*
 * Fetches a monthly topic plan and today's task with Retrofit enqueue calls. Both results go to
 * one callback typed on the raw BaseResultEntity, with tag 0 for the plan and 1 for today's task.
 * The whole result entity is passed, not its data, so the receiver has to pick the data type by
 * tag. A failing code reports the server message, and a null body or transport failure reports the
 * net_error string.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.HomeNewDataEntity;
import com.pelrolio.judicature.exam.entity.RequestTopicPlanEntity;
import com.pelrolio.judicature.exam.entity.TopicPlanEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopicPlanInteractor implements app.listener.TodayTaskInteractor {
    /**
     * The raw type lets the two differently typed results share one callback.
     */
    private callback.ResultCallback<BaseResultEntity> callback;
    private Context context;
    private views.TopicPlanView listener;

    public TopicPlanInteractor(Context context, callback.ResultCallback<BaseResultEntity> callback, views.TopicPlanView listener) {
        this.context = context;
        this.callback = callback;
        this.listener = listener;
    }


    @Override
    public void fetchTopicPlan(String name, final String month) {
        // name is not sent; month is the only field set on the request.
        RequestTopicPlanEntity topicPlanEntity = new RequestTopicPlanEntity();
        topicPlanEntity.setMonth(month);
        ExamApiClient.getInstance(context).getTopicPlanData(topicPlanEntity).enqueue(new Callback<BaseResultEntity<TopicPlanEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<TopicPlanEntity>> call, Response<BaseResultEntity<TopicPlanEntity>> response) {
                BaseResultEntity<TopicPlanEntity> body = response.body();
                if (body != null) {
                    if (ResultCodeUtils.isSuccess(body.getResultCode())) {
                        // The full body is delivered, so the receiver unwraps the plan data
                        // itself.
                        callback.onSuccess(0, body);
                    } else {
                        callback.onError(body.getResultMsg());
                    }
                } else {
                    // Retrofit yields a null body for non-2xx or unparsable responses, and those
                    // report net_error just like a transport failure.
                    callback.onError(context.getString(R.string.net_error));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<TopicPlanEntity>> call, Throwable t) {
                callback.onError(context.getString(R.string.net_error));
            }
        });
    }

    @Override
    public void getTodyTask() {
        // Takes no parameters. Response handling matches fetchTopicPlan except for tag 1 and the
        // today-task payload.
        ExamApiClient.getInstance(context).getTodayTask().enqueue(new Callback<BaseResultEntity<HomeNewDataEntity.TodayTaskBean>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<HomeNewDataEntity.TodayTaskBean>> call, Response<BaseResultEntity<HomeNewDataEntity.TodayTaskBean>> response) {
                BaseResultEntity<HomeNewDataEntity.TodayTaskBean> body = response.body();
                if (body != null) {
                    if (ResultCodeUtils.isSuccess(body.getResultCode())) {
                        callback.onSuccess(1, body);
                    } else {
                        callback.onError(body.getResultMsg());
                    }
                } else {
                    callback.onError(context.getString(R.string.net_error));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<HomeNewDataEntity.TodayTaskBean>> call, Throwable t) {
                callback.onError(context.getString(R.string.net_error));
            }
        });
    }

}
