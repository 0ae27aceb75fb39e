/*
 * Adds a BubbleData getter to the shared chart data-provider contract.
 */
package app.chart.provider;

import com.github.mikephil.charting.data.BubbleData;

public interface BubbleDataProvider extends ChartDataProvider {

    BubbleData getBubbleData();
}
