package app.listener;

/**
 * Fetches the mock-test list and its tips; the list answers with id 0, the tips with id 1.
 */
public interface MockTestInteractor {

    void fetchMockTestTips(String title);
    void fetchMockTestData(String coll_id);
}
