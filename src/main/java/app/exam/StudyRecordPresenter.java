/*
 * Declares one page-opening call taking a Context, a URL, a name and a replace-history flag.
 */
package app.exam;

import android.content.Context;

public interface StudyRecordPresenter {
    void openPage(Context pageContext, String pageUrl, String pageName, boolean replaceHistory);
}
