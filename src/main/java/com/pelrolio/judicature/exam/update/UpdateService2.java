/*
 * Downloads an APK with several parallel ChunkDownloader threads, reports progress through
 * NotificationHelper, then launches the installer. onStartCommand reads the app name and URL,
 * prepares FileDownloadUtil.apkFile and starts a ChunkDownloadThread with five workers. That
 * coordinator polls the workers each second and sends the summed byte count and the total length
 * to the handler. The handler updates the progress notification and, once the integer percent
 * reaches 100, starts installation.
 */
package com.pelrolio.judicature.exam.update;

import androidx.annotation.RequiresApi;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.pelrolio.judicature.exam.R;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class UpdateService2 extends Service {
    private String downloadUrl;
    private String appName;
    String channelId = "com.pelrolio.judicature.exam.update";
    String updateTitle = "检查更新";

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @RequiresApi(api = Build.VERSION_CODES.O)
        @Override
        public void handleMessage(Message msg) {
            float size = msg.getData().getFloat("size");
            float progress = msg.getData().getFloat("progress");
            // Example: size 2,000,000 and progress 1,500,000 give 75; the truncated int value
            // drives both the bar and the completion check.
            float percent = progress / size * 100;
            NotificationHelper.showProgressNotification(UpdateService2.this, appName, "正在下载",
                    1014, channelId, (int) (percent), 100);
            // The coordinator also posts a message for the pass in which every worker reports
            // completion, so that pass's totals reach this check.
            if ((int) percent == 100) {
                Toast.makeText(UpdateService2.this, "下载完成", Toast.LENGTH_SHORT).show();
                installApk();
            }
        }
    };

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void installApk() {
        Uri uri = Uri.fromFile(FileDownloadUtil.apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri = FileProvider.getUriForFile(UpdateService2.this, "com.pelrolio.judicature.exam" +
                    ".fileprovider", FileDownloadUtil.apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        }
        // Set in both branches because the installer is started from a Service context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

        // Wraps the same install intent so the finished notification, posted under id 1011 rather
        // than the progress id 1014, can reopen the installer.
        PendingIntent pendingIntent = PendingIntent.getActivity(UpdateService2.this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationHelper.showProgressNotificationWithIntent(UpdateService2.this, appName, "下载完成", 1011, channelId, 100, 100, pendingIntent);

    }

    private void startDownload(File file) {
        // Five workers download the file at the same time.
        this.new ChunkDownloadThread(downloadUrl, 5,
                file).start();
    }

    /*
    多线程下载：按线程数把文件分成等长的块，每块由一个子线程下载，
    并每秒汇总已下载的字节数发给 handler 更新进度。
     */
    class ChunkDownloadThread extends Thread {
        private String url;
        private int threadCount;
        private int chunkSize;
        private File file;

        /**
         * @param url         下载地址
         * @param threadCount 下载线程数
         */
        public ChunkDownloadThread(String url, int threadCount, File file) {
            this.url = url;
            this.threadCount = threadCount;
            this.file = file; //存放路径在手机上的那个位置。
        }

        @Override
        public void run() {

            ChunkDownloader[] downLoaders = new ChunkDownloader[threadCount];
            try {
                URL httpUrl = new URL(url);
                URLConnection connection = httpUrl.openConnection();
                int length = connection.getContentLength();
                if (length <= 0) {
                    System.out.println("读取文件失败");
                    return;
                }
                // 每条线程下载的块大小，向上取整
                chunkSize = length % threadCount == 0 ? length / threadCount : length / threadCount + 1;

                for (int i = 0; i < threadCount; i++) {
                    // Each worker gets a 1-based index along with the shared URL, file and chunk
                    // size.
                    downLoaders[i] = new ChunkDownloader(httpUrl, file, chunkSize, i + 1);
                    downLoaders[i].setName("Thread:" + i);
                    downLoaders[i].start();
                }

                boolean finished = false;
                int downloadSize = 0;

                // Each pass re-sums every worker's count from zero and stays unfinished while any
                // worker reports incomplete.
                while (!finished) {
                    finished = true;
                    downloadSize = 0;
                    for (int i = 0; i < threadCount; i++) {
                        downloadSize += downLoaders[i].getDownloadedLength();
                        if (!downLoaders[i].isCompleted()) {
                            finished = false;
                        }
                    }

                    float persize = downloadSize / length;
                    new StringBuilder().append(downloadSize).append(" ").append(length);
                    new StringBuilder().append(persize).append(" ").append((int) persize * 100);
                    Message msg = new Message();
                    // Sent as floats so the handler's division is done in floating point.
                    msg.getData().putFloat("size", length);
                    msg.getData().putFloat("progress", downloadSize);
                    handler.sendMessage(msg);
                    // Limits progress messages to about one per second.
                    Thread.sleep(1000);

                }

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }


        }

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restart without a command stops the service and asks the system not to restart it.
        if (intent == null) {
            this.stopSelf();
            return START_NOT_STICKY;
        }
        appName = intent.getStringExtra("Key_App_Name");
        downloadUrl = intent.getStringExtra("Key_Down_Url");
        // storageReady and apkFile are read only after prepareApkFile has run for this app name.
        FileDownloadUtil.prepareApkFile(appName);
        if (FileDownloadUtil.storageReady) {
            startDownload(FileDownloadUtil.apkFile);
        } else {
            Toast.makeText(this, R.string.insert_card, Toast.LENGTH_SHORT).show();
            this.stopSelf();
        }
        return super.onStartCommand(intent, flags, startId);
    }

}
