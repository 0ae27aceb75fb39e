/*
 * Wraps three payment requests. requestOrderNo obtains an order number. requestPayParams fetches
 * payment parameters for a caller-built request. requestPayByKey asks for the payment result of a
 * given order number. Each enqueues with Retrofit and reports through a ResponseCallback whose tag
 * names the step: "getOrderNo", "getPayParams" or "getPayResult". The class keeps no state, and
 * the order number returned by requestOrderNo is the kind of value requestPayByKey sends.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;
import android.text.TextUtils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.GetOrderNoEntry;
import com.pelrolio.judicature.exam.entity.GetPayParamsEntity;
import com.pelrolio.judicature.exam.entity.RequestPayParamsEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;
import com.pelrolio.library.utils.ToastUtils2;
import com.pelrolio.judicature.exam.utils.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayInteractor implements app.listener.PayOrderCallback {

    @Override
    public void requestPayParams(final Context context, RequestPayParamsEntity entity, final callback.ResponseCallback callback) {

        ExamApiClient.getInstance(context).getPayParamsData(entity).enqueue(new Callback<BaseResultEntity<GetPayParamsEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<GetPayParamsEntity>> call, Response<BaseResultEntity<GetPayParamsEntity>> response) {
                // Only HTTP 200 goes into body handling; any other status reports Retrofit's
                // status message.
                if (response.code() == 200) {
                    BaseResultEntity<GetPayParamsEntity> entity = response.body();
                    // Writes the whole result, through its toString, to standard output.
                    System.out.println("pay ==> " + entity.toString());
                    GetPayParamsEntity body = entity.getData();
                    // The result code is not consulted here: any non-null data counts as success,
                    // and otherwise the server's message is reported.
                    if (body != null) {
                        callback.onSuccess(body, "getPayParams");
                    } else {
                        callback.onFailure(entity.getResultMsg(), "getPayParams");
                    }
                } else {
                    callback.onFailure(response.message(), "getPayParams");
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<GetPayParamsEntity>> call, Throwable t) {
                // Transport failures all report the verify_net_failure string.
                callback.onFailure(context.getString(R.string.verify_net_failure), "getPayParams");
            }
        });
    }

    @Override
    public void requestPayByKey(Context context, String orderNo, final callback.ResponseCallback callback) {
        // The order number is the only field set on this request.
        RequestPayParamsEntity entity = new RequestPayParamsEntity();
        entity.setOrderNo(orderNo);


        ExamApiClient.getInstance(context).getPayResult(entity).enqueue(new Callback<BaseResultEntity<String>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<String>> call, Response<BaseResultEntity<String>> response) {
                if (response.code() == 200) {
                    BaseResultEntity<String> body = response.body();
                    // A success code reports an empty string, so the outcome is carried by the
                    // call to onSuccess itself and not by a value.
                    if (ResultCodeUtils.isSuccess(body.getResultCode())) {
                        callback.onSuccess("", "getPayResult");
                    }
                } else {
                    callback.onFailure(response.message(), "getPayResult");
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<String>> call, Throwable t) {
                // The throwable is wrapped and its stack trace printed before the failure is
                // reported.
                new Exception(t).printStackTrace();
                callback.onFailure(context.getString(R.string.verify_net_failure), "getPayResult");
            }
        });
    }


    @Override
    public void requestOrderNo(final Context context, GetOrderNoEntry entry, final callback.ResponseCallback callback) {

        ExamApiClient.getInstance(context).getOrderNo(entry).enqueue(new Callback<BaseResultEntity<String>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<String>> call, Response<BaseResultEntity<String>> response) {
                if (response.code() == 200) {

                    BaseResultEntity<String> body = response.body();
                    System.out.println("getOrderNo ==> " + body.toString());
                    // 得到code
                    if (ResultCodeUtils.isSuccess(body.getResultCode()) && !TextUtils.isEmpty(body.getData())) {
                        callback.onSuccess(body.getData(), "getOrderNo");
                    } else {
                        // The toast uses the server message, or the fixed literal when
                        // defaultIfEmpty replaces an empty one. The callback still receives the
                        // raw message, which may be empty.
                        ToastUtils2.showToast(context, StringUtils.defaultIfEmpty(body.getResultMsg(), "获取订单异常"));
                        callback.onFailure(body.getResultMsg(), "getOrderNo");
                    }
                } else {
                    callback.onFailure(response.message(), "getOrderNo");
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<String>> call, Throwable t) {
                new Exception(t).printStackTrace();
                callback.onFailure(context.getString(R.string.verify_net_failure), "getOrderNo");
            }
        });

    }


}
