/*
 * Declares two past subjective history requests, one built from a request entity and one from
 * separate page fields.
 */
package app.exam;

import com.pelrolio.judicature.exam.entity.RequestPastSubjectiveHistoryEntity;

public interface PastSubjectiveHistoryLoadPresenter {
    /**
     * The entity carries all of the request fields in one object.
     */
    void submitPastSubjective(String className, boolean showLoading, RequestPastSubjectiveHistoryEntity requestEntity);
    /**
     * Same parameter types, in the same order, as ObjectiveHistoryPresenter.loadHistoryPage.
     */
    void loadPastHistoryPage(String activityName, boolean showLoading, String lawId, String subjectId, int pageIndex, int pageSize);
}
