package app.exam;

public interface TodayTaskView {
    void saveTask(String taskId, String content);
    /**
     * Takes no arguments, unlike saveTask, so its scope is fixed by implementations.
     */
    void getTodyTask();
}
