package app.listener;

import com.pelrolio.judicature.exam.entity.RequestSubjectiveSubmitEntity;
import com.pelrolio.judicature.exam.entity.VipSubjectiveQuestionEntry;

public interface SubjectiveCallback {

    /**
     * sendPair, loadPair and savePair share one signature; only the names tell them apart.
     */
    void sendPair(String s, String s1);

    void loadPair(String s, String s1);

    void savePair(String s, String s1);

    void submitVipQuestion(String result, VipSubjectiveQuestionEntry error);

    /**
     * isVip is a String, not a boolean like isPriority.
     */
    void setFlag(String requestUrl, boolean isPriority, String isVip);

    void sendValue(String ids, String pairKey);

    void sendSeven(String html, String error, String link, String schoolAddress, String dialCode,
                   String s, String s1);

    void submitSubjective(String requestUrl, String isSubmit, RequestSubjectiveSubmitEntity content);
}
