/*
 * Declares two calls, each taking two strings: a feedback submit and a feedback fetch.
 */
package app.exam;

public interface AnswerReportPresenter {
    void submitFeedback(String contract, String phone);
    void fetchFeedback(String id, String phone);
}
