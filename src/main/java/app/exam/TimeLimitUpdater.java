package app.exam;

public interface TimeLimitUpdater {
    /**
     * The limit is a long; its unit is not fixed by this interface.
     */
    void updateTimeLimit(String subjectId, boolean s, long i);
}
