package app.exam;

import com.pelrolio.judicature.exam.entity.RequestSubjectiveSubmitEntity;
import com.pelrolio.judicature.exam.entity.VipSubjectiveQuestionEntry;

public interface SubjectiveQuestionView {
    void loadQuestion(String activityName, String collectionParams);
    void loadAnswer(String activityName, String noteParams);
    void saveDraft(String activityName, String searchParams);
    /**
     * Only this method and submitSubjectiveDetail take entity types; the others take plain
     * Strings.
     */
    void showVipQuestion(String activityName, VipSubjectiveQuestionEntry vipEntry);
    void markFavorite(String activityName, boolean vipVideoLesson, String uuid);
    void submitSubjectiveDetail(String activityName, String questionType, RequestSubjectiveSubmitEntity requestEntity);
    /**
     * Seven Strings in a row; the compiler cannot catch any two swapped.
     */
    void submitSubjectiveAnswer(String activityName, String questionType, String qtype, String year, String law, String chapter, String volumeId);
    void deleteNote(String activityName, String volumeId);
}
