package app.listener;

import android.content.Context;

import callback.ResultCallback;

public interface ShareInfoCallback {

    void requestShareInfoAlt(Context activity, String shareUrl, String    filePath, ResultCallback resultCallback);

    /**
     * shareKey is a primitive long; every other share field is passed as a String.
     */
    void requestShareInfo(Context activity, String shareUrl, String filePath, String imageUrl, String imageName, String shareTitle, String shareContent, long shareKey, String shareSource, ResultCallback resultCallback);
}
