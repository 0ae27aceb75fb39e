package app.exam;

import android.content.Context;

public interface OrderPayer {
    /**
     * Seven Strings plus one long; same-typed arguments can be swapped unnoticed.
     */
    void payOrder(Context i, String id, String orderType, String orderNo, String dirId, String amount, String variousCoupon, long selectIndex, String s);
    void openPayPage(Context context, String deviceType, String deviceId);
}
