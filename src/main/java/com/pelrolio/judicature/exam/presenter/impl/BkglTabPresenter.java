/*
 * Loads tab entries through BkglInfoInteractor and passes them to a BkglTabListCallback view.
 * loadBkglTabs gives the interactor the context and one shared ResponseCallback. A success reaches
 * onTabsLoaded only when its type tag equals TYPE_BKGL_TAB_LIST, and any failure reaches
 * onLoadFailed with the response text.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.pelrolio.judicature.exam.interactor.impl.BkglInfoInteractor;

import java.util.ArrayList;

import app.exam.BkglTabListPresenter;
import app.listener.BkglDataInteractor;
import callback.ResponseCallback;
import app.view.BkglTabListCallback;

/**
 * Tab列表Presenter
 */

public class BkglTabPresenter implements BkglTabListPresenter {

    /**
     * Compared with the result string that the interactor passes along with each success.
     */
    public static final String TYPE_BKGL_TAB_LIST = "ArrayList<BkglTabListEntity>";

    private BkglDataInteractor interactor = new BkglInfoInteractor();
    private ResponseCallback callback = new ResponseCallback() {

        @Override
        public void onSuccess(Object response, String result) {
            // Successes with other tags are ignored, so the view is not called for them.
            if (TextUtils.equals(TYPE_BKGL_TAB_LIST, result)) {
                ArrayList bkglTabListEntities = (ArrayList) response;
                view.onTabsLoaded(bkglTabListEntities);
            }
        }

        @Override
        public void onFailure(String response, String result) {
            view.onLoadFailed(response);
        }
    };

    private BkglTabListCallback view;

    public BkglTabPresenter(BkglTabListCallback view) {
        this.view = view;
    }

    @Override
    public void loadBkglTabs(Context context) {
        interactor.fetchBkglTabs(context, callback);
    }
}
