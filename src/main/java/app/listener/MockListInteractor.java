/*
 * Declares two no-argument fetches that return nothing and take no callback.
 */
package app.listener;

public interface MockListInteractor {
    //获取客观题列表数据
    void getObjectiveListData();
    //获取主观题列表数据
    void getSubjectiveListData();
}
