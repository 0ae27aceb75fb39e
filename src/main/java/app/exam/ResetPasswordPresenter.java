/*
 * Declares one password reset taking a Context and three strings.
 */
package app.exam;

import android.content.Context;

public interface ResetPasswordPresenter {
    void resetPassword(Context context, String courseId, String name, String category);
}
