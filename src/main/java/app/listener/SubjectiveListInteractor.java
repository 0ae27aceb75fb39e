/*
 * Fetches the subjective list by URL, map type and map name.
 */
package app.listener;

public interface SubjectiveListInteractor {
    void fetchSubjectiveList(String requestUrl, String mapType, String mapName);
}
