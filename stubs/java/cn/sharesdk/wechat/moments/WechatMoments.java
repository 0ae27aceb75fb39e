// Stand-in for ShareSDK (Mob): only the members this app calls.
package cn.sharesdk.wechat.moments;

/** Name of the WechatMoments platform. */
public final class WechatMoments {
    public static final String NAME = "WechatMoments";
}
