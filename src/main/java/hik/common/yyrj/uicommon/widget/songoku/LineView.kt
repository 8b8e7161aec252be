/*
 * Shows one line segment as a view whose margins and size form the segment's bounding box, with
 * lineWidth + padding of space on every side. Because of that space, the endpoints (in parent
 * coordinates) and the frame must be kept in step. setModel orders the two model endpoints so
 * startPoint is the left one. ACTION_DOWN snapshots the layout params and calls hitTestHandle to
 * pick a corner handle or the whole line. Each ACTION_MOVE runs the matching drag method or
 * moveLine, then writes the points back to the model. When a dragged endpoint crosses the other
 * one, the drag rebuilds the frame and calls saveDragState so the gesture continues on the new
 * corner.
 */
package hik.common.yyrj.uicommon.widget.songoku

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup

internal class LineView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RuleView(context, attributeSet, defStyleAttr) {

    /**
     * Which part the current gesture grabbed. hitTestHandle sets it on ACTION_DOWN, saveDragState
     * switches it when a drag flips the line, and ACTION_UP clears it.
     */
    private var touchType = TOUCH_TYPE_NONE
    /**
     * Frame snapshot taken on ACTION_DOWN or by saveDragState. Drags add the total finger offset
     * since that snapshot to these values, not to the live params, so they must be refreshed
     * whenever the last raw position is reset.
     */
    private var startWidth = 0
    private var startHeight = 0
    private var startMarginStart = 0
    private var startMarginTop = 0
    /**
     * The drag methods compute the dragged point as this origin plus the total delta.
     * hitTestHandle sets it to the grabbed endpoint, and saveDragState resets it after a handle
     * switch.
     */
    private var originX = 0 // 拖动前控制点坐标的X
    private var originY = 0 // 拖动前控制点坐标的Y
    /**
     * Only moveLine reads these, and hitTestHandle fills them only when the line body itself is
     * hit.
     */
    private var secondOriginX = 0 // 整条线拖动前终点坐标的X
    private var secondOriginY = 0 // 整条线拖动前终点坐标的Y

    /**
     * TOP and BOTTOM are the start and end points of a line falling left to right; LEFT and RIGHT
     * are the start and end of a rising line. saveDragState ties TOP and LEFT to startPoint and
     * RIGHT and BOTTOM to endPoint.
     */
    companion object {
        private const val TOUCH_TYPE_NONE = 0 // （此刻）没有碰到
        private const val TOUCH_TYPE_TOP_COORDINATE_HANDLER = 1 // 碰到左上角的控制点
        private const val TOUCH_TYPE_LEFT_COORDINATE_HANDLER = 2 // 碰到左下角的控制点
        private const val TOUCH_TYPE_RIGHT_COORDINATE_HANDLER = 3 // 碰到右上角的控制点
        private const val TOUCH_TYPE_BOTTOM_COORDINATE_HANDLER = 4 // 碰到右下角的控制点
        private const val TOUCH_TYPE_LINE = 5 // 碰到线段本身
    }

    /**
     * Fires only when a touch that hits the line turns isSelected from false to true, not on every
     * touch.
     */
    var onSelectStatusChangedListener: ((LineView) -> Unit)? = null
    /**
     * Receives the view's own startPoint and endPoint objects, which later moves overwrite.
     */
    var onPositionChangedListener: ((LineView, Point, Point) -> Unit)? = null

    /**
     * Both are in parent coordinates. startPoint never has the larger x: setModel orders them, and
     * each drag swaps them on a horizontal cross.
     */
    private val startPoint = Point()
    private val endPoint = Point()

    /**
     * Grows getRegion() by lineWidth + padding on each side, matching the frame's space around the
     * segment. For example, region (20, 30, 50, 80) with lineWidth 2 and padding 8 becomes (10,
     * 20, 60, 90).
     */
    override fun getDisplayRegion(): Rect {
        val region = getRegion()
        val padding = model.style.padding
        val lineWidth = model.style.lineWidth
        region.left -= (padding + lineWidth)
        region.top -= (padding + lineWidth)
        region.right += (padding + lineWidth)
        region.bottom += (padding + lineWidth)
        return region
    }

    /**
     * Draws in local coordinates, inset by lineWidth + padding from the frame edges. When
     * startPoint has the smaller y the line runs top-left to bottom-right; otherwise it runs
     * bottom-left to top-right, which also covers a level line. Both ends get the selection
     * highlight.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val padding = model.style.padding
        val lineWidth = model.style.lineWidth
        if (startPoint.y < endPoint.y) {
            val startX = lineWidth + padding
            val startY = padding + lineWidth
            val stopX = layoutParams.width - lineWidth - padding
            val stopY = layoutParams.height - lineWidth - padding

            drawLine(canvas, startX, startY, stopX, stopY)
            drawSelectedHighlight(canvas, startX, startY)
            drawSelectedHighlight(canvas, stopX, stopY)
        } else {
            val startX = padding + lineWidth
            val startY = layoutParams.height - padding - lineWidth
            val stopX = layoutParams.width - padding - lineWidth
            val stopY = padding + lineWidth

            drawLine(canvas, startX, startY, stopX, stopY)
            drawSelectedHighlight(canvas, startX, startY)
            drawSelectedHighlight(canvas, stopX, stopY)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_MOVE -> {
                when (touchType) {
                    TOUCH_TYPE_TOP_COORDINATE_HANDLER -> {
                        dragTopHandle(event)
                    }
                    TOUCH_TYPE_LEFT_COORDINATE_HANDLER -> {
                        dragLeftHandle(event)
                    }
                    // The top-right handle (RIGHT) is dragged by dragBottomHandle, and the
                    // bottom-right handle (BOTTOM) by dragRightHandle.
                    TOUCH_TYPE_RIGHT_COORDINATE_HANDLER -> {
                        dragBottomHandle(event)
                    }
                    TOUCH_TYPE_BOTTOM_COORDINATE_HANDLER -> {
                        dragRightHandle(event)
                    }
                    TOUCH_TYPE_LINE -> {
                        moveLine(event)
                    }
                }
                // Runs after every handled move, even one that switched handles, so the model and
                // listener always get the latest points.
                updateModelPoints()
            }
            MotionEvent.ACTION_DOWN -> {
                // These raw screen coordinates are the zero for later deltas. They are not
                // advanced on each move, so deltas are totals since touch-down or the last handle
                // switch.
                setLastX(event.rawX.toInt())
                setLastY(event.rawY.toInt())
                // hitTestHandle compares these local coordinates against the frame's size.
                val currentX = event.x.toInt()
                val currentY = event.y.toInt()

                // The cast requires the parent to supply MarginLayoutParams.
                val params = layoutParams as ViewGroup.MarginLayoutParams
                startWidth = params.width
                startHeight = params.height
                startMarginStart = params.marginStart
                startMarginTop = params.topMargin

                touchType = hitTestHandle(currentX, currentY)

                // Returning false on a miss lets the touch reach views below, and Android then
                // sends no further events of that gesture to this view.
                return if (touchType == TOUCH_TYPE_NONE) {
                    // 没有命中，放弃事件处理
                    false
                } else {
                    if (!isSelected) {
                        isSelected = true
                        onSelectStatusChangedListener?.invoke(this)
                    }
                    true
                }
            }
            // Ends the gesture; the next ACTION_DOWN must hit-test again before any drag.
            MotionEvent.ACTION_UP -> {
                touchType = TOUCH_TYPE_NONE
                setLastX(0)
                setLastY(0)
            }
        }
        return true
    }

    /**
     * Copies the two endpoints into startPoint and endPoint ordered by x; on equal x the second
     * endpoint becomes startPoint. For example, (50, 80) and (20, 30) give startPoint (20, 30).
     * The model must hold at least two endpoints.
     */
    public override fun setModel(model: ThermalLine) {
        super.setModel(model)
        val firstPoint = model.endpoints[0]
        val secondPoint = model.endpoints[1]
        val firstX = firstPoint.x
        val secondX = secondPoint.x
        if (firstX < secondX) {
            startPoint.x = firstPoint.x
            startPoint.y = firstPoint.y
            endPoint.x = secondPoint.x
            endPoint.y = secondPoint.y
        } else {
            startPoint.x = secondPoint.x
            startPoint.y = secondPoint.y
            endPoint.x = firstPoint.x
            endPoint.y = firstPoint.y
        }
    }

    /**
     * After any drag the model lists the left point first, whatever its earlier order was.
     */
    private fun updateModelPoints() {
        model.endpoints[0].x = startPoint.x
        model.endpoints[0].y = startPoint.y
        model.endpoints[1].x = endPoint.x
        model.endpoints[1].y = endPoint.y
        onPositionChangedListener?.invoke(this, startPoint, endPoint)
    }

    /**
     * Moves the top-left handle, the startPoint of a falling line. The left and top edges follow
     * the finger while the right and bottom edges stay put, so width and height shrink by the
     * deltas. Only the left and top edges are clamped, at 0.
     */
    private fun dragTopHandle(event: MotionEvent) {
        var deltaX = (event.rawX - getLastX()).toInt() // 正：向右
        var deltaY = (event.rawY - getLastY()).toInt() // 正：向下
        val params = layoutParams as ViewGroup.MarginLayoutParams
        // The delta is clamped rather than the point, so the point and the frame stay together.
        // With startMarginStart 5 and a drag of -12, deltaX becomes -5.
        if (startMarginStart + deltaX < 0) {
            // X向左超过 屏幕边缘
            deltaX = -startMarginStart
        }
        if (startMarginTop + deltaY < 0) {
            // Y向上超过 屏幕边缘
            deltaY = -startMarginTop
        }
        startPoint.x = originX + deltaX // startPoint是TOP
        startPoint.y = originY + deltaY
        // If the handle is dragged below endPoint, the frame top moves to endPoint and the height
        // spans both y values. The handle continues as LEFT with no swap, since startPoint is
        // still the left point.
        if (startPoint.y > endPoint.y) {
            // 上下颠倒。在左上角拖动控制点期间，发生上下颠倒
            params.topMargin = endPoint.y - linePadding
            params.marginStart = startMarginStart + deltaX
            params.width = startWidth - deltaX
            params.height = startPoint.y - endPoint.y + linePadding * 2
            layoutParams = params
            // 上下方向颠倒，则需要切换控制点
            // TOP换成LEFT
            saveDragState(event, TOUCH_TYPE_LEFT_COORDINATE_HANDLER)
        } else if (startPoint.x > endPoint.x) {
            // 左右颠倒。在左上角拖动控制点期间，发生左右颠倒
            params.topMargin = startMarginTop + deltaY
            // Horizontal cross: the frame now starts at endPoint. After the swap, the dragged
            // point is endPoint and continues as the RIGHT handle.
            params.marginStart = endPoint.x - linePadding
            params.height = startHeight - deltaY
            params.width = startPoint.x - endPoint.x + linePadding * 2
            originX = startPoint.x
            originY = startPoint.y
            // TOP换成RIGHT
            swapEndpoints()
            saveDragState(event, TOUCH_TYPE_RIGHT_COORDINATE_HANDLER)
        } else {
            // 普通的拖动
            params.topMargin = startMarginTop + deltaY
            // Example: startWidth 100 and deltaX 15 move the left edge 15 to the right and leave
            // width 85, so the right edge holds still.
            params.marginStart = startMarginStart + deltaX
            params.width = startWidth - deltaX
            params.height = startHeight - deltaY
            layoutParams = params
        }
        invalidate()
    }

    /**
     * The space between a frame edge and the segment's end on both axes. A margin is a point
     * coordinate minus this; a size is the span plus twice this.
     */
    private val linePadding: Int
        get() {
            return model.style.lineWidth + model.style.padding
        }

    /**
     * Moves the bottom-left handle, the startPoint of a rising line. The left and bottom edges
     * follow the finger, so marginStart, width and height change while topMargin stays. The left
     * edge is clamped at 0 and the bottom edge at the parent's measured height.
     */
    private fun dragLeftHandle(event: MotionEvent) {
        var deltaX = (event.rawX - getLastX()).toInt() // 正：向右
        var deltaY = (event.rawY - getLastY()).toInt() // 正：向下
        val params = layoutParams as ViewGroup.MarginLayoutParams
        val p = parent as ViewGroup

        if (startMarginStart + deltaX < 0) {
            // X向左超过 屏幕边缘
            deltaX = -startMarginStart
        }
        // Example: parent height 500, startMarginTop 300, startHeight 150 and deltaY 80 give
        // deltaY 50, which puts the bottom edge exactly at 500.
        if (startMarginTop + startHeight + deltaY > p.measuredHeight) {
            // Y向下超过 屏幕边缘
            deltaY = p.measuredHeight - startHeight - startMarginTop
        }
        startPoint.x = originX + deltaX // startPoint是LEFT
        startPoint.y = originY + deltaY
        // Dragged above endPoint: the frame top moves to the dragged point, and the handle becomes
        // TOP.
        if (startPoint.y < endPoint.y) {
            // 上下颠倒。在左下角拖动控制点期间，发生上下颠倒
            params.topMargin = startPoint.y - linePadding
            params.marginStart = startMarginStart + deltaX
            params.width = startWidth - deltaX
            params.height = endPoint.y - startPoint.y + linePadding * 2
            layoutParams = params
            // 上下方向颠倒，则需要切换控制点
            // LEFT换成TOP
            saveDragState(event, TOUCH_TYPE_TOP_COORDINATE_HANDLER)
        } else if (startPoint.x > endPoint.x) {
            // 左右颠倒。在左下角拖动控制点期间，发生左右颠倒
            params.marginStart = endPoint.x - linePadding
            // topMargin is kept and height still follows the bottom edge. After the swap, the
            // dragged point continues as the BOTTOM handle.
            params.height = startHeight + deltaY
            params.width = startPoint.x - endPoint.x + linePadding * 2
            originX = startPoint.x
            originY = startPoint.y
            // LEFT换成BOTTOM
            swapEndpoints()
            saveDragState(event, TOUCH_TYPE_BOTTOM_COORDINATE_HANDLER)
        } else {
            // 普通的拖动
            params.marginStart = startMarginStart + deltaX
            params.height = startHeight + deltaY
            params.width = startWidth - deltaX
            layoutParams = params
        }
        invalidate()
    }

    /**
     * Drags the bottom-right (BOTTOM) handle, the endPoint of a falling line. The right and bottom
     * edges follow the finger and are clamped to the parent's measured size, while both margins
     * stay.
     */
    private fun dragRightHandle(event: MotionEvent) {
        var deltaX = (event.rawX - getLastX()).toInt() // 正：向右
        var deltaY = (event.rawY - getLastY()).toInt() // 正：向下
        val params = layoutParams as ViewGroup.MarginLayoutParams
        val p = parent as ViewGroup

        if (startMarginStart + startWidth + deltaX > p.measuredWidth) {
            // X向右超过 屏幕边缘
            deltaX = p.measuredWidth - startMarginStart - startWidth
        }
        if (startMarginTop + startHeight + deltaY > p.measuredHeight) {
            // Y向下超过 屏幕边缘
            deltaY = p.measuredHeight - startMarginTop - startHeight
        }
        endPoint.x = originX + deltaX // endPoint是right
        endPoint.y = originY + deltaY
        // Dragged above startPoint: the frame top moves to endPoint and the handle becomes RIGHT.
        // The left edge is unchanged, so no swap is needed.
        if (endPoint.y < startPoint.y) {
            // 上下颠倒。在右下角拖动控制点期间，发生上下颠倒
            params.topMargin = endPoint.y - linePadding
            params.height = startPoint.y - endPoint.y + linePadding * 2
            params.width = startWidth + deltaX
            layoutParams = params
            // 上下方向颠倒
            // BOTTOM换成RIGHT
            saveDragState(event, TOUCH_TYPE_RIGHT_COORDINATE_HANDLER)
        } else if (endPoint.x < startPoint.x) {
            // 左右颠倒。在右下角拖动控制点期间，发生左右颠倒
            params.marginStart = endPoint.x - linePadding
            // Horizontal cross: the frame starts at the dragged point. After the swap that point
            // is startPoint and continues as LEFT.
            params.height = startHeight + deltaY
            params.width = startPoint.x - endPoint.x + linePadding * 2
            originX = endPoint.x
            originY = endPoint.y
            // BOTTOM换成LEFT
            swapEndpoints()
            saveDragState(event, TOUCH_TYPE_LEFT_COORDINATE_HANDLER)
        } else {
            // 普通的拖动
            params.height = startHeight + deltaY
            params.width = startWidth + deltaX
            layoutParams = params
        }
        invalidate()
    }

    /**
     * Drags the top-right (RIGHT) handle, the endPoint of a rising line. The right and top edges
     * follow the finger: width grows by deltaX, height shrinks by deltaY, and topMargin grows by
     * deltaY.
     */
    private fun dragBottomHandle(event: MotionEvent) {
        var deltaX = (event.rawX - getLastX()).toInt() // 正：向右
        var deltaY = (event.rawY - getLastY()).toInt() // 正：向下
        val params = layoutParams as ViewGroup.MarginLayoutParams
        val p: ViewGroup = parent as ViewGroup

        if (startMarginStart + startWidth + deltaX > p.measuredWidth) {
            // X向右超过 屏幕边缘
            deltaX = p.measuredWidth - startMarginStart - startWidth
        }
        if (startMarginTop + deltaY < 0) {
            // Y向上超过 屏幕边缘
            deltaY = -startMarginTop
        }
        endPoint.x = originX + deltaX // endPoint是right
        endPoint.y = originY + deltaY
        // Dragged below startPoint: the frame top moves to startPoint, both sizes are rebuilt from
        // the point spans, and the handle becomes BOTTOM.
        if (endPoint.y > startPoint.y) {
            // 上下颠倒。在右上角拖动控制点期间，发生上下颠倒
            params.topMargin = startPoint.y - linePadding
            params.width = endPoint.x - startPoint.x + linePadding * 2
            params.height = endPoint.y - startPoint.y + linePadding * 2
            layoutParams = params
            // 上下方向颠倒，则需要切换控制点
            // RIGHT换成BOTTOM
            saveDragState(event, TOUCH_TYPE_BOTTOM_COORDINATE_HANDLER)
        } else if (endPoint.x < startPoint.x) {
            // 左右颠倒。在右上角拖动控制点期间，发生左右颠倒
            params.topMargin = startMarginTop + deltaY
            // Horizontal cross: after the swap, the dragged point is startPoint and continues as
            // TOP.
            params.marginStart = endPoint.x - linePadding
            params.height = startHeight - deltaY
            params.width = startPoint.x - endPoint.x + linePadding * 2
            originX = endPoint.x
            originY = endPoint.y
            // RIGHT换成TOP
            swapEndpoints()
            saveDragState(event, TOUCH_TYPE_TOP_COORDINATE_HANDLER)
        } else {
            // 普通的拖动
            params.width = startWidth + deltaX
            params.height = startHeight - deltaY
            params.topMargin = startMarginTop + deltaY
            layoutParams = params
        }
        invalidate()
    }

    /**
     * Rebases a drag after a flip. The current raw position becomes the new zero for deltas, the
     * current frame the new snapshot, and the origin the point the new handle owns. Without it,
     * the next move would add the full delta since touch-down to the rebuilt frame.
     */
    private fun saveDragState(event: MotionEvent, touchType: Int) {
        setLastX(event.rawX.toInt())
        setLastY(event.rawY.toInt())
        val params = layoutParams as ViewGroup.MarginLayoutParams
        startWidth = params.width
        startHeight = params.height
        startMarginStart = params.marginStart
        startMarginTop = params.topMargin
        this.touchType = touchType
        when (touchType) {
            TOUCH_TYPE_TOP_COORDINATE_HANDLER, TOUCH_TYPE_LEFT_COORDINATE_HANDLER -> {
                // 被拖起的是左上角的控制点，或者被拖起的是左下角的控制点
                originX = startPoint.x
                originY = startPoint.y
            }
            TOUCH_TYPE_RIGHT_COORDINATE_HANDLER, TOUCH_TYPE_BOTTOM_COORDINATE_HANDLER -> {
                // 被拖起的是右上角的控制点，或者被拖起的是右下角的控制点
                originX = endPoint.x
                originY = endPoint.y
            }
            else -> {
            }
        }
    }

    /**
     * Swaps values rather than objects, so holders of startPoint and endPoint keep the same
     * references.
     */
    private fun swapEndpoints() {
        val tempX = startPoint.x
        val tempY = startPoint.y
        startPoint.x = endPoint.x
        startPoint.y = endPoint.y
        endPoint.x = tempX
        endPoint.y = tempY
    }

    /**
     * Tests the local touch against the two endpoint handles first, then against the line, using
     * the same orientation as onDraw. On a hit it stores the grabbed point or points as drag
     * origins. Handle zones are squares with sides of twice lineWidth + padding, placed at the
     * corners the endpoints occupy.
     */
    private fun hitTestHandle(x: Int, y: Int): Int {
        val padding = model.style.padding
        val lineWidth = model.style.lineWidth
        if (startPoint.y < endPoint.y) {
            val startX = padding + lineWidth
            val startY = padding + lineWidth
            val stopX = layoutParams.width - padding - lineWidth
            val stopY = layoutParams.height - padding - lineWidth
            // With lineWidth 2 and padding 8, the zone is 0..20 on both axes, around the drawn end
            // at (10, 10).
            if (x in 0..(2 * (padding + lineWidth)) && y in 0..(2 * (padding + lineWidth))) {
                originX = startPoint.x
                originY = startPoint.y
                return TOUCH_TYPE_TOP_COORDINATE_HANDLER
            }
            // stopX - startX equals width minus twice linePadding, so this is the bottom-right
            // square of the same size.
            if (x in (stopX - (startX))..layoutParams.width &&
                y in (stopY - (startY))..layoutParams.height
            ) {
                originX = endPoint.x
                originY = endPoint.y
                return TOUCH_TYPE_BOTTOM_COORDINATE_HANDLER
            }
            // hit
            val distance = pointToLineDistance(
                x, y, startX, startY, stopX, stopY
            )
            // A touch within linePadding × 0.707 of the drawn segment (about 7 px when linePadding
            // is 10) grabs the whole line. Both points are saved because moveLine shifts both.
            return if (distance <= linePadding * 0.707F) {
                originX = startPoint.x
                originY = startPoint.y
                secondOriginX = endPoint.x
                secondOriginY = endPoint.y
                TOUCH_TYPE_LINE
            } else {
                TOUCH_TYPE_NONE
            }
        } else {
            val startX = padding + lineWidth
            val startY = layoutParams.height - padding - lineWidth
            val stopX = layoutParams.width - padding - lineWidth
            val stopY = padding + lineWidth
            // For a rising line, the LEFT zone is the bottom-left square, from height minus twice
            // linePadding down to height.
            if (x in 0..(2 * (padding + lineWidth)) &&
                y in (startY - (padding + lineWidth))..layoutParams.height
            ) {
                // 第三个判断值，表示控制点捕捉的敏感区域
                originX = startPoint.x
                originY = startPoint.y
                return TOUCH_TYPE_LEFT_COORDINATE_HANDLER
            }
            // The top-right square belongs to endPoint.
            if (
                x in (layoutParams.width - ((padding + lineWidth) * 2))..layoutParams.width &&
                y in 0..(2 * (padding + lineWidth))
            ) {
                originX = endPoint.x
                originY = endPoint.y
                return TOUCH_TYPE_RIGHT_COORDINATE_HANDLER
            }
            // hit
            val distance = pointToLineDistance(
                x, y, startX, startY, stopX, stopY
            )
            return if (distance <= linePadding * 0.707F) { // sqrt 2 / 2
                originX = startPoint.x
                originY = startPoint.y
                secondOriginX = endPoint.x
                secondOriginY = endPoint.y
                TOUCH_TYPE_LINE
            } else {
                TOUCH_TYPE_NONE
            }
        }
    }

    /**
     * Shifts the frame without resizing it. The delta is clamped so the frame stays inside the
     * parent's measured size, then only the margins change.
     */
    private fun moveLine(event: MotionEvent) {
        var deltaX = (event.rawX - getLastX()).toInt() // 正：向右
        var deltaY = (event.rawY - getLastY()).toInt() // 正：向下
        val p = parent as ViewGroup
        val params = layoutParams as ViewGroup.MarginLayoutParams
        if (deltaX < 0) { // 向左
            if (startMarginStart + deltaX < 0) { // 超过屏幕边缘
                deltaX = -startMarginStart // 置为最大值。即恰好到达边缘
            }
        } else {
            if (startMarginStart + startWidth + deltaX > p.measuredWidth) {
                deltaX = p.measuredWidth - startMarginStart - startWidth // 即恰好到达边缘
            }
        }

        if (deltaY < 0 ) { // 向上
            if (startMarginTop + deltaY < 0) {
                deltaY = -startMarginTop
            }
        } else {
            if (startMarginTop + startHeight + deltaY > p.measuredHeight) {
                deltaY = p.measuredHeight - startMarginTop - startHeight
            }
        }

        // The delta is a total since touch-down, so it is added to the saved origins, not to the
        // current points.
        startPoint.x = originX + deltaX
        startPoint.y = originY + deltaY
        endPoint.x = secondOriginX + deltaX
        endPoint.y = secondOriginY + deltaY

        params.marginStart = startMarginStart + deltaX
        params.topMargin = startMarginTop + deltaY
        layoutParams = params
        invalidate()
    }
}
