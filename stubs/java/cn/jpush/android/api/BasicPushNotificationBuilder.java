// Stand-in for the JPush Android SDK (Jiguang): only the members this app calls.
package cn.jpush.android.api;

import android.content.Context;

/** Holds the look of the notifications shown for pushes. */
public class BasicPushNotificationBuilder {
    public int statusBarDrawable;
    public int notificationFlags;
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
    }
}
