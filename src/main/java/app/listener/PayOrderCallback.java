/*
 * Declares three payment requests: fetching an order number, fetching pay parameters and paying by
 * order number, each reporting through a ResponseCallback.
 */
package app.listener;

import android.content.Context;

import com.pelrolio.judicature.exam.entity.GetOrderNoEntry;
import com.pelrolio.judicature.exam.entity.RequestPayParamsEntity;

import callback.ResponseCallback;

public interface PayOrderCallback {

    void requestOrderNo(Context context, GetOrderNoEntry getOrderNoEntry,
                        ResponseCallback responseCallback);

    void requestPayParams(Context activity, RequestPayParamsEntity getOrderNoEntry,
                          ResponseCallback responseCallback);

    /**
     * Takes a bare order-number string rather than an entity, unlike the other two calls.
     */
    void requestPayByKey(Context context, String orderNo, ResponseCallback responseCallback);
}
