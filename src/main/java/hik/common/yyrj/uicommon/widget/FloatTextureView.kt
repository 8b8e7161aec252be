/*
 * A TextureView that the user can drag inside its parent and that snaps to the nearest corner on
 * release. A touch down records the raw pointer position and the parent size, and each move shifts
 * the view by the pointer delta, clamped to the parent. On release, calculateGravity picks a
 * corner from the view's centre, setGravity animates there, and onGravityChangedListener receives
 * the corner. setGravity and setGravityInParent can also be called from outside to place the view
 * at a corner, with or without animation.
 */
package hik.common.yyrj.uicommon.widget

import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.util.Size
import android.view.Gravity
import android.view.MotionEvent
import android.view.TextureView
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

/**
 * 自定义TextureView 可拖动并自动吸边
 *
 * 构造函数
 *
 * @param context
 * @param attrs    Xml Attributes
 */
class FloatTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextureView(context, attrs, defStyleAttr) {

    /**
     * Cached from the parent by updateParentSize; moveBy clamps against these values, so they must
     * be refreshed first, which happens on touch down.
     */
    private var parentWidth: Int = 0
    private var parentHeight: Int = 0

    /**
     * The last raw pointer position; each move uses the change since the previous event, not since
     * touch down.
     */
    private var lastX: Float = 0.toFloat()
    private var lastY: Float = 0.toFloat()

    /**
     * Called after a drag ends, with the corner chosen as a START/END | TOP/BOTTOM value.
     */
    var onGravityChangedListener: ((Int) -> Unit)? = null

    /**
     * 跟踪其中心点,来计算gravity(重力方向)
     *
     * @return Gravity
     */
    private fun calculateGravity(): Int {
        val width = width
        val height = height
        // Example: in a 1000x600 parent, a 200x100 view at (700, 100) has its centre at (800,
        // 150), which gives END | TOP. A centre exactly on a midline counts as END or BOTTOM.
        val halfWidth = width / 2
        val halfHeight = height / 2
        val centerX = x + halfWidth
        val centerY = y + halfHeight
        val parentHalfWidth = parentWidth / 2
        val parentHalfHeight = parentHeight / 2
        val gravityX = if (centerX < parentHalfWidth) Gravity.START else Gravity.END
        val gravityY = if (centerY < parentHalfHeight) Gravity.TOP else Gravity.BOTTOM
        return gravityX or gravityY
    }

    /**
     * 移动TextureView
     *
     * @param dx 移动增量x
     * @param dy 移动增量y
     */
    private fun moveBy(dx: Float, dy: Float) {
        var x = x + dx
        var y = y + dy

        // This keeps x within [0, parentWidth - width]. If the view is wider than the parent, the
        // upper bound is checked last and wins, giving a negative x; y works the same way.
        if (x < 0) {
            x = 0f
        }
        if (x > parentWidth - width) {
            x = (parentWidth - width).toFloat()
        }
        if (y < 0) {
            y = 0f
        }
        if (y > parentHeight - height) {
            y = (parentHeight - height).toFloat()
        }

        this.x = x
        this.y = y
    }

    private fun updateParentSize() {
        // This assumes the view is attached to a ViewGroup; the cast throws if there is no parent.
        val parent = this.parent as ViewGroup
        parentWidth = parent.width
        parentHeight = parent.height
    }

    /**
     * 动画移动
     *
     * @param endX 移动到x的距离
     * @param endY 移动到y的距离
     */
    private fun animateTo(endX: Float, endY: Float) {
        val startPoint = PointF(x, y)
        val endPoint = PointF(endX, endY)
        StringBuilder().append("start: ").append(startPoint)
        StringBuilder().append("end: ").append(endPoint)
        // The animation goes from the current position to the target in 300 ms, easing in and out,
        // and writes x and y on every frame.
        val animator = ValueAnimator.ofObject(PointFEvaluator(), startPoint, endPoint)
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = 300
        animator.addUpdateListener {
            val point = it.animatedValue as PointF
            x = point.x
            y = point.y
        }
        animator.start()
    }

    /**
     * 手动设置TextureView移动的方向,是否需要动画移动
     *
     * @param gravity  Gravity
     * @param smoothed 是否需要动画
     */
    fun setGravity(gravity: Int, smoothed: Boolean = false) {
        updateParentSize()
        var endX: Float = 0f
        var endY: Float = 0f
        // Only the four corner combinations are matched; any other gravity value leaves the target
        // at (0, 0), the top-start corner.
        when (gravity) {
            Gravity.TOP or Gravity.START -> {
                endX = 0.toFloat()
                endY = 0.toFloat()
            }
            Gravity.BOTTOM or Gravity.END -> {
                endX = (parentWidth - width).toFloat()
                endY = (parentHeight - height).toFloat()
            }
            Gravity.TOP or Gravity.END -> {
                endX = (parentWidth - width).toFloat()
                endY = 0.toFloat()
            }
            Gravity.BOTTOM or Gravity.START -> {
                endX = 0.toFloat()
                endY = (parentHeight - height).toFloat()
            }
        }

        if (smoothed) {
            animateTo(endX, endY)
        } else {
            x = endX
            y = endY
        }
    }

    /**
     * 手动限制大小的该视图父TextureView设置TextureView移动的方向
     *
     * @param gravity    Gravity
     * @param smoothed   是否需要动画
     * @param parentSize 限制的TextureView的大小
     */
    fun setGravityInParent(
        gravity: Int,
        smoothed: Boolean,
        parentSize: Size,
        size: Size
    ) {
        updateParentSize()
        var endX: Float = 0f
        var endY: Float = 0f
        // Targets come from the given sizes rather than the measured ones; e.g. BOTTOM | END with
        // a 1080x1920 parent and a 360x640 size gives (720, 1280).
        val pWidth = parentSize.width
        val pHeight = parentSize.height
        val width = size.width
        val height = size.height
        when (gravity) {
            Gravity.TOP or Gravity.START -> {
                endX = 0.toFloat()
                endY = 0.toFloat()
            }
            Gravity.BOTTOM or Gravity.END -> {
                endX = (pWidth - width).toFloat()
                endY = (pHeight - height).toFloat()
                StringBuilder().append("setGravityTemp: parentSize=").append(parentSize)
                    .append(" size=").append(size)
            }
            Gravity.TOP or Gravity.END -> {
                endX = (pWidth - width).toFloat()
                endY = 0.toFloat()
            }
            Gravity.BOTTOM or Gravity.START -> {
                endX = 0.toFloat()
                endY = (pHeight - height).toFloat()
            }
        }

        if (smoothed) {
            animateTo(endX, endY)
        } else {
            x = endX
            y = endY
        }
    }

    /**
     * 监听该应用 触摸TextureView时触发Action事件
     *
     * @param event MotionEvent
     * @return 是否继续消费
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Raw screen coordinates are used so the deltas stay correct while the view itself moves;
        // a null event gives 0 and falls through to super.
        val x = event?.rawX ?: 0f
        val y = event?.rawY ?: 0f
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = x
                lastY = y
                updateParentSize()
                // Returning true on down is what makes the view receive the following move and up
                // events.
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = x - lastX
                val dy = y - lastY
                moveBy(dx, dy)
                lastX = x
                lastY = y
                return true
            }

            MotionEvent.ACTION_UP -> {
                // After the drag, the view snaps to the corner nearest its centre, and the
                // listener is told which corner that is.
                val gravity = calculateGravity()
                setGravity(gravity, smoothed = true)
                onGravityChangedListener?.invoke(gravity)
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * This is linear interpolation between two points, returning a new PointF each time; e.g.
     * fraction 0.5 between (0, 0) and (100, 40) gives (50, 20).
     */
    inner class PointFEvaluator : TypeEvaluator<PointF> {
        override fun evaluate(
            fraction: Float,
            start: PointF,
            end: PointF
        ): PointF {
            val x = end.x
            val x1 = start.x
            val y = end.y
            val y1 = start.y
            return PointF(
                x1 + (x - x1) * fraction,
                y1 + (y - y1) * fraction
            )
        }
    }

    companion object
}
