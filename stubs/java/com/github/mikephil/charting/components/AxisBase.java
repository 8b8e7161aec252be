// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: an axis: range, grid, line, labels; the one-letter names are those of the minified library that the callers use.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class AxisBase extends ComponentBase {
    /** axis maximum (mAxisMaximum), from the data unless set */
    public float G;
    /** axis minimum (mAxisMinimum), from the data unless set */
    public float H;
    private boolean customMax;
    private boolean customMin;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean drawZeroLine;
    private float granularity = 1f;
    private int axisLineColor = Color.GRAY;
    private int labelCount = 6;

    /** setAxisMaximum */
    public void H(float max) { customMax = true; G = max; }

    /** setAxisMinimum */
    public void I(float min) { customMin = true; H = min; }

    /** setDrawGridLines */
    public void J(boolean enabled) { drawGridLines = enabled; }

    /** setDrawAxisLine */
    public void K(boolean enabled) { drawAxisLine = enabled; }

    /** setGranularity: the smallest step between labels */
    public void L(float step) { granularity = step; }

    /** setDrawZeroLine */
    public void M(boolean enabled) { drawZeroLine = enabled; }

    /** setAxisLineColor */
    public void N(int color) { axisLineColor = color; }

    /** setLabelCount, between 2 and 25 */
    public void O(int count) { labelCount = Math.max(2, Math.min(25, count)); }

    /** Range from the data where no bound was set. */
    public void calculate(float dataMin, float dataMax) {
        float min = customMin ? H : dataMin;
        float max = customMax ? G : dataMax;
        if (min == max) { max += 1f; min -= 1f; }
        H = min;
        G = max;
    }

    public boolean isDrawGridLines() { return drawGridLines; }
    public boolean isDrawAxisLine() { return drawAxisLine; }
    public boolean isDrawZeroLine() { return drawZeroLine; }
    public float getGranularity() { return granularity; }
    public int getAxisLineColor() { return axisLineColor; }
    public int getLabelCount() { return labelCount; }
}
