/*
 * Draws a circular progress indicator behind the view's own text. Each draw fills a white disc
 * sized to the shorter side, then strokes an arc over it clockwise from the top in proportion to
 * progress. Last, it lets the text view paint the centred "N%" label on top. Setting progress or
 * strokeWidth invalidates, so the next onDraw uses the new value.
 */
package hik.common.yyrj.uicommon.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import app.dialog6.ColorRes
import app.dialog6.StyleableRes

class ProgressTextView : AppCompatTextView {
    //画笔
    private val paint = Paint()

    //画笔的宽度(圆的宽度)
    var strokeWidth: Float = 50f
        set(value) {
            field = value
            invalidate()
        }

    //进度
    var progress: Int = 50
        set(value) {
            field = value
            // Replaces the current text with the percentage, so 42 shows as "42%".
            this.text = "$value%"
            invalidate()
        }


    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyAttributes(attrs)
    }

    private fun drawBackground(canvas: Canvas) {
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        //获取圆心的x坐标
        val centerX: Float = width / 2f
        //圆心的y坐标
        val centerY: Float = height / 2f
        //设置圆的半径
        val radius: Float = centerX.coerceAtMost(centerY)
        //绘制圆
        canvas.drawCircle(centerX, centerY, radius, paint)
    }

    private fun drawProgressArc(canvas: Canvas) {
        paint.color = resources.getColor(ColorRes.progressColor, null)
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        //获取圆心的x坐标
        val centerX: Float = width / 2f
        val centerY: Float = height / 2f
        //设置圆的半径
        val radius: Float = centerX.coerceAtMost(centerY)
        val rect = RectF()
        // The oval is inset by half the stroke so the stroke's outer edge meets the disc edge. For
        // example, a 200x100 view with stroke 20 gives radius 50 and the rect 60,10,140,90.
        rect.left = centerX - radius + strokeWidth / 2f
        rect.top = centerY - radius + strokeWidth / 2f
        rect.right = centerX + radius - strokeWidth / 2f
        rect.bottom = centerY + radius - strokeWidth / 2f
        // The arc starts at -90 degrees (the top) and sweeps progress as a share of 360, so
        // progress 25 sweeps 90 degrees and 100 draws a full ring.
        canvas.drawArc(
            rect, -90f,
            360 * (progress / 100f), false, paint
        )
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, StyleableRes.ProgressTextView)
        // When attributes are missing, the defaults are progress 0 and a 20px stroke. The progress
        // setter runs here, so the label is also set.
        progress = array.getInt(StyleableRes.ProgressTextView_progress, 0)
        strokeWidth = array.getDimension(StyleableRes.ProgressTextView_strokeWidth, 20f)
        this.gravity = Gravity.CENTER
        // The label is set from the attribute value, then again on each progress change.
        this.text ="$progress%"
        //回收TypedArray
        array.recycle()
    }

    override fun onDraw(canvas: Canvas?) {
        canvas?.also {
            drawBackground(it)
            drawProgressArc(it)
        }
        // This runs after the shapes so the label text is painted above the disc and arc.
        super.onDraw(canvas)
    }

    companion object
}
