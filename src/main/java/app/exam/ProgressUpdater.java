package app.exam;

public interface ProgressUpdater {
    /**
     * Both arguments are Strings, so swapping them still compiles.
     */
    void updateProgress(String activityName, String cardId);
}
