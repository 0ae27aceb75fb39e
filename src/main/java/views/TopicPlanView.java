package views;

import com.pelrolio.judicature.exam.entity.HomeNewDataEntity;
import com.pelrolio.judicature.exam.entity.TopicPlanEntity;

import view.BaseView;

/**
 * View of the study plan: the month's plan and today's task.
 */
public interface TopicPlanView extends BaseView {
    void showTopicPlan(TopicPlanEntity entity);

    void showTodayTask(HomeNewDataEntity.TodayTaskBean entity);
}
