package app.listener;

import android.content.Context;

import callback.ResultCallback;

public interface InteractInteractor {
    /**
     * fetchMyQuestions and fetchMyAnswers share one signature; only the name differs.
     */
    void fetchMyQuestions(Context oldContext, int size,
                           boolean isRead, ResultCallback resultCallback);
    void fetchMyAnswers(Context oldContext, int size,
                        boolean isRead, ResultCallback resultCallback);
}
