package app.exam;

import android.content.Context;

public interface WebOpener {
    /**
     * oldPassword and newPassword are both Strings, so their order is not checked.
     */
    void openWeb(Context context, String oldPassword, String newPassword);
}
