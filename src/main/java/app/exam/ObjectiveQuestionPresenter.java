/*
 * Declares twelve operations on objective questions: collecting, removing, marking, updating
 * state, submitting answers, resetting, clearing, toggling, loading, loading an explanation,
 * saving a draft and submitting a list of question ids. clearObjective is the only one that takes
 * no arguments.
 */
package app.exam;

import com.pelrolio.judicature.exam.entity.ObjectiveQuestionIdEntity;

import java.util.ArrayList;

public interface ObjectiveQuestionPresenter {
    void collectObjective(String id, String title, String time);
    /**
     * removeObjective, resetObjective, loadObjective, loadExplanation and saveObjectiveDraft all
     * take exactly two Strings, so a call with swapped or misdirected arguments still compiles.
     */
    void removeObjective(String id, String title);
    void markObjective(String id, boolean mIsReport, String confirm, String s2);
    void updateObjectiveState(String id, boolean tab, String title, String question);
    void submitObjectiveAnswers(String courseId, String title, String date, String category, String jsonData);
    void resetObjective(String id, String category);
    void clearObjective();
    void toggleObjective(String id, boolean tb, String readMode, String title);
    void loadObjective(String jsonParamEncrypt, String s);
    void loadExplanation(String id, String title);
    void saveObjectiveDraft(String courseId, String jsonData);
    void submitObjectiveIds(String id, ArrayList<ObjectiveQuestionIdEntity> list);

}
