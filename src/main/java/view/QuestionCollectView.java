package view;

import com.pelrolio.judicature.exam.entity.BaseResultEntity;

/**
 * View that shows the result of collecting or uncollecting a question.
 */
public interface QuestionCollectView extends BaseView {
    void onCollectResult(int type, BaseResultEntity result);
}
