/*
 * Declares one status update taking an id and two further strings.
 */
package app.exam;

public interface QuestionListPresenter {
    void updateStatus(String id, String replace, String n);
}
