/*
 * Declares one call that loads the Bkgl tabs, given an Android Context.
 */
package app.exam;

import android.content.Context;

public interface BkglTabListPresenter {
    void loadBkglTabs(Context context);
}
