/*
 * Declares one past paper load taking a request URL and three ints.
 */
package app.listener;

public interface PastPaperInteractor {
    void loadPastPapers(String requestUrl, int jcs, int seconds, int correctCount);
}
