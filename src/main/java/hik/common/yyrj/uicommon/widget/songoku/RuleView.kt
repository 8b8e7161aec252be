/*
 * An abstract base view for a thermal shape held in a ThermalLine model. setModel checks the
 * endpoint count against the shape type. Subclasses then draw with the shared helpers for a
 * selection highlight, a white line, the distance from a point to a line and the endpoints'
 * bounding box. They also keep a last touch position through the protected accessors and supply
 * getDisplayRegion.
 */
package hik.common.yyrj.uicommon.widget.songoku

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import kotlin.math.abs
import kotlin.math.sqrt

abstract class RuleView(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int,
) :
    View(
        context, attributeSet, defStyleAttr
    ) {

    private val paint: Paint = Paint()
    private val region = Rect()


    private var lastX: Int = 0
    private var lastY: Int = 0

    /**
     * Reading this before setModel throws UninitializedPropertyAccessException, and the drawing
     * and region helpers all read it.
     */
    lateinit var model: ThermalLine
        private set

    /**
     * 设置待绘制的图形，端点数量与图形类型不符时抛出异常。
     */
    protected open fun setModel(model: ThermalLine) {
        StringBuilder() .append("model: ").append(model)
        // The model is stored before the count is checked, so after an exception it still holds
        // the rejected value.
        this.model = model
        val pointCount = model.endpoints.size
        when (model.type) {
            ThermalShapeType.POINT -> if (pointCount != 1) {
                throw IllegalArgumentException("endpoint count is not right!")
            }

            ThermalShapeType.LINE -> if (pointCount != 2) {
                throw IllegalArgumentException("endpoint count is not right!")
            }

            ThermalShapeType.RECT -> if (pointCount != 4) {
                throw IllegalArgumentException("endpoint count is not right!")
            }
        }
    }

    /**
     * 绘制选中时的高亮背景
     */
    protected fun drawSelectedHighlight(canvas: Canvas, x: Int, y: Int) {
        // Draws only while the view is selected, as a filled circle in the model's style colour
        // and radius.
        if (!isSelected) {
            return
        }
        paint.color = model.style.color
        paint.style = Paint.Style.FILL
        canvas.drawCircle(x.toFloat(), y.toFloat(), model.style.radius, paint)
    }

    /**
     * 绘制基于 2 个点坐标构成的点或线形状。
     */
    protected fun drawLine(canvas: Canvas, lx: Int, ly: Int, rx: Int, ry: Int) {
        // Colour and width are set on every call because drawSelectedHighlight reconfigures the
        // same Paint.
        paint.color = Color.WHITE
        paint.strokeWidth = 3f
        canvas.drawLine(lx.toFloat(), ly.toFloat(), rx.toFloat(), ry.toFloat(), paint)
    }

    /**
     * 点到直线的距离计算工具方法（解析式方法）。
     *
     * @param x0 点的 x 坐标
     * @param y0 点的 y 坐标
     * @param x1 直线上点 1 的 x 坐标
     * @param y1 直线上点 1 的 y 坐标
     * @param x2 直线上点 2 的 x 坐标
     * @param y2 直线上点 2 的 y 坐标
     * @return 给定点到直线 `y = alpha * x + beta` 的距离
     */
    protected fun pointToLineDistance(
        x0: Int, y0: Int, x1: Int, y1: Int, x2: Int, y2: Int,
    ): Float {
        // 当线段中两点中 y 值一样时，即 y 方向的距离为 0 ；同理如果 x 值一样，则 x 方向距离为 0.
        if (y1 - y2 == 0) {
            return abs(y0 - y1.toFloat())
        }

        if (x1 - x2 == 0) {
            return abs(x0 - x1.toFloat())
        }

        // 线的方程式为 y = alpha * x + beta
        val alpha = 1.0f * (y1 - y2) / (x1 - x2)
        val beta = y1 - alpha * x1

        // 过给定点作垂线，求出垂足坐标，再用两点距离公式计算距离
        val k = -1 / alpha.toFloat()
        val extremeValuePointX = 1.0f * ((beta - (y0 - k * x0)) / (k - alpha))
        val extremeValuePointY = alpha * extremeValuePointX + beta
        val xOffset = extremeValuePointX - x0
        val yOffset = extremeValuePointY - y0
        return sqrt(xOffset * xOffset + yOffset * yOffset)
    }

    protected fun getRegion(): Rect {
        // Bounding box of all endpoints; an empty list throws at index 0, and a single point gives
        // a zero-size Rect, for example (5,5,5,5).
        var minX = model.endpoints[0].x
        var minY = model.endpoints[0].y
        var maxX = model.endpoints[0].x
        var maxY = model.endpoints[0].y
        for (point in model.endpoints) {
            if (point.x < minX) {
                minX = point.x
            }
            if (point.y < minY) {
                minY = point.y
            }
            if (point.x > maxX) {
                maxX = point.x
            }
            if (point.y > maxY) {
                maxY = point.y
            }
        }
        return Rect(minX, minY, maxX, maxY)
    }

    /**
     * 获取图形的绘制区域。
     */
    abstract fun getDisplayRegion(): Rect

    /**
     * Returns the same Rect instance on every call; this class never changes its value.
     */
    protected fun getRect(): Rect {
        return region
    }

    /**
     * lastX and lastY are only stored here; subclasses read and write them through these
     * accessors.
     */
    protected fun getLastX(): Int {
        return lastX
    }

    protected fun setLastX(lastX: Int) {
        this.lastX = lastX
    }

    protected fun getLastY(): Int {
        return lastY
    }

    protected fun setLastY(lastY: Int) {
        this.lastY = lastY
    }


    companion object
}
