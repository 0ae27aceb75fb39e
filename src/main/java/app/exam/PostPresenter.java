/*
 * Declares a post submit taking a Context, seven strings and a long date, and a hot-post request
 * taking a Context and two strings.
 */
package app.exam;

import android.content.Context;

public interface PostPresenter {
    void submitPost(Context context, String questionId, String question, String kPoint, String nickName, String unused, String content, long postDate, String type);
    void requestHotPosts(Context context, String questionId, String type);
}
