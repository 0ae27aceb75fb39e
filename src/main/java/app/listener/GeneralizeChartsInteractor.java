/*
 * Declares one chart load taking two strings.
 */
package app.listener;

public interface GeneralizeChartsInteractor {

    void loadGeneralizeCharts(String port, String success);
}
