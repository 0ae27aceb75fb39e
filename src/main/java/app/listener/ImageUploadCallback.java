package app.listener;

import android.content.Context;

import callback.ShareCallback;

public interface ImageUploadCallback {
    /**
     * Any upload result returns through shareCallback, since the method is void.
     */
    void uploadImage(Context context, String url, String filePath, ShareCallback shareCallback);
}
