package callback;

import com.pelrolio.judicature.exam.entity.LoginEntity;

/**
 * Result of a login request.
 */
public interface LoginCallback {
    void onSuccess(LoginEntity response);

    void onError(String message);

    void onNotBound();
}
