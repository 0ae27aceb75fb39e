/*
 * One call carrying a request URL, success flag, and user id, token and port.
 */
package app.listener;

public interface CollectQuestionInteractor {
    void collectOrCancel(String requestUrl, boolean isSuccess, String userId, String userToken,
                       String userPort);
}
