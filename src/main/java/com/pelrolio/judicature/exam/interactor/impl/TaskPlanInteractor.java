/*
 * Wraps two exam API calls for VIP task plans. saveTaskPlan sends a TaskPlanEntry and returns the
 * resulting task card, and loadVipClasses fetches the class list. Each enqueues an asynchronous
 * Retrofit call and answers the ResponseCallback once, tagged with the payload type name. Success
 * is judged only by HTTP status 200 and non-null data, without a result-code check. When the data
 * is null, the envelope's resultMsg is used as the failure text.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.TaskPlanEntry;
import com.pelrolio.judicature.exam.entity.VipClassEntity;
import com.pelrolio.judicature.exam.entity.VipTaskCardEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.utils.DateUtils;

import java.util.ArrayList;

import callback.ResponseCallback;
import app.listener.VipTaskPlanInteractor;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskPlanInteractor implements VipTaskPlanInteractor {

	@Override
	public void saveTaskPlan(final Context context, TaskPlanEntry entry, final ResponseCallback responseCallback) {
		ExamApiClient.getInstance(context).getTaskPlan(entry).enqueue(new Callback<BaseResultEntity<VipTaskCardEntity>>() {
			@Override
			public void onFailure(Call<BaseResultEntity<VipTaskCardEntity>> call, Throwable t) {
				// The stack trace is only printed. The caller gets just the verify_net_failure
				// string, so the cause is not passed on.
				new Exception(t).printStackTrace();
				responseCallback.onFailure(context.getString(R.string.verify_net_failure), "VipTaskCardEntity");
			}

			@Override
			public void onResponse(Call<BaseResultEntity<VipTaskCardEntity>> call, Response<BaseResultEntity<VipTaskCardEntity>> response) {
				System.out.println(response.toString());
				// Any status other than 200 goes to onFailure with the HTTP message, including
				// other 2xx codes such as 201.
				if (response.code() == 200) {
					BaseResultEntity<VipTaskCardEntity> classEntityBaseResultEntity = response.body();
					VipTaskCardEntity classEntities = classEntityBaseResultEntity.getData();
					if (classEntities != null) {
						System.out.println(classEntities.toString());
						//记录当天日期
						classEntities.setCurrentDate(DateUtils.getTodayString());
						// The date is set before onSuccess, so the caller always receives a card
						// that already has currentDate filled.
						responseCallback.onSuccess(classEntities, "VipTaskCardEntity");
					} else {
						responseCallback.onFailure(classEntityBaseResultEntity.getResultMsg(), "VipTaskCardEntity");
					}
				} else {
					responseCallback.onFailure(response.message(), "VipTaskCardEntity");
				}
			}
		});
	}

	/**
	 * 加载班级信息
	 */
	@Override
	public void loadVipClasses(final Context context, final ResponseCallback responseCallback) {
		ExamApiClient.getInstance(context).getVipClass().enqueue(new Callback<BaseResultEntity<ArrayList<VipClassEntity>>>() {
			@Override
			public void onFailure(Call<BaseResultEntity<ArrayList<VipClassEntity>>> call, Throwable t) {
				new Exception(t).printStackTrace();
				responseCallback.onFailure(context.getString(R.string.verify_net_failure), "ArrayList<VipClassEntity>");
			}

			@Override
			public void onResponse(Call<BaseResultEntity<ArrayList<VipClassEntity>>> call, Response<BaseResultEntity<ArrayList<VipClassEntity>>> response) {
				System.out.println(response.toString());
				// This uses the same 200-and-non-null-data rule as saveTaskPlan. The list is
				// passed on unchanged, with no date stamp.
				if (response.code() == 200) {
					BaseResultEntity<ArrayList<VipClassEntity>> classEntityBaseResultEntity = response.body();
					ArrayList<VipClassEntity> classEntities = classEntityBaseResultEntity.getData();
					if (classEntities != null) {
						System.out.println(classEntities.toString());
						responseCallback.onSuccess(classEntities, "ArrayList<VipClassEntity>");
					} else {
						responseCallback.onFailure(classEntityBaseResultEntity.getResultMsg(), "ArrayList<VipClassEntity>");
					}
				} else {
					// A status other than 200 reports response.message(). Transport errors reach
					// onFailure above, which uses verify_net_failure instead.
					responseCallback.onFailure(response.message(), "ArrayList<VipClassEntity>");
				}
			}
		});
	}
}
