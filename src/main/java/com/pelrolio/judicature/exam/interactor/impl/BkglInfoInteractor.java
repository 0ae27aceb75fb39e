/*
 * Fetches two Bkgl lists from the exam API through ExamApiClient and passes each answer to a
 * ResponseCallback. Every callback carries a string that names the payload type. Both methods
 * enqueue an asynchronous Retrofit call and return at once, so the result arrives later and only
 * through the callback. Each outcome reaches exactly one callback method. A success result code
 * sends the data list to onSuccess. A failure code sends the server's message. An empty body sends
 * the HTTP status message, and a transport error sends a local string resource.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.annotation.SuppressLint;
import android.content.Context;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.BkglInfoEntity;
import com.pelrolio.judicature.exam.entity.BkglInfoEntryEntity;
import com.pelrolio.judicature.exam.entity.BkglTabListEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;

import java.util.ArrayList;

import callback.ResponseCallback;
import app.listener.BkglDataInteractor;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressLint("LongLogTag")
public class BkglInfoInteractor implements BkglDataInteractor {
    public final static String TAG = "BkglRequestInteractorImpl";

    /**
     * entryEntity must not be null, because toString() is called on it before the request is
     * built. It is then passed unchanged as the argument of getBkglDataList.
     */
    @Override
    public void fetchBkglDataList(Context context, BkglInfoEntryEntity entryEntity,final ResponseCallback callback) {
        new StringBuilder().append("entryEntity : ").append(entryEntity.toString());
        ExamApiClient.getInstance(context).getBkglDataList(entryEntity).enqueue(new Callback<BaseResultEntity<ArrayList<BkglInfoEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<BkglInfoEntity>>> call, Response<BaseResultEntity<ArrayList<BkglInfoEntity>>> response) {
                new StringBuilder().append("response : ").append(response.toString());
                // Retrofit's body() is null for a non-2xx status or an empty body, so that case
                // falls through to the HTTP status message.
                BaseResultEntity<ArrayList<BkglInfoEntity>> body = response.body();
                if (null != body) {
                    // An HTTP 200 with a failure result code still ends in onFailure, carrying the
                    // server's resultMsg instead of a local string.
                    if (ResultCodeUtils.isSuccess(body.getResultCode())) {
                        callback.onSuccess(body.getData(), "ArrayList<BkglInfoEntity>");
                    } else {
                        callback.onFailure(body.getResultMsg(), "ArrayList<BkglInfoEntity>");
                    }
                } else {
                    callback.onFailure(response.message(), "ArrayList<BkglInfoEntity>");
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<BkglInfoEntity>>> call, Throwable t) {
                // Network and conversion errors land here. The Throwable is dropped and only the
                // verify_net_failure string reaches the caller.
                callback.onFailure(context.getString(R.string.verify_net_failure), "ArrayList<BkglInfoEntity>");
            }
        });
    }

    /**
     * Handles the tab list the same way as fetchBkglDataList. Success passes only the data list, and
     * a failure code passes the server message. A null body passes the HTTP message, and a
     * transport error passes a fixed local message.
     */
    @Override
    public void fetchBkglTabs(final Context context, final ResponseCallback callback) {

        ExamApiClient.getInstance(context).getTabList().enqueue(new Callback<BaseResultEntity<ArrayList<BkglTabListEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<BkglTabListEntity>>> call, Response<BaseResultEntity<ArrayList<BkglTabListEntity>>> response) {
                BaseResultEntity<ArrayList<BkglTabListEntity>> body = response.body();
                if (null != body) {
                    if (ResultCodeUtils.isSuccess(body.getResultCode())) {
                        callback.onSuccess(body.getData(), "ArrayList<BkglTabListEntity>");
                    } else {
                        callback.onFailure(body.getResultMsg(), "ArrayList<BkglTabListEntity>");
                    }
                }else {
                    callback.onFailure(response.message(), "ArrayList<BkglTabListEntity>");
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<BkglTabListEntity>>> call, Throwable t) {
                // The Throwable is discarded here too, so the caller cannot tell a timeout from a
                // parsing error.
                callback.onFailure(context.getString(R.string.verify_net_failure), "ArrayList<BkglTabListEntity>");
            }
        });
    }
}
