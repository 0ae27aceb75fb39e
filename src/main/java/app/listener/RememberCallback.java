package app.listener;

import com.pelrolio.judicature.exam.entity.RequestOutRememberEntity;

/**
 * 记忆卡片接口
 */

public interface RememberCallback {

    /**
     * Add and update take the same entity type; clearRemember needs only the URL.
     */
    void addRemember(String requestUrl, RequestOutRememberEntity requestOutRememberEntity);
    void updateRemember(String requestUrl, RequestOutRememberEntity requestOutRememberEntity);
    void clearRemember(String requestUrl);
}
