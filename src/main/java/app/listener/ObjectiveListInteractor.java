/*
 * Declares a list fetch and a years fetch sharing subjectId, qtype and lawId; only the list fetch
 * also takes state.
 */
package app.listener;

public interface ObjectiveListInteractor {
    void fetchObjectiveList(String subjectId, String state, String qtype, String lawId);
    void fetchYears(String subjectId, String qtype, String lawId);
}
