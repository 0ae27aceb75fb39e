package app.listener;

import com.pelrolio.judicature.exam.entity.RequestOutRememberEntity;

/**
 * 记忆卡片接口
 */

public interface RememberInteractor {

    /**
     * Add and update take the same entity type; loadRememberBook needs only the URL.
     */
    void addRemember(String requestUrl, RequestOutRememberEntity requestOutRememberEntity);
    void updateRemember(String requestUrl, RequestOutRememberEntity requestOutRememberEntity);
    void loadRememberBook(String requestUrl);
}
