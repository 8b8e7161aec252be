/*
 * Draws a white tick inside the view, scaled to its width and height. progress starts at 1, so the
 * whole tick shows until startTickAnim runs. The animator then moves progress from 0 to 1 over 400
 * ms and redraws each frame, and onDraw draws only that fraction of the tick's length.
 */
package hik.pm.widget.sweettoast

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.view.View

/** The success toast's tick, drawn stroke by stroke when startTickAnim runs. */
class SuccessTickView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 4 * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
    }
    private var progress = 1f

    fun startTickAnim() {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 400
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
        }.start()
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        val tick = Path().apply {
            moveTo(w * 0.2f, h * 0.5f)
            lineTo(w * 0.42f, h * 0.72f)
            lineTo(w * 0.8f, h * 0.3f)
        }
        val measure = PathMeasure(tick, false)
        val part = Path()
        // On a 100 x 100 view the short stroke is about 31.1 px and the long one about 56.6 px. At
        // progress 0.5, half of the 87.7 px total (43.9 px) gives the whole short stroke plus
        // about 12.7 px of the long one.
        measure.getSegment(0f, measure.length * progress, part, true)
        canvas.drawPath(part, paint)
    }
}
