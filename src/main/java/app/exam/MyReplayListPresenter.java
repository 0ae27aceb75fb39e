package app.exam;

public interface MyReplayListPresenter {
    /**
     * Two ints follow the boolean; swapping pageIndex and pageSize still compiles.
     */
    void loadReplayList(String activityName, boolean showLoadingDialog, int pageIndex, int pageSize);
}
