package app.listener;

import android.content.Context;

import callback.ResultCallback;

public interface ContextIntBoolCallback {
    /**
     * requestIntBoolAlt and requestIntBool share one signature; only the name differs.
     */
    void requestIntBoolAlt(Context oldContext, int size,
                           boolean isRead, ResultCallback resultCallback);
    void requestIntBool(Context oldContext, int size,
                        boolean isRead, ResultCallback resultCallback);
}
