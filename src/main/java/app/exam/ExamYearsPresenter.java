/*
 * Declares one no-argument call that refreshes data.
 */
package app.exam;

public interface ExamYearsPresenter {
    void refreshData();
}
