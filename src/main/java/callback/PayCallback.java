package callback;

/**
 * Result of a password reset request.
 */
public interface PayCallback {
    void onSuccess(String resultMsg);

    void onFailure(String message);
}
