/*
 * Receives the WeChat SDK's result intents, both when created and when an intent is delivered to a
 * running instance, and passes them to the IWXAPI held by the WXPayHelper singleton. For a payment
 * response it forwards the error code to WXPayHelper.handleResult and closes itself. If the
 * singleton was never initialised, onCreate finishes at once and later intents are ignored.
 */
package com.pelrolio.judicature.exam.pay.wechatPay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.utils.LogUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayCallbackActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_call_back);

        if (WXPayHelper.getInstance() != null) {
            WXPayHelper.getInstance().getApi().handleIntent(getIntent(), this);
        } else {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps getIntent() in step with the intent that is handled next.
        setIntent(intent);

        if (WXPayHelper.getInstance() != null) {
            WXPayHelper.getInstance().getApi().handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        new StringBuilder().append(resp.errCode).append("  ");
        // 5: 支付结果
        if (resp.getType() == 5) {
            if (WXPayHelper.getInstance() != null) {
                if (resp.errStr != null) {
                    LogUtils.log("wxpay", "errstr=" + resp.errStr);
                }
                WXPayHelper.getInstance().handleResult(resp.errCode);
                LogUtils.log("wxpay", "errCode=" + resp.errCode);
                // The activity closes only after a payment response reaches an initialised helper;
                // other response types leave it open.
                finish();
            }
        }
    }
}
