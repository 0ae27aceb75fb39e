// Stand-in for the JPush Android SDK (Jiguang): only the members this app calls.
package cn.jpush.android.api;

/** A custom (silent) push message. */
public class CustomMessage {
    public String message;
    public String extra;
}
