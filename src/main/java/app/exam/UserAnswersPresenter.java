/*
 * Declares one submit of user answers taking an id, an int, a string and a list of
 * UserAnswerEntity.
 */
package app.exam;

import com.pelrolio.judicature.exam.entity.UserAnswerEntity;

import java.util.ArrayList;

public interface UserAnswersPresenter {
    void submitUserAnswers(String id, int createSerializedDataFun, String examResultParam, ArrayList<UserAnswerEntity> userAnswerEntities);
}
