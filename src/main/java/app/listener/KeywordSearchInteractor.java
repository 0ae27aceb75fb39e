/*
 * Declares one keyword search; start and limit are both ints and can be swapped unnoticed.
 */
package app.listener;

public interface KeywordSearchInteractor {
    void searchKeyword(String action, String keyword, int start, int limit);
}
