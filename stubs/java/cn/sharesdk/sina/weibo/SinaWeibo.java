// Stand-in for ShareSDK (Mob): only the members this app calls.
package cn.sharesdk.sina.weibo;

/** Name of the SinaWeibo platform. */
public final class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
