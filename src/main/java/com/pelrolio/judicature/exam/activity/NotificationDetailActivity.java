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
     * Key for the id extra that NotificationActivity puts into the bundle.
     */
    public static String NOTIFICATION_ID_KEY = "notification_id";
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
        // notificationId comes from the extras and is null when the key was not supplied.
        requestNotificationDetailEntity.setNewsId(notificationId);
        Call<BaseResultEntity<NotificationDetailEntity>> call = ExamApiClient.getInstance(context)
                .getNotificationDetail(requestNotificationDetailEntity);
        call.enqueue(new Callback<BaseResultEntity<NotificationDetailEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<NotificationDetailEntity>> call, Response<BaseResultEntity<NotificationDetailEntity>> response) {
                BaseResultEntity<NotificationDetailEntity> result = response.body();
                // body() is null for unsuccessful HTTP responses. Only a non-null body with a
                // success result code changes the page. Anything else, and onFailure, leaves the
                // current content showing.
                if (result != null && ResultCodeUtils.isSuccess(result.getResultCode())) {
                    NotificationDetailEntity notificationDetailEntity = result.getData();
                    String content = notificationDetailEntity.getContent();
                    // The content is passed through HtmlUtils.toAdaptiveHtml and loaded with a
                    // null base URL as UTF-8 HTML.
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
        String content = "<p><img src=\"http://static.example/sys/i/20/06/440c8825dc9a472d938e4aa91c7ea92d.png\" title=\"千万人无若.png\" alt=\"千万人无若.png\"/></p><p>司法部刚刚发布了，关于调整2020年法律职业资格考试时间的通知!</p><p>客观题考试：2020年10月底<br/>主观题考试：11月下旬</p><p>&nbsp;</p><p>今日，司法部权威发布了有关2020法考考试时间的暂定为10月底，</p><p>对于很多准备考试的小伙伴们坐不住了，</p><p>真是有人欢喜有人忧愁，</p><p>对于考试撞期的小伙伴而言这是好事，</p><p>但是有的人因为备战时间太长而忧愁，</p><p>&nbsp;</p><p>所以小编特意提醒大家，司法部现在公布的这个消息写的是暂定！这说明还会有情况变化，小编提醒大家，稳住心态，不要因为推迟考试时间而影响了我们正常的备考计划，据小编分析，如果是10月底客观题，那么就是十一月是主观题的考试。最迟一个本月，这样子对于主观题考试的同学，准备时间很短暂，如果想今年考过拿证的同学，那么小编个人友善提醒，如果在客观题已经准备的差不多的小伙伴们，应该早早着手准备主观题的备考计划了，小编觉得如果主观题不是很通透的同学是时候考虑报班跟学主观题为上策。示例网校现在有主观题圆梦班是不错的选择。</p><p>&nbsp;</p><p>&nbsp;</p><p>最后小编想说，莫慌，稳住，我们能赢!因为我们还有强大学院派老师团队最后援团，时刻为你保驾护航，助力于你成为法治之光！</p><p><br/></p>";
        notificationWebview.loadDataWithBaseURL(null, HtmlUtils.toAdaptiveHtml(content), "text/html", "UTF-8", null);
        //加载数据
        loadDetail();
    }
}
