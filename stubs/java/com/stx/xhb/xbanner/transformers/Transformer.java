// Stand-in for XBanner (xiaohaibin): only the members this app calls.
package com.stx.xhb.xbanner.transformers;

/** Page change animations; Default is the plain slide. */
public enum Transformer {
    Default
}
