/*
 * Presenter that links a CautionView to a MainTabInteractorImpl, which it builds with the context,
 * itself as the result callback, and the view. loadFragments pulls a fragment list from the
 * interactor and hands it straight to the view. stopTimer asks the interactor to load the caution,
 * and a successful CautionEntity is passed unchanged to view.onCaution.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import app.exam.MainFragmentsPresenter;
import app.listener.MainTabInteractor;
import callback.ResultCallback;
import com.pelrolio.judicature.exam.entity.CautionEntity;
import com.pelrolio.judicature.exam.interactor.impl.MainTabInteractorImpl;
import views.CautionView;

public class CautionPresenter implements MainFragmentsPresenter, ResultCallback<CautionEntity> {
    private CautionView view = null;
    private Context context = null;
    private MainTabInteractor interactor = null;

    public CautionPresenter(Context context, CautionView view) {
        // Only the view is checked; a null context is accepted and handed on to the interactor and
        // to provideFragmentList.
        if (null == view) {
            throw new IllegalArgumentException("Constructor's parameters must not be Null");
        }
        this.context = context;
        this.view = view;
        this.interactor = new MainTabInteractorImpl(context, this, view);
    }

    @Override
    public void onSuccess(int action, CautionEntity entity) {
        view.onCaution(entity);
    }

    /**
     * Failures and errors are dropped here, so the view gets no signal when loading the caution
     * does not succeed.
     */
    @Override
    public void onFailure(String error) {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void loadFragments() {
        view.showFragments(interactor.provideFragmentList(context));
    }

    @Override
    public void stopTimer() {
        interactor.loadCaution();
    }
}
