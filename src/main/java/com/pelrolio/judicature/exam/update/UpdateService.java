/*
 * Downloads an APK from a URL passed in the start intent, shows progress in an ongoing
 * notification, and on success hands the file to the system installer. onStartCommand reads the
 * app name and URL, prepares the target file through FileDownloadUtil, builds the notification and
 * starts a background DownloadThread. That thread streams the response into
 * FileDownloadUtil.apkFile while downloadFile pushes percent updates into the shared RemoteViews.
 * It then posts MSG_SUCCESS or MSG_FAILURE to the handler, which replaces the notification with a
 * dismissible result and stops the service. Every notify and cancel uses
 * R.layout.notification_item as the id, so each update replaces the same notification.
 */
package com.pelrolio.judicature.exam.update;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.utils.ToastUtils2;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateService extends Service {
    private static final int MSG_FAILURE = 0;
    private static final int MSG_SUCCESS = 1;
    public static final String INSTALL_APK = "Install_Apk";
    /**
     * Step size for progress updates, in percent; downloadFile raises the shown value by this many
     * points at a time.
     */
    private static final int PROGRESS_STEP = 3;
    /**
     * Static, so it is shared by all instances; onStartCommand writes it and DownloadThread reads
     * it.
     */
    private static String downloadUrl;
    private static final int TIMEOUT_MS = 10 * 1000;

    private NotificationCompat.Builder notificationBuilder;
    private RemoteViews remoteViews;
    private NotificationManager notificationManager;
    private Notification notification;
    private PendingIntent pendingIntent;
    private Intent intent;

    private String appName;

    /**
     * From N on, the installer gets a FileProvider content URI with a read grant instead of a file
     * URI. FLAG_ACTIVITY_NEW_TASK is set in both branches because the activity is started from a
     * Service context. The progress notification is then cancelled by its shared id.
     */
    private void installApk() {
        Uri uri = Uri.fromFile(FileDownloadUtil.apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri = FileProvider.getUriForFile(UpdateService.this, "com.pelrolio.judicature.exam" +
                    ".fileprovider", FileDownloadUtil.apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        }
        startActivity(intent);
        try {
            notificationManager.cancel(R.layout.notification_item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run before downloadFile, which uses the remoteViews, notification and
     * notificationManager set here. The notification is posted once plain and again after the
     * custom layout is attached with 0% and an empty bar of max 100.
     */
    public void showNotification() {
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationBuilder = new NotificationCompat.Builder(this);
        notification = notificationBuilder.setTicker("示例应用版本更新")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setWhen(System.currentTimeMillis())
                .setContentTitle(appName + getString(R.string.is_downing)).build();
        // Ongoing, so the user cannot swipe it away while the download runs.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        notificationManager.notify(R.layout.notification_item, notification);
        remoteViews = new RemoteViews(getPackageName(), R.layout.notification_item);
        remoteViews.setTextViewText(R.id.notificationTitle, appName + getString(R
                .string.is_downing));
        remoteViews.setTextViewText(R.id.notificationPercent, "0%");
        remoteViews.setProgressBar(R.id.notificationProgress, 100, 0, false);
        notification.contentView = remoteViews;
        notificationManager.notify(R.layout.notification_item, notification);
    }


    /**
     * Streams url into the file at path file, overwriting it, and returns the number of bytes
     * written. A 404 throws; any other status code goes on to read the body.
     */
    public long downloadFile(String url, String file) throws Exception {
        URL fileUrl = null;
        fileUrl = new URL(url);
        HttpURLConnection urlConn = null;
        urlConn = (HttpURLConnection) fileUrl.openConnection();
        urlConn.setConnectTimeout(TIMEOUT_MS);
        urlConn.setReadTimeout(TIMEOUT_MS);
        int totalLength = urlConn.getContentLength();
        int responseCode = urlConn.getResponseCode();
        if (HttpURLConnection.HTTP_NOT_FOUND == responseCode) {
            throw new Exception("fail!");
        }
        InputStream is = urlConn.getInputStream();
        FileOutputStream fileOutputStream = new FileOutputStream(file, false);
        byte[] buffer = new byte[1024];
        int byteSum = 0;
        int last = 0;
        int byteRead;
        while ((byteRead = is.read(buffer)) != -1) {
            fileOutputStream.write(buffer, 0, byteRead);
            byteSum += byteRead;
            // Update the notification only in steps of PROGRESS_STEP percent
            if (last == 0 || (long) byteSum * 100 / totalLength - PROGRESS_STEP >= last) {
                // Example with a 1000-byte body read in 100-byte chunks: the first chunk shows 3%
                // because last is 0, the second (20% real) shows 6%, the third shows 9%. The shown
                // value rises by at most PROGRESS_STEP per chunk, so it can trail the real
                // percent. The long cast keeps byteSum * 100 from overflowing int once more than
                // about 21 MB has been read.
                last += PROGRESS_STEP;
                remoteViews.setTextViewText(R.id.notificationPercent, last + "%");
                remoteViews.setProgressBar(R.id.notificationProgress, 100, last, false);
                notification.contentView = remoteViews;
                notificationManager.notify(R.layout.notification_item, notification);
            }
        }
        urlConn.disconnect();
        is.close();
        fileOutputStream.close();
        return byteSum;
    }

    /**
     * Created while the service is constructed on the main thread, so messages sent from
     * DownloadThread are handled on that thread, where the notifications are posted and
     * startActivity is called.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_FAILURE:
                    // Shows the failure text as an auto-cancel notification on the same id, then
                    // stops the service.
                    notification = notificationBuilder.setContentTitle(appName).setContentText
                            (getString(R.string.down_fail))
                            .setContentIntent(pendingIntent).build();
                    notification.flags = Notification.FLAG_AUTO_CANCEL;
                    notificationManager.notify(R.layout.notification_item, notification);
                    stopSelf();// 停掉服务自身
                    break;
                case MSG_SUCCESS:
                    Uri uri = Uri.fromFile(FileDownloadUtil.apkFile);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri apkUri = FileProvider.getUriForFile(UpdateService.this, "com.pelrolio" +
                                ".judicature.exam.fileprovider", FileDownloadUtil
                                .apkFile);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    } else {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setDataAndType(uri, "application/vnd.android.package-archive");
                    }
                    // The pending intent repeats the install view, so tapping the finished
                    // notification opens the installer again; installApk below also launches it
                    // right away.
                    pendingIntent = PendingIntent.getActivity(UpdateService.this, 0, intent, 0);
                            /*下载成功，修改通知栏*/
                    notification = notificationBuilder
                            .setContentTitle(appName)
                            .setContentText
                                    (getString(R.string.down_sucess))
                            .setContentIntent(pendingIntent)
                            .build();
                    notification.flags = Notification.FLAG_AUTO_CANCEL;
                    notificationManager.notify(R.layout.notification_item, notification);
                    installApk();
                    stopSelf();// 停掉服务自身
                    break;
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent means the system restarted the service without a command; the service
        // stops at once and asks not to be restarted.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        appName = intent.getStringExtra("Key_App_Name");
        downloadUrl = intent.getStringExtra("Key_Down_Url");
        // storageReady and apkFile are read only after prepareApkFile has run for this app name.
        FileDownloadUtil.prepareApkFile(appName);
        if (FileDownloadUtil.storageReady) {
            showNotification();
            startDownload();
        } else {
            ToastUtils2.showToast(this, R.string.insert_card);
            this.stopSelf();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public void startDownload() {
        new DownloadThread().start();
    }

    private class DownloadThread extends Thread {

        @Override
        public void run() {
            Message message = new Message();
            try {
                long downloadSize = downloadFile(downloadUrl, FileDownloadUtil.apkFile
                        .toString());
                // A download that returns zero bytes sends no message, so the handler neither
                // reports a result nor stops the service.
                if (downloadSize > 0) {
                    // 下载成功
                    message.what = MSG_SUCCESS;
                    handler.sendMessage(message);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // 下载失败
                message.what = MSG_FAILURE;
                handler.sendMessage(message);
            }
        }

    }

}
