/*
 * Adds a CandleData getter to the shared chart data-provider contract.
 */
package app.chart.provider;

import com.github.mikephil.charting.data.CandleData;

public interface CandleDataProvider extends ChartDataProvider {

    CandleData getCandleData();
}
