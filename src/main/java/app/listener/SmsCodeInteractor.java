/*
 * One-method contract for requesting an SMS code.
 */
package app.listener;

import android.content.Context;

import com.pelrolio.judicature.exam.entity.CodeEntity;

import callback.ResponseCallback;

//短信验证码
public interface SmsCodeInteractor {
    /**
     * Returns nothing; the outcome reaches responseCallback with a type string.
     */
    void requestCode(Context context, CodeEntity codeEntity,
                     ResponseCallback responseCallback);
}
