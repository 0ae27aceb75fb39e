/*
 * Submits a list of UserAnswerEntity objects, tagged with a name, an integer genre and a mode.
 */
package app.listener;

import com.pelrolio.judicature.exam.entity.UserAnswerEntity;

import java.util.ArrayList;

//考点答案提交
public interface ContinueSolutionInteractor {
    void submitUserAnswers(String name, int genre, String mode,
                           ArrayList<UserAnswerEntity> list);
}
