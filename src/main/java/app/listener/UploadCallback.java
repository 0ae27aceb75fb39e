package app.listener;

import android.content.Context;

import callback.RegisterCallback;

/**
 * Returns void; any upload result must arrive through registerCallback.
 */
public interface UploadCallback {
    //上传文件请求
    void uploadFile(Context context, String requestUrl, String filePath, String imageName,
                    RegisterCallback registerCallback);
}
