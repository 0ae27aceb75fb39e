// Stand-in for ShareSDK (Mob): only the members this app calls.
package cn.sharesdk.wechat.friends;

/** Name of the Wechat platform. */
public final class Wechat {
    public static final String NAME = "Wechat";
}
