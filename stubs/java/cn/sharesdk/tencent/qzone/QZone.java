// Stand-in for ShareSDK (Mob): only the members this app calls.
package cn.sharesdk.tencent.qzone;

/** Name of the QZone platform. */
public final class QZone {
    public static final String NAME = "QZone";
}
