package callback;

/**
 * Result of a password reset request.
 */
public interface PasswordResetCallback {
    void onSuccess(String resultMsg);

    void onFailure(String message);
}
