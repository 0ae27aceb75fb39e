/*
 * Declares two fetches, each taking a Context and a ResultCallback: a question by an int and a
 * file path, and cards by question with a size and a read flag.
 */
package app.listener;

import android.content.Context;

import callback.ResultCallback;

public interface CommunityQuestionInteractor {
    void fetchQuestionById(Context context, int characterValue, String filePath, ResultCallback
            resultCallback);
    void fetchCardsByQuestion(Context context, String msgId, String msgContent, int size, boolean
            isRead, ResultCallback resultCallback);

}
