/*
 * Runs an Alipay payment for an order string that is already built, and reports the outcome
 * through AlipayResultListener. The constructor keeps the order string and the listener, and wraps
 * the given context in a PayTask, so that context must be an Activity. pay() calls the blocking
 * PayTask.payV2 on a new thread. It then posts the result map back through a Handler made on the
 * calling thread, where the resultStatus value selects one listener callback.
 */
package com.pelrolio.judicature.exam.pay.alipay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付宝支付 API
 */
public class AlipayPayHelper {

    private PayTask payTask;
    private AlipayResultListener listener;
    private String orderInfo;

    private JSONObject orderJson;

    /**
     * Codes passed to onFailure; ERROR_PARSE is also sent when payV2 returns no result map.
     */
    public final static int ERROR_PARSE = 1;      // 解析
    public final static int ERROR_ORDER = 2;      // 订单支付失败
    public final static int ERROR_NETWORK = 3;      // 网络错误

    public AlipayPayHelper(Context context, String orderInfo, AlipayResultListener listener) {
        this.orderInfo = orderInfo;
        this.listener = listener;
        payTask = new PayTask((Activity) context);
    }

    private void parseOrder() {
        try {
            orderJson = new JSONObject(orderInfo);
        } catch (JSONException e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onFailure(ERROR_PARSE);
            }
        }
    }

    public void pay() {
        // The no-argument Handler binds to the calling thread's Looper, so pay() must be called on
        // a thread that has one, and the listener callbacks run on that same thread.
        final Handler handler = new Handler();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the Alipay flow returns, which is why it runs on its own
                // thread rather than the caller's.
                final Map<String, String> result = payTask.payV2(orderInfo, true);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener == null) {
                            return;
                        }
                        if (result == null) {
                            listener.onFailure(ERROR_PARSE);
                            return;
                        }
                        // Statuses map as "9000" to onSuccess, "8000" to onPending, "6001" to
                        // onCancel, "6002" to ERROR_NETWORK and "4000" to ERROR_ORDER; a missing
                        // or other status calls no listener method.
                        String resultStatus = result.get("resultStatus");
                        if (TextUtils.equals(resultStatus, "9000")) {
                            listener.onSuccess();
                        } else if (TextUtils.equals(resultStatus, "8000")) {
                            listener.onPending();
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            listener.onCancel();
                        } else if (TextUtils.equals(resultStatus, "6002")) {
                            listener.onFailure(ERROR_NETWORK);
                        } else if (TextUtils.equals(resultStatus, "4000")) {
                            listener.onFailure(ERROR_ORDER);
                        }
                    }
                });
            }
        }).start();
    }

    public interface AlipayResultListener {
        void onSuccess();

        void onCancel();

        void onPending();

        void onFailure(int errorCode);
    }

}
