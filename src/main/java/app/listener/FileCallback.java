package app.listener;

import android.content.Context;

import java.io.File;

import callback.FileResultCallback;

/**
 * 文件上传接口
 */

public interface FileCallback {
    /**
     * Accepts either the user's sex or an avatar File; both report through FileResultCallback.
     */
    void requestFileByName(Context context, String sex, FileResultCallback fileResultCallback);
    void requestFile(Context context, File file, FileResultCallback fileResultCallback);
}
