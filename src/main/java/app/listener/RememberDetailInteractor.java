/*
 * Declares a fetch taking a request URL and a RequestRememberDetailEntity, and a delete taking a
 * request URL and two id strings.
 */
package app.listener;

import com.pelrolio.judicature.exam.entity.RequestRememberDetailEntity;

public interface RememberDetailInteractor {
    //请求修改记忆
    void fetchRememberDetail(String requestUrl, RequestRememberDetailEntity requestRememberDetailEntity);
    //删除
    void deleteRemember(String requestUrl, String idQuizItems, String idSubjectiveAnswers);
}
