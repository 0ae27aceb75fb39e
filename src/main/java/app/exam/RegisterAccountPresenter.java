/*
 * Declares one share call taking a Context, a URL, a title and a description.
 */
package app.exam;

import android.content.Context;

public interface RegisterAccountPresenter {
    void share(Context context, String url, String title, String description);
}
