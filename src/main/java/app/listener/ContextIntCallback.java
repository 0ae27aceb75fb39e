package app.listener;

import android.content.Context;

import callback.ResultCallback;

/**
 * Both methods return void and answer through a ResultCallback.
 */
public interface ContextIntCallback {
    void requestIntResult(Context context, int characterValue, String filePath, ResultCallback
            resultCallback);
    void requestIntBoolean(Context context, String msgId, String msgContent, int size, boolean
            isRead, ResultCallback resultCallback);

}
