/*
 * Shows one message's text and send time and, when the message arrives unread, reports it to the
 * server as read. initView reads the fields that handleExtras fills from the launch extras, so the
 * extras must be handled first. It prints the content with an indent, formats the time and, for
 * read status "0", starts markAsRead. A successful read request switches resultCode to RESULT_OK,
 * which finish hands back to the caller, and onDestroy cancels a request still pending.
 */
package com.pelrolio.judicature.exam.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.RequestMessageManageEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ResultCodeUtils;

import event.EventMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageDetailActivity extends BaseActivity {

    @BindView(R.id.tv_toolbar)
    TextView tvToolbar;
    @BindView(R.id.message_detail_time)
    TextView tvTime;
    @BindView(R.id.message_detail_content)
    TextView tvContent;
    private String content, readStatus,messageId;
    private long time;
    private Call<BaseResultEntity<String>> request;
    List<String> newIds = new ArrayList<>();
    private int unreadNum;

    /**
     * Compares only the year, so a timestamp from the current year shows as "MM-dd HH:mm" and any
     * other as "yyyy-MM-dd HH:mm", both in the device's default time zone.
     */
    private void showTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String nowyear = sdf.format(new Date(System.currentTimeMillis()));
        if (formatYear(String.valueOf(time)).equals(nowyear)) {
            tvTime.setText(formatShortTime(String.valueOf(time)));
        } else {
            tvTime.setText(formatFullTime(String.valueOf(time)));
        }
    }
    /**
     * Builds a read request carrying this message's id and runs it asynchronously; the call is
     * kept in request so onDestroy can cancel it.
     */
    private void markAsRead() {
        newIds.add(messageId);
        RequestMessageManageEntity requestMessageManageEntity = new RequestMessageManageEntity();
        requestMessageManageEntity.setNewId(newIds);
        request = ExamApiClient.getInstance(this).readMessage(requestMessageManageEntity);
        request.enqueue(new Callback<BaseResultEntity<String>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<String>> call, Response<BaseResultEntity<String>> response) {
                BaseResultEntity<String> stringBaseResultEntity = response.body();
                // A null body or a non-success result code leaves resultCode at RESULT_CANCELED.
                if(stringBaseResultEntity!=null&&ResultCodeUtils.isSuccess(stringBaseResultEntity.getResultCode())){
                    resultCode=RESULT_OK;
                    // unreadNum comes from the launch extras; at 1 this read leaves none unread,
                    // so the stored "message_type_mess" value is cleared and event 396 is posted
                    // with false.
                    if(unreadNum==1){
                        SpUtils.put("message_type_mess","",context);
                        EventBus.getDefault().post(new EventMessage<>(396, false));
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<String>> call, Throwable t) {

            }
        });
    }

    /**
     * Parses the decimal millisecond string back to a long; a non-numeric string throws
     * NumberFormatException, as in the two methods below.
     */
    public String formatShortTime(String time) {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
        long millis = new Long(time);
        return format.format(new Date(millis));
    }

    public String formatFullTime(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long millis = new Long(time);
        return format.format(new Date(millis));
    }

    /**
     * Returns only the four-digit year, which showTime compares with the current year.
     */
    public String formatYear(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        long millis = new Long(time);
        return format.format(new Date(millis));
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEvent(EventMessage event) {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType networkState) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected void handleExtras(Bundle extras) {
        // Without extras every field keeps its default; a missing long or int key also reads as 0.
        if (extras != null) {
            content = extras.getString("content");
            time = extras.getLong("time");
            messageId=extras.getString("messId");
            readStatus=extras.getString("idRead");
            unreadNum=extras.getInt("notNum");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected void initView() {
        tvToolbar.setText(R.string.houda_email);
        // The two leading ideographic spaces indent the first line of the body text.
        tvContent.setText("　　" + content);
        showTime();
        // Only a read status of exactly "0" sends the request; any other string is treated as
        // already read.
        if(readStatus.equals("0")){
            markAsRead();
        }
    }

    /**
     * Stays RESULT_CANCELED unless the read request succeeds.
     */
    int resultCode=RESULT_CANCELED;
    @Override
    public void finish() {
        // setResult runs before super.finish so the code reaches the caller; it is RESULT_OK only
        // if the read callback succeeded before the user left.
        setResult(resultCode);
        super.finish();
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // A cancelled Retrofit call reports to onFailure, which does nothing here, so resultCode
        // and the stored value stay unchanged.
        if(request!=null){
            request.cancel();
        }
        super.onDestroy();
    }
}
