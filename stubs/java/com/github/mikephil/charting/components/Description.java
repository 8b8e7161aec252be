// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: the description text in a corner of the chart.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private final String text = "Description Label";

    public String getText() { return text; }
}
