package app.listener;

/**
 * Query and delete share one String parameter; callers pick by method name.
 */
public interface MockTestInteractor {

    void fetchMockTestTips(String title);
    void fetchMockTestData(String coll_id);
}
