/*
 * Declares a task-card plan fetch answered through ResponseCallback, and cancelRequest to stop it.
 */
package app.listener;

import android.content.Context;

import callback.ResponseCallback;

public interface TaskCardPlanInteractor {
    void fetchTaskCardPlans(Context context, String param, ResponseCallback responseCallback);

    //取消请求
    void cancelRequest();

}
