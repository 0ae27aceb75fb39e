package app.listener;

import com.pelrolio.judicature.exam.entity.ObjectiveQuestionIdEntity;

import java.util.ArrayList;

/**
 * Several methods share identical signatures, so callers must choose by name, not type.
 */
public interface ObjectiveQuestionInteractor {
    void refreshPair(String result, String requestError);
    void queryBoolean(String requestUrl, boolean flag, String first, String second);
    void notifyBooleanAlt(String requestUrl, boolean flag, String first, String second);
    void queryPair(String result, String s1);
    void queryPairAlt(String result, String s1);
    void setTriple(String requestUrl, String inCorrectSum, String correctSum);
    /**
     * questionIds is the caller's ArrayList; edits made here affect that list.
     */
    void submitQuestionIds(String requestUrl, ArrayList<ObjectiveQuestionIdEntity> questionIds);
    void notifyBoolean(String requestUrl, boolean flag, String first, String second);
    void updateQuestionPair(String requestUrl, String value);
    void checkPair(String result, String s1);
    void submitQuestionBatch(String requestUrl, String first, String second, String third, String fourth);

    void clearAll();
}
