package app.exam;

import android.content.Context;

public interface InteractPresenter {
    void fetchMyQuestions(Context context, int id , boolean visible);
    /**
     * fetchMyAnswers still takes a visible flag, matching fetchMyQuestions's signature.
     */
    void fetchMyAnswers(Context context, int id, boolean visible);
}
