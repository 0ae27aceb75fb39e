/*
 * Declares two history loads: one taking a subject id, a flag and a RequestHistoryEntity, and one
 * paged call taking three strings, a flag and two ints.
 */
package app.exam;

import com.pelrolio.judicature.exam.entity.RequestHistoryEntity;

public interface ObjectiveHistoryPresenter {
    void loadHistory(String subjectId, boolean isExam, RequestHistoryEntity entity);
    void loadHistoryPage(String jsonParamEncrypt, boolean isReview, String subjectId, String jsonParam, int confidence, int clerkId);
}
