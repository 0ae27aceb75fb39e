package app.exam;

import android.content.Context;

public interface WebOpener {
    /**
     * clickPath and keyword are both Strings, so their order is not checked.
     */
    void openWeb(Context context, String clickPath, String keyword);
}
