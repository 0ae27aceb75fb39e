/*
 * Declares the subjective-question work an implementer carries out: loading question sets from
 * several sources, filtering them, passing values through and submitting answers. Every method
 * returns void, so no result comes back from these calls.
 */
package app.listener;

import com.pelrolio.judicature.exam.entity.RequestSubjectiveSubmitEntity;
import com.pelrolio.judicature.exam.entity.VipSubjectiveQuestionEntry;

public interface SubjectiveQuestion2023Interactor {

    /**
     * sendPair, loadNoteQuestions and loadSingleQuestion share one signature; only the names tell them apart.
     */
    void sendPair(String model, String json);

    void loadNoteQuestions(String model, String requestBody);

    void loadSingleQuestion(String model, String json);

    void loadTaskCardQuestions(String model, VipSubjectiveQuestionEntry entry);

    /**
     * setFlag is the only method here without a model argument, and it mixes a boolean in among
     * its Strings.
     */
    void setFlag(String enterLog, boolean isVipVideoLesson, String chapterName);

    void sendValue(String model, String cardData);

    /**
     * All filter values, year included, are Strings, so the order of these seven arguments is not
     * type-checked.
     */
    void loadFilteredQuestions(String tag, String model, String qType, String year, String exam,
                   String chapter, String volumeId);

    void submitSubjective(String model, String cardType, RequestSubjectiveSubmitEntity entity);
}
