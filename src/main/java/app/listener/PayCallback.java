package app.listener;

import android.content.Context;

//支付
public interface PayCallback {
    /**
     * Two String params precede the result callback; their order is not type-checked.
     */
    void requestWithThree(Context context, String url, String params, String params2, callback.PayCallback payResultCallback);
}
