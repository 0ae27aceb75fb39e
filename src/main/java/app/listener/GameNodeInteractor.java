/*
 * Declares one game node fetch taking a file path and a type key string.
 */
package app.listener;

public interface GameNodeInteractor {

    void fetchGameNodes(String mFilePath, String TYPE_KEY);
}
