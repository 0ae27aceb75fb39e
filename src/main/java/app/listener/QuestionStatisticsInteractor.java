/*
 * Declares one statistics fetch taking a request URL, a minutes string and an int.
 */
package app.listener;

public interface QuestionStatisticsInteractor {
    //时间记录
    void fetchQuestionStatistics(String requestUrl, String minutes, int second);
}
