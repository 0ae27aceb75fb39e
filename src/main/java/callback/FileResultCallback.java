package callback;

/**
 * Result of updating the user's sex or avatar.
 */
public interface FileResultCallback {
    void onSexUpdated(String message);

    void onIconUploaded(String path);

    void onError(String message);
}
