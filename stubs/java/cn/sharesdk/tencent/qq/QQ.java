// Stand-in for ShareSDK (Mob): only the members this app calls.
package cn.sharesdk.tencent.qq;

/** Name of the QQ platform. */
public final class QQ {
    public static final String NAME = "QQ";
}
