/*
 * One void method taking an answer sheet's ids, user answers, texts, time and a HashMap.
 */
package app.listener;

import com.pelrolio.judicature.exam.entity.UserAnswerEntity;

import java.util.HashMap;
import java.util.List;

/**
 * 刷题系列---接口
 */

public interface ReportInteractor {

    /**
     * Most arguments are Strings whose order the compiler cannot check; swJson is a raw HashMap.
     */
    void submitAnswerSheet(String requestUrl, int answerCount, String idAnswerSheets, String
            idAnswerSheetsPaper, String idQuizItems, List<UserAnswerEntity> idAnswerItems, String
                                   idSubjectiveAnswers, String strAnswer, String strContent, String
                                   time, int
            jcs,
                           HashMap swJson);

}
