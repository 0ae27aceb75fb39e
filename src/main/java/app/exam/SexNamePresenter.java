/*
 * Declares saving a cache from two strings and clearing it, both given a Context.
 */
package app.exam;

import android.content.Context;

public interface SexNamePresenter {
    void saveCache(Context context, String stateCache, String month);
    void clearCache(Context context);
}
