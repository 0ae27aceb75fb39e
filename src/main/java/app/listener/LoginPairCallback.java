package app.listener;

public interface LoginPairCallback {
    /**
     * A single call carries both key and error; callers must pass both.
     */
    void sendLoginPair(String key, String error);
}
