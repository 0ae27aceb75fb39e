/*
 * Contract for loading the subjective topic list with a context.
 */
package com.pelrolio.judicature.exam.presenter;

import android.content.Context;

public interface SubjectivityPresenter {
    void loadTopics(Context context);
}
