package app.listener;

import com.pelrolio.judicature.exam.entity.RequestSubjectiveSubmitEntity;
import com.pelrolio.judicature.exam.entity.VipSubjectiveQuestionEntry;

public interface SubjectiveCallback {

    /**
     * sendPair, loadPair and savePair share one signature; only the names tell them apart.
     */
    void sendPair(String model, String json);

    void loadPair(String model, String requestBody);

    void savePair(String model, String json);

    void submitVipQuestion(String model, VipSubjectiveQuestionEntry entry);

    void setFlag(String enterLog, boolean isVipVideoLesson, String chapterName);

    void sendValue(String model, String cardData);

    void sendSeven(String tag, String model, String qType, String year, String exam,
                   String chapter, String volumeId);

    void submitSubjective(String model, String cardType, RequestSubjectiveSubmitEntity entity);
}
