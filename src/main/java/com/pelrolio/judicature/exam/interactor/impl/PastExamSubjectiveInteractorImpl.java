/*
 * Loads the subjective-question index for a law, either as a list of exam years or as a chapter
 * list, and reports it to the ResultCallback passed to the constructor. fetchSubjectiveList builds
 * one request and chooses the call by type: ZT fetches years, and any other type fetches chapters.
 * The year strings are wrapped into SubjectiveZtYearListEntity objects before delivery. Both
 * branches therefore hand the callback a list of entities, not the BaseResultEntity, with request
 * code 0 for years and 1 for chapters. Unlike the other interactors here, every failure path,
 * including a null body, ends in onError.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;
import android.text.TextUtils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.RequestPastExamSubjectiveEntity;
import com.pelrolio.judicature.exam.entity.SubjectiveMntListEntity;
import com.pelrolio.judicature.exam.entity.SubjectiveZtYearListEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;

import app.listener.SubjectiveListInteractor;
import callback.ResultCallback;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PastExamSubjectiveInteractorImpl implements SubjectiveListInteractor {

    private Context context;
    private ResultCallback view;

    public PastExamSubjectiveInteractorImpl(Context context, ResultCallback view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void fetchSubjectiveList(String state, String qtype, String lawId) {
        RequestPastExamSubjectiveEntity requestEntity = new RequestPastExamSubjectiveEntity();
        requestEntity.setLaw(lawId);
        requestEntity.setQtype(qtype);
        // TextUtils.equals treats null safely, so a null qtype takes the chapter branch instead of
        // throwing.
        if (TextUtils.equals(qtype,"ZT")){
            loadZtYearList(requestEntity);
        }else {
            loadMntList(requestEntity);
        }
    }

    /**
     * Fetches the chapter list for types other than ZT and reports it with request code 1.
     */
    private void loadMntList(RequestPastExamSubjectiveEntity requestEntity) {
        ExamApiClient
                .getInstance(context)
                .getSubjectiveMntChapterList(requestEntity)
                .enqueue(new Callback<BaseResultEntity<ArrayList<SubjectiveMntListEntity>>>() {

                    @Override
                    public void onResponse(Call<BaseResultEntity<ArrayList<SubjectiveMntListEntity>>> call, Response<BaseResultEntity<ArrayList<SubjectiveMntListEntity>>> response) {
                        // A null body is reported to the view as a network error. Retrofit gives
                        // a null body, for example, on a non-2xx status.
                        BaseResultEntity<ArrayList<SubjectiveMntListEntity>> result = response.body();
                        if (result != null) {
                            if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                                ArrayList<SubjectiveMntListEntity> zCategoryEntities = result
                                        .getData();
                                // A successful response whose list is null or empty is passed
                                // on as an empty list.
                                view.onSuccess(1, zCategoryEntities != null ? zCategoryEntities
                                        : new ArrayList<SubjectiveMntListEntity>());
                            } else {
                                // The server's own message is forwarded for a failing result code.
                                // The network-error string is kept for null bodies and transport
                                // failures.
                                view.onError(result.getResultMsg());
                            }
                        } else {
                            view.onError(context.getString(R.string.net_error));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResultEntity<ArrayList<SubjectiveMntListEntity>>> call, Throwable t) {
                        view.onError(context.getString(R.string.net_error));
                    }
                });
    }

    /**
     * Fetches the year strings for type ZT and reports them with request code 0 as a list of
     * entities in server order.
     */
    private void loadZtYearList(RequestPastExamSubjectiveEntity requestEntity) {
        ExamApiClient
                .getInstance(context)
                .getSubjectiveZtYearList(requestEntity)
                .enqueue(new Callback<BaseResultEntity<ArrayList<String>>>() {

                    @Override
                    public void onResponse(Call<BaseResultEntity<ArrayList<String>>> call, Response<BaseResultEntity<ArrayList<String>>> response) {
                        BaseResultEntity<ArrayList<String>> result = response.body();
                        if (result != null) {
                            if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                                ArrayList<String> years = result
                                        .getData();
                                // A null list and an empty list both end as an empty entity list,
                                // so onSuccess never receives null from this branch.
                                if (years != null
                                        && years.size() > 0) {
                                    ArrayList<SubjectiveZtYearListEntity> entities = new ArrayList<>();
                                    // Each string becomes one entity in the same position. For
                                    // example, a reply of three strings yields three entities
                                    // whose years read in the same order.
                                    for (int i = 0; i < years.size(); i++) {
                                        String year = years.get(i);
                                        SubjectiveZtYearListEntity ztYearListEntity = new SubjectiveZtYearListEntity();
                                        ztYearListEntity.setYear(year);
                                        entities.add(ztYearListEntity);
                                    }
                                    // Code 0 marks the year entities. The chapter branch reports
                                    // 1, so one callback can handle both.
                                    view.onSuccess(0,entities);
                                } else {
                                    view.onSuccess(0, new ArrayList<SubjectiveZtYearListEntity>());
                                }
                            } else {
                                // A failing result code forwards the server's text, as the chapter
                                // branch does.
                                view.onError(result.getResultMsg());
                            }
                        } else {
                            view.onError(context.getString(R.string.net_error));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResultEntity<ArrayList<String>>> call, Throwable t) {
                        // A transport failure here looks the same to the view as a null body,
                        // since both send the network-error string.
                        view.onError(context.getString(R.string.net_error));
                    }
                });
    }
}
