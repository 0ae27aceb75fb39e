/*
 * Fetches a task data list from a given base URL through a TaskListInteractorImpl. It reports to a
 * TaskDataListCallback through an anonymous ResponseCallback held in a field.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import app.exam.WebLoader;
import app.listener.TaskListInteractor;
import callback.ResponseCallback;
import com.pelrolio.judicature.exam.interactor.impl.TaskListInteractorImpl;
import views.TaskDataListCallback;

import java.util.ArrayList;

public class TaskListPresenter implements WebLoader {

    public static final String LIST_TYPE = "ArrayList<TaskDataListEntity>";
    private Context context;
    private TaskDataListCallback view;

    public TaskListPresenter(Context context, TaskDataListCallback view) {
        this.context = context;
        this.view = view;
        interactor = new TaskListInteractorImpl();
    }

    @Override
    public void loadWeb(String baseUrl) {
        interactor.fetchTaskDataList(context, baseUrl, callback);
    }

    private TaskListInteractor interactor;

    private ResponseCallback callback = new ResponseCallback() {
        @Override
        public void onSuccess(Object response, String type) {
            // The type tag must equal LIST_TYPE exactly for the response to be cast to ArrayList
            // and delivered; successes with other type tags are dropped.
            if (TextUtils.equals(type, LIST_TYPE)) {
                ArrayList list = (ArrayList) response;
                view.onLoadSuccess(list);
            }
        }

        @Override
        public void onFailure(String error, String type) {
            // Unlike success, failures are passed on whatever their type tag, together with that
            // tag.
            view.onLoadError(error, type);
        }
    };
}
