/*
 * Callbacks for the subjective topics screen; both load callbacks carry an int result beside their
 * data, and failures arrive either as a message or as an error string.
 */
package views;

import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.SubjectivityEntity;
import com.pelrolio.judicature.exam.entity.SubjectivityTopicEntity;
import java.util.ArrayList;

import view.BaseView;

/**
 * View of the subjective topics screen.
 */
public interface SubjectQuestionView extends BaseView {
    void onSubjectivitiesLoaded(int result, ArrayList<SubjectivityEntity> subjectivities);

    void onTopicsLoaded(int result, BaseResultEntity<ArrayList<SubjectivityTopicEntity>> entity);

    void onTopicsLoadFailed(String message);

    void onTopicsLoadError(String error);
}
