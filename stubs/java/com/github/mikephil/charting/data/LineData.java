// Stand-in for MPAndroidChart (PhilJay): only the members this app calls.
package com.github.mikephil.charting.data;

import java.util.Arrays;

/** Line data sets. */
public class LineData extends ChartData<LineDataSet> {
    public LineData(LineDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }
}
