// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: unit conversion; the one-letter name is that of the minified library that the callers use.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {
    private Utils() {}

    /** convertDpToPixel */
    public static float e(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
