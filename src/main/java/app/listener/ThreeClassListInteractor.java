/*
 * Declares one Context-based request whose result arrives through ResponseCallback.
 */
package app.listener;

import android.content.Context;

import callback.ResponseCallback;

public interface ThreeClassListInteractor {
    void fetchThreeClassList(Context context, ResponseCallback responseCallback);
}
