package app.listener;

import com.pelrolio.judicature.exam.entity.RequestSubjectiveSubmitEntity;

public interface SubjectiveSubmitCallback {
    void loadSubjective(String result, String link);
    /**
     * updateSubjective and submitSubjectiveFlag share a signature; only the method name differs.
     */
    void updateSubjective(String resource, String qway, boolean isOffline, String json);
    void submitSubjectiveEntity(String result, RequestSubjectiveSubmitEntity entity);

    void submitSubjectiveFlag(String result, String qway, boolean isOffline, String json);

    /**
     * Values such as year arrive as String, not int.
     */
    void submitSix(String qway, String type, String qtype, String year, String law, String
            chapter);

    void saveSubjective(String qway, String mockId, boolean isOffline, String
            json);

    void deleteSubjective(String result, String link);

    /**
     * loadCollectionQuestions, loadNoteQuestions, loadSingleQuestion and deleteSubjective share one signature.
     */
    void loadCollectionQuestions(String result, String params);

    void loadNoteQuestions(String result, String params);

    void loadSingleQuestion(String result, String params);

    void clearSubjective();
}
