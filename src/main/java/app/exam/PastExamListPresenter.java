/*
 * Declares one call setting a checked flag for an id string.
 */
package app.exam;

public interface PastExamListPresenter {
    void setChecked(String id, boolean checked);
}
