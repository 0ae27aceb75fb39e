package app.listener;

import android.content.Context;

import java.io.File;

import callback.FileResultCallback;

/**
 * 文件上传接口
 */

public interface ProfileInteractor {
    /**
     * Accepts either the user's sex or an avatar File; both report through FileResultCallback.
     */
    void updateSex(Context context, String sex, FileResultCallback fileResultCallback);
    void uploadAvatar(Context context, File file, FileResultCallback fileResultCallback);
}
