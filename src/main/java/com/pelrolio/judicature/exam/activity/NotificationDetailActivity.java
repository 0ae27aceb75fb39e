/*
 * Shows the HTML content of one notification in a WebView. initView first loads an empty adapted
 * page, then loadDetail sends the id from the extras through ExamApiClient asynchronously. When
 * the result code is a success, the content is wrapped by HtmlUtils.toAdaptiveHtml and loaded into
 * the same WebView. A failure or a non-success result leaves the empty page in place.
 */
package com.pelrolio.judicature.exam.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.NotificationDetailEntity;
import com.pelrolio.judicature.exam.entity.RequestNotificationDetailEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.utils.HtmlUtils;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ResultCodeUtils;

import event.EventMessage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationDetailActivity extends BaseActivity {
    /**
     * NotificationActivity passes the entity id under this key.
     */
    public static String NOTIFICATION_ID_KEY = "notification_id";
    /**
     * Assigned through the BindView annotation, so the field is null until binding has run.
     */
    @BindView(R.id.notification_webview)
    WebView notificationWebview;
    private String notificationId;

    @Override
    protected void handleExtras(Bundle extras) {
        notificationId = extras.getString(NOTIFICATION_ID_KEY);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notification_detail;
    }

    @Override
    protected View getLoadingTargetView() {
        return notificationWebview;
    }

    @Override
    protected TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEvent(EventMessage event) {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    private void loadDetail() {
        RequestNotificationDetailEntity requestNotificationDetailEntity = new RequestNotificationDetailEntity();
        // The notification id is sent as the request's news id.
        requestNotificationDetailEntity.setNewsId(notificationId);
        Call<BaseResultEntity<NotificationDetailEntity>> call = ExamApiClient.getInstance(context)
                .getNotificationDetail(requestNotificationDetailEntity);
        call.enqueue(new Callback<BaseResultEntity<NotificationDetailEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<NotificationDetailEntity>> call, Response<BaseResultEntity<NotificationDetailEntity>> response) {
                BaseResultEntity<NotificationDetailEntity> result = response.body();
                // Retrofit returns a null body for unsuccessful HTTP responses, so the null check
                // covers those too.
                if (result != null && ResultCodeUtils.isSuccess(result.getResultCode())) {
                    NotificationDetailEntity notificationDetailEntity = result.getData();
                    String content = notificationDetailEntity.getContent();
                    // Loaded with no base URL or history URL, as UTF-8 text/html, matching the
                    // placeholder page set in initView.
                    notificationWebview.loadDataWithBaseURL(null, HtmlUtils.toAdaptiveHtml(content), "text/html", "UTF-8", null);
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<NotificationDetailEntity>> call, Throwable t) {

            }
        });
    }

    @Override
    protected void initView() {
        setTitleText("详情");
        //设置自适应网页
        notificationWebview.loadDataWithBaseURL(null, HtmlUtils.toAdaptiveHtml(""), "text/html", "UTF-8", null);
        //加载数据
        loadDetail();
    }
}
