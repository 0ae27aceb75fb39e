package app.exam;

public interface RecordUpdater {
    /**
     * Two ints follow the boolean; swapping pageIndex and pageSize still compiles.
     */
    void updateRecord(String activityName, boolean showLoadingDialog, int pageIndex, int pageSize);
}
