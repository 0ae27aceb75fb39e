package app.listener;

import android.content.Context;

import callback.ResponseCallback;

public interface ContextCallback {
    /**
     * Returns void, so results must come back via responseCallback.
     */
    void requestContext(Context context, ResponseCallback responseCallback);
}
