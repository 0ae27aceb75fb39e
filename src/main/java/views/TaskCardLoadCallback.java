package views;

import com.pelrolio.judicature.exam.entity.VipTaskCardEntity;
import java.util.ArrayList;

/**
 * Result of loading the task cards of a brush plan.
 */
public interface TaskCardLoadCallback {
    void onSuccess(ArrayList<VipTaskCardEntity> cards);

    void onError(String error);
}
