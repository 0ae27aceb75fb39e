/*
 * Declares one request that takes a Context and answers through ResponseCallback.
 */
package app.listener;

import android.content.Context;

import callback.ResponseCallback;

public interface ContextResultCallback {
    void requestContextResult(Context oldContext, ResponseCallback responseCallback);
}
