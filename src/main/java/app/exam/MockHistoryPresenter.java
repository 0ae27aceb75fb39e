/*
 * Declares two no-argument calls, one loading history and one getting subjective history.
 */
package app.exam;

public interface MockHistoryPresenter {
    void loadHistory();
    void getSubjectiveHistory();
}
