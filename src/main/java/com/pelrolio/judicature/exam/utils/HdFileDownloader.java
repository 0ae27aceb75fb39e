/*
 * Downloads files in two ways and reports the result through callbacks. downloadHdFile makes sure
 * an HD folder exists under FileDownloadUtil's DCIM public directory. downloadToFile then copies
 * the URL stream there on an AsyncTask, reusing a file of the same name when one is present.
 * fetchFileFromServer instead asks ExamApiClient for the response body and passes a successful
 * body to FileDownloadUtil.downloadAsync to be written as dirPath/fileName. It turns HTTP errors
 * and network failures into onError calls.
 */
package com.pelrolio.judicature.exam.utils;

import android.content.Context;
import android.os.AsyncTask;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.update.FileDownloadUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 文件下载器
 * <p>
 * 异步下载文件并通过回调返回文件路径。
 * </p>
 */
public class HdFileDownloader {

    /**
     * Receives the path of the saved or already present file; downloadToFile calls it only when
     * that path is not null.
     */
    public interface DownloadCallback {
        void onComplete(String filePath);
    }

    /**
     * 下载文件到 HD 目录
     *
     * @param url      文件URL
     * @param callback 下载完成回调，回调参数为文件本地路径
     */
    public static void downloadHdFile(String url, DownloadCallback callback) {
        // The folder is created with mkdir, so its parent directory must already exist.
        File file = new File(FileDownloadUtil.getPublicDirFile(FileDownloadUtil.dirDcim) + File.separator + "HD");
        if (!file.exists()) {
            file.mkdir();
        }
        downloadToFile(file.getPath(), url, callback);
    }

    /**
     * 从服务器下载文件到指定目录
     *
     * @param context  上下文
     * @param url      下载地址
     * @param dirPath  保存目录路径
     * @param fileName 文件名
     * @param callback 下载回调，可为 null
     */
    public static void fetchFileFromServer(Context context, String url,
                                    String dirPath, String fileName,
                                    @Nullable callback.DownloadCallback<File> callback) {
        // The request is enqueued, so this method returns at once and onResponse or onFailure runs
        // later.
        ExamApiClient.getInstance(context).downloadFileByUrl(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only HTTP 200 with a body is written. Any other response is reported through
                // callback.onError.
                if (response.code() == 200 && response.body() != null) {
                    FileDownloadUtil.downloadAsync(response.body(), dirPath, fileName, callback);
                } else if (callback != null) {
                    callback.onError(new Exception("HTTP " + response.code()), null);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (callback != null) {
                    // A transport failure such as a lost connection is wrapped in an Exception;
                    // the second argument is null on both error paths.
                    callback.onError(new Exception(t), null);
                }
            }
        });
    }

    private static void downloadToFile(String dirPath, String url, DownloadCallback callback) {
        new AsyncTask<Void, Void, String>() {

            String fileName;
            OutputStream outputStream;
            InputStream inputStream;

            @Override
            protected String doInBackground(Void... nothing) {
                String[] sourceStrArray = url.split("/");
                fileName = sourceStrArray[sourceStrArray.length - 1];
                File file = new File(dirPath + File.separator + fileName);
                // An existing file of that name is returned as it is, with no download.
                if (file.exists()) {
                    return file.getPath();
                }
                try {
                    URL fileUrl = new URL(url);
                    inputStream = fileUrl.openStream();
                    if (inputStream == null) {
                        return null;
                    }
                    outputStream = new FileOutputStream(file);
                    // Streams in 1024-byte chunks; read returns -1 at end of stream.
                    byte[] buffer = new byte[1024];
                    int byteCount;
                    while ((byteCount = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, byteCount);
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // Deleting the partial file keeps the exists() check above from returning a
                    // truncated file on the next call with the same URL.
                    file.delete();
                    return null;
                }
                return file.getPath();
            }

            @Override
            protected void onPostExecute(String fileName) {
                super.onPostExecute(fileName);
                // null comes from a null stream or a failed download, and in that case the
                // callback is skipped.
                if (fileName != null) {
                    callback.onComplete(fileName);
                }
            }
        }.execute();
    }
}
