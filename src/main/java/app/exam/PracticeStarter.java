package app.exam;

public interface PracticeStarter {
    /**
     * Mirrors ExamSearchPresenter.startExam's parameter types exactly, so calls to the two are easy to mix
     * up.
     */
    void startPractice(String examId, int mode, String type, int zero, int isNew, boolean hasSelection);
}
