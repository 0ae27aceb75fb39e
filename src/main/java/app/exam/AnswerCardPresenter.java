/*
 * Declares four answer-card calls: an objective submit taking a subject id and a
 * VipObjectiveSubmitEntry, and submit, save and commit, each taking a string and a
 * RequestAnswerCardEntity.
 */
package app.exam;

import com.pelrolio.judicature.exam.entity.RequestAnswerCardEntity;
import com.pelrolio.judicature.exam.entity.VipObjectiveSubmitEntry;

public interface AnswerCardPresenter {
    void submitVipObjective(String subjectId, VipObjectiveSubmitEntry submitEntry);
    void submitAnswerCard(String jsonParamEncrypt, RequestAnswerCardEntity submitEntity);
    void saveAnswerCard(String jsonParamEncrypt, RequestAnswerCardEntity submitEntity);
    void commitAnswerCard(String clerkId, RequestAnswerCardEntity submitEntity);
}
