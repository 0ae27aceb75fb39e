/*
 * Loads a list through BkglInfoInteractor and hands it to a BkglInfoLoadCallback view.
 * requestBkglInfo passes the context, the request entity and one shared ResponseCallback to the
 * interactor. That callback forwards every failure as its response text, and forwards a success
 * only when its type tag equals TYPE_BKGL_INFO_LIST.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.pelrolio.judicature.exam.entity.BkglInfoEntryEntity;
import com.pelrolio.judicature.exam.interactor.impl.BkglInfoInteractor;

import java.util.ArrayList;

import app.exam.BkglInfoRequestPresenter;
import callback.ResponseCallback;
import views.BkglInfoLoadCallback;

public class BkglInfoPresenter implements BkglInfoRequestPresenter {

    public static final String TYPE_BKGL_INFO_LIST = "ArrayList<BkglInfoEntity>";

    private BkglInfoInteractor interactor = new BkglInfoInteractor();
    /**
     * The callback reads the view field when it fires rather than when it is created, so the view
     * assigned in the constructor is in place by then.
     */
    private ResponseCallback callback = new ResponseCallback() {

        @Override
        public void onSuccess(Object response, String result) {
            // A success tagged with any other string is dropped, and the view gets no call for it.
            if (TextUtils.equals(TYPE_BKGL_INFO_LIST, result)) {
                ArrayList bkglInfoEntities = (ArrayList) response;
                view.onSuccess(bkglInfoEntities);
            }
        }

        @Override
        public void onFailure(String response, String result) {
            view.onError(response);
        }
    };

    private BkglInfoLoadCallback view;

    public BkglInfoPresenter(BkglInfoLoadCallback view) {
        this.view = view;
    }

    @Override
    public void requestBkglInfo(Context context, BkglInfoEntryEntity entity) {
        interactor.fetchBkglDataList(context, entity, callback);
    }
}
