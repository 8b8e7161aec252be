// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: the data sets of a line chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    private final List<ILineDataSet> dataSets;

    public LineData(List<ILineDataSet> dataSets) {
        this.dataSets = dataSets != null ? dataSets : new ArrayList<>();
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }

    /** lowest y over all sets that have entries */
    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (ILineDataSet s : dataSets) if (s.getEntryCount() > 0) min = Math.min(min, s.getYMin());
        return min;
    }

    /** highest y over all sets that have entries */
    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (ILineDataSet s : dataSets) if (s.getEntryCount() > 0) max = Math.max(max, s.getYMax());
        return max;
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (ILineDataSet s : dataSets)
            for (int i = 0; i < s.getEntryCount(); i++) min = Math.min(min, s.getEntryForIndex(i).getX());
        return min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (ILineDataSet s : dataSets)
            for (int i = 0; i < s.getEntryCount(); i++) max = Math.max(max, s.getEntryForIndex(i).getX());
        return max;
    }

    public void setDrawValues(boolean enabled) {
        for (ILineDataSet s : dataSets) s.setDrawValues(enabled);
    }
}
