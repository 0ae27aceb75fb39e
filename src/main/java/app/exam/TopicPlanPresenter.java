/*
 * Declares saving a task from an id and content, and a no-argument getTodyTask call.
 */
package app.exam;

public interface TopicPlanPresenter {
    void saveTask(String taskId, String content);
    void getTodyTask();
}
