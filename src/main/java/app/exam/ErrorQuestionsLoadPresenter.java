/*
 * Declares one call that saves progress for an activity, keyed by its origin, kind and ids.
 */
package app.exam;

public interface ErrorQuestionsLoadPresenter {
    void saveProgress(String activityName, int comeFrom, int distinctionKind, String lawId, String chapterId, String searchQuestionId);
}
