package views;

import com.pelrolio.judicature.exam.entity.SubjectiveMntListEntity;
import com.pelrolio.judicature.exam.entity.SubjectiveZtYearListEntity;
import java.util.ArrayList;

import view.BaseView;

/**
 * View that shows the subjective real-paper years and mock chapters.
 */
public interface SubjectiveListView extends BaseView {
    void onYearListLoaded(ArrayList<SubjectiveZtYearListEntity> entities);

    void onMntListLoaded(ArrayList<SubjectiveMntListEntity> entities);
}
