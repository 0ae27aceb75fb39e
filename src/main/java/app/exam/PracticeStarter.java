package app.exam;

public interface PracticeStarter {
    /**
     * Mirrors ExamSearchPresenter.startExam's parameter types exactly, so calls to the two are easy to mix
     * up.
     */
    void startPractice(String activityName, int resultCode, String examType, int pageIndex, int pageSize, boolean refreshing);
}
