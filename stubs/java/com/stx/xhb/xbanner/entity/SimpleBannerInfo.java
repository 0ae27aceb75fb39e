// Stand-in for XBanner (xiaohaibin): only the members this app calls.
package com.stx.xhb.xbanner.entity;

/** One banner item; the subclass says what the page shows. */
public abstract class SimpleBannerInfo {
    public abstract Object getXBannerUrl();
}
