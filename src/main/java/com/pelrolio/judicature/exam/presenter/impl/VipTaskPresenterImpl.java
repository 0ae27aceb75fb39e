/*
 * Saves a VIP task plan and loads VIP classes through one interactor, with one shared callback for
 * both. The callback tells the answers apart by the type string the interactor passes: the
 * task-card tag yields a VipTaskCardEntity for onTaskCardLoaded, the class-list tag an ArrayList
 * for onClassListLoaded. Failures of either request reach onDataChanged with both the error and
 * its detail.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.pelrolio.judicature.exam.entity.TaskPlanEntry;
import com.pelrolio.judicature.exam.entity.VipTaskCardEntity;
import com.pelrolio.judicature.exam.interactor.impl.TaskPlanInteractor;

import callback.ResponseCallback;
import app.exam.TaskPlanView;
import app.listener.VipTaskPlanInteractor;
import app.view.VipPlanCallback;

import java.util.ArrayList;

/**
 * vip课程的任务计划
 */
public class VipTaskPresenterImpl implements TaskPlanView {
    private Context context;
    private VipPlanCallback view;
    private VipTaskPlanInteractor interactor;

    public VipTaskPresenterImpl(Context context, VipPlanCallback view) {
        this.context = context;
        this.view = view;
        // The interactor is created without context or callback; both are passed on each call
        // below.
        this.interactor = new TaskPlanInteractor();

    }

    /**
     * vip课程任务卡片信息
     */
    public static final String VIP_TASK_CARD_TYPE = "VipTaskCardEntity";

    /**
     * vip课程列表
     */
    public static final String VIP_CLASS_LIST_TYPE = "ArrayList<VipClassEntity>";

    /**
     * The field initializer runs before the constructor body; view is read only when a callback
     * fires.
     */
    private ResponseCallback callback = new ResponseCallback() {
        @Override
        public void onSuccess(Object data, String type) {
            // Strings are compared with TextUtils.equals; for a class-list answer the first test
            // fails and the second branch casts data to ArrayList.
            if (TextUtils.equals(VIP_TASK_CARD_TYPE, type)) {
                VipTaskCardEntity task = (VipTaskCardEntity)data;
                view.onTaskCardLoaded(task);
            } else if (TextUtils.equals(VIP_CLASS_LIST_TYPE, type)) {
                ArrayList classes = (ArrayList)data;
                view.onClassListLoaded(classes);
            }
        }

        @Override
        public void onFailure(String error, String errorDetail) {
            // Unlike the other callback-based presenters, both the error and its detail reach the
            // view.
            view.onDataChanged(error, errorDetail);
        }
    };

    @Override
    public void showTaskPlan(TaskPlanEntry task) {
        // task is handed to saveTaskPlan with the shared callback, so its answer arrives tagged as
        // one of the two types.
        interactor.saveTaskPlan(context, task, callback);
    }

    @Override
    public void getVipClass() {
        interactor.loadVipClasses(context, callback);
    }
}
