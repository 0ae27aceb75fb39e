/*
 * Declares enabling by id with a flag, a question-record fetch with a count, and a no-argument
 * text looper fetch.
 */
package app.exam;

public interface HomeNewDataPresenter {
    void setEnabled(String id, boolean delete);
    void fetchQuestionRecords(String id, String msg, int count);
    void fetchTextLooper();
}
