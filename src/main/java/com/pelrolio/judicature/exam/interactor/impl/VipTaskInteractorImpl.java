/*
 * Holds no state and fetches either chapter or section information for a VIP task, passing the
 * caller's entry object straight through as the request. Both methods map the reply the same way
 * and tag every callback with the same label, "VipTaskInformationEntity". Because the label is
 * shared, a callback serving both requests cannot tell chapter results from section results by the
 * label alone. Success needs an HTTP 200 reply with non-null data.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import callback.ResponseCallback;
import app.listener.VipTaskInteractor;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.VipTaskInformationEntity;
import com.pelrolio.judicature.exam.entity.VipTaskInformationEntry;
import com.pelrolio.judicature.exam.net.ExamApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VipTaskInteractorImpl implements VipTaskInteractor {

    @Override
    public void fetchChapterInformation(final Context context, VipTaskInformationEntry emptyEntry, final ResponseCallback shareCallback) {
        Call<BaseResultEntity<VipTaskInformationEntity>> call = ExamApiClient.getInstance(context)
                .getChapterInformation(emptyEntry);
        call.enqueue(new Callback<BaseResultEntity<VipTaskInformationEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<VipTaskInformationEntity>> call, Response<BaseResultEntity<VipTaskInformationEntity>> response) {
                // Only status 200 exactly is accepted. Any other code, including other 2xx values,
                // goes to onFailure with the HTTP message.
                if (response.code() == 200) {
                    BaseResultEntity<VipTaskInformationEntity> baseResultEntity = response.body();
                    VipTaskInformationEntity taskDataLists = baseResultEntity.getData();
                    // Null data becomes a failure with the server's result message. Any non-null
                    // entity is passed to onSuccess without further checks.
                    if (taskDataLists != null) {
                        shareCallback.onSuccess(taskDataLists, "VipTaskInformationEntity");
                    } else {
                        shareCallback.onFailure(baseResultEntity.getResultMsg(), "VipTaskInformationEntity");
                    }
                } else {
                    // The HTTP reason phrase is reported as is.
                    shareCallback.onFailure(response.message(), "VipTaskInformationEntity");
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<VipTaskInformationEntity>> call, Throwable t) {
                // A transport error uses verify_net_failure, the same text TaskListInteractorImpl
                // uses.
                shareCallback.onFailure(context.getString(R.string.verify_net_failure), "VipTaskInformationEntity");
            }
        });
    }

    /**
     * Same handling as fetchChapterInformation except for the endpoint; keep both in step when changing
     * it.
     */
    @Override
    public void fetchSectionInformation(final Context context, VipTaskInformationEntry emptyEntry, final ResponseCallback shareCallback) {
        // The only difference from the chapter path is the getSectionInformation endpoint.
        Call<BaseResultEntity<VipTaskInformationEntity>> call = ExamApiClient.getInstance(context)
                .getSectionInformation(emptyEntry);
        call.enqueue(new Callback<BaseResultEntity<VipTaskInformationEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<VipTaskInformationEntity>> call, Response<BaseResultEntity<VipTaskInformationEntity>> response) {
                if (response.code() == 200) {
                    BaseResultEntity<VipTaskInformationEntity> baseResultEntity = response.body();
                    VipTaskInformationEntity taskDataLists = baseResultEntity.getData();
                    // Same rule as the chapter path: non-null data is success, null data is a
                    // failure with the server's message.
                    if (taskDataLists != null) {
                        shareCallback.onSuccess(taskDataLists, "VipTaskInformationEntity");
                    } else {
                        shareCallback.onFailure(baseResultEntity.getResultMsg(), "VipTaskInformationEntity");
                    }
                } else {
                    shareCallback.onFailure(response.message(), "VipTaskInformationEntity");
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<VipTaskInformationEntity>> call, Throwable t) {
                // The failure label is identical to the chapter call's, so the failure cannot be
                // traced to this endpoint through the label.
                shareCallback.onFailure(context.getString(R.string.verify_net_failure), "VipTaskInformationEntity");
            }
        });
    }

}
