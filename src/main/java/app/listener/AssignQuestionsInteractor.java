package app.listener;

import java.util.ArrayList;

/**
 *
 * 刷题系列---接口
 */

public interface AssignQuestionsInteractor {

    /**
     * 提交答案
     */
    void submitAnswerCard(String name, int genre,
                          String mode, String type, String exerciseId,
                          String year, ArrayList<String> years, String sectionId,
                          String nodeId, String lawId, String lastGuan,
                          String lastChapter);

}
