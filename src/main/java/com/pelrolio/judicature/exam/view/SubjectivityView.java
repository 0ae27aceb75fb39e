/*
 * Callbacks for a presenter that loads subjective topics. The topic list arrives with the classId
 * it was requested for, and subjects arrive with their fId. Failures go to one of two error
 * callbacks, one of which offers a retry.
 */
package com.pelrolio.judicature.exam.view;

import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.SubjectivityEntity;
import com.pelrolio.judicature.exam.entity.SubjectivityTopicEntity;

import java.util.ArrayList;

/**
 * View of the subjective topics and the subjects of a topic.
 */
public interface SubjectivityView {
    void showTopicList(int classId, BaseResultEntity<ArrayList<SubjectivityTopicEntity>> resultEntity);

    void onSubjectsLoaded(int fId, ArrayList<SubjectivityEntity> fList);

    void showError(String errorInfo);

    void showErrorWithRetry(String errorInfo);
}
