// Stand-in for MPAndroidChart (PhilJay): only the members this app calls.
package com.github.mikephil.charting.data;

/** Named by the app's chart provider interfaces only; this app draws no such chart. */
public class CandleData extends ChartData<DataSet<?>> {
}
