/*
 * Posts a result message string to the server through ExamApiClient's postSplashAdvertisementNum
 * call. Retrofit's enqueue runs the request in the background, so sendRequest returns before any
 * reply arrives.
 */
package com.pelrolio.judicature.exam.utils;

import android.content.Context;

import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;

import retrofit2.Call;
import retrofit2.Response;

public class ResultMsgRequester {

    public static void sendRequest(Context mContext, String mResultMsg) {
        retrofit2.Call<BaseResultEntity<String>> call = ExamApiClient.getInstance(mContext).postSplashAdvertisementNum(mResultMsg);
        call.enqueue(new retrofit2.Callback<BaseResultEntity<String>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<String>> call, Response<BaseResultEntity<String>> response) {
                // Retrofit leaves body null for unsuccessful HTTP statuses, so only a parsed reply
                // is read.
                if (response.body() != null) {
                    String msg = response.body().getResultMsg();
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<String>> call, Throwable t) {
                // Called on network errors or when the request or reply could not be converted.
                String msg1 = t.getMessage();
            }
        });
    }
}
