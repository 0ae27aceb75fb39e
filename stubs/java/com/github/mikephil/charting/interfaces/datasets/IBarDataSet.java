// Stand-in for MPAndroidChart (PhilJay): only the members this app calls.
package com.github.mikephil.charting.interfaces.datasets;

/** A data set that a BarData can hold. */
public interface IBarDataSet {
}
