/*
 * Fetches one task's data list by taskId; results return through ResponseCallback.
 */
package app.listener;

import android.content.Context;

import callback.ResponseCallback;

public interface TaskListInteractor {

    void fetchTaskDataList(Context context, String taskId, ResponseCallback responseCallback);
}
