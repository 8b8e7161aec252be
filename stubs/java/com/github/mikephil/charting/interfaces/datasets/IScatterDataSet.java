// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: what a scatter shape renderer reads of a data set.
package com.github.mikephil.charting.interfaces.datasets;

public interface IScatterDataSet {
    /** shape size in pixels */
    float getScatterShapeSize();
    /** hole radius in dp */
    float getScatterShapeHoleRadius();
    int getScatterShapeHoleColor();
}
