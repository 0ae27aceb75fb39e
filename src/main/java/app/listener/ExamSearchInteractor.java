/*
 * Declares one exam search taking two strings and three ints.
 */
package app.listener;

public interface ExamSearchInteractor {
    void searchExams(String idQuizItems_Detail, int answersCount, String rid, int
            iSLookResult, int types);
}
