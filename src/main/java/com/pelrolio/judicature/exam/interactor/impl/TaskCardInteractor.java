/*
 * Fetches the task cards under a tag and keeps every Retrofit call still in flight in a
 * SparseArray, so cancelRequest can abort them all at once. Each call is registered before it is
 * enqueued and removed when either of its callbacks runs, so the array holds only pending calls. A
 * call cancelled this way ends quietly: onFailure sees isCanceled() and returns without notifying
 * the ResponseCallback.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;
import android.util.SparseArray;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.VipTaskCardEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;

import java.util.ArrayList;

import callback.ResponseCallback;
import app.listener.TaskCardPlanInteractor;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskCardInteractor implements TaskCardPlanInteractor{

    /**
     * Keyed by each call's hashCode(). Holds the calls started by fetchTaskCardPlans on this
     * instance that have not finished yet.
     */
    private SparseArray<Call> requests = new SparseArray<>();

    @Override
    public void cancelRequest() {
        // Cancels every pending call and then clears the array. When the cancelled calls'
        // onFailure later calls remove with a key that is already gone, SparseArray does nothing.
        for (int i = 0; i < requests.size(); i++) {
            requests.valueAt(i).cancel();
        }
        requests.clear();
    }

    @Override
    public void fetchTaskCardPlans(final Context context, String tag, final ResponseCallback callback) {
        // 找到对应Class 下的所有学习卡
        final Call<BaseResultEntity<ArrayList<VipTaskCardEntity>>> call =
                ExamApiClient.getInstance(context).getTaskCardPlanList(tag);
        // put happens before enqueue, so a callback that runs quickly still finds and removes its
        // own entry.
        final int key = call.hashCode();
        requests.put(key, call);
        call.enqueue(new Callback<BaseResultEntity<ArrayList<VipTaskCardEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<VipTaskCardEntity>>> call,
                                   Response<BaseResultEntity<ArrayList<VipTaskCardEntity>>> response) {
                // 请求结束后从请求数组中移除
                requests.remove(key);
                // Only status 200 counts as success here. No result code is checked.
                if(response.code() == 200){
                    BaseResultEntity<ArrayList<VipTaskCardEntity>> body = response.body();
                    ArrayList<VipTaskCardEntity> taskCards = body.getData();
                    if (taskCards != null) {
                        //每一个学习卡都记录返回消息中的日期
                        for (VipTaskCardEntity taskCard : taskCards) {
                            // For example, with two cards and resultMsg R, both cards get
                            // currentDate R before onSuccess is called.
                            taskCard.setCurrentDate(body.getResultMsg());
                        }
                        callback.onSuccess(taskCards, "ArrayList<VipTaskCardEntity>");
                    } else {
                        callback.onFailure(body.getResultMsg(), "ArrayList<VipTaskCardEntity>");
                    }
                }else{
                    callback.onFailure(response.message(), "ArrayList<VipTaskCardEntity>");
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<VipTaskCardEntity>>> call, Throwable t) {
                requests.remove(key);
                if (call.isCanceled()) {
                    new StringBuilder().append("the call is canceled. --> ").append(call.toString());
                    return;
                }
                // Any error other than a cancellation reports verify_net_failure, and the
                // Throwable is not passed on.
                callback.onFailure(context.getString(R.string.verify_net_failure), "ArrayList<VipTaskCardEntity>");
            }
        });
    }
}
