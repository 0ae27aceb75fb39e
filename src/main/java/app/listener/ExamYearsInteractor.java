/*
 * Declares one call that takes no arguments, so callers supply no input.
 */
package app.listener;

public interface ExamYearsInteractor {
    void loadExamYears();
}
