package app.exam;

import android.content.Context;

public interface ResultShare {
    /**
     * Three Strings follow the Context; swapping them still compiles.
     */
    void shareResult(Context context, String courseId, String name, String category);
}
