package app.listener;

import com.pelrolio.judicature.exam.entity.RequestHistoryEntity;

/**
 * 错题汇总
 */

public interface ObjectiveHistoryInteractor {
    //加载错题汇总
    void queryHistory(String requestUrl, String recordType, String sort, int limit, int offset);
    //刷新、加载错题详情界面
    void loadHistory(String requestUrl, RequestHistoryEntity requestEntity);
}
