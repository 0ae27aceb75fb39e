/*
 * Declares one notification fetch taking a subject id, a boolean and a long.
 */
package app.exam;

public interface ObjectiveDataPresenter {
    void fetchNotifications(String subjectId, boolean s, long i);
}
