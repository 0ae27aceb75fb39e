/*
 * Prepares storage locations and saves downloaded HTTP bodies to disk. prepareApkFile fills the
 * shared static fields storageReady, appDir and apkFile, which callers read afterwards, while
 * getObbSubDir and getPublicDirectory resolve directories and create them if absent. downloadAsync
 * hands a ResponseBody to writeResponseToFile on a new thread. That method streams the body into a
 * temporary file with the .hd suffix, reports progress through the DownloadCallback, and renames
 * the temporary file to its final name only after the whole body is written.
 */
package com.pelrolio.judicature.exam.update;

import androidx.annotation.Nullable;

import android.content.Context;
import android.os.Environment;
import android.util.Pair;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import callback.DownloadCallback;

import okhttp3.ResponseBody;

/***
 * File download and storage directory helpers
 */
public class FileDownloadUtil {
    /**
     * Ids accepted by getPublicDirectory; any other value falls back to DCIM.
     */
    public final static int dirDownloads = 1;
    public final static int dirDcim = 2;
    public final static int dirMovies = 3;
    public final static int dirPictures = 4;
    public final static int dirMusic = 5;
    /**
     * Set only by prepareApkFile; callers should check it is true before using appDir or apkFile,
     * which keep their earlier values, null if never set, when storage is unavailable.
     */
    public static boolean storageReady;
    public static File appDir;
    public static File apkFile;
    public static final String appFolderName = "厚大爱题库";
    public static final String pdfFolder = "/pdfFile";
    /**
     * Appended to the final name while writing, so a half-written download never carries the final
     * name.
     */
    private static final String tempFileSuffix = ".hd";
    private static ThreadPoolExecutor threadPool;
    TimeUnit keepAliveUnit;
    BlockingQueue taskQueue;

    static {
        // One core thread, up to two, and a queue of 20: with both threads busy and 20 tasks
        // waiting, the next submission is rejected and the handler below runs it on its own new
        // thread instead of throwing.
        threadPool = new ThreadPoolExecutor(1, 2, 5,
                TimeUnit.MINUTES, new ArrayBlockingQueue(20), new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r, "FileUtil");
            }
        }, new RejectedExecutionHandler() {
            @Override
            public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                new Thread(r).start();
            }
        });

    }

    /***
     * 透传文件名
     *
     * @param filename 文件名
     */
    public static void prepareApkFile(String filename) {
        // Storage state is checked first because the external storage directory cannot be written
        // unless it is mounted.
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            storageReady = true;
            appDir = new File(Environment.getExternalStorageDirectory() + "/" + appFolderName + "/");
            apkFile = new File(appDir + "/" + filename + ".apk");
            // Folder creation comes before the empty APK file is created, since createNewFile
            // needs the parent to exist.
            if (!appDir.exists()) appDir.mkdirs();
            if (!apkFile.exists()) {
                try {
                    apkFile.createNewFile();
                } catch (IOException e) {
                    // A failed create marks storage as not ready even though the state said
                    // mounted.
                    storageReady = false;
                    e.printStackTrace();
                }
            }
        } else {
            storageReady = false;
        }
    }

    public static File getObbSubDir(Context context, String subDir) {
        // subDir is appended without a separator, so it must start with "/", as pdfFolder does,
        // giving for example the OBB path followed by "/pdfFile".
        File file = new File(context.getObbDir().getAbsolutePath() + subDir);
        if (!file.exists()) file.mkdirs();
        return file;
    }

    public static File getPublicDirectory(int dirId) {
        String type;
        switch (dirId) {
            case dirDownloads:
                type = Environment.DIRECTORY_DOWNLOADS;
                break;
            case dirDcim:
                type = Environment.DIRECTORY_DCIM;
                break;
            case dirMovies:
                type = Environment.DIRECTORY_MOVIES;
                break;
            case dirPictures:
                type = Environment.DIRECTORY_PICTURES;
                break;
            case dirMusic:
                type = Environment.DIRECTORY_MUSIC;
                break;
            default:
                type = Environment.DIRECTORY_DCIM;
                break;
        }
        // The folder is created if missing, so the returned directory can be written to straight
        // away.
        File file = new File(Environment.getExternalStoragePublicDirectory(type).getAbsolutePath());
        if (!file.exists()) file.mkdirs();
        return file;
    }

    public static File getPublicDirFile(int dirId) {
        // Returns a new File for the same path, so the directory is created through
        // getPublicDirectory as a side effect.
        return new File(getPublicDirectory(dirId).getAbsolutePath());
    }

    /***
     * Writes the response body to a file on a new thread
     *
     * @param body         ResponseBody
     * @param fileName     final save name
     * @param path         the file save path
     * @param downCallBack DownloadCallback<File> onSuccess onError onProgress
     */
    public static void downloadAsync(final ResponseBody body, final String fileName, final String path,
                                     @Nullable final DownloadCallback<File> downCallBack) {
        // Each call starts its own thread, so every callback method runs off the main thread and
        // must post UI work back to it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                writeResponseToFile(body, fileName, path, downCallBack);
            }
        }).start();
    }

    /***
     * @param body         ResponseBody
     * @param fileName     final save name
     * @param path         the file save path
     * @param downCallBack DownloadCallback<File> onSuccess onError onProgress
     */
    private static void writeResponseToFile(ResponseBody body, String fileName, String path,
                                            @Nullable DownloadCallback<File> downCallBack) {
        File tempFile = new File(path, fileName + tempFileSuffix);
        File finalFile = new File(path, fileName);
        try {
            InputStream inputStream = body.byteStream();
            byte[] buffer = new byte[4096];
            long fileSize;
            long fileSizeDownloaded = 0;
            Pair pair;

            // OkHttp reports -1 when the length is unknown, and then the existing-file check below
            // can never match and any old file is deleted.
            fileSize = body.contentLength();
            System.out.println("File Size=" + fileSize);

            File file = new File(path, fileName);
            if (file.exists()) {
                // A file already on disk with exactly the expected, non-zero length counts as
                // downloaded and is reported as a success without reading the body; for example a
                // 5000-byte file against a contentLength of 5000 returns here.
                if (file.length() == fileSize && fileSize != 0) {
                    if (downCallBack != null) {
                        downCallBack.onSuccess(file);
                    }
                    return;
                } else {
                    file.delete();
                }
            }

            // A leftover temporary file from an earlier attempt is discarded so the new data is
            // not written after stale bytes.
            if (tempFile.exists()) {
                tempFile.delete();
                tempFile.getParentFile().mkdirs();
                tempFile.createNewFile();
            }

            OutputStream outputStream = new FileOutputStream(tempFile);
            int bytes = 0;
            while ((bytes = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytes);
                fileSizeDownloaded += bytes;
                // Progress carries bytes so far and total size; the count is narrowed to int, so
                // it stays exact only up to Integer.MAX_VALUE bytes.
                pair = new Pair<Integer, Long>((int) fileSizeDownloaded, fileSize);
                if (downCallBack != null) {
                    downCallBack.onProgress(pair);
                }
            }
            outputStream.flush();

            // The rename makes the finished download appear under its final name in one step; if
            // it fails, the exception below sends control into the cleanup path.
            if (tempFile.renameTo(finalFile)) {
                if (downCallBack != null) {
                    downCallBack.onSuccess(finalFile);
                }
                System.out.println(finalFile.getParent());
                if (downCallBack != null) {
                    // A closing pair of 100 and 100 follows success, so listeners can treat it as
                    // a completion signal distinct from byte counts.
                    downCallBack.onProgress(new Pair<Integer, Long>(100, (long) 100));
                }
            } else {
                throw new Exception("the file reName failed.");
            }
            inputStream.close();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Both files are removed on any failure so that no partial file is later taken for a
            // complete one by the length check.
            if (tempFile.exists()) {
                tempFile.delete();
            }
            if (finalFile.exists()) {
                finalFile.delete();
            }
            // The pair of -1 and -1 marks failure to progress listeners, and it is sent before
            // onError.
            Pair pair = new Pair<Integer, Long>(-1, (long) -1);
            System.out.println("Failed to save the file!");
            if (downCallBack != null) {
                downCallBack.onProgress(pair);
                downCallBack.onError(e, tempFile);
            }
        }
    }
}
