/*
 * Fetch, remove and save all take tag, zkg and id; only save also takes correctIds.
 */
package app.listener;

public interface QuestionDataInteractor {
    void fetchQuestionData(String tag, String zkg, String id);
    void removeRememberItem(String tag, String zkg, String id);
    void saveRememberItem(String tag, String zkg, String id, String correctIds);
}
