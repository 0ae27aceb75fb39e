/*
 * Declares a card fetch by question, taking a Context, two strings, an int and a boolean, plus a
 * message display taking a Context.
 */
package app.exam;

import android.content.Context;

public interface CommunityPostsPresenter {
    void fetchCardsByQuestion(Context context, String id, String title, int mIsDialog, boolean forumName);
    void showMessage(Context context, int keywords, String message);
}
