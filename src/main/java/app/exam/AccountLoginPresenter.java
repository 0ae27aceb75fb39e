package app.exam;

import android.content.Context;

import com.pelrolio.judicature.exam.entity.RequestThreeLoginEntity;

public interface AccountLoginPresenter {
    void loginWithCode(Context context, String phoneNum, String code);
    void loginWithPassword(Context context, String phoneNum, String password);
    /**
     * Takes a request entity, whereas the two methods above take two Strings.
     */
    void loginWithThird(Context context, RequestThreeLoginEntity requestThreeLoginEntity);
}
