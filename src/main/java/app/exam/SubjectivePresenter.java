/*
 * Declares the subjective-question calls, each taking an activity name first: loading question
 * lists from collection, note or search parameters, VIP card entries, answer reports, and
 * loadHdMkAd by volume id, plus two submit variants.
 */
package app.exam;

import com.pelrolio.judicature.exam.entity.RequestSubjectiveSubmitEntity;
import com.pelrolio.judicature.exam.entity.VipSubjectiveQuestionEntry;

public interface SubjectivePresenter {
    void loadCollectedQuestionList(String activityName, String collectionParams);
    void loadNotesQuestionList(String activityName, String noteParams);
    void loadSearchedQuestion(String activityName, String searchParams);
    void loadVipCardQuestions(String activityName, VipSubjectiveQuestionEntry vipEntry);
    void loadAnswerReports(String activityName, boolean vipVideoLesson, String uuid);
    void submitSubjectiveDetail(String activityName, String questionType, RequestSubjectiveSubmitEntity requestEntity);
    /**
     * Unlike submitSubjectiveDetail, this sends every field as a separate String instead of one
     * entity.
     */
    void submitSubjectiveAnswer(String activityName, String questionType, String qtype, String year, String law, String chapter, String volumeId);
    void loadHdMkAd(String activityName, String volumeId);
}
