/*
 * Loads law parts for a PartListView through a LawPartInteractorImpl built with the context, this
 * presenter as callback, and the view. fetchLawParts shows a dialog with the common loading
 * string. Each callback hides that dialog before handing over the parts list or the error text.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import app.exam.LawPartsPresenter;
import app.listener.LawPartInteractor;
import callback.ResultCallback;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.PartItemEntity;
import com.pelrolio.judicature.exam.interactor.impl.LawPartInteractorImpl;
import views.PartListView;

import java.util.ArrayList;

public class PartListPresenter implements LawPartsPresenter, ResultCallback<BaseResultEntity<ArrayList<PartItemEntity>>> {
    private PartListView view;
    private Context context;

    public PartListPresenter(Context context, PartListView view) {
        this.context = context;
        this.view = view;
        this.interactor = new LawPartInteractorImpl(context, this, view);
    }

    @Override
    public void fetchLawParts(String requestCode, String examId) {
        view.showLoading(context.getString(R.string.common_loading_message), true);
        interactor.fetchLawParts(requestCode, examId);
    }

    @Override
    public void onSuccess(int responseCode, BaseResultEntity<ArrayList<PartItemEntity>> ret) {
        view.hideLoading();
        // The list is read through getResultRntity rather than getData, and responseCode is
        // ignored, so every success is treated as a parts list.
        ArrayList<PartItemEntity> array = ret.getResultRntity();
        view.onPartsLoaded(array);
    }

    @Override
    public void onFailure(String error) {
        view.hideLoading();
        view.showError(error);
    }

    @Override
    public void onError(String error) {
        view.hideLoading();
        view.showError(error);
    }

    /**
     * Declared after the constructor but initialised before its body runs, so the assignment made
     * there is kept.
     */
    private LawPartInteractor interactor = null;
}
