/*
 * Declares one error-question home fetch taking a single string.
 */
package app.listener;

public interface ErrorQuestionHomeInteractor {
    void fetchErrorQuestionHome(String s);
}
