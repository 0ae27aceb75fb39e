/*
 * Handles broadcasts from the JPush SDK by matching the intent action against a fixed set of
 * action strings. Only the registration action has an effect: the registration id is saved in
 * shared preferences under UserDataManager.deviceIdKey. PushMessageReceiver later compares that
 * stored value with loginDeviceId to detect a login on another device. The other branches only
 * build text strings.
 */
package com.pelrolio.judicature.exam.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.judicature.exam.utils.UserDataManager;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";
    private String messageType;
    private JSONObject messageJson;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        new StringBuilder().append("[MyReceiver] onReceive - ").append(intent.getAction()).append(", extras: ")
                .append(bundleToString(bundle));

        // The string is on the left of each equals call, so a null action matches no branch and
        // falls through to the final else.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            new StringBuilder().append("[MyReceiver] 接收Registration Id : ").append(regId);
            // Stored under "registration_id" so it can later be read back through SpUtils.
            SpUtils.put(UserDataManager.deviceIdKey, regId, context);
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            new StringBuilder().append("[MyReceiver] 接收到推送下来的自定义消息: ")
                    .append(bundle.getString("cn.jpush.android.MESSAGE"));
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            // 无需处理
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            // 无需处理
        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            new StringBuilder().append("[MyReceiver] 用户收到到RICH PUSH CALLBACK: ")
                    .append(bundle.getString("cn.jpush.android.EXTRA"));
        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            // If the extra is missing, the value is false.
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            new StringBuilder().append("[MyReceiver]").append(intent.getAction())
                    .append(" connected state change to ").append(connected);
        } else {
            new StringBuilder().append("[MyReceiver] Unhandled intent - ").append(intent.getAction());
        }
    }

    // 打印所有的 intent extra 数据
    private static String bundleToString(Bundle bundle) {
        // Builds one "\nkey:K, value:V" line per extra. The SDK stores the notification id as an
        // int and the connection flag as a boolean, so these two keys are read with matching typed
        // getters instead of getString.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty EXTRA value adds no line at all.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    continue;
                }
                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    // Adds one line for each top-level JSON key. For example,
                    // {"type":"1","messageId":"9"} gives "value: [type - 1]" and "value:
                    // [messageId - 9]", each prefixed with the EXTRA key name. If the text is not
                    // valid JSON, the catch below skips this key entirely.
                    Iterator<String> it = json.keys();
                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    continue;
                }
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    private void handleCustomMessage(Context context, Bundle bundle) {
        try {
            // messageType is a field. If parsing fails, it keeps the value from an earlier call,
            // or null on a new receiver, and that value is still broadcast below.
            messageJson = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
            messageType = messageJson.optString("type");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sends the parsed type to any listener registered for MESSAGE_RECEIVED_ACTION under the
        // extra MESSAGE_RECEIVED_ACTION_TYPE.
        Intent intent = new Intent("MESSAGE_RECEIVED_ACTION");
        intent.putExtra("MESSAGE_RECEIVED_ACTION_TYPE", messageType);
        context.sendBroadcast(intent);
    }
}
