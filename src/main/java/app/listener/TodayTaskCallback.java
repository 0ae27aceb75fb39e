package app.listener;

public interface TodayTaskCallback {
    void sendTaskPair(String KEY_CHARACTER, String KEY_FILE_RESULT);
    /**
     * Takes no arguments, so the implementer supplies all request state itself.
     */
    void getTodyTask();
}
