/*
 * Draws a scan-light image at the view's full width and moves it down 5 px per frame, jumping back
 * to the top after passing the bottom. The view redraws itself every 10 ms for as long as it is
 * drawn.
 */
package hik.common.yyrj.uicommon.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import app.dialog6.DrawableRes

class ViewerScannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val scanDrawable: Drawable

    init {
        scanDrawable = resources.getDrawable(DrawableRes.scan_light)
    }
    private var drawableHeight = 0
    private var scanOffset = 0
    private var maxOffset = 0
    /**
     * Each call advances the offset. With a height of 500 and a drawable height of 100, maxOffset
     * is 400, so the offset runs 5 to 400, then 405 wraps to 0.
     */
    private fun getScannerRect(): Rect {
        scanOffset += 5
        if (scanOffset > maxOffset) {
            scanOffset = 0
        }
        return Rect(0, scanOffset, measuredWidth, drawableHeight + scanOffset)
    }
    override fun onDraw(canvas: Canvas) {
        if (drawableHeight == 0) {
            // Keeps the drawable's aspect ratio at the measured width and is computed only once,
            // on the first draw. For example, 1080 wide with a 720 by 60 drawable gives 90.
            drawableHeight = measuredWidth * scanDrawable.intrinsicHeight / scanDrawable.intrinsicWidth
            maxOffset = measuredHeight - drawableHeight
        }
        scanDrawable.bounds = getScannerRect()
        scanDrawable.draw(canvas)
        // Scheduling the next invalidate from inside onDraw keeps the animation looping.
        postInvalidateDelayed(10, 0, 0, measuredWidth, measuredHeight)
    }

    companion object {}
}
