/*
 * Draws a ring centred in a view sized to dotWidth plus padding, with a filled inner dot when
 * operatePointShow is set, and lets the user drag it. While regionShow is false, nothing is drawn
 * and no touch is taken. A drag moves the view by laying it out again inside its parent and
 * reports each step to the move callback. On release, a drag goes to the up callback, while a tap
 * goes to the operate callback or to the normal click path.
 */
package com.dalsabex.viewer.hikmob.widget.region

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.view.MotionEvent
import android.view.View

/**
 * A point region of RegionShowLayout: a dot drawn at the centre of the view, dragged by touch.
 * The margins the layout sets place the centre on the measured point.
 */
class DotView(context: Context) : View(context) {

    /**
     * Diameter in pixels of the ring; the measured size, both drawn radii and the drag bounds all
     * derive from it.
     */
    private val dotWidth = 26
    private val paintDot = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.parseColor("#B3B3B3")
    }
    private val paintHandle = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = Color.parseColor("#1075E4")
    }

    private var operatePointShow = false
    private var operateViewShow = false
    private var regionShow = false

    private var moveListener: ((View) -> Unit)? = null
    private var upListener: ((View) -> Unit)? = null
    private var sizeChangeListener: ((View) -> Unit)? = null
    private var operateClickListener: ((View) -> Unit)? = null

    private var lastX = 0f
    private var lastY = 0f
    private var moved = false

    fun getBmpDotWid() = dotWidth

    /** The dot's centre in the parent's coordinates. */
    fun getDotPoint(): Point = Point(left + width / 2, top + height / 2)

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
     * Ignores both specs, so a parent can neither stretch nor shrink the view. With padding 4 on
     * each side it measures 34 by 34.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(dotWidth + paddingStart + paddingEnd, dotWidth + paddingTop + paddingBottom)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Runs after the new size is assigned, so the listener sees the current width and height.
        sizeChangeListener?.invoke(this)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!regionShow) return
        val cx = width / 2f
        val cy = height / 2f
        // Radius 13 puts the ring's centre line on the edge of a view with no padding, so half of
        // the 4 px stroke falls outside its bounds.
        canvas.drawCircle(cx, cy, dotWidth / 2f, paintDot)
        if (operatePointShow) canvas.drawCircle(cx, cy, dotWidth / 4f, paintHandle)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!regionShow) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Raw screen coordinates stay steady while the view moves under the finger, unlike
                // the view-local event.x and event.y.
                lastX = event.rawX
                lastY = event.rawY
                moved = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Fractions are truncated, and lastX only advances after a nonzero step, so
                // sub-pixel motion builds up until it reaches a whole pixel.
                val dx = (event.rawX - lastX).toInt()
                val dy = (event.rawY - lastY).toInt()
                if (dx != 0 || dy != 0) {
                    // The dot stays inside its parent.
                    val parentView = parent as? View
                    // With no View parent the limit becomes huge, which leaves only the lower
                    // bound in force.
                    val maxX = (parentView?.width ?: Int.MAX_VALUE) - width
                    val maxY = (parentView?.height ?: Int.MAX_VALUE) - height
                    // Lets at most half the view pass each parent edge, which keeps the centre
                    // inside. With parent width 300 and view width 34, left runs from -17 to 283.
                    val nl = (left + dx).coerceIn(-width / 2, maxX + width / 2)
                    val nt = (top + dy).coerceIn(-height / 2, maxY + height / 2)
                    // layout moves the view without touching its layout params, so a later layout
                    // pass of the parent can place it back.
                    layout(nl, nt, nl + width, nt + height)
                    lastX = event.rawX
                    lastY = event.rawY
                    moved = true
                    moveListener?.invoke(this)
                }
            }
            MotionEvent.ACTION_UP -> {
                // moved tells a drag from a tap, so even a one-pixel drag counts as a drag and
                // skips the click.
                if (moved) upListener?.invoke(this)
                else if (operateViewShow) operateClickListener?.invoke(this) else performClick()
            }
        }
        // Consuming every event while shown, DOWN included, is what keeps the later MOVE and UP
        // events coming to this view.
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
