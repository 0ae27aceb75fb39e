/*
 * Declares one notification fetch taking a string and a long.
 */
package app.listener;

public interface NotificationInteractor {

    void fetchNotifications(String s, long aLong);
}
