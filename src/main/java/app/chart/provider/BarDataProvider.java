/*
 * Contract for bar-chart providers: supplies BarData plus flags for bar shadows, value-above-bar
 * placement and full-bar highlighting.
 */
package app.chart.provider;

import com.github.mikephil.charting.data.BarData;

public interface BarDataProvider extends ChartDataProvider {

    BarData getBarData();

    boolean isDrawBarShadowEnabled();

    boolean isDrawValueAboveBarEnabled();

    boolean isHighlightFullBarEnabled();
}
