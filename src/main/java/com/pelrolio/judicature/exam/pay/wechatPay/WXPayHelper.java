/*
 * Starts WeChat Pay from a JSON order and delivers the result to a WXPayResultListener. init()
 * creates one shared instance that registers the app ID with an IWXAPI, and getInstance() returns
 * null until then. pay() stores the listener, checks that WeChat can pay, then parses and
 * validates the order before sending a PayReq on a background thread. The result arrives later
 * through WXPayCallbackActivity, which calls handleResult on the shared instance, so pay() must be
 * called on that instance for its listener to be reached.
 */
package com.pelrolio.judicature.exam.pay.wechatPay;

import android.content.Context;
import android.text.TextUtils;

import com.pelrolio.library.utils.LogUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class WXPayHelper {

    private static WXPayHelper instance;

    public final static int ERROR_PARAM = 1;        // 参数错误
    public final static int ERROR_PARSE = 2;      // 解析
    public final static int ERROR_NETWORK = 3;      // 网络错误

    private IWXAPI api;

    private String orderString;
    private JSONObject orderJson = null;

    private WXPayResultListener listener;

    public WXPayHelper(Context context, String appId) {
        api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(appId);
    }

    public static void init(Context context, String appId) {
        // Only the first call creates the instance; a later call with a different app ID keeps the
        // first one.
        if (instance == null) {
            instance = new WXPayHelper(context, appId);
        }
    }

    /**
     * Each call replaces the stored listener, so only the most recent caller can receive
     * handleResult.
     */
    public void pay(String orderString, WXPayResultListener listener) {
        this.orderString = orderString;
        this.listener = listener;

        // A WeChat install that is missing or below the required API level is reported as
        // ERROR_PARAM, before the order is parsed.
        if (!isWeChatReady()) {
            if (this.listener != null) {
                this.listener.onFailure(ERROR_PARAM);
            }
            return;
        }

        try {
            orderJson = new JSONObject(orderString);
        } catch (JSONException e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onFailure(ERROR_PARSE);
            }
            return;
        }

        LogUtils.log("......", orderJson.optString("appid") + "..." + orderJson.optString("mch_id") + "..."
                + orderJson.optString("prepay_id") + "..." + orderJson.optString("package") + "..." + orderJson.optString("nonce_str") + "..."
                + orderJson.optString("timestamp") + "..." + orderJson.optString("sign"));

        // All seven fields must be non-empty. optString returns an empty string for a missing key,
        // so a missing field and a blank one both end in ERROR_PARSE.
        if (TextUtils.isEmpty(orderJson.optString("appid")) || TextUtils.isEmpty(orderJson.optString("mch_id")) || TextUtils.isEmpty(orderJson.optString("prepay_id"))
                || TextUtils.isEmpty(orderJson.optString("package")) || TextUtils.isEmpty(orderJson.optString("nonce_str")) || TextUtils.isEmpty(orderJson.optString("timestamp"))
                || TextUtils.isEmpty(orderJson.optString("sign"))) {
            if (listener != null) {
                listener.onFailure(ERROR_PARSE);
            }
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                // JSON keys are copied into PayReq fields; for example, mch_id becomes partnerId
                // and package becomes packageValue.
                PayReq req = new PayReq();
                req.appId = orderJson.optString("appid");
                req.partnerId = orderJson.optString("mch_id");
                req.prepayId = orderJson.optString("prepay_id");
                req.packageValue = orderJson.optString("package");
                req.nonceStr = orderJson.optString("nonce_str");
                req.timeStamp = orderJson.optString("timestamp");
                req.sign = orderJson.optString("sign");
                boolean b = api.sendReq(req);
                new StringBuilder().append("checkArgs=").append(req.checkArgs());
                LogUtils.log("sendReq---------------->>>>", "" + b);
            }
        }).start();
    }

    /**
     * Error code -1 is reported as ERROR_NETWORK; codes other than 0, -1 and -2 call no listener
     * method, but they still clear the listener below.
     */
    public void handleResult(int errCode) {
        if (listener == null) {
            return;
        }
        if (errCode == 0) {
            // 0	成功
            listener.onSuccess();
        } else if (errCode == -1) {
            listener.onFailure(ERROR_NETWORK);
        } else if (errCode == -2) {
            //-2	用户取消
            listener.onCancel();
        }
        // Clearing the listener gives each pay() call at most one result; any later response is
        // dropped until pay() sets a listener again.
        listener = null;
    }

    /**
     * 判断微信是否可用
     */
    private boolean isWeChatReady() {
        // 支持支付的最低版本
        return api.isWXAppInstalled() && api.getWXAppSupportAPI() >= 570425345;
    }


    public static WXPayHelper getInstance() {
        return instance;
    }

    public IWXAPI getApi() {
        return api;
    }


    public interface WXPayResultListener {
        void onSuccess();

        void onCancel();

        void onFailure(int errCode);
    }

}
