package app.listener;

import com.pelrolio.judicature.exam.entity.ObjectiveQuestionIdEntity;

import java.util.ArrayList;

/**
 * Several methods share identical signatures, so callers must choose by name, not type.
 */
public interface ObjectiveQuestionInteractor {
    void refreshPair(String baseUrl, String requestBody);
    void queryBoolean(String baseUrl, boolean flag, String margin, String pair);
    void notifyBooleanAlt(String baseUrl, boolean flag, String exerciseId, String requestBody);
    void queryPair(String baseUrl, String chapterId);
    void queryPairAlt(String baseUrl, String questionId);
    void setTriple(String baseUrl, String exerciseId, String year);
    /**
     * questionIds is the caller's ArrayList; edits made here affect that list.
     */
    void submitQuestionIds(String requestUrl, ArrayList<ObjectiveQuestionIdEntity> questionIds);
    void notifyBoolean(String baseUrl, boolean flag, String exerciseId, String requestBody);
    void updateQuestionPair(String baseUrl, String requestBody);
    void checkPair(String baseUrl, String requestBody);
    void submitQuestionBatch(String baseUrl, String years, String qtype, String lawId, String chapter);

    void clearAll();
}
