/*
 * Two void submit operations, each taking its own request entity: subjective answers or a score.
 */
package app.listener;

import com.pelrolio.judicature.exam.entity.RequestSubjectiveSubmitEntity;
import com.pelrolio.judicature.exam.entity.RequestSubmitScoreEntity;

public interface SubjectiveSubmitInteractor {
    void submitSubjective(RequestSubjectiveSubmitEntity requestEntity);
    void submitScore(RequestSubmitScoreEntity requestSubmitScoreEntity);
}
