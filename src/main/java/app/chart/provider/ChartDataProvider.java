package app.chart.provider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.c_2;
import com.github.mikephil.charting.utils.i_2;

/**
 * Base contract every chart data provider extends; axis inversion and axis lookup are asked per
 * YAxis dependency.
 */
public interface ChartDataProvider extends ViewPortProvider {

    boolean isInverted(YAxis.AxisDependency axis);

    float getLowestVisibleX();

    float getHighestVisibleX();

    c_2 getData();

    i_2 getAxis(YAxis.AxisDependency dependency);
}
