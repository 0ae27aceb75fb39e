/*
 * Declares one question-loading call with twelve positional parameters: ten Strings, one int and a
 * chapter id list.
 */
package app.exam;

import java.util.ArrayList;

public interface QuestionsLoadPresenter {
    void loadPaperQuestions(String activityName, int distinctionKind, String distinctionMode, String distinctionType, String exerciseId, String examYear,
                          ArrayList<String> chapterIdList, String sectionId, String nodeId, String lawId, String lastNode, String lastSection);
}
