package app.listener;

/**
 * Both methods take only a request URL and return void.
 */
public interface ClockUserCallback {
    void getUserInfo(String requestUrl);

    void getClock(String requestUrl);
}
