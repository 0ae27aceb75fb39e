package app.exam;

public interface KeywordSearchPresenter {
    /**
     * Two Strings and two ints; swapping pageIndex and pageSize still compiles.
     */
    void loadSearchPage(String activityName, boolean showLoadingDialog, String keyword, int pageIndex, int pageSize);
}
