package app.exam;

import android.content.Context;

import com.pelrolio.judicature.exam.entity.BkglInfoEntryEntity;

public interface BkglInfoView {
    /**
     * The Context is passed on every call rather than held by the implementer.
     */
    void showBkglInfo(Context context, BkglInfoEntryEntity bkglInfoEntryEntity);
}
