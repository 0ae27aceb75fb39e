/*
 * Declares one call that shows a VIP task information entry.
 */
package app.exam;

import com.pelrolio.judicature.exam.entity.VipTaskInformationEntry;

public interface VipTaskView {
    void showVipTask(VipTaskInformationEntry vipTaskInformationEntry);
}
