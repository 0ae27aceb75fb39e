/*
 * Declares four request calls, each taking a request URL string: one with a
 * VipObjectiveSubmitEntry and three with a RequestAnswerCardEntity. saveAnswerCard and
 * commitAnswerCard share one signature, so only the name tells them apart.
 */
package app.listener;

import com.pelrolio.judicature.exam.entity.RequestAnswerCardEntity;
import com.pelrolio.judicature.exam.entity.VipObjectiveSubmitEntry;

/**
 * 客观题提交 接口
 */

public interface AnswerCardInteractor {
    void submitObjective(String requestUrl, VipObjectiveSubmitEntry vipObjectiveSubmitEntry);
    void submitAnswerCard(String requestUrl, RequestAnswerCardEntity requestAnswerCardEntity);
    //暂存
    void saveAnswerCard(String requestUrl, RequestAnswerCardEntity requestAnswerCardEntity);

    void commitAnswerCard(String requestUrl, RequestAnswerCardEntity requestAnswerCardEntity);
}
