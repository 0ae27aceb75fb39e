/*
 * Builds and posts status-bar notifications showing a progress bar. buildNotification registers a
 * notification channel under the given id, which is silent, hidden on the lock screen, lit red and
 * vibrating, and returns a builder with title, text, launcher icon and auto-cancel. The two public
 * show methods add alert-once, a determinate progress value and the current time, and the second
 * also adds a tap action. Both post through a NotificationManager that is fetched once and cached
 * in a static field.
 */
package com.pelrolio.judicature.exam.update;

import androidx.annotation.RequiresApi;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import com.pelrolio.judicature.exam.R;

public class NotificationHelper {

    /**
     * Filled from whichever Context first asks for it and reused for all later calls.
     */
    private static NotificationManager notificationManager;

    private static NotificationManager getNotificationManager(Context context) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context
                    .NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static Notification.Builder buildNotification(Context context, String title, String message, String channelId) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not make a second one, so calling
            // this on every update is harmless.
            NotificationChannel channel = new NotificationChannel(channelId, "hdatk", NotificationManager.IMPORTANCE_DEFAULT);
            channel.canBypassDnd();
            channel.enableLights(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            channel.setLightColor(Color.RED);
            channel.canShowBadge();
            channel.enableVibration(true);
            // A null sound makes notifications on this channel silent, which suits progress
            // updates posted many times.
            channel.setSound(null, null);
            channel.getGroup();
            channel.setBypassDnd(true);
            channel.setVibrationPattern(new long[]{100, 100, 200});
            channel.shouldShowLights();

            getNotificationManager(context).createNotificationChannel(channel);
        }
        Notification.Builder builder;
        if (sdkInt >= Build.VERSION_CODES.O) {
            // The channel id set here must match the channel registered above, or Android drops
            // the notification on API 26 and later.
            builder = new Notification.Builder(context)
                    .setAutoCancel(true)
                    .setChannelId(channelId)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setSmallIcon(R.mipmap.ic_launcher);
        } else {
            builder = new Notification.Builder(context)
                    .setAutoCancel(true)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setSmallIcon(R.mipmap.ic_launcher);
        }
        return builder;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void showProgressNotification(Context context, String title, String message, int notificationId, String channelId, int progress, int maxProgress) {
        Notification.Builder builder = buildNotification(context, title, message, channelId);
        // Alert-once keeps repeated updates with the same id from buzzing or lighting again on
        // each progress step.
        builder.setOnlyAlertOnce(true);
        builder.setDefaults(8);
        // The bar is determinate, so a progress of 40 with a maxProgress of 100 shows 40 percent.
        builder.setProgress(maxProgress, progress, false);
        builder.setWhen(System.currentTimeMillis());
        // Posting with the same notificationId replaces the previous notification instead of
        // adding another.
        getNotificationManager(context).notify(notificationId, builder.build());
    }


    /***
     * 显示一个可点击的进度 Notification
     *
     * @param pi             点击通知时触发的 Intent
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void showProgressNotificationWithIntent(Context context, String title, String message, int notificationId, String channelId, int progress
            , int maxProgress, PendingIntent pi) {
        Notification.Builder builder = buildNotification(context, title, message, channelId);
        builder.setOnlyAlertOnce(true);
        builder.setDefaults(8);
        builder.setProgress(maxProgress, progress, false);
        builder.setWhen(System.currentTimeMillis());
        // Tapping runs pi, and the auto-cancel set in buildNotification then removes the
        // notification.
        builder.setContentIntent(pi);
        getNotificationManager(context).notify(notificationId, builder.build());
    }


    // Currently a no-op.
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void cancelNotification(int notificationId) {
    }

}
