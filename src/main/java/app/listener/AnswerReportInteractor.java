/*
 * Declares an answer report fetch and a collect-by-ids fetch, each taking two strings.
 */
package app.listener;

public interface AnswerReportInteractor {
    void fetchAnswerReport(String key, String value);
    void fetchCollectByIds(String MD5, String s);
}
