/*
 * Declares two fetches, each given a Context and a ResponseCallback: tabs need nothing more, while
 * the data list also takes a BkglInfoEntryEntity.
 */
package app.listener;

import android.content.Context;

import com.pelrolio.judicature.exam.entity.BkglInfoEntryEntity;

import callback.ResponseCallback;

/**
 *备考攻略消息
 */

public interface BkglDataInteractor {
    void fetchBkglTabs(Context context, ResponseCallback responseCallback);
    void fetchBkglDataList(Context context, BkglInfoEntryEntity bkglInfoEntry, ResponseCallback responseCallback);
}
