/*
 * Downloads a file from a URL into a folder named hdtk at the root of external storage and reports
 * the saved path. downloadToHdtkFolder makes sure the folder exists, then downloadFile runs an
 * AsyncTask. Its background step copies the URL stream to disk, and its post-execute step hands
 * the path to the listener. A file already present under the same name is reused with no network
 * access. A failed copy deletes the partial file and ends without calling the listener.
 */
package com.pelrolio.judicature.exam.utils;

import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class ExternalFileDownloader {

    private static void downloadFile(String dirPath, String url,
                                     OnFileDownloadedListener callback) {
        new AsyncTask<Void, Void, String>() {

            String fileName;
            OutputStream outputStream;
            InputStream inputStream;

            @Override
            protected String doInBackground(Void... nothing) {
                String[] sourceStrArray = url.split("/");
                fileName = sourceStrArray[sourceStrArray.length - 1];
                File file = new File(dirPath + File.separator + fileName);
                // Presence of the name is the only cache check; neither the size nor the content
                // of the existing file is compared.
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
                    // Copies in 1024-byte chunks until read returns -1 at end of stream.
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

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return discard(file);
                } catch (IOException e) {
                    e.printStackTrace();
                    return discard(file);
                }
                return file.getPath();
            }

            // Closes whichever streams were opened before the failure and deletes the partial
            // file, so the exists() check cannot later return it as a finished download. It
            // returns null so that onPostExecute skips the listener.
            private String discard(File file) {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException ignored) {
                }
                try {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (IOException ignored) {
                }
                file.delete();
                return null;
            }

            @Override
            protected void onPostExecute(String filePath) {
                super.onPostExecute(filePath);
                // This runs on the main thread; a null path means the download failed, and the
                // listener is never told of that.
                if (filePath != null) {
                    callback.onComplete(filePath);
                }
            }
        }.execute();
    }

    public interface OnFileDownloadedListener {
        void onComplete(String filePath);
    }

    /**
     * If mkdir fails, opening the FileOutputStream throws FileNotFoundException and the download
     * ends through discard.
     */
    public static void downloadToHdtkFolder(String url, OnFileDownloadedListener callback) {
        String path = Environment.getExternalStorageDirectory().getPath();
        File file = new File(path + File.separator + "hdtk");
        if (!file.exists()) {
            file.mkdir();
        }
        downloadFile(file.getPath(), url, callback);
    }

}
