package callback;

/**
 * Result of an interactor request handed back to its presenter: the data with a request type,
 * a failure message (empty or failed response), or an error message.
 */
public interface ResultCallback<T> {
    void onSuccess(int type, T data);

    void onFailure(String msg);

    void onError(String msg);
}
