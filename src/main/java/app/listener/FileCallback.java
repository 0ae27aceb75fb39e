package app.listener;

import android.content.Context;

import java.io.File;

import callback.FileResultCallback;

/**
 * 文件上传接口
 */

public interface FileCallback {
    /**
     * Accepts either a file name or a File; both report through FileResultCallback.
     */
    void requestFileByName(Context context, String fileName, FileResultCallback fileResultCallback);
    void requestFile(Context context, File file, FileResultCallback fileResultCallback);
}
