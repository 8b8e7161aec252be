/*
 * Draws a line region between two end points and lets the user drag it as a whole. The owner
 * supplies the points and the region size; onMeasure sizes the view to the region plus one dot,
 * local() maps the points into the view, and onDraw paints them. A drag moves both points and the
 * view's layout by the same step and reports each step. On release, exactly one listener is
 * chosen, depending on whether the touch moved.
 */
package com.dalsabex.viewer.hikmob.widget.region

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.util.Size
import android.view.MotionEvent
import android.view.View

/**
 * A line region of RegionShowLayout: the line between its two end points, with its name beside
 * it; it is moved as a whole by touch. The points are kept in the parent's coordinates.
 */
class LineView(context: Context) : View(context) {

    /**
     * Stroke width of the round-capped end dots, so it is their diameter; half of it is the margin
     * kept around the points.
     */
    private val dotWidth = 26
    private val paintLine = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 6f
        color = Color.parseColor("#B3B3B3")
    }
    private val paintDot = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = dotWidth.toFloat()
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#1075E4")
    }
    private val paintText = Paint().apply {
        isAntiAlias = true
        color = Color.WHITE
        textSize = 28f
    }

    private var nameTxt = ""
    private var regionSize = Size(0, 0)
    private val start = Point()
    private val end = Point()

    private var operatePointShow = false
    private var operateViewShow = false
    private var regionShow = false

    private var clickListener: ((View) -> Unit)? = null
    private var moveListener: ((View) -> Unit)? = null
    private var upListener: ((View) -> Unit)? = null
    private var sizeChangeListener: ((View) -> Unit)? = null
    private var operateClickListener: ((View) -> Unit)? = null

    private var lastX = 0f
    private var lastY = 0f
    private var moved = false

    fun getLineDotWid() = dotWidth

    fun setNameTxt(name: String) {
        nameTxt = name
        invalidate()
    }

    fun setLineRegionSize(size: Size) {
        regionSize = size
        // The measured size is derived from the region size, so a new layout pass is needed.
        requestLayout()
    }

    fun setLinePoints(pointStart: Point, pointEnd: Point) {
        // The coordinates are copied, so later changes to the caller's Points do not move the
        // line.
        start.set(pointStart.x, pointStart.y)
        end.set(pointEnd.x, pointEnd.y)
        invalidate()
    }

    /**
     * Returns copies, so callers cannot move the line without going through this view.
     */
    fun getStartEndPoints(): Pair<Point, Point> = Pair(Point(start), Point(end))

    fun setOperatePointShow(show: Boolean) {
        operatePointShow = show
        invalidate()
    }

    fun setOperateViewShow(show: Boolean) {
        operateViewShow = show
        invalidate()
    }

    fun setRegionShow(show: Boolean) {
        regionShow = show
        invalidate()
    }

    fun setOnRegionViewClickListener(listener: ((View) -> Unit)?) {
        clickListener = listener
    }

    fun setOnRegionViewMoveListener(listener: ((View) -> Unit)?) {
        moveListener = listener
    }

    fun setOnRegionViewUpListener(listener: ((View) -> Unit)?) {
        upListener = listener
    }

    fun setOnRegionViewSizeChangeListener(listener: ((View) -> Unit)?) {
        sizeChangeListener = listener
    }

    fun setOnOperateViewClickListener(listener: ((View) -> Unit)?) {
        operateClickListener = listener
    }

    /**
     * Example: region 100x40, dotWidth 26, no padding gives 126x66, leaving half a dot beyond each
     * end.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            regionSize.width + dotWidth + paddingStart + paddingEnd,
            regionSize.height + dotWidth + paddingTop + paddingBottom
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        sizeChangeListener?.invoke(this)
    }

    /** The end points in this view's coordinates. */
    private fun local(p: Point): Pair<Float, Float> {
        // The top-left corner of the two points, less half a dot and the padding, becomes the
        // view's origin. Example: start (50,80), end (150,40), dotWidth 26, no padding gives
        // origin (37,27), so start draws at (13,53) and end at (113,13).
        val originX = minOf(start.x, end.x) - dotWidth / 2 - paddingStart
        val originY = minOf(start.y, end.y) - dotWidth / 2 - paddingTop
        return Pair((p.x - originX).toFloat(), (p.y - originY).toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!regionShow) return
        val (sx, sy) = local(start)
        val (ex, ey) = local(end)
        canvas.drawLine(sx, sy, ex, ey, paintLine)
        if (operatePointShow) {
            canvas.drawPoint(sx, sy, paintDot)
            canvas.drawPoint(ex, ey, paintDot)
        }
        // With the default left alignment, the name starts at the line's midpoint, one dot width
        // above it.
        if (nameTxt.isNotEmpty()) canvas.drawText(nameTxt, (sx + ex) / 2, (sy + ey) / 2 - dotWidth, paintText)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // While hidden, the event is declined so it can reach the views below.
        if (!regionShow) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Raw screen coordinates are used because the view moves under the finger, which
                // would shift its local coordinates.
                lastX = event.rawX
                lastY = event.rawY
                moved = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = (event.rawX - lastX).toInt()
                val dy = (event.rawY - lastY).toInt()
                // lastX and lastY stay put until at least a whole pixel has moved, so drags of
                // under a pixel per event still add up.
                if (dx != 0 || dy != 0) {
                    start.offset(dx, dy)
                    end.offset(dx, dy)
                    // Shifts the view by the same step, so the points keep their place inside it
                    // and local() stays unchanged.
                    layout(left + dx, top + dy, right + dx, bottom + dy)
                    lastX = event.rawX
                    lastY = event.rawY
                    moved = true
                    moveListener?.invoke(this)
                }
            }
            MotionEvent.ACTION_UP -> {
                when {
                    // A drag reports only its end. Without a drag, the tap goes to the operate
                    // listener while the operate view is shown, and otherwise to the click
                    // listener.
                    moved -> upListener?.invoke(this)
                    operateViewShow -> operateClickListener?.invoke(this)
                    else -> clickListener?.invoke(this)
                }
            }
        }
        // Consuming ACTION_DOWN keeps the following move and up events coming to this view.
        return true
    }
}
