/*
 * Sends a keyword search to the exam API and hands the SearchEntity list to the ResultCallback set
 * in the constructor. The request carries the keyword through setKeyWord. The result list is
 * delivered with id 0, and each outcome produces exactly one callback call.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.RequestSearchEntityNew;
import com.pelrolio.judicature.exam.entity.SearchEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;

import java.util.ArrayList;

import callback.ResultCallback;
import app.listener.KeywordSearchInteractor;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import views.SearchView;

public class SearchInteractor implements KeywordSearchInteractor{
    private Context context;
    private ResultCallback<ArrayList<SearchEntity>> callback;
    private SearchView view;

    public SearchInteractor(
            Context context,
            ResultCallback<ArrayList<SearchEntity>> callback,
            SearchView view) {
        this.context = context;
        this.callback = callback;
        this.view = view;
    }

    @Override
    public void searchKeyword(String action, final String keyword, int start, int limit) {
        RequestSearchEntityNew request = new RequestSearchEntityNew();
        // keyword is placed in a RequestSearchEntityNew. An empty or null keyword is sent as it
        // is, because no check is made here.
        request.setKeyWord(keyword);
        ExamApiClient.getInstance(context).getSearchData(request).enqueue(new Callback<BaseResultEntity<ArrayList<SearchEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<SearchEntity>>> call, Response<BaseResultEntity<ArrayList<SearchEntity>>> response) {
                BaseResultEntity<ArrayList<SearchEntity>> body = response.body();
                if(null != body){
                    // An HTTP 2xx with a failure result code still ends in onError with the
                    // server's own resultMsg, not a local string.
                    if(ResultCodeUtils.isSuccess(body.getResultCode())){
                        callback.onSuccess(0, body.getData());
                    } else {
                        callback.onError(body.getResultMsg());
                    }
                } else {
                    // A null body and a transport failure share the internet_code string, so the
                    // message alone does not show which of the two happened.
                    callback.onError(context.getResources().getString(R.string.internet_code));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<SearchEntity>>> call, Throwable t) {
                callback.onError(context.getResources().getString(R.string.internet_code));
            }
        });

    }
}
