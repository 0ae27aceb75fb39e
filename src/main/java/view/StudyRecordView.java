/*
 * Separates a failed record load from a network error, each with its own message, alongside the
 * loaded records.
 */
package view;

import com.pelrolio.judicature.exam.entity.StudyRecordEntity;
import java.util.ArrayList;

/**
 * View of the study records.
 */
public interface StudyRecordView extends BaseView {
    void onRecordsLoaded(ArrayList<StudyRecordEntity> records);

    void onLoadFailed(String message);

    void onNetError(String message);
}
