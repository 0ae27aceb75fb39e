package views;

import com.pelrolio.judicature.exam.entity.VipTaskInformationEntity;

/**
 * Result of loading the information of a VIP task.
 */
public interface TaskInformationCallback {
    void onSuccess(VipTaskInformationEntity des);

    void onError(String message);
}
