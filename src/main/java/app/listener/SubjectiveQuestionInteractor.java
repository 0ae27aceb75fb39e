package app.listener;

import com.pelrolio.judicature.exam.entity.RequestSubjectiveSubmitEntity;

public interface SubjectiveQuestionInteractor {
    void loadSubjective(String result, String link);
    /**
     * loadQwayQuestions and loadTaskCardQuestions share a signature; only the method name differs.
     */
    void loadQwayQuestions(String resource, String qway, boolean isOffline, String json);
    void submitSubjectiveEntity(String result, RequestSubjectiveSubmitEntity entity);

    void loadTaskCardQuestions(String result, String qway, boolean isOffline, String json);

    /**
     * Values such as year arrive as String, not int.
     */
    void loadFilteredQuestions(String qway, String type, String qtype, String year, String law, String
            chapter);

    void loadMockQuestions(String qway, String mockId, boolean isOffline, String
            json);

    void loadAnswerReports(String result, String link);

    /**
     * loadCollectionQuestions, loadNoteQuestions, loadSingleQuestion and loadAnswerReports share one signature.
     */
    void loadCollectionQuestions(String result, String params);

    void loadNoteQuestions(String result, String params);

    void loadSingleQuestion(String result, String params);

    void clearSubjective();
}
