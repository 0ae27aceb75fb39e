/*
 * Declares showing a dialog and loading topics for a part id, both given a Context.
 */
package app.exam;

import android.content.Context;

public interface TopicsLoadPresenter {
    void showDialog(Context context);
    void loadPartTopics(Context context, String partId);
}
