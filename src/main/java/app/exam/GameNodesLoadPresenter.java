/*
 * Declares one call updating the title for a given id string.
 */
package app.exam;

public interface GameNodesLoadPresenter {
    void updateTitle(String id, String title);
}
