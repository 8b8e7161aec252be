// Stand-in for PhotoView (com.github.chrisbanes.photoview), which no registry serves: an ImageView that fits its picture and zooms it about its centre.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private float scale = 1f;
    private OnMatrixChangedListener matrixListener;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    public void setOnMatrixChangeListener(OnMatrixChangedListener listener) {
        matrixListener = listener;
    }

    public void setScale(float scale) {
        setScale(scale, false);
    }

    /** Zooms about the view's centre; there is no animation here, the zoom is applied at once. */
    public void setScale(float scale, boolean animate) {
        this.scale = scale;
        setScaleX(scale);
        setScaleY(scale);
        if (matrixListener != null) {
            RectF rect = getDisplayRect();
            if (rect != null) matrixListener.onMatrixChanged(rect);
        }
    }

    /** The picture's rect on screen: its fitted bounds, zoomed about the view's centre. */
    public RectF getDisplayRect() {
        Drawable d = getDrawable();
        if (d == null) return null;
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getImageMatrix().mapRect(rect);
        Matrix zoom = new Matrix();
        zoom.setScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        zoom.mapRect(rect);
        return rect;
    }
}
