package app.exam;

import com.pelrolio.judicature.exam.entity.RequestPastSubjectiveHistoryEntity;

public interface PastSubjectiveHistoryRequest {
    void submitPastSubjective(String jsonParamEncrypt, boolean detail, RequestPastSubjectiveHistoryEntity todoSubjectEntry);
    /**
     * Same parameter types, in the same order, as ObjectiveHistoryPresenter.loadHistoryPage.
     */
    void loadPastHistoryPage(String examId, boolean isLoadMore, String subjectId, String jsonParam, int confidence, int clerkId);
}
