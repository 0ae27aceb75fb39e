package app.listener;

import com.pelrolio.judicature.exam.entity.RequestPastSubjectiveHistoryEntity;

/**
 * 历年真题及主观题相关接口
 */

public interface SubjectiveHistoryInteractor {
    //查询
    void queryPastSubjective(String requestUrl, String requestName, RequestPastSubjectiveHistoryEntity
            requestPastSubjectiveHistoryEntity);
}
