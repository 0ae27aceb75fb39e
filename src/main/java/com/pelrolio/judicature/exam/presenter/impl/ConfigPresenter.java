/*
 * Presenter that asks a PresenterInteractorImpl for the subject fragments and hands them to a
 * PreciseTestView in one synchronous step.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import presenters.ConfigLoader;
import app.listener.SubjectTabsInteractor;
import com.pelrolio.judicature.exam.interactor.impl.PresenterInteractorImpl;
import views.PreciseTestView;

/**
 * 配置器
 */

public class ConfigPresenter implements ConfigLoader {
    private Context context = null;
    private PreciseTestView view = null;
    private SubjectTabsInteractor interactor = null;

    public ConfigPresenter(Context context, PreciseTestView view) {
        // Only the view is checked; context may be null and is passed as is to
        // provideSubjectFragments.
        if (null == view) {
            throw new IllegalArgumentException("Constructor's parameters must not be Null");
        }
        this.context = context;
        this.view = view;
        this.interactor = new PresenterInteractorImpl();
    }

    @Override
    public void loadFragments() {
        view.onFragmentsLoaded(interactor.provideSubjectFragments(context));
    }
}
