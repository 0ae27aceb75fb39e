package app.exam;

import android.content.Context;

public interface BadgeDisplayer {
    void showBadge(Context context, int id , boolean visible);
    /**
     * hideBadge still takes a visible flag, matching showBadge's signature.
     */
    void hideBadge(Context context, int id, boolean visible);
}
