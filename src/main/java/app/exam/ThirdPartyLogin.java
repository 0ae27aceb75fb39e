package app.exam;

import android.content.Context;

import com.pelrolio.judicature.exam.entity.RequestThreeLoginEntity;

public interface ThirdPartyLogin {
    void loginWithAccount(Context context, String phoneNum, String code);
    void registerAccount(Context context, String phoneNum, String password);
    /**
     * Takes a request entity, whereas the two methods above take two Strings.
     */
    void loginWithThird(Context context, RequestThreeLoginEntity requestThreeLoginEntity);
}
