/*
 * Declares chapter and section information fetches; both take the same entry type and answer
 * through ResponseCallback.
 */
package app.listener;

import android.content.Context;

import com.pelrolio.judicature.exam.entity.VipTaskInformationEntry;

import callback.ResponseCallback;

public interface VipTaskInteractor {
    //获取信息
    void fetchChapterInformation(Context context, VipTaskInformationEntry vipTaskInformationEntry, ResponseCallback responseCallback);

    void fetchSectionInformation(Context activity, VipTaskInformationEntry vipTaskInformationEntry, ResponseCallback responseCallback);
}
