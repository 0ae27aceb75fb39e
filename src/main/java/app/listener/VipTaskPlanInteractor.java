/*
 * Loads VIP classes and saves a TaskPlanEntry; each returns nothing and reports to the
 * ResponseCallback passed in.
 */
package app.listener;

import android.content.Context;

import com.pelrolio.judicature.exam.entity.TaskPlanEntry;

import callback.ResponseCallback;

/**
 * 任务计划回调
 */

public interface VipTaskPlanInteractor {
    void loadVipClasses(Context context, ResponseCallback responseCallback);
    void saveTaskPlan(Context context, TaskPlanEntry taskPlanEntry, ResponseCallback responseCallback);
}
