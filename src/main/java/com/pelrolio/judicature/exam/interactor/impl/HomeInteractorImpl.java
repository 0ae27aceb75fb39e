/*
 * Fetches home-screen data and the user's permissions with asynchronous Retrofit calls and reports
 * both to one ResultCallback<BaseResultEntity>. The two results are told apart by the code given
 * to onSuccess: 0 for home data and 1 for permissions. On success the permissions path first saves
 * the data as JSON through SpUtils under "sp_user_permission" and reloads UserPermissionUtils.
 * Only after that does it call back, so code running in the callback already sees the refreshed
 * permissions.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import callback.ResultCallback;
import app.listener.HomeFragmentInteractor;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.HomeFragmentDataEntity;
import com.pelrolio.judicature.exam.entity.UserPermissionEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.utils.JsonUtils;
import com.pelrolio.judicature.exam.utils.UserPermissionUtils;
import com.pelrolio.library.utils.ResultCodeUtils;
import com.pelrolio.judicature.exam.utils.SpUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeInteractorImpl implements HomeFragmentInteractor {

    private Context context;
    /**
     * Raw BaseResultEntity type, so both the home-data and permission wrappers fit one callback.
     * The receiver casts based on the code.
     */
    private ResultCallback<BaseResultEntity> callback;

    public HomeInteractorImpl(Context context, ResultCallback<BaseResultEntity> callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void fetchHomeData(final String tag) {
        Call<BaseResultEntity<HomeFragmentDataEntity>> call = ExamApiClient.getInstance(context)
                .getHomeData2023();
        call.enqueue(new Callback<BaseResultEntity<HomeFragmentDataEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<HomeFragmentDataEntity>> call, Response<BaseResultEntity<HomeFragmentDataEntity>> response) {
                // Retrofit returns a null body for non-2xx HTTP responses. An HTTP error therefore
                // reaches the net_error branch and shows the same text as a transport failure.
                BaseResultEntity<HomeFragmentDataEntity> baseResultEntity = response.body();
                if (baseResultEntity != null) {
                    if (ResultCodeUtils.isSuccess(baseResultEntity.getResultCode())) {
                        // The whole wrapper entity is passed with code 0, not just its data.
                        callback.onSuccess(0, baseResultEntity);
                    } else {
                        // On a failing result code the server's message is shown as is, without
                        // the retry hint the history interactors add.
                        callback.onError(baseResultEntity.getResultMsg());
                    }
                } else {
                    callback.onError(context.getString(R.string.net_error));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<HomeFragmentDataEntity>> call, Throwable t) {
                callback.onError(context.getString(R.string.net_error));
            }
        });
    }

    @Override
    public void fetchUserPermissions(String tag) {
        Call<BaseResultEntity<UserPermissionEntity>> call = ExamApiClient.getInstance(context)
                .getUserPermissions();
        call.enqueue(new Callback<BaseResultEntity<UserPermissionEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<UserPermissionEntity>> call, Response<BaseResultEntity<UserPermissionEntity>> response) {
                // Only a non-null body leads to a callback here. An HTTP error with no body ends
                // without calling onSuccess or onError.
                BaseResultEntity<UserPermissionEntity> baseResultEntity = response.body();
                if (baseResultEntity != null) {
                    if (ResultCodeUtils.isSuccess(baseResultEntity.getResultCode())) {
                        // The order is store, reload, notify. Reloading before the store would
                        // read the previous permissions, and notifying first would let listeners
                        // act on them.
                        SpUtils.putString("sp_user_permission", JsonUtils.toJson(
                                baseResultEntity.getData()), context);
                        UserPermissionUtils.reloadPermission(context);
                        // Code 1 marks this as the permission result for the shared callback.
                        callback.onSuccess(1, baseResultEntity);
                    } else {
                        callback.onError(baseResultEntity.getResultMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<UserPermissionEntity>> call, Throwable t) {
                callback.onError(context.getString(R.string.net_error));
            }
        });
    }
}
