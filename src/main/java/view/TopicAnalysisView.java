package view;

import com.pelrolio.judicature.exam.entity.TopicAnalysisEntity;

/**
 * View of the answer analysis screen.
 */
public interface TopicAnalysisView extends BaseView {
    void showTopicAnalysis(TopicAnalysisEntity topicAnalysisEntity);
}
