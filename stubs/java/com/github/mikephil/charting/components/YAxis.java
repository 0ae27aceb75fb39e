// Stand-in for MPAndroidChart (PhilJay): only the members this app calls.
package com.github.mikephil.charting.components;

/** A y (value) axis. */
public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }
}
