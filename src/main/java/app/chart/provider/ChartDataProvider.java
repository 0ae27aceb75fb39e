/*
 * Base contract over the library's ChartInterface: implementers report y-axis inversion, the
 * visible x range, the chart data and a Transformer per y-axis side.
 */
package app.chart.provider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.dataprovider.ChartInterface;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.utils.Transformer;

public interface ChartDataProvider extends ChartInterface {

    boolean isInverted(YAxis.AxisDependency axis);

    float getLowestVisibleX();

    float getHighestVisibleX();

    ChartData getData();

    Transformer getAxis(YAxis.AxisDependency dependency);
}
