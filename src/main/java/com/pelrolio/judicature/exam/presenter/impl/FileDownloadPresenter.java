/*
 * Bridges PersonalDataView and UserProfileInteractor for two profile edits. downloadFile sends the
 * given id to updateSex, and uploadFile sends a File to uploadAvatar. In both cases this presenter
 * is the FileResultCallback, and its three callbacks pass the returned string straight to the
 * matching view method.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.interactor.impl.UserProfileInteractor;

import java.io.File;

import callback.FileResultCallback;
import views.PersonalDataView;
import app.exam.FileTransfer;
import app.listener.ProfileInteractor;

/**
 * Presenter接口实现类-文件
 */
public class FileDownloadPresenter implements FileTransfer, FileResultCallback {

    /** 接口回调接口(View) */
    PersonalDataView view;
    /** Interactor接口 */
    ProfileInteractor interactor;

    /** 构造函数 */
	public FileDownloadPresenter(PersonalDataView view) {
		this.view = view;
		interactor = new UserProfileInteractor();
	}


	@Override
	public void onSexUpdated(String id) {
		view.onSexSaved(id);
	}

	@Override
	public void downloadFile(Context context, String id) {
		interactor.updateSex(context, id, this);
	}

	@Override
	public void uploadFile(Context context, File id) {
		interactor.uploadAvatar(context, id, this);
	}

	@Override
	public void onIconUploaded(String id) {
		view.onAvatarSaved(id);
	}

	@Override
	public void onError(String id) {
		view.onError(id);
	}
}
