/*
 * Adds line-chart access: the LineData and the YAxis that matches a given axis dependency.
 */
package app.chart.provider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider extends ChartDataProvider {

    LineData getLineData();

    YAxis getDependentAxis(YAxis.AxisDependency axisDependency);
}
