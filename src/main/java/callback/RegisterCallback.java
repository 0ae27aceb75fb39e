package callback;

import com.pelrolio.judicature.exam.entity.RegisterEntity;

/**
 * Result of a register request.
 */
public interface RegisterCallback {
    void onSuccess(RegisterEntity response);

    void onError(String message);
}
