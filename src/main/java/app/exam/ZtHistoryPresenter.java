package app.exam;

public interface ZtHistoryPresenter {
    /**
     * Mirrors ExamSearchPresenter.startExam's parameter types exactly, so calls to the two are easy to mix
     * up.
     */
    void loadZtHistory(String activityName, int resultCode, String examType, int pageIndex, int pageSize, boolean refreshing);
}
