// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: a y axis, left or right.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    /** the axis a data set is drawn against */
    public enum AxisDependency { LEFT, RIGHT }
}
