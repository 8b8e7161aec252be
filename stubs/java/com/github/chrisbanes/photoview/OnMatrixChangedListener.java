// Stand-in for PhotoView's matrix listener (com.github.chrisbanes.photoview): told the picture's shown rect after each zoom.
package com.github.chrisbanes.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {
    void onMatrixChanged(RectF rect);
}
