/*
 * Handles JPush callbacks for custom messages and notifications. Custom messages of type "4" log
 * the user out when the message names a different device. Each notification that arrives sets a
 * red-dot flag in preferences. When a notification is opened, its type chooses the screen: the
 * message detail, or the splash or main screen. All routing uses JsonUtils to parse the extras
 * into JPushMessageEntity.
 */
package com.pelrolio.judicature.exam.receiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.activity.MainActivity;
import com.pelrolio.judicature.exam.activity.NotificationDetailActivity;
import com.pelrolio.judicature.exam.activity.SplashAcivity;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.utils.JsonUtils;
import com.pelrolio.judicature.exam.utils.UserDataManager;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.utils.ToastUtils2;

public class PushMessageReceiver extends JPushMessageReceiver {
    public static String TAG = "PushMessageReceiver";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        new StringBuilder().append("message:").append(customMessage.message);
        new StringBuilder().append("extra:").append(customMessage.extra);
        try {
            // Only type "4" has an effect. Any exception from parsing or handling is swallowed, so
            // a malformed extra does nothing.
            JPushMessageEntity jPushMessageEntity = JsonUtils.fromJson(customMessage.extra, JPushMessageEntity.class);
            if (jPushMessageEntity != null && TextUtils.equals(jPushMessageEntity.getType(), "4")) {
                //loginDeviceId不为空并且设备号码与当前设备号码不一样才合法
                String loginDeviceId = jPushMessageEntity.getLoginDeviceId();
                String deviceId = SpUtils.getString(UserDataManager.deviceIdKey, "", context);
                // Both ids must be non-empty and different. For example, stored "abc" and incoming
                // "xyz" log the user out. Incoming "abc" does nothing. If no registration id has
                // been stored yet, nothing happens either.
                if (!TextUtils.isEmpty(loginDeviceId) && !TextUtils.isEmpty(deviceId) && !loginDeviceId.equals(deviceId)) {
                    if (TextUtils.isEmpty(jPushMessageEntity.getContent())) {
                        // The default text used when the push has no content says the account was
                        // logged in on another device and has been signed out here.
                        ToastUtils2.showLongToast(context, "检测到账号在另一台设备登录\n此设备账号自动退出");
                    } else {
                        ToastUtils2.showLongToast(context, jPushMessageEntity.getContent());
                    }

                    //退出登录
                    UserDataManager.logout(context);

                    // A receiver context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is needed
                    // to start an activity. CLEAR_TOP finishes any activities above an existing
                    // MainActivity.
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }

    }

    @Override
    // 接收到推送下来的通知
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        new StringBuilder().append("notificationId:").append(notificationMessage.notificationId);
        new StringBuilder().append("notificationExtras:").append(notificationMessage.notificationExtras);
        // Saves true under RED_DOT_KEY each time a notification arrives. Nothing in this class
        // clears it.
        SpUtils.put(AppConstants.RED_DOT_KEY, Boolean.TRUE, context);
    }

    @Override
    // 用户点击notification
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        try {
            // Any exception thrown while parsing or reading the extras falls to the catch, which
            // opens the home screen. A type other than "1", "2" or "3" opens nothing.
            JPushMessageEntity jPushMessageEntity = JsonUtils.fromJson(notificationMessage.notificationExtras, JPushMessageEntity.class);
            String type = jPushMessageEntity.getType();
            if (TextUtils.equals(type, "1")) {
                Intent intent = new Intent(context, NotificationDetailActivity.class);
                intent.putExtra(NotificationDetailActivity.NOTIFICATION_ID_KEY, jPushMessageEntity.getMessageId());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            } else if (TextUtils.equals(type, "2") || TextUtils.equals(type, "3")) {
                openHomeScreen(context);
            }
        } catch (Exception e) {
            openHomeScreen(context);
        }
    }

    private void openHomeScreen(Context context) {
        // Without a stored token, the user is sent to the splash screen instead of MainActivity.
        // Only NEW_TASK is set here, so existing activities are not cleared.
        if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
            Intent intent = new Intent(context, SplashAcivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public void onRegister(Context context, String s) {
        super.onRegister(context, s);
    }
}
