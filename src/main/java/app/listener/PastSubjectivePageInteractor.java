package app.listener;

import com.pelrolio.judicature.exam.entity.RequestPastSubjectiveHistoryEntity;

/**
 * 历年真题回调
 */
public interface PastSubjectivePageInteractor {
    //刷新或加载请求历年真题具体题目
    void loadPastSubjective(String requestUrl, RequestPastSubjectiveHistoryEntity
            requestEntity);
    //请求历年真题具体题目
    void queryPastSubjectiveList(String requestUrl, String recordType, String sort, int limit,
                                 int offset);
}
