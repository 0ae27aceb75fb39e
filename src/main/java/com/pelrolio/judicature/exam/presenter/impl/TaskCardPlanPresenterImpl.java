/*
 * Loads the task-card plan list for a uuid and can cancel that request. The interactor takes a
 * fresh callback argument on every call rather than holding this presenter; the callback checks
 * the type tag it receives and forwards the data only when it matches TASK_CARD_PLAN_LIST_TYPE.
 * Failures pass only the error text to the view.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.pelrolio.judicature.exam.interactor.impl.TaskCardInteractor;

import callback.ResponseCallback;
import app.exam.TaskCardPlanPresenter;
import app.listener.TaskCardPlanInteractor;
import views.TaskCardLoadCallback;

import java.util.ArrayList;

public class TaskCardPlanPresenterImpl implements TaskCardPlanPresenter {
    private Context context;
    private TaskCardLoadCallback view;
    private TaskCardPlanInteractor interactor;

    public TaskCardPlanPresenterImpl(Context context, TaskCardLoadCallback view) {
        this.context = context;
        this.view = view;
        this.interactor = new TaskCardInteractor();

    }

    /**
     * Type tag compared by text with the type string the interactor passes to onSuccess.
     */
    public static final String TASK_CARD_PLAN_LIST_TYPE = "ArrayList<VipTaskCardEntity>";

    /**
     * The field initializer runs before the constructor body, but the anonymous class reads view
     * only when a callback fires, after the constructor has set it.
     */
    private ResponseCallback callback = new ResponseCallback() {
        @Override
        public void onSuccess(Object data, String type) {
            // Data with any other type tag is ignored, so the view gets no call at all.
            if (TextUtils.equals(TASK_CARD_PLAN_LIST_TYPE, type)) {
                ArrayList tasks = (ArrayList)data;
                view.onSuccess(tasks);

            }
        }

        @Override
        public void onFailure(String error, String errorDetail) {
            // errorDetail is not forwarded.
            view.onError(error);
        }
    };


    @Override
    public void getTaskCardPlanList(String uuid) {
        // context and the shared callback are supplied per call.
        interactor.fetchTaskCardPlans(context, uuid, callback);
    }


    @Override
    public void cancelTask() {
        interactor.cancelRequest();
    }
}
