/*
 * Refreshes system notifications from the server into the local store, then always shows the local
 * copy. fetchNotifications asks for items changed since a given time and saves each returned item
 * through its own save method. It then calls loadLocalNotifications whether the request succeeded,
 * failed or came back with a rejected code, so the list shown always comes from
 * NotificationDao.findAll. Only loadLocalNotifications talks to the callback: it sends code 0 with
 * a wrapper around every stored notification, or an error when the store is empty.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.RequestNotificationEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.NotificationEntity;
import com.pelrolio.judicature.exam.db.NotificationDao;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.utils.DateUtils;
import com.pelrolio.library.utils.ResultCodeUtils;

import app.listener.NotificationInteractor;
import callback.ResultCallback;
import view.NotificationView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationInteractorImpl implements NotificationInteractor {
    private Context context;
    private ResultCallback<BaseResultEntity> callback;
    private NotificationView presenter;

    public NotificationInteractorImpl(Context context, ResultCallback<BaseResultEntity> callback, NotificationView presenter) {
        this.context = context;
        this.callback = callback;
        this.presenter = presenter;
    }

    /**
     * lastUpdateTime is formatted with the pattern yyyy-MM-dd HH:mm:ss and sent as lastUpdTime.
     */
    @Override
    public void fetchNotifications(String result, long lastUpdateTime) {
        RequestNotificationEntity entity = new RequestNotificationEntity();
        entity.setLastUpdTime(DateUtils.formatDateWithPattern(lastUpdateTime, "yyyy-MM-dd HH:mm:ss"));
        ExamApiClient.getInstance(context).getNotificationData(entity).enqueue(new Callback<BaseResultEntity<ArrayList<NotificationEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<NotificationEntity>>> call, Response<BaseResultEntity<ArrayList<NotificationEntity>>> response) {
                BaseResultEntity<ArrayList<NotificationEntity>> entity = response.body();
                // Items are saved only from a non-null body with a passing result code. Any other
                // reply saves nothing but still falls through to the local load below.
                if (null != entity) {
                    if (ResultCodeUtils.isSuccess(entity.getResultCode())) {
                        ArrayList<NotificationEntity> list = entity.getData();
                        if (null != list && list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).save();
                            }
                        }
                    }
                }
                // This runs after the saving loop, so freshly fetched items are included in what
                // findAll returns.
                loadLocalNotifications();
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<NotificationEntity>>> call, Throwable t) {
                // A network failure still shows whatever was stored on earlier runs.
                loadLocalNotifications();
            }
        });
    }


    private void loadLocalNotifications() {
        // The cast requires findAll to return an ArrayList; any other List type would throw
        // ClassCastException here.
        ArrayList<NotificationEntity> list =(ArrayList<NotificationEntity>) NotificationDao.findAll();
        // Builds a response-shaped wrapper locally, with a fixed result code, so the caller
        // receives local data in the same form as a server reply.
        BaseResultEntity<ArrayList<NotificationEntity>> entity = new BaseResultEntity<>();
        entity.setResultCode("1");
        entity.setData(list);
        if (null != list && list.size() > 0) {
            callback.onSuccess(0,entity);
        } else {
            // A null or empty store is reported as an error carrying a fixed "no new system
            // messages" text, not as an empty success.
            callback.onError("没有新的系统消息~");
        }
    }
}
