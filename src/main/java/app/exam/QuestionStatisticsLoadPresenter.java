/*
 * Declares one statistics fetch taking two strings and an int.
 */
package app.exam;

public interface QuestionStatisticsLoadPresenter {
    void fetchQuestionStatistics(String pkId, String username, int s);
}
