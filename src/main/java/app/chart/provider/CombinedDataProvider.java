/*
 * Merges all five per-type provider contracts into one and adds a CombinedData getter.
 */
package app.chart.provider;

import com.github.mikephil.charting.data.CombinedData;

public interface CombinedDataProvider extends LineDataProvider, BarDataProvider, BubbleDataProvider,
        CandleDataProvider, ScatterDataProvider {

    CombinedData getCombinedData();
}
