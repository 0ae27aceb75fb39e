package callback;

/**
 * Result of an upload request: its message on success or failure.
 */
public interface ShareCallback {
    void onSuccess(String message);

    void onFailure(String message);
}
