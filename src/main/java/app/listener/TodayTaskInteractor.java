/*
 * Two void operations: fetchTopicPlan taking two Strings, and parameterless getTodyTask.
 */
package app.listener;

public interface TodayTaskInteractor {
    void fetchTopicPlan(String KEY_CHARACTER, String KEY_FILE_RESULT);
    void getTodyTask();
}
