/*
 * Handles download-complete broadcasts: when the finished download's id equals the one saved under
 * DOWNLOAD_APK_ID_PREF_KEY in default shared preferences, it asks the system to open the
 * downloaded file as an APK package, and any other id is ignored. If the download manager has no
 * file for the matching id, the failure is logged and the download entry is removed.
 */
package com.pelrolio.judicature.exam.update;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.pelrolio.library.utils.LogUtils;

public class InstallReceiver extends BroadcastReceiver {

    private static final String TAG = "DEBUG-APP: " + InstallReceiver.class.getSimpleName();

    private Context appContext;

    private void installDownloadedApk(Context context, long downloadApkId) {
        long savedDownloadApkId = PreferenceManager.getDefaultSharedPreferences(context).getLong(DownloadPrefsKeys.DOWNLOAD_APK_ID_PREF_KEY, -1);
        //判断是否为我们的下载
        if (downloadApkId == savedDownloadApkId) {

            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

            Intent install = new Intent(Intent.ACTION_VIEW);
            // getUriForDownloadedFile gives null when the download did not finish successfully.
            Uri downloadFileUri = downloadManager.getUriForDownloadedFile(downloadApkId);
            if (downloadFileUri != null) {
                install.setDataAndType(downloadFileUri, "application/vnd.android.package-archive");
                // NEW_TASK is needed because the activity is started from a receiver's context,
                // not from an activity.
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(install);
            } else {
                LogUtils.log(TAG, "下载失败");
                downloadManager.remove(savedDownloadApkId);
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        appContext = context;
        if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
            long downloadApkId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            installDownloadedApk(context, downloadApkId);
        }
    }
}
