/*
 * Declares two submits, one for a score entity and one for a subjective answer entity, each taking
 * only its request entity.
 */
package app.exam;

import com.pelrolio.judicature.exam.entity.RequestSubjectiveSubmitEntity;
import com.pelrolio.judicature.exam.entity.RequestSubmitScoreEntity;

public interface SubjectiveSubmitPresenter {
    void submitScore(RequestSubmitScoreEntity submitScoreEntity);
    void submitSubjective(RequestSubjectiveSubmitEntity submitPractiscAnswerEntity);
}
