package callback;

/**
 * Result of a password change request: its message on success or failure.
 */
public interface PasswordChangeCallback {
    void onSuccess(String message);

    void onFailure(String message);
}
