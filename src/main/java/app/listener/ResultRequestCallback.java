package app.listener;

import callback.ResultCallback;

public interface ResultRequestCallback {

    /**
     * No Context parameter, unlike BooleanCallback.requestBoolean with similar arguments.
     */
    void requestResult(String orderSource, String orderType, ResultCallback noPayCallback);
}
