// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: what a line chart reads of a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {
    String getLabel();
    int getEntryCount();
    Entry getEntryForIndex(int index);
    float getYMin();
    float getYMax();
    int getColor();
    float getLineWidth();
    float getCircleRadius();
    int getCircleColor(int index);
    YAxis.AxisDependency getAxisDependency();
    boolean isDrawValuesEnabled();
    void setDrawValues(boolean enabled);
}
