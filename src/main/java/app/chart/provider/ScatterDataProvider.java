/*
 * Adds a ScatterData getter to the shared chart data-provider contract.
 */
package app.chart.provider;

import com.github.mikephil.charting.data.ScatterData;

public interface ScatterDataProvider extends ChartDataProvider {

    ScatterData getScatterData();
}
