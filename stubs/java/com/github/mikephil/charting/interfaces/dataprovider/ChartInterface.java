// Stand-in for MPAndroidChart (PhilJay): only the members this app calls.
package com.github.mikephil.charting.interfaces.dataprovider;

/** The app's own chart provider interfaces extend it; nothing in the app calls a member of it. */
public interface ChartInterface {
}
