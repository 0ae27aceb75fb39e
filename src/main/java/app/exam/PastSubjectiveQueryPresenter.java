/*
 * Declares one history query by category and chapter, with a loading flag and request entity.
 */
package app.exam;

import com.pelrolio.judicature.exam.entity.RequestPastSubjectiveHistoryEntity;

public interface PastSubjectiveQueryPresenter {
    void queryPastSubjectiveHistory(String category, boolean showLoading, String chapter, RequestPastSubjectiveHistoryEntity entity);
}
