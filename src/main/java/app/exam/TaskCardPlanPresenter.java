/*
 * Declares loading a task card plan list by id and cancelling a task.
 */
package app.exam;

public interface TaskCardPlanPresenter {
    void getTaskCardPlanList(String id);
    void cancelTask();
}
