package app.exam;

public interface ExamSearchPresenter {
    /**
     * Same parameter types as ZtHistoryPresenter.loadZtHistory: String, int, String, int, int,
     * boolean.
     */
    void startExam(String examId, int mode, String type, int zero, int isNewSource, boolean single);
}
