/*
 * Draws its text string centred in the view, in white at 8sp; the string is measured again on
 * every draw.
 */
package hik.common.yyrj.uicommon.widget.songoku

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

class PointTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val textPaint = Paint()

    private var text = ""


    // 自定义控件的绘制逻辑
    private fun drawCenteredText(canvas: Canvas) {
        textPaint.textSize = spToPx(8f)
        // 计算文字宽度和高度
        val textBounds = Rect()
        textPaint.getTextBounds(text, 0, text.length, textBounds)
        val textWidth = textBounds.width()
        val textHeight = textBounds.height()
        textPaint.color = Color.WHITE
        // 计算文字绘制的位置
        val x = (measuredWidth / 2 - textWidth / 2).toFloat()
        val y = (measuredHeight / 2 + textHeight / 2).toFloat()

        // 绘制文字
        canvas.drawText(text, x, y, textPaint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 自定义控件的绘制逻辑
        drawCenteredText(canvas)
    }

    private fun spToPx(spValue: Float): Float {
        val scale: Float = resources.displayMetrics.scaledDensity
        // Scales sp by the font scale and adds 0.5; for example, 8sp at scale 2 gives 16.5, kept
        // as a Float.
        return spValue * scale + 0.5f
    }

}
