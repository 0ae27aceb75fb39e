package callback;

/**
 * Result of a request tagged with the type of its data: the data, or a failure message.
 */
public interface ResponseCallback {
    void onSuccess(Object data, String type);

    void onFailure(String msg, String type);
}
