package app.view;

import com.pelrolio.judicature.exam.entity.VipClassEntity;
import com.pelrolio.judicature.exam.entity.VipTaskCardEntity;
import java.util.ArrayList;

/**
 * Results of the VIP course page: today's task card, the class list, failures.
 */
public interface VipPlanCallback {
    void onTaskCardLoaded(VipTaskCardEntity vipTaskCardEntity);

    void onClassListLoaded(ArrayList<VipClassEntity> vipClassEntities);

    void onDataChanged(String message, String tag);
}
