/*
 * Shows a drawable offset only by a translation matrix and, when edgeEnable is on, snaps it on
 * finger lift to the view edges nearest the lift point. setTranslation replaces drawMatrix with a
 * plain translation and applies it, and imageSize and the logging read the drawable bounds mapped
 * through that matrix. Touches go first to a GestureDetector whose callbacks do nothing, then to
 * super. The matrix only takes effect if the scale type is MATRIX, which this class does not set
 * itself.
 */
package com.dalsabex.viewer.widget

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.util.SizeF
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

class ScrollMatrixImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {
    companion object {}

    private var drawMatrix: Matrix = Matrix()
    private var gestureDetector: GestureDetector = GestureDetector(context, GestureDetector.SimpleOnGestureListener())
    /**
     * Read only when a finger lifts; the setter redraws.
     */
    var edgeEnable = false
        set(enable) {
            field = enable
            this.invalidate()
        }

    interface OnChangeListener {

    }

    /**
     * Zero size without a drawable, otherwise the bounds after translation.
     */
    val imageSize: SizeF
        get() = if (drawable == null) {
            SizeF(0f, 0f)
        } else {
            val drawable = RectF(drawable.bounds)
            drawMatrix.mapRect(drawable)
            SizeF(drawable.width(), drawable.height())
        }

    fun setOnChangeListener(listener: OnChangeListener?) {}

    /**
     * 贴边
     * @param x Float
     * @param y Float
     */
    private fun alignToEdge(x: Float, y: Float) {
        if (drawable == null) return
        val drawable = RectF(drawable.bounds)
        drawMatrix.mapRect(drawable)

        val myImageViewWidth = this.width;
        val myImageViewHeight = this.height;
        val myImageWidth = drawable.width();
        val myImageHeight = drawable.height();

        val dx = if (x > myImageViewWidth / 2) (myImageViewWidth - myImageWidth) else 0f
        val dy = if (y > myImageViewHeight / 2) (myImageViewHeight - myImageHeight) else 0f
        setTranslation(dx, dy)
    }

    private fun logTouchStop() {
        if (drawable == null) return
        val drawable = RectF(drawable.bounds)
        drawMatrix.mapRect(drawable)

        val dx = drawable.left;
        val dy = drawable.top;
        val mx = drawable.centerX();
        val my = drawable.centerY();

        val myImageViewWidth = this.width;
        val myImageViewHeight = this.height;
        val myImageWidth = drawable.width();
        val myImageHeight = drawable.height();
        println("stopTouch:myImageViewWidth $myImageViewWidth myImageViewHeight $myImageViewHeight")
        println("stopTouch:dx $dx dy $dy  $mx $my myImageWidth $myImageWidth myImageHeight $myImageHeight")
    }

    /**
     * Uses setTranslate rather than post, so earlier offsets are dropped.
     */
    fun setTranslation(dx: Float, dy: Float) {
        drawMatrix.setTranslate(dx, dy)
        imageMatrix = drawMatrix
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // An unmasked comparison, so a secondary finger lifting does not match.
        if (event.action == MotionEvent.ACTION_UP) {
            println("onTouchEvent vss: ${event.x} ${event.y}")
            if(edgeEnable) alignToEdge(event.x, event.y)
            logTouchStop()
        }
        // Super runs only when the detector reports the event unhandled.
        return (gestureDetector.onTouchEvent(event) || super.onTouchEvent(event))
    }
}
