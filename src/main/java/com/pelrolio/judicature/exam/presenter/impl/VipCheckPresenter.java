/*
 * Asks a VipCheckInteractor, typed as ContextResultCallback, for a result using the stored
 * context. The success payload or failure text is forwarded unchanged to a VipCallback, each with
 * its type tag.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import app.exam.VipChecker;
import app.listener.ContextResultCallback;
import callback.ResponseCallback;
import com.pelrolio.judicature.exam.interactor.impl.VipCheckInteractor;
import views.VipCallback;

public class VipCheckPresenter implements VipChecker {
    private Context context;
    private VipCallback view;

    private ContextResultCallback interactor;

    public VipCheckPresenter(Context context, VipCallback view) {
        this.context = context;
        this.view = view;
        interactor = new VipCheckInteractor();
    }

    @Override
    public void checkUserIsVip() {
        interactor.requestContextResult(context, callback);
    }

    /**
     * 交互层回调监听;
     */
    private ResponseCallback callback = new ResponseCallback() {
        // Neither path checks the type tag; reading it is left to the VipCallback.
        @Override
        public void onFailure(String error, String type) {
            view.onFailure(error, type);
        }

        @Override
        public void onSuccess(Object response, String type) {
            view.onSuccess(response, type);
        }
    };
}
