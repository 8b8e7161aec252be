// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: the legend: one colour box and label per data set.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
