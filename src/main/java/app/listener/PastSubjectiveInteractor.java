/*
 * Declares one subjective past-exam fetch taking two strings.
 */
package app.listener;

public interface PastSubjectiveInteractor {
    void fetchPastExamSubjective(String key, String error);
}
