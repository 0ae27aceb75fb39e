/*
 * Declares topic fetches split by login state, plus one fetch by partId, each answering through
 * ResultCallback.
 */
package app.listener;

import android.content.Context;

import callback.ResultCallback;

public interface SubjectivityInteractor {

    void fetchTopicsNoLogin(Context context, ResultCallback responseCallback);
    void fetchTopicsLogin(Context context, ResultCallback responseCallback);

    void fetchPartTopics(Context context, String partId, ResultCallback responseCallback);
}
