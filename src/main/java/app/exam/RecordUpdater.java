package app.exam;

public interface RecordUpdater {
    /**
     * Two ints follow the boolean; swapping i and id still compiles.
     */
    void updateRecord(String subjectId, boolean s, int i, int id);
}
