// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: an axis: range, grid, line, labels.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class AxisBase extends ComponentBase {
    /** axis maximum, from the data unless set */
    public float mAxisMaximum;
    /** axis minimum, from the data unless set */
    public float mAxisMinimum;
    private boolean customMax;
    private boolean customMin;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean drawZeroLine;
    private float granularity = 1f;
    private int axisLineColor = Color.GRAY;
    private int labelCount = 6;

    public void setAxisMaximum(float max) { customMax = true; mAxisMaximum = max; }

    public void setAxisMinimum(float min) { customMin = true; mAxisMinimum = min; }

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }

    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }

    /** The smallest step between labels */
    public void setGranularity(float step) { granularity = step; }

    public void setDrawZeroLine(boolean enabled) { drawZeroLine = enabled; }

    public void setAxisLineColor(int color) { axisLineColor = color; }

    /** Between 2 and 25 */
    public void setLabelCount(int count) { labelCount = Math.max(2, Math.min(25, count)); }

    /** Range from the data where no bound was set. */
    public void calculate(float dataMin, float dataMax) {
        float min = customMin ? mAxisMinimum : dataMin;
        float max = customMax ? mAxisMaximum : dataMax;
        if (min == max) { max += 1f; min -= 1f; }
        mAxisMinimum = min;
        mAxisMaximum = max;
    }

    public boolean isDrawGridLines() { return drawGridLines; }
    public boolean isDrawAxisLine() { return drawAxisLine; }
    public boolean isDrawZeroLine() { return drawZeroLine; }
    public float getGranularity() { return granularity; }
    public int getAxisLineColor() { return axisLineColor; }
    public int getLabelCount() { return labelCount; }
}
