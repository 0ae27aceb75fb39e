package app.listener;

import android.content.Context;

import callback.ResultCallback;

public interface ContextBooleanCallback {

    /**
     * requestFlag and requestFlagAlt share one signature; only the name differs.
     */
    void requestFlag(Context context, ResultCallback responseCallback);
    void requestFlagAlt(Context context, ResultCallback responseCallback);

    void requestFlagWithKey(Context context, String mKey, ResultCallback responseCallback);
}
