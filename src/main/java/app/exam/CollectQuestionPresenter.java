/*
 * Declares one record submit taking a subject id, a boolean exam flag and three strings.
 */
package app.exam;

public interface CollectQuestionPresenter {
    void submitRecord(String subjectId, boolean examType, String name, String score, String subjectJudgment);
}
