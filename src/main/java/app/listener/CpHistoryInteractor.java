/*
 * Declares one history load mixing three strings and three ints, ending with page and size.
 */
package app.listener;

public interface CpHistoryInteractor {
    void loadCpHistory(String id, int num, String result, String jcs, int page, int
            size);
}
