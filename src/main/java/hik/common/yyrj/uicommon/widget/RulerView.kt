/*
 * Draws a static horizontal ruler: eleven white big ticks spread evenly across the width and ten
 * semi-transparent small ticks, each centred between two neighbouring big ticks, all centred
 * vertically. Tick sizes are public pixel values converted from dp defaults and read on every
 * draw. Both helpers derive the same side border and cell width from the current view size, so
 * small ticks stay aligned with big ones.
 */
package hik.common.yyrj.uicommon.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.ceil

class RulerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
        defAttrStyle: Int = 0) : View(context, attrs, defAttrStyle) {
    /**
     * These are plain properties: a new value only shows on the next draw, so a caller must
     * request a redraw itself.
     */
    var scaleBigWidth: Float = dpToPx(DEF_RULER_BIG_SCALE_WIDTH)

    var scaleBigHeight: Float = dpToPx(DEF_RULER_BIG_SCALE_HEIGHT)

    var scaleBigRadius: Float = dpToPx(DEF_RULER_BIG_SCALE_RADIUS)

    var scaleSmallWidth: Float = dpToPx(DEF_RULER_SMALL_SCALE_WIDTH)

    var scaleSmallHeight: Float = dpToPx(DEF_RULER_SMALL_SCALE_HEIGHT)

    var scaleSmallRadius: Float = dpToPx(DEF_RULER_SMALL_SCALE_RADIUS)

    var cursorWidth: Float = dpToPx(DEF_RULER_CURSOR_WIDTH)

    private val paint = Paint()

    private fun dpToPx(pdValue: Float) : Float {
        return pdValue * context.resources.displayMetrics.density + 0.5f
    }

    private fun drawBigScale(@androidx.annotation.Nullable canvas: Canvas?, index: Int) {
        val scaleWidth = scaleBigWidth
        val scaleHeight = scaleBigHeight
        val radius = scaleBigRadius
        // The inset on each side keeps a cursor wider than a tick inside the view when it is
        // centred on an end tick. At density 2, a big tick is 2.5 px and the cursor 6.5 px, so the
        // border is ceil(2.0) = 2. With width 200 the cell is (200 - 4 - 27.5) / 10 = 16.85, and
        // tick 10 spans 195.5 to 198, leaving the 2 px border.
        val belowCursorBorder = ceil((cursorWidth - scaleWidth) / 2).toFloat()
        val cellWidth = (width - belowCursorBorder * 2 - scaleBigWidth * 11) / 10f
        val left = belowCursorBorder + (scaleWidth + cellWidth) * index
        val top = (height - scaleHeight) / 2
        val right = left + scaleWidth
        val bottom = top + scaleHeight
        canvas?.drawRoundRect(left, top.toFloat(), right, bottom.toFloat(), radius, radius, paint)
    }

    private fun drawSmallScale(@androidx.annotation.Nullable canvas: Canvas?, index: Int) {
        val scaleWidth = scaleSmallWidth
        val scaleHeight = scaleSmallHeight
        val radius = scaleSmallRadius
        // Uses the big tick width, not the small one, so border and cells match drawBigScale
        // exactly.
        val belowCursorBorder = ceil((cursorWidth - scaleBigWidth) / 2).toFloat()
        val cellWidth = (width - belowCursorBorder * 2 - scaleBigWidth * 11) / 10f
        // Small scales sit centred between two neighbouring big scales
        val left = belowCursorBorder + cellWidth / 2 - scaleWidth / 2 + scaleBigWidth +
                (cellWidth + scaleBigWidth) * index
        val top = (height - scaleHeight) / 2
        val right = left + scaleWidth
        val bottom = top + scaleHeight
        canvas?.drawRoundRect(left, top.toFloat(), right, bottom.toFloat(), radius, radius, paint)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        StringBuilder().append("height: ").append(height)
        StringBuilder().append("width: ").append(width)
        paint.color = Color.WHITE
        for (index in 0..10) {
            drawBigScale(canvas, index)
        }
        // The paint is shared, so its colour is set before each loop. This value is white with
        // alpha 0x80, about half opacity.
        paint.color = Color.parseColor("#80ffffff")
        for (index in 0..9) {
            drawSmallScale(canvas, index)
        }
    }

    companion object {
        private val DEF_RULER_BIG_SCALE_WIDTH = 1f
        private val DEF_RULER_BIG_SCALE_HEIGHT = 8f
        private val DEF_RULER_BIG_SCALE_RADIUS = 0.5f
        private val DEF_RULER_SMALL_SCALE_WIDTH = 1f
        private val DEF_RULER_SMALL_SCALE_HEIGHT = 6f
        private val DEF_RULER_SMALL_SCALE_RADIUS = 0.5f
        private val DEF_RULER_CURSOR_WIDTH = 3f
    }
}
