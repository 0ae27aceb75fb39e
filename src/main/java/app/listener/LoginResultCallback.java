package app.listener;

public interface LoginResultCallback {
    /**
     * The success flag and the user fields arrive together in one call.
     */
    void onLoginResult(String requestUrl, boolean isSuccess, String userId, String userToken,
                       String userPort);
}
