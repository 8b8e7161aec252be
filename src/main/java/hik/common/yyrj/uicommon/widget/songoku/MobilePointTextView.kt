/*
 * Draws a temperature string in white at 8 sp, centred in the view, and redraws whenever
 * setTemperature replaces the text.
 */
package hik.common.yyrj.uicommon.widget.songoku

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import app.ui.util.spToPx
class MobilePointTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    private val textPaint = Paint()

    private var temperature = ""

    private fun drawTemperature(canvas: Canvas) {
        textPaint.textSize = spToPx(8F)
        val rect = Rect()
        textPaint.getTextBounds(temperature, 0, temperature.length, rect)
        textPaint.color = Color.WHITE
        // Centres the text by its bounds width: a view 40 wide and text 20 wide give x 10. The
        // baseline sits half the text height below the middle, so the glyphs end up roughly
        // centred.
        val x = measuredWidth / 2 - rect.width() / 2
        val y = (measuredHeight / 2).toFloat() + rect.height() / 2
        canvas.drawText(temperature, x.toFloat(), y, textPaint)
    }

    internal fun setTemperature(temperature: String) {
        this.temperature = temperature
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawTemperature(canvas)
    }
}
