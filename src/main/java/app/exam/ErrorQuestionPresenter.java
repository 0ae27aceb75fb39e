/*
 * Declares a single void operation that takes one String argument.
 */
package app.exam;

public interface ErrorQuestionPresenter {
    void loadCollections(String activityName);
}
