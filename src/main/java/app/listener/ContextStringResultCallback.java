package app.listener;

import android.content.Context;

import callback.ResponseCallback;

public interface ContextStringResultCallback {

    /**
     * Returns void; mVoice goes in and the response comes back via responseCallback.
     */
    void requestContextString(Context context, String mVoice, ResponseCallback responseCallback);
}
