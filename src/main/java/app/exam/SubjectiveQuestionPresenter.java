/*
 * Declares eleven operations on subjective questions: loading a question and its answer, marking,
 * saving a draft, clearing, sharing, deleting a note, reporting, collecting, submitting one answer
 * with a RequestSubjectiveSubmitEntity, and a batch submit taking six strings.
 */
package app.exam;

import com.pelrolio.judicature.exam.entity.RequestSubjectiveSubmitEntity;

public interface SubjectiveQuestionPresenter {
    void loadSubjective(String jsonParamEncrypt, String s);
    void loadSubjectiveAnswer(String questionId, String remark);
    /**
     * markSubjective, reportSubjective and collectSubjective share the shape String, String,
     * boolean, String, so a call to the wrong one still compiles.
     */
    void markSubjective(String courseId, String title, boolean delete, String questionId);
    void saveSubjectiveDraft(String courseId, String content);
    void clearSubjective();
    void shareSubjective(String id, String name);
    void deleteSubjectiveNote(String id, String jsonData);
    void reportSubjective(String id, String subjectID,boolean report, String questionId);
    void collectSubjective(String courseId, String title, boolean isCollect, String content);
    void submitSubjectiveAnswer(String courseId, RequestSubjectiveSubmitEntity entity);
    void submitSubjectiveBatch(String jsonParamEncrypt, String s, String jsonParam, String s1, String replace, String questionId);
}
