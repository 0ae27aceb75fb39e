package app.exam;

import com.pelrolio.judicature.exam.entity.RequestSubjectiveSubmitEntity;
import com.pelrolio.judicature.exam.entity.VipSubjectiveQuestionEntry;

public interface SubjectiveQuestionView {
    void loadQuestion(String id, String title);
    void loadAnswer(String jsonParamEncrypt, String s);
    void saveDraft(String courseId, String jsonData);
    /**
     * Only this method and submitSubjectiveDetail take entity types; the others take plain
     * Strings.
     */
    void showVipQuestion(String id, VipSubjectiveQuestionEntry vipSubjectiveQuestionEntry);
    void markFavorite(String id, boolean delete, String dirId);
    void submitSubjectiveDetail(String courseId, String title, RequestSubjectiveSubmitEntity requestSubjectiveSubmitEntity);
    /**
     * Seven Strings in a row; the compiler cannot catch any two swapped.
     */
    void submitSubjectiveAnswer(String id, String date, String correctCount, String keywords, String replace, String jsonParam, String today);
    void deleteNote(String subjectId, String title);
}
