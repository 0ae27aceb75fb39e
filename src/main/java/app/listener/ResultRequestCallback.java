package app.listener;

import callback.ResultCallback;

public interface ResultRequestCallback {

    /**
     * No Context parameter, unlike StudyRecordInteractor.fetchStudyRecords with similar arguments.
     */
    void requestResult(String orderSource, String orderType, ResultCallback noPayCallback);
}
