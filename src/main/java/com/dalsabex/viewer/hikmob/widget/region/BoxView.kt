/*
 * A rectangle overlay that the user can move or resize by touch; it sizes itself from
 * boxRegionSize plus padding and half a dot width on each side. layoutHandles turns the view size
 * into the drawn boxRect and the hit rectangles that chooseHandle tests on ACTION_DOWN.
 * ACTION_DOWN also snapshots the frame into originRect, and every later ACTION_MOVE rebuilds
 * currentRect from that snapshot and the total finger travel. It then clamps currentRect against
 * the parent and writes it back as the view's own edges. When that changes the size, onSizeChanged
 * lays out the handles again and tells sizeChangeListener.
 */
package com.dalsabex.viewer.hikmob.widget.region

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.util.Size
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import app.media.DensityUtil

class BoxView constructor(context: Context) : View(context) {

    companion object {
        /**
         * Full side length of every hit rectangle, so each handle reaches half of this inside and
         * outside the box edge.
         */
        private val DEFAULT_HANDLE_SIZE = DensityUtil.dpToPx(36)
    }

    private lateinit var paintTest: Paint
    private lateinit var paintBox: Paint
    private lateinit var paintBoxDot: Paint

    /**
     * Slack in pixels by which the frame may cross the parent edges, worked out in layoutHandles;
     * it can be negative when the padding is small.
     */
    private var maxOffsetX = 0
    private var maxOffsetY = 0

    private var moveListener: ((android.view.View) -> Unit)? = null
    private var upListener: ((android.view.View) -> Unit)? = null
    private var sizeChangeListener: ((android.graphics.Rect) -> Unit)? = null

    private val MODE_TOP_LEFT = 1
    private val MODE_TOP_RIGHT = 2
    private val MODE_BOTTOM_LEFT = 3
    private val MODE_BOTTOM_RIGHT = 4
    private val MODE_MOVE = 5
    private val MODE_LEFT = 6
    private val MODE_TOP = 7
    private val MODE_RIGHT = 8
    private val MODE_BOTTOM = 9


    private val MODE_NONE = 0
    /**
     * Chosen once per gesture in chooseHandle and read by every ACTION_MOVE; reset to MODE_NONE on
     * ACTION_UP.
     */
    private var dragMode: Int = MODE_NONE

    private val topLeftHandle = RectF()
    private val topRightHandle = RectF()
    private val bottomRightHandle = RectF()
    private val bottomLeftHandle = RectF()

    private val leftHandle = RectF()
    private val topHandle = RectF()
    private val rightHandle = RectF()
    private val bottomHandle = RectF()

    private val moveArea = RectF()
    private val boxRect = RectF()

    private var handleHalfWidth = 0f
    private var handleHalfHeight = 0f

    private var boxStrokeWidth = 6
    private var dotWidth = 26

    /**
     * Raw screen coordinates of the press; these stay fixed while the view itself moves, unlike
     * view-local coordinates.
     */
    private val downPoint = Point()
    private val lastPoint = Point()
    /**
     * Frame bounds in parent coordinates at the press; all edge changes are relative to this, not
     * to the previous move.
     */
    private val originRect = Rect()
    private val currentRect = Rect()
    private var boxRegionSize = Size(0, 0)

    init {
        initPaints()
    }

    private fun initPaints() {
        paintTest = Paint().apply { isAntiAlias = true }
        paintTest.style = Paint.Style.FILL_AND_STROKE
        paintTest.color = 0xff0000ff.toInt()
        paintTest.strokeWidth = 2f

        paintBox = Paint().apply { isAntiAlias = true }
        paintBox.style = Paint.Style.STROKE
        paintBox.color = Color.parseColor("#B3B3B3")
        paintBox.strokeWidth = boxStrokeWidth.toFloat()

        paintBoxDot = Paint().apply { isAntiAlias = true }
        paintBoxDot.style = Paint.Style.STROKE
        paintBoxDot.color = Color.parseColor("#1075E4")
        paintBoxDot.strokeWidth = dotWidth.toFloat()
        paintBoxDot.strokeCap = Paint.Cap.ROUND
    }

    private var operatePointShow: Boolean = false

    private var regionShow: Boolean = false//区域是否显示

    fun setOperatePointShow(operatePointShow: Boolean) {
        this.operatePointShow = operatePointShow
        invalidate()
    }

    fun setRegionShow(regionShow: Boolean) {
        this.regionShow = regionShow
        invalidate()
    }

    /**
     * Read only by onMeasure, so a new size takes effect at the next measure pass.
     */
    fun setBoxRegionSize(boxRegionSize: Size) {
        this.boxRegionSize = boxRegionSize
    }

    private fun layoutHandles(wid: Float, hei: Float) {
        val hw = DEFAULT_HANDLE_SIZE * 1f / 2f
        val hh = DEFAULT_HANDLE_SIZE * 1f / 2f

        handleHalfWidth = hw
        handleHalfHeight = hh

        // With dotWidth 26 and padding 10 on each side, the slack is 13 + 10 - 20 = 3 pixels.
        maxOffsetX = dotWidth / 2 + Math.min(paddingStart, paddingEnd) - 20
        maxOffsetY = dotWidth / 2 + Math.min(paddingTop, paddingBottom) - 20

        // Insets the box by half the dot width plus padding, so the round corner dots stay inside
        // the view; with width 246 and padding 10 the box spans 23 to 223.
        boxRect.set(dotWidth / 2 + 0f + paddingStart, dotWidth / 2 + 0f + paddingTop, wid - dotWidth / 2 - paddingEnd, hei - dotWidth / 2 - paddingBottom)

        topLeftHandle.set(boxRect.left - hw, boxRect.top - hh, boxRect.left + hw, boxRect.top + hh)
        topRightHandle.set(boxRect.right - hw, boxRect.top - hh, boxRect.right + hw, boxRect.top + hh)
        bottomRightHandle.set(boxRect.right - hw, boxRect.bottom - hh, boxRect.right + hw, boxRect.bottom + hh)
        bottomLeftHandle.set(boxRect.left - hw, boxRect.bottom - hh, boxRect.left + hw, boxRect.bottom + hh)

        // The edge strips run between the corner squares, so they do not overlap the corners.
        leftHandle.set(boxRect.left - hw, boxRect.top + hh, boxRect.left + hw, boxRect.bottom - hh)
        topHandle.set(boxRect.left + hw, boxRect.top - hh, boxRect.right - hw, boxRect.top + hh)
        rightHandle.set(boxRect.right - hw, boxRect.top + hh, boxRect.right + hw, boxRect.bottom - hh)
        bottomHandle.set(boxRect.left + hw, boxRect.bottom - hh, boxRect.right - hw, boxRect.bottom + hh)

        // The interior minus a half handle on every side; a press here drags the whole box.
        moveArea.set(boxRect.left + hw, boxRect.top + hh, boxRect.right - hw, boxRect.bottom - hh)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!regionShow) return
        canvas.drawRect(boxRect, paintBox)
        if (operatePointShow) {
            // A point drawn with a round cap of width dotWidth appears as a filled circle of that
            // diameter centred on each corner.
            canvas.drawPoint(boxRect.left, boxRect.top, paintBoxDot)
            canvas.drawPoint(boxRect.right, boxRect.top, paintBoxDot)
            canvas.drawPoint(boxRect.right, boxRect.bottom, paintBoxDot)
            canvas.drawPoint(boxRect.left, boxRect.bottom, paintBoxDot)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The measure specs are overridden: a 200 by 100 region with 10 padding and dotWidth 26
        // gives 10 + 13 + 200 + 13 + 10 = 246 by 146.
        setMeasuredDimension(paddingStart + dotWidth / 2 + boxRegionSize.width + dotWidth / 2 + paddingEnd,
                paddingTop + dotWidth / 2 + boxRegionSize.height + dotWidth / 2 + paddingBottom)
        layoutHandles(measuredWidth * 1f, measuredHeight * 1f)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Keeps the hit rectangles in step with frame changes made during a drag.
        layoutHandles(w * 1f, h * 1f)
        val rect = getBoxRegionRect()
        sizeChangeListener?.invoke(rect)
    }

    //获取绘图区域的Rect
    fun getBoxRegionRect() = Rect(left + paddingStart, top + paddingTop, right - paddingEnd, bottom - paddingBottom)

    //获取两个点的坐标 top(left,top) bottom(right,bottom)
    fun getStartEndPoints(): Pair<Point, Point> {
        val point1 = Point()
        val point2 = Point()
        // These match the corners of boxRect, shifted from view-local into parent coordinates by
        // left and top.
        point1.set(left + paddingStart + dotWidth / 2, top + paddingTop + dotWidth / 2)
        point2.set(right - paddingEnd - dotWidth / 2, bottom - paddingBottom - dotWidth / 2)
        //left top,right bottom
        return Pair(point1, point2)
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Raw coordinates are used because the view's own position changes during the
                // drag, which would shift view-local coordinates.
                downPoint.set(event.rawX.toInt(), event.rawY.toInt())
                lastPoint.set(event.rawX.toInt(), event.rawY.toInt())
                originRect.set(left, top, right, bottom)
                currentRect.set(left, top, right, bottom)
                chooseHandle(event)
                // Returning true claims the gesture so that move and up events follow.
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // Displacement from the press drives the new bounds; offX and offY, measured from
                // the last event, do not feed any bounds.
                val disX = event.rawX.toInt() - downPoint.x
                val disY = event.rawY.toInt() - downPoint.y
                val offX = event.rawX.toInt() - lastPoint.x
                val offY = event.rawY.toInt() - lastPoint.y
                // Movements of 10 pixels or less on both axes are ignored, which leaves them to
                // count as a click on release.
                if (abs(disX) > 10 || abs(disY) > 10) {
                    if (regionShow) {
                        if (dragMode == MODE_TOP_LEFT) {
                            adjustLeft(disX)
                            adjustTop(disY)
                        } else if (dragMode == MODE_TOP_RIGHT) {
                            adjustTop(disY)
                            adjustRight(disX)
                        } else if (dragMode == MODE_BOTTOM_LEFT) {
                            // chooseHandle sets this mode for a press on the bottom-right handle,
                            // so here the right and bottom edges follow the finger.
                            adjustRight(disX)
                            adjustBottom(disY)
                        } else if (dragMode == MODE_BOTTOM_RIGHT) {
                            adjustBottom(disY)
                            // chooseHandle sets this mode for a press on the bottom-left handle,
                            // so here the left and bottom edges follow.
                            adjustLeft(disX)
                        } else if (dragMode == MODE_LEFT) {
                            adjustLeft(disX)
                        } else if (dragMode == MODE_TOP) {
                            adjustTop(disY)
                        } else if (dragMode == MODE_RIGHT) {
                            adjustRight(disX)
                        } else if (dragMode == MODE_BOTTOM) {
                            adjustBottom(disY)
                        } else if (dragMode == MODE_MOVE) {
                            //left,top,right,bottom 顺序不能变
                            currentRect.left = originRect.left + disX
                            currentRect.top = originRect.top + disY
                            currentRect.right = originRect.right + disX
                            currentRect.bottom = originRect.bottom + disY
                        }
                        val parent = (parent as View)
                        // Each clamp resets both edges on that axis, keeping the current view
                        // width or height and sliding the frame back inside the parent plus slack.
                        if (currentRect.left < -maxOffsetX) {
                            currentRect.left = -maxOffsetX
                            currentRect.right = this@BoxView.width - maxOffsetX
                        }
                        if (currentRect.top < -maxOffsetY) {
                            currentRect.top = -maxOffsetY
                            currentRect.bottom = this@BoxView.height - maxOffsetY
                        }
                        if (currentRect.right > parent.width + maxOffsetX) {
                            currentRect.right = parent.width + maxOffsetX
                            currentRect.left = parent.width + maxOffsetX - this@BoxView.width
                        }
                        if (currentRect.bottom > parent.height + maxOffsetY) {
                            currentRect.bottom = parent.height + maxOffsetY
                            currentRect.top = parent.height + maxOffsetY - this@BoxView.height
                        }

                        // Setting the edges directly places the view without a layout pass; the
                        // View framework reports a size change through onSizeChanged.
                        left = currentRect.left
                        top = currentRect.top
                        right = currentRect.right
                        bottom = currentRect.bottom

                        moveListener?.invoke(this)
                    }
                }
                lastPoint.set(event.rawX.toInt(), event.rawY.toInt())
            }

            MotionEvent.ACTION_UP -> {
                val disX = event.rawX.toInt() - downPoint.x
                val disY = event.rawY.toInt() - downPoint.y
                // treat a release close to the press point as a click
                if (abs(disX) <= 10 && abs(disY) <= 10) {
                    // Fires only when the release is within 10 pixels of the press on both axes.
                    performClick()
                }
                // Called on every release, whether or not the gesture moved the box.
                upListener?.invoke(this)
                downPoint.set(0, 0)
                lastPoint.set(0, 0)
                dragMode = MODE_NONE
            }
        }
        return super.onTouchEvent(event)
    }

    fun getBoxDotWid() = dotWidth

    private fun adjustBottom(disY: Int) {
        // Minimum frame height is dotWidth plus the vertical padding. Take origin top 100 and
        // bottom 300, padding 10 and 10, and disY of -250. The bottom then pins at 146 and the top
        // follows the finger at 300 - 250 - 46 = 4, so the box grows upward instead of inverting.
        currentRect.bottom = originRect.bottom + disY
        val vPadding = paddingTop + paddingBottom
        if (currentRect.bottom < originRect.top + dotWidth + vPadding) {
            currentRect.bottom = originRect.top + dotWidth + vPadding
            currentRect.top = originRect.bottom + disY - dotWidth - vPadding
        }
    }

    private fun adjustTop(disY: Int) {
        // Mirrors adjustBottom: past the minimum, the top pins at origin bottom minus the minimum
        // and the bottom follows the finger downward.
        currentRect.top = originRect.top + disY
        val vPadding = paddingTop + paddingBottom
        if (currentRect.top > originRect.bottom - dotWidth - vPadding) {
            currentRect.top = originRect.bottom - dotWidth - vPadding
            currentRect.bottom = originRect.top + disY + dotWidth + vPadding
        }
    }

    private fun adjustRight(disX: Int) {
        // Same rule on the horizontal axis with dotWidth plus start and end padding as the minimum
        // width; past it the left edge follows the finger.
        currentRect.right = originRect.right + disX
        val hPadding = paddingStart + paddingEnd
        if (currentRect.right < originRect.left + dotWidth + hPadding) {
            currentRect.right = originRect.left + dotWidth + hPadding
            currentRect.left = originRect.right + disX - dotWidth - hPadding
        }
    }

    private fun adjustLeft(disX: Int) {
        // Past the minimum width the left edge pins and the right edge follows the finger, so a
        // left drag past the right side grows the box rightward.
        currentRect.left = originRect.left + disX
        val hPadding = paddingStart + paddingEnd
        if (currentRect.left > originRect.right - dotWidth - hPadding) {
            currentRect.left = originRect.right - dotWidth - hPadding
            currentRect.right = originRect.left + disX + dotWidth + hPadding
        }
    }

    fun setOnRegionViewMoveListener(listener: ((android.view.View) -> Unit)?) {
        moveListener = listener
    }

    fun setOnRegionViewUpListener(listener: ((android.view.View) -> Unit)?) {
        upListener = listener
    }

    fun setOnRegionViewSizeChangeListener(listener: ((Rect) -> Unit)?) {
        sizeChangeListener = listener
    }

    private fun chooseHandle(event: MotionEvent) {
        // Touch coordinates here are view-local, matching the hit rectangles built by
        // layoutHandles.
        val x = event.x
        val y = event.y
        val width = width
        val height = height

        dragMode = MODE_NONE
        // The first rectangle that contains the point wins, with corners tested before edge strips
        // and the move area last; if none contains it, MODE_NONE leaves moves without effect.
        if (topLeftHandle.contains(x, y)) {
            dragMode = MODE_TOP_LEFT
        } else if (topRightHandle.contains(x, y)) {
            dragMode = MODE_TOP_RIGHT
        } else if (bottomRightHandle.contains(x, y)) {
            dragMode = MODE_BOTTOM_LEFT
        } else if (bottomLeftHandle.contains(x, y)) {
            dragMode = MODE_BOTTOM_RIGHT
        } else if (leftHandle.contains(x, y)) {
            dragMode = MODE_LEFT
        } else if (topHandle.contains(x, y)) {
            dragMode = MODE_TOP
        } else if (rightHandle.contains(x, y)) {
            dragMode = MODE_RIGHT
        } else if (bottomHandle.contains(x, y)) {
            dragMode = MODE_BOTTOM
        } else if (moveArea.contains(x, y)) {
            dragMode = MODE_MOVE
        }
    }
}
