/*
 * Declares showing history from a total count and a HistoryEntity, and an exam submit taking three
 * strings, three ints and a boolean.
 */
package app.exam;

import com.pelrolio.judicature.exam.entity.HistoryEntity;

public interface PracticeHistoryPresenter {
    void showHistory(int totalCount, HistoryEntity entity);
    void submitExam(String id, int mode, String name, String commentSupplementEntity, int position, int totalCount, boolean isFirst);
}
