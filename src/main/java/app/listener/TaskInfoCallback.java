package app.listener;

import android.content.Context;

import com.pelrolio.judicature.exam.entity.VipTaskInformationEntry;

import callback.ResponseCallback;

public interface TaskInfoCallback {
    //获取信息
    void requestTaskInfo(Context context, VipTaskInformationEntry vipTaskInformationEntry, ResponseCallback responseCallback);

    /**
     * Same parameter types as requestTaskInfo; only the method name tells them apart.
     */
    void requestTaskInfoAlt(Context activity, VipTaskInformationEntry vipTaskInformationEntry, ResponseCallback responseCallback);
}
