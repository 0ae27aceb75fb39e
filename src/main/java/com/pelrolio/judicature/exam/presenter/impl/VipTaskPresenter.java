/*
 * Fetches section or chapter information for a VIP task entry through a VipTaskInteractorImpl. The
 * resulting VipTaskInformationEntity, or the error text, is handed to a TaskInformationCallback.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import app.exam.VipTaskView;
import app.listener.VipTaskInteractor;
import callback.ResponseCallback;
import com.pelrolio.judicature.exam.entity.VipTaskInformationEntity;
import com.pelrolio.judicature.exam.entity.VipTaskInformationEntry;
import com.pelrolio.judicature.exam.interactor.impl.VipTaskInteractorImpl;
import views.TaskInformationCallback;

public class VipTaskPresenter implements VipTaskView {
    private Context context;
    private TaskInformationCallback view;

    private VipTaskInteractor interactor;

    public VipTaskPresenter(Context context, TaskInformationCallback view) {
        this.context = context;
        this.view = view;
        interactor = new VipTaskInteractorImpl();
    }

    @Override
    public void showVipTask(VipTaskInformationEntry entry) {
        // A non-empty section id takes precedence over the chapter id. When both are empty or
        // null, nothing is requested and the view receives no callback.
        if (!TextUtils.isEmpty(entry.getSectionId())) {
            interactor.fetchSectionInformation(context, entry, callback);
        } else if (!TextUtils.isEmpty(entry.getChapterId())) {
            interactor.fetchChapterInformation(context, entry, callback);
        }
    }

    private ResponseCallback callback = new ResponseCallback() {
        @Override
        public void onFailure(String error, String type) {
            view.onError(error);
        }

        @Override
        public void onSuccess(Object response, String type) {
            // The type tag is ignored and every success payload is cast to
            // VipTaskInformationEntity.
            VipTaskInformationEntity t = (VipTaskInformationEntity) response;
            view.onSuccess(t);
        }
    };
}
