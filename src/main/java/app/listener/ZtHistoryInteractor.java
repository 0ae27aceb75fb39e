/*
 * Single void method; rid and idAnswerSheetsPaper are Strings, the other three ints.
 */
package app.listener;

public interface ZtHistoryInteractor {
    void recordCount(String rid, int showType, String idAnswerSheetsPaper, int kcid, int js);
}
