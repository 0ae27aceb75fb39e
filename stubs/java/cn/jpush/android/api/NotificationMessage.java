// Stand-in for the JPush Android SDK (Jiguang): only the members this app calls.
package cn.jpush.android.api;

/** A push notification. */
public class NotificationMessage {
    public int notificationId;
    public String notificationExtras;
}
