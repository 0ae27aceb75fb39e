/*
 * Declares one topic analysis load taking a single string named avatarUrl.
 */
package app.exam;

public interface TopicAnalysisLoadPresenter {
    void loadTopicAnalysis(String avatarUrl);
}
