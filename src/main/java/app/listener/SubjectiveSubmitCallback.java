package app.listener;

import com.pelrolio.judicature.exam.entity.RequestSubjectiveSubmitEntity;

public interface SubjectiveSubmitCallback {
    void loadSubjective(String result, String s1);
    /**
     * updateSubjective and submitSubjectiveFlag share a signature; only the method name differs.
     */
    void updateSubjective(String requestUrl, String idQuizItems, boolean successUpdate, String cartCount);
    void submitSubjectiveEntity(String area, RequestSubjectiveSubmitEntity requestSubjectiveSubmitEntity);

    void submitSubjectiveFlag(String requestUrl, String idQuizItems, boolean successUpdate, String catCount);

    /**
     * Values such as correctSum arrive as String, not int.
     */
    void submitSix(String s, String correctItems, String errorItems, String correctSum, String
            excuteTime, String allSum);

    void saveSubjective(String s, String isCorrect, boolean successUpdate, String
            mSubjectiveCounts);

    void deleteSubjective(String s, String s1);

    /**
     * loadCollectionQuestions, loadNoteQuestions, loadSingleQuestion and deleteSubjective share one signature.
     */
    void loadCollectionQuestions(String s, String s1);

    void loadNoteQuestions(String s, String s1);

    void loadSingleQuestion(String s, String s1);

    void clearSubjective();
}
