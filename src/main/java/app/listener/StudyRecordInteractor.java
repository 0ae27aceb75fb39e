/*
 * One-method contract for fetching study records; results come back through the ResultCallback.
 */
package app.listener;

import android.content.Context;

import callback.ResultCallback;

public interface StudyRecordInteractor {
    void fetchStudyRecords(Context context, String orderSource, String orderType, boolean isLibrary, ResultCallback noPayCallback);
}
