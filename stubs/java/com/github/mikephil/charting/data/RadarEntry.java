// Stand-in for MPAndroidChart (PhilJay): only the members this app calls.
package com.github.mikephil.charting.data;

/** One radar value; its x is its place in the data set. */
public class RadarEntry extends Entry {
    public RadarEntry(float value) {
        super(0f, value);
    }
}
