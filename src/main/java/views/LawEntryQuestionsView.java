package views;

import com.pelrolio.judicature.exam.entity.dbEntity.DBLawEntryEntity;
import java.util.ArrayList;

import view.BaseView;

/**
 * View that shows the loaded law entries.
 */
public interface LawEntryQuestionsView extends BaseView {
    void onQuestionsLoaded(ArrayList<DBLawEntryEntity> data);
}
