package app.listener;

import java.util.ArrayList;

/**
 *
 * 刷题系列---接口
 */

public interface AnswerCardSubmitCallback {

    /**
     * 提交答案
     */
    void submitAnswerCard(String requestUrl, int answerCount,
                          String idAnswerSheets, String idAnswerSheetsPaper, String idAnswerItems,
                          String strAnswer, ArrayList<String> images, String strContent,
                          String time, String idSubjectiveAnswers, String idQuizItems,
                          String jcs);

}
