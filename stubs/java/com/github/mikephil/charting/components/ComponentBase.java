// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: what every chart part (axis, legend, description) has.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    private boolean enabled = true;
    private int textColor = Color.BLACK;
    /** text size in dp */
    private float textSize = 10f;
    /** x offset in dp */
    private float xOffset = 5f;

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public void setTextColor(int color) { textColor = color; }

    /** The size in dp, kept between 6 and 24. */
    public void setTextSize(float size) { textSize = Math.max(6f, Math.min(24f, size)); }

    /** The offset in dp. */
    public void setXOffset(float offset) { xOffset = offset; }

    public int getTextColor() { return textColor; }
    public float getTextSize() { return textSize; }
    public float getXOffset() { return xOffset; }
}
