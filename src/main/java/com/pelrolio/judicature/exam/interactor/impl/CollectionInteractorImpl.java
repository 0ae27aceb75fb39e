/*
 * Loads the user's collected items in several groupings and removes chapters from the black list,
 * using asynchronous Retrofit calls on the exam API client that all report to one shared
 * ResultCallback. sendPair maps a string selector to one request. Most handlers treat a reply the
 * same way: a null body reports the HTTP status message, a body whose result code ResultCodeUtils
 * rejects reports the server's message, and a transport failure reports the net_error string
 * resource. The code passed to onSuccess tells the caller which reply arrived: 0 for the
 * CollectionBean list loaders, 2 for the law collection and 6 for a black-list removal.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;
import android.text.TextUtils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.CollectionBean;
import com.pelrolio.judicature.exam.entity.CollectionLawEntity;
import com.pelrolio.judicature.exam.entity.RequestCollectionEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;

import app.listener.CollectionListInteractor;
import callback.ResultCallback;
import view.CollectionListView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CollectionInteractorImpl implements CollectionListInteractor {
    private Context context;
    private ResultCallback<BaseResultEntity> callback;
    private CollectionListView presenter;

    public CollectionInteractorImpl(Context context, ResultCallback<BaseResultEntity> callback, CollectionListView presenter) {
        this.context = context;
        this.callback = callback;
        this.presenter = presenter;
    }

    /**
     * Fetches the black-book list (selector "5") and passes the whole response wrapper, not just
     * its data, to onSuccess with code 0.
     */
    private void loadCollectionList() {
        ExamApiClient.getInstance(context).getBlackBookData().enqueue(new Callback<BaseResultEntity<ArrayList<CollectionBean>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<CollectionBean>>> call, Response<BaseResultEntity<ArrayList<CollectionBean>>> response) {
                // Retrofit leaves body() null when it has no converted body, for example on a
                // non-2xx status; response.message() then supplies the HTTP status text for the
                // error.
                BaseResultEntity<ArrayList<CollectionBean>> entity = response.body();
                if (null != entity) {
                    if (ResultCodeUtils.isSuccess(entity.getResultCode())) {
                        callback.onSuccess(0,entity);
                    } else {
                        callback.onError(entity.getResultMsg());
                    }
                } else {
                    callback.onError(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<CollectionBean>>> call, Throwable t) {
                // Connection errors, timeouts and unreadable replies all map to the same net_error
                // text, and the Throwable itself is discarded.
                callback.onError(context.getString(R.string.net_error));
            }
        });
    }

    /**
     * Law collection (selector "3"). This is the only list loader that reports with code 2, so the
     * caller can route its CollectionLawEntity items apart from the CollectionBean lists that
     * arrive with code 0.
     */
    private void loadCollectionLaw(RequestCollectionEntity entity) {
        ExamApiClient.getInstance(context).getCollectionLawData(entity).enqueue(new Callback<BaseResultEntity<ArrayList<CollectionLawEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<CollectionLawEntity>>> call, Response<BaseResultEntity<ArrayList<CollectionLawEntity>>> response) {

                BaseResultEntity<ArrayList<CollectionLawEntity>> entity = response.body();
                if (null != entity) {
                    if (ResultCodeUtils.isSuccess(entity.getResultCode())) {
                        callback.onSuccess(2,entity);
                    } else {
                        callback.onError(entity.getResultMsg());
                    }
                } else {
                    callback.onError(response.message());
                }

            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<CollectionLawEntity>>> call, Throwable t) {

                callback.onError(context.getString(R.string.net_error));
            }
        });
    }

    /**
     * Objective-question collection (selector "1"), sent with qtType "1" to
     * getCollectionObjectiveData.
     */
    private void loadCollectionByQuestion(RequestCollectionEntity entity) {
        ExamApiClient.getInstance(context).getCollectionObjectiveData(entity).enqueue(new Callback<BaseResultEntity<ArrayList<CollectionBean>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<CollectionBean>>> call, Response<BaseResultEntity<ArrayList<CollectionBean>>> response) {
                BaseResultEntity<ArrayList<CollectionBean>> entity = response.body();
                if (null != entity) {
                    if (ResultCodeUtils.isSuccess(entity.getResultCode())) {
                        callback.onSuccess(0,entity);
                    } else {
                        callback.onError(entity.getResultMsg());
                    }
                } else {
                    callback.onError(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<CollectionBean>>> call, Throwable t) {
                callback.onError(context.getString(R.string.net_error));
            }
        });

    }

    /**
     * Subjective-question collection (selector "2"), sent with qtType "2" to
     * getCollectionSubjectiveData.
     */
    private void loadCollectionByLaw(RequestCollectionEntity entity) {
        ExamApiClient.getInstance(context).getCollectionSubjectiveData(entity).enqueue(new Callback<BaseResultEntity<ArrayList<CollectionBean>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<CollectionBean>>> call, Response<BaseResultEntity<ArrayList<CollectionBean>>> response) {
                BaseResultEntity<ArrayList<CollectionBean>> entity = response.body();
                if (null != entity) {
                    if (ResultCodeUtils.isSuccess(entity.getResultCode())) {
                        callback.onSuccess(0,entity);
                    } else {
                        callback.onError(entity.getResultMsg());
                    }
                } else {
                    callback.onError(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<CollectionBean>>> call, Throwable t) {
                callback.onError(context.getString(R.string.net_error));
            }
        });
    }

    /**
     * All collections (selector "4"). This request takes no argument, so the qtType that sendPair
     * sets is not sent.
     */
    private void loadAllCollections() {
        ExamApiClient.getInstance(context).getErrorQuestionHomeList().enqueue(new Callback<BaseResultEntity<ArrayList<CollectionBean>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<CollectionBean>>> call, Response<BaseResultEntity<ArrayList<CollectionBean>>> response) {
                BaseResultEntity<ArrayList<CollectionBean>> entity = response.body();
                if (null != entity) {
                    if (ResultCodeUtils.isSuccess(entity.getResultCode())) {
                        callback.onSuccess(0,entity);
                    } else {
                        callback.onError(entity.getResultMsg());
                    }
                } else {
                    callback.onError(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<CollectionBean>>> call, Throwable t) {
                callback.onError(context.getString(R.string.net_error));
            }
        });
    }

    /**
     * Dispatches on value by exact string match. TextUtils.equals also accepts null, and null,
     * like any other unmatched value, starts no request and fires no callback. Only selectors 1 to
     * 3 send the entity built here, so the qtType sent always equals the selector; for example,
     * "3" sends qtType "3" to the law endpoint, while 6 and 7 post fixed JSON bodies instead.
     */
    @Override
    public void sendPair(String result, String value) {
        RequestCollectionEntity entity = new RequestCollectionEntity();
        entity.setQtType(value);
        if (TextUtils.equals(value, "1")) {
            //客观题
            loadCollectionByQuestion(entity);
        } else if (TextUtils.equals(value, "2")) {
            //主观题
            loadCollectionByLaw(entity);

        } else if (TextUtils.equals(value, "3")) {
            //法律
            loadCollectionLaw(entity);

        } else if (TextUtils.equals(value, "4")) {
            //全部
            loadAllCollections();

        } else if (TextUtils.equals(value, "5")) {
            loadCollectionList();
        } else if (TextUtils.equals(value, "6")) {
            //主观
            loadCollectionsByBody("{\"tType\":\"2\"}");
        } else if (TextUtils.equals(value, "7")) {
            //客观
            loadCollectionsByBody("{\"tType\":\"1\"}");
        }

    }

    /**
     * Joins the chapter ids with commas and sends them as one JSON string field; for example,
     * ["a","b"] gives {"chapterIds":"a,b"}. The list must hold at least one id: when it is empty,
     * lastIndexOf returns -1 and deleteCharAt throws StringIndexOutOfBoundsException before any
     * request is made.
     */
    @Override
    public void removeFromBlackList(List<String> result) {
        StringBuilder builder=new StringBuilder();
        for (String s : result) {
            builder.append(s).append(",");
        }
        // Removes the trailing comma that the loop leaves after the last id.
        builder.deleteCharAt(builder.lastIndexOf(","));
        // The body is built by string concatenation, not serialised, so each id is inserted
        // verbatim between the quotes.
        String body = "{" +
                "\"chapterIds\":" + "\"" +builder+"\""+
                "}";
        //移除
        ExamApiClient.getInstance(context).removeBlackList(body).enqueue(new Callback<BaseResultEntity<String>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<String>> call, Response<BaseResultEntity<String>> response) {
                BaseResultEntity<String> entity=response.body();
                if (null != entity) {
                    if (ResultCodeUtils.isSuccess(entity.getResultCode())) {
                        // Code 6 lets the shared callback tell a black-list removal apart from the
                        // list results.
                        callback.onSuccess(6,entity);
                    } else {
                        callback.onError(entity.getResultMsg());
                    }
                } else {
                    callback.onError(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<String>> call, Throwable t) {
                callback.onError(context.getString(R.string.net_error));

            }
        });
    }
    /**
     * Posts a raw JSON body to getNotesList; sendPair calls it with tType "2" for selector 6 and
     * tType "1" for selector 7.
     */
    public void loadCollectionsByBody(String body) {

        ExamApiClient.getInstance(context).getNotesList(body).enqueue(new Callback<BaseResultEntity<ArrayList<CollectionBean>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<CollectionBean>>> call, Response<BaseResultEntity<ArrayList<CollectionBean>>> response) {
                // Unlike the other loaders, this one judges success by non-null data rather than
                // by the result code, so a reply that carries data reaches onSuccess with code 0
                // whatever its code.
                if (null != response.body()) {
                    if (null != response.body().getData()) {
                        callback.onSuccess(0,response.body());
                    } else {
                        // A body with null data reports the server's message even when its result
                        // code would pass ResultCodeUtils.
                        callback.onError(response.body().getResultMsg());
                    }
                } else {
                    callback.onError(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<CollectionBean>>> call, Throwable t) {
                callback.onError(context.getString(R.string.net_error));
            }
        });

    }


}
