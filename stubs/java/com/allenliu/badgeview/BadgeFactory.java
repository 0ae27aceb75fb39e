// Stand-in for BadgeView (allenliu): only the members this app calls.
package com.allenliu.badgeview;

import android.content.Context;

/** Makes badges. */
public class BadgeFactory {
    public static BadgeView create(Context context) {
        return new BadgeView(context);
    }
}
