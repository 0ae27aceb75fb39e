/*
 * Builds the main screen's tab fragments and loads a caution notice. provideFragmentList returns a
 * new list of new fragment instances on each call. The list has a fixed order: HomeFragment,
 * VipFragment, a JsWebViewFragment given a page address in its arguments, then MineFragment.
 * loadCaution requests the notice on the io scheduler, observes it on the main thread under the
 * presenter's lifecycle transformer, and reports only a successful result to the ResultCallback.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;
import android.os.Bundle;

import callback.ResultCallback;
import app.listener.MainTabInteractor;
import views.CautionView;

import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.CautionEntity;
import com.pelrolio.judicature.exam.fragment.HomeFragment;
import com.pelrolio.judicature.exam.fragment.JsWebViewFragment;
import com.pelrolio.judicature.exam.fragment.MineFragment;
import com.pelrolio.judicature.exam.fragment.VipFragment;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.base.BaseFragment;
import com.pelrolio.library.utils.ResultCodeUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MainTabInteractorImpl implements MainTabInteractor {

    private Context context;
    private ResultCallback<CautionEntity> callback;
    private CautionView presenter;

    public MainTabInteractorImpl(Context context, ResultCallback<CautionEntity> callback,
                                 CautionView presenter) {
        this.context = context;
        this.callback = callback;
        this.presenter = presenter;
    }

    @Override
    public List<BaseFragment> provideFragmentList(Context context) {
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new VipFragment());
        JsWebViewFragment fragment = new JsWebViewFragment();
        // The address travels in the fragment's arguments under JsWebViewFragment.URL_KEY and is
        // set before the fragment is returned and attached.
        Bundle bundle = new Bundle();
        bundle.putString(JsWebViewFragment.URL_KEY, "http://portal.example/app/static/page/journey.html");
        fragment.setArguments(bundle);
        fragments.add(fragment);
        fragments.add(new MineFragment());
        return fragments;
    }

    @Override
    public void loadCaution() {
        // Unlike the other interactors, this one reports nothing on a null response, a failing
        // result code or a stream error. The callback fires only with a successful CautionEntity.
        ExamApiClient.getInstance(context)
                .fetchCaution()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindToLifecycle())
                .subscribe(new Observer<BaseResultEntity<CautionEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResultEntity<CautionEntity> response) {
                        if (response != null
                                && ResultCodeUtils.isSuccess(response.getResultCode())) {
                            // Code 0 and only the inner CautionEntity are forwarded, not the
                            // wrapper.
                            callback.onSuccess(0, response.getResultRntity());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
