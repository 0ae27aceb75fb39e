/*
 * Fetches one page of replays by lecture id; pageNo and pageSize can be swapped unnoticed.
 */
package app.listener;

public interface MyReplayListInteractor {
    void fetchReplayList(String lecture_id, int pageNo, int pageSize);
}
