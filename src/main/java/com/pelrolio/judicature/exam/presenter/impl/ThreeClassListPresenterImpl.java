/*
 * Loads the three-level class list and passes it to the view. The presenter gives the interactor
 * its context and a callback that forwards the data only when the type tag equals
 * THREE_CLASS_LIST_TYPE. Failures reach the view as the error text alone.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.pelrolio.judicature.exam.interactor.impl.BkglTabInteractor;

import callback.ResponseCallback;
import app.exam.ThreeClassListPresenter;
import app.listener.ThreeClassListInteractor;
import app.view.ClassListCallback;

import java.util.ArrayList;

/**
 * 三级分类
 */
public class ThreeClassListPresenterImpl implements ThreeClassListPresenter {
    private Context context;
    private ClassListCallback view;
    private ThreeClassListInteractor interactor;

    public ThreeClassListPresenterImpl(Context context, ClassListCallback view) {
        this.context = context;
        this.view = view;
        this.interactor = new BkglTabInteractor();

    }

    /**
     * 三级分类列表
     */
    public static final String THREE_CLASS_LIST_TYPE = "ArrayList<ThreeClassListEntity>";


    /**
     * Initialized before the constructor body runs; view is read only when a callback fires, after
     * it has been assigned.
     */
    private ResponseCallback callback = new ResponseCallback() {
        @Override
        public void onSuccess(Object data, String type) {
            // A mismatched type tag drops the data without any view call.
            if (TextUtils.equals(THREE_CLASS_LIST_TYPE, type)) {
                ArrayList classes = (ArrayList) data;
                view.onSuccess(classes);

            }
        }

        @Override
        public void onFailure(String error, String errorDetail) {
            // errorDetail is not passed on.
            view.onError(error);
        }
    };


    @Override
    public void getThreeClassList() {
        // The same callback instance is reused for every request.
        interactor.fetchThreeClassList(context, callback);
    }
}
