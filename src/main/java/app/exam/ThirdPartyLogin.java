package app.exam;

import android.content.Context;

import com.pelrolio.judicature.exam.entity.RequestThreeLoginEntity;

public interface ThirdPartyLogin {
    void loginWithAccount(Context context, String jsonData, String thirdPartyId);
    void registerAccount(Context context, String jsonData, String thirdPartyId);
    /**
     * Takes a request entity, whereas the two methods above take Strings plus an id.
     */
    void loginWithThird(Context context, RequestThreeLoginEntity requestThreeLoginEntity);
}
