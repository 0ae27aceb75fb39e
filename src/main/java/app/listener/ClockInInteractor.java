/*
 * Declares two calls, each taking a request URL: one for user info and one for clock-in.
 */
package app.listener;

public interface ClockInInteractor {
    void getUserInfo(String requestUrl);

    void getClock(String requestUrl);
}
