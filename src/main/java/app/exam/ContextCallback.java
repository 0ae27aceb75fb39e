package app.exam;

import android.content.Context;

public interface ContextCallback {
    /**
     * Context arrives with the call, so implementations need not keep one between calls.
     */
    void restartApp(Context context);
}
