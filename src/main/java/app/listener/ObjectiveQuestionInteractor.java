/*
 * Declares eleven question loads and actions, each keyed by a base or request URL, plus a
 * no-argument clearAll. The loads cover notes, task cards, collected questions, JSON input and
 * several named question sets; one call deletes a question and one submits a list of question ids.
 */
package app.listener;

import com.pelrolio.judicature.exam.entity.ObjectiveQuestionIdEntity;

import java.util.ArrayList;

public interface ObjectiveQuestionInteractor {
    void loadNotesQuestions(String baseUrl, String requestBody);
    /**
     * loadNbztQuestionSet, loadTaskCardQuestions and loadVipNbztQuestions share the shape String,
     * boolean, String, String, so a call to the wrong one still compiles.
     */
    void loadNbztQuestionSet(String baseUrl, boolean flag, String margin, String pair);
    void loadTaskCardQuestions(String baseUrl, boolean flag, String exerciseId, String requestBody);
    void loadCtbQuestions(String baseUrl, String chapterId);
    void deleteCtbQuestion(String baseUrl, String questionId);
    void loadNbztQuestions(String baseUrl, String exerciseId, String year);
    void submitQuestionIds(String requestUrl, ArrayList<ObjectiveQuestionIdEntity> questionIds);
    void loadVipNbztQuestions(String baseUrl, boolean flag, String exerciseId, String requestBody);
    void loadCollectedQuestions(String baseUrl, String requestBody);
    void loadQuestionFromJson(String baseUrl, String requestBody);
    void loadZtssQuestions(String baseUrl, String years, String qtype, String lawId, String chapter);

    void clearAll();
}
