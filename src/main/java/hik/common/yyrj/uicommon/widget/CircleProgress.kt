/*
 * Draws a ring-shaped progress indicator with a percentage label in the centre. onDraw fills a
 * full circle in progressColor, paints a pie slice in arcColor whose sweep follows value, and
 * covers the middle with a smaller circleColor disc so only a ring strokeWidth wide stays visible.
 * It then draws the optional bitmap and the value text on top. setValue is the only shown way to
 * change value, and it requests the redraw.
 */
package hik.common.yyrj.uicommon.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View

class CircleProgress(context: Context) : View(context) {
    private var viewWidth = 0
    private var viewHeight = 0
    private var radius = 0
    private var strokeWidth = 0
    private val paint = Paint()
    private val textBounds = Rect() // 用于获取文本尺寸

    // 进度值和文本大小
    private var value = 0
    private var textSize = 0
    private var bitmap: Bitmap? = null
    var scale = 0f
    private var progressColor = 0
    private var arcColor = 0
    private var radiusRatio = 0f
    private var circleColor = 0
    private var textColor = 0
    private var startAngle = 0
    /**
     * Reused on every draw: the set call below resets it to the circle's bounding square, then the
     * bitmap step shrinks it in place.
     */
    var rectf = RectF()

    override fun onDraw(canvas: Canvas) {
        // 获取视图的宽和高
        viewWidth = width
        viewHeight = height

        // 计算半径,以较小的边的一半为准
        if (viewHeight > viewWidth) {
            // The radius is half the shorter side scaled by radiusRatio, so the ring always fits;
            // e.g. a 300x200 view with ratio 0.8 gives 200 * 0.8 / 2 = 80.
            radius = (viewWidth * radiusRatio / 2f).toInt()
        } else {
            radius = (viewHeight * radiusRatio / 2f).toInt()
        }

        // 初始化
        // paint 设置抗锯齿、颜色
        paint.apply {
            isAntiAlias = true
            color = progressColor
        }

        // 画圆,大圆作为外边框，矩形
        canvas.drawCircle(
            (viewWidth / 2).toFloat(),
            (viewHeight / 2).toFloat(),
            radius.toFloat(),
            paint
        )

        // 画扇形, 矩形顶点坐标的设置
        rectf.apply {
            set(
                (viewWidth - radius * 2) / 2f,
                (viewHeight - radius * 2) / 2f,
                (viewWidth - radius * 2) / 2f + radius * 2,
                (viewHeight - radius * 2) / 2f + radius * 2
            )
        }

        // 在矩形中绘制扇形，并设置绘制的颜色
        // drawArc(参数一, 参数二, 参数三， 参数四， 参数五):
        // 参数一: 绘制扇形的区域, 此区域是圆的外切矩形
        // 参数二: 起始角度, 以3点钟方向为0度
        // 参数三: 顺时针扫过的角度, 往右为正, 往左为负
        // 参数四：true表示用圆心将弧形围成扇形，false则仅画弧形
        // 参数五: Paint类型
        paint.color = arcColor
        // The sweep is value * 3.6 degrees, so 100 gives a full 360 and 50 gives 180; with
        // useCenter true the slice reaches the centre, and the disc drawn next hides that part.
        canvas.drawArc(
            rectf,
            startAngle.toFloat(),
            value * 1.8f * 2,
            true,
            paint
        )

        // 小圆盖住弧形中间部分, 即只剩圆环圈
        paint.color = circleColor
        // This must come after the arc, because it paints over the arc's inner part and leaves
        // only the outer strokeWidth band visible.
        canvas.drawCircle(
            (viewWidth / 2).toFloat(),
            (viewHeight / 2).toFloat()
            , (radius - strokeWidth).toFloat(),
            paint
        )

        // 在中间绘制图标
        if (bitmap != null) {
            // 按比例缩小图标的绘制区域
            val cropSizeX = (rectf.width() * scale).toInt()
            // Each side is inset by scale times the full size, so scale 0.25 on a 200 px square
            // removes 50 px per side and leaves a 100 px icon area; scale 0.5 or more leaves
            // nothing.
            val cropSizeY = (rectf.height() * scale).toInt()
            rectf.set(
                rectf.left + cropSizeX,
                rectf.top + cropSizeY,
                rectf.right - cropSizeX,
                rectf.bottom - cropSizeY
            )

            // A null source rect draws the whole bitmap, stretched to fit the shrunken rectf.
            canvas.drawBitmap(bitmap!!, null, rectf, null)
        }

        // 绘制中心文本
        val text = "$value%"
        paint.color = textColor // 设置文本颜色
        paint.textSize = textSize.toFloat()
        paint.getTextBounds(text, 0, text.length, textBounds)
        // Text is centred from its measured bounds; y is a baseline, so adding half the text
        // height puts the glyphs roughly in the vertical middle.
        val x =
            (viewWidth - textBounds.width()) / 2  // 计算文本的水平位置，使其居中
        val y =
            (viewHeight + textBounds.height()) / 2 // 计算文本的垂直位置，使其居中
        canvas.drawText(text, x.toFloat(), y.toFloat(), paint)
        super.onDraw(canvas)
    }

    fun setValue(value: Int) {
        // Values above 100 are dropped without a redraw; the current value stays as it was.
        if (value > 100) {
            return
        }
        this.value = value
        invalidate()
    }
}
