package callback;

import com.pelrolio.judicature.exam.entity.RequestSexNameEntity;

/**
 * Result of saving the user's sex and nickname.
 */
public interface SexNameCallback {
    void onSuccess(RequestSexNameEntity data);

    void onError(String error);
}
