/*
 * Declares three loads, for collection, note and chapter questions, each taking an activity name
 * and one more string.
 */
package app.exam;

public interface QuestionSourcePresenter {
    void loadCollectionQuestions(String activityName, String collectionParams);
    void loadNoteQuestions(String activityName, String collectionParams);
    void loadChapterQuestions(String activityName, String chapterId);
}
