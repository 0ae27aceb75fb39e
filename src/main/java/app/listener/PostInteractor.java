package app.listener;

import android.content.Context;

import callback.ResultCallback;

public interface PostInteractor {

    void requestHotPosts(Context context, String questionId, String type, ResultCallback callback);

    /**
     * postDate is a primitive long; every other post field is passed as a String.
     */
    void submitPost(Context context, String questionId, String question, String kPoint, String nickName, String unused, String content, long postDate, String type, ResultCallback callback);
}
