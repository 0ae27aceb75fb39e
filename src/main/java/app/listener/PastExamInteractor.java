/*
 * Declares one call sending a single text string.
 */
package app.listener;

public interface PastExamInteractor {

    void sendText(String s2);
}
