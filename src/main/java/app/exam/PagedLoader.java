package app.exam;

public interface PagedLoader {
    /**
     * Two Strings and two ints; swapping pageIndex and pageSize still compiles.
     */
    void loadPage(String activityName, boolean showLoadingDialog, String keyword, int pageIndex, int pageSize);
}
