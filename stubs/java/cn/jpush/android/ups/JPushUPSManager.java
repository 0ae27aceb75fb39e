// Stand-in for the JPush Android SDK (Jiguang): only the members this app calls.
package cn.jpush.android.ups;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

/** Registers with the locally kept registration id and announces it as the SDK does; no push server is reached. */
public class JPushUPSManager {
    public static void registerToken(Context context, String appId, String appKey, String appSecret,
                                     UPSRegisterCallBack callBack) {
        String token = JPushInterface.getRegistrationID(context);
        // as the SDK does once registered: the app's receiver stores the id
        context.sendBroadcast(new Intent("cn.jpush.android.intent.REGISTRATION").setPackage(context.getPackageName())
                .putExtra("cn.jpush.android.REGISTRATION_ID", token));
        callBack.onResult(new TokenResult(token, 0));
    }
}
