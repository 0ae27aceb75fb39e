/*
 * Declares two argument-less calls, one for objective and one for subjective list data.
 */
package app.exam;

public interface MockListPresenter {
    void getObjectiveListData();
    void getSubjectiveListData();
}
