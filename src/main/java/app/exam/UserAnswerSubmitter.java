package app.exam;

import com.pelrolio.judicature.exam.entity.UserAnswerEntity;

import java.util.ArrayList;

public interface UserAnswerSubmitter {
    /**
     * Requires an ArrayList rather than any List of answers.
     */
    void submitUserAnswers(String id, int createSerializedDataFun, String examResultParam, ArrayList<UserAnswerEntity> userAnswerEntities);
}
