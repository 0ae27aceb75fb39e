/*
 * Callbacks through which a presenter hands the pager its questions, the uuid returned for a
 * submitted subjective answer, the means status list and the ad, each arriving separately.
 */
package view;

import com.pelrolio.judicature.exam.entity.MeansStatusEntity;
import com.pelrolio.judicature.exam.entity.QuestionAdEntity;
import com.pelrolio.judicature.exam.entity.SubjectiveQuestionEntity;
import java.util.ArrayList;

/**
 * View of the 2023 subjective pager: questions, submit, means status and ad.
 */
public interface QuestionListView extends BaseView {
    void onQuestionsLoaded(ArrayList<SubjectiveQuestionEntity> entities);

    void onSubjectiveSubmitted(String uuid);

    void onMeansStatusLoaded(ArrayList<MeansStatusEntity> meansStatusList);

    void onAdLoaded(QuestionAdEntity ad);
}
