/*
 * Holds no state and fetches the data list for one task id, reporting through a ResponseCallback
 * given per call. Every outcome, success or failure, carries the same label string as its second
 * argument, so a callback shared across several requests can tell which one answered. Only an HTTP
 * 200 reply with non-null data counts as success.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import callback.ResponseCallback;
import app.listener.TaskListInteractor;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.TaskInformationEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskListInteractorImpl implements TaskListInteractor {

    @Override
    public void fetchTaskDataList(final Context context, String taskId, final ResponseCallback shareCallback) {
        ExamApiClient.getInstance(context).getTaskDataList(taskId).enqueue(new Callback<BaseResultEntity<ArrayList<TaskInformationEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<TaskInformationEntity>>> call, Response<BaseResultEntity<ArrayList<TaskInformationEntity>>> response) {
                // The status must be exactly 200. Other 2xx codes such as 201 or 204 go to the
                // failure branch with the HTTP reason phrase.
                if (response.code() == 200) {
                    BaseResultEntity<ArrayList<TaskInformationEntity>> baseResultEntity = response.body();
                    ArrayList<TaskInformationEntity> taskDataLists = baseResultEntity.getData();
                    // A null data list is a failure carrying the server's message. An empty list
                    // still counts as success.
                    if (taskDataLists != null) {
                        shareCallback.onSuccess(taskDataLists, "ArrayList<TaskDataListEntity>");
                    } else {
                        shareCallback.onFailure(baseResultEntity.getResultMsg(), "ArrayList<TaskDataListEntity>");
                    }
                } else {
                    // For non-200 replies the HTTP status message is passed on, not a localised
                    // string.
                    shareCallback.onFailure(response.message(), "ArrayList<TaskDataListEntity>");
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<TaskInformationEntity>>> call, Throwable t) {
                // Transport failures use verify_net_failure, not the net_error text the other
                // interactors use.
                shareCallback.onFailure(context.getString(R.string.verify_net_failure), "ArrayList<TaskDataListEntity>");
            }
        });
    }

}
