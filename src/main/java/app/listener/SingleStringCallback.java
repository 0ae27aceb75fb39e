package app.listener;

/**
 * Query and delete share one String parameter; callers pick by method name.
 */
public interface SingleStringCallback {

    void requestQuery(String data);
    void requestDelete(String data);
}
