package app.exam;

import com.pelrolio.judicature.exam.entity.RequestAnswerCardEntity;
import com.pelrolio.judicature.exam.entity.VipObjectiveSubmitEntry;

public interface AnswerCardSubmitter {
    void submitVipObjective(String subjectId, VipObjectiveSubmitEntry submitEntry);
    void submitAnswerCard(String jsonParamEncrypt, RequestAnswerCardEntity submitEntity);
    void saveAnswerCard(String jsonParamEncrypt, RequestAnswerCardEntity submitEntity);
    /**
     * Uses the same entity type as submit and save, so one instance can feed all three calls.
     */
    void loadAnswerCard(String clerkId, RequestAnswerCardEntity submitEntity);
}
