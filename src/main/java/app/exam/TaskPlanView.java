/*
 * Declares showing a task plan entry, plus a call to get the VIP class.
 */
package app.exam;

import com.pelrolio.judicature.exam.entity.TaskPlanEntry;

public interface TaskPlanView {
    void showTaskPlan(TaskPlanEntry taskPlanEntry);
    void getVipClass();
}
