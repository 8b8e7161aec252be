/*
 * Fills an isosceles triangle inside the drawable's bounds with one solid color. When upsideDown
 * is true, the base runs along the top edge and the apex sits at the bottom center. Otherwise the
 * base lies on the bottom edge and the apex sits at the top center. Alpha and color filter
 * requests are ignored, and the opacity is always reported as translucent.
 */
package hik.common.yyrj.uicommon.widget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable

class TriangleDrawable(private val upsideDown: Boolean, bgColor: Int) : Drawable() {
    private val paint = Paint()

    init {
        paint.style = Paint.Style.FILL // 充满
        paint.isAntiAlias = true // 设置画笔的锯齿效果
        paint.isDither = true // 设置抖动
        paint.color = bgColor // 设置画笔颜色
    }

    override fun draw(canvas: Canvas) {
        // The starting points are the upside-down case; the branch below replaces them when
        // upsideDown is false.
        var upA = PointF(0F, 0F)
        var rightB = PointF(bounds.right.toFloat(), 0F)
        var bottomC = PointF(bounds.exactCenterX(), bounds.bottom.toFloat())
        if (!upsideDown) {
            upA = PointF(0F, bounds.bottom.toFloat())
            rightB = PointF(bounds.right.toFloat(), bounds.bottom.toFloat())
            bottomC = PointF(bounds.exactCenterX(), 0F)
        }
        // This local Path shadows the bounds property, so every later use of "bounds" in this
        // method refers to the path.
        val bounds: Path = Path()
        bounds.reset()
        bounds.moveTo(upA.x, upA.y)
        bounds.lineTo(rightB.x, rightB.y)
        bounds.lineTo(bottomC.x, bottomC.y)
        // The contour is not explicitly closed, but a FILL paint closes it when filling.
        canvas.drawPath(bounds, paint)
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    companion object
}
