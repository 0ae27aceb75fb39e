/*
 * One void method, sendMessage, whose only input is a port string.
 */
package app.listener;

public interface TopicAnalysisInteractor {

    void sendMessage(String port);
}
