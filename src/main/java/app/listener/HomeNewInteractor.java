/*
 * Declares a question-record fetch, a home-data fetch from one string, and a no-argument text
 * looper fetch.
 */
package app.listener;

public interface HomeNewInteractor {
    void fetchQuestionRecords(String idDictionariesNumbers, String idAnswerSheets, int characterValue);

    void fetchHomeNewData(String strAnswer);

    void fetchTextLooper();
}
