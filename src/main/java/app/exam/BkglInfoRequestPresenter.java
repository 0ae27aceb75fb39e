/*
 * Declares one request taking an Android Context and a BkglInfoEntryEntity.
 */
package app.exam;

import android.content.Context;

import com.pelrolio.judicature.exam.entity.BkglInfoEntryEntity;

public interface BkglInfoRequestPresenter {
    void requestBkglInfo(Context context, BkglInfoEntryEntity bkglInfoEntryEntity);
}
