/*
 * Shows a draggable, resizable rectangle as an image view inside its parent. On touch-down,
 * onTouch records the view frame and picks a mode from where the finger landed: a corner, an edge
 * or move; a second finger selects pinch instead. handleTouchAction applies each MOVE to the
 * working frame boxLeft/boxTop/boxRight/boxBottom, clamps it to the parent and to a minimum size,
 * and lays the view out there. After every change the listener gets the frame inset by padding
 * plus 10 px. When the gesture ends, the frame is committed to RelativeLayout params and
 * onBoxReleased fires, while onDraw adds corner dots when showStatus is set and a name label when
 * boxName is not empty.
 */
package com.dalsabex.viewer.hikmob.presentation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView

import kotlin.math.sqrt

import logging.Logger

internal class MoblieRuleBox constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyleAttr: Int = 0
) : AppCompatImageView(context, attributeSet, defaultStyleAttr), View.OnTouchListener {

    /**
     * The setter redraws so the corner dots appear or vanish at once.
     */
    var showStatus: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    /**
     * An empty name hides the label; any change redraws.
     */
    var boxName: String = ""
        set(value) {
            field = value
            invalidate()
        }

    private val fillColor = -316886
    private val lineColor = -13577019
    /**
     * Mode codes for dragMode; they only need to differ from each other and from 0, which means no
     * active gesture.
     */
    private val top = 21
    private val left = 22
    private val bottom = 23
    private val right = 24
    private val leftTop = 17
    private val rightTop = 18
    private val leftBottom = 19
    private val rightBottom = 20
    private val zoom = 33
    private val move = 25
    /**
     * Width in px of the touch zone along each edge; touches inside it resize the box instead of
     * moving it.
     */
    private val handleSize = 40
    private val circleColor = -15698460
    /**
     * Parent size from the last onLayout; moveBox and the resize helpers clamp against it.
     */
    private var parentWidth = 0
    private var parentHeight = 0
    private var changeListener: RuleBoxChangeListener? = null
    private var dragging = false
    /**
     * Raw screen coordinates of the previous event; MOVE offsets are measured from these.
     */
    protected var lastX = 0
    protected var lastY = 0
    /**
     * Working frame in parent coordinates. It is loaded from the view on each down, changed by the
     * helpers and applied with view.layout.
     */
    private var boxLeft = 0
    private var boxRight = 0
    private var boxTop = 0
    private var boxBottom = 0
    /**
     * Current mode code; it is 0 after release.
     */
    private var dragMode = 0
    /**
     * Never reassigned in this class, so every slop term below is 0.
     */
    private var slop = 0
    protected var paint = Paint()
    /**
     * Distance between the two fingers when the second one landed; zoom compares the current
     * distance with it.
     */
    private var pinchScale = 1.0f
    /**
     * Replaced in init with 70 dp converted to px.
     */
    private var minSize = 100
    /**
     * Inset in px between the view edge and the dots, the label and the reported rectangle.
     */
    private var boxPadding = 10
    /**
     * Reused for every report, so listeners get the same object, which the next change overwrites.
     */
    private var boxRect: RectF


    /**
     * The property initializers above run first, so minSize 100 is overwritten here and boxRect is
     * assigned before any use.
     */
    init {
        setOnTouchListener(this)
        initMinSize()
        boxRect = RectF()
    }

    /**
     * Moves the bottom edge by positionY and caps it at the parent's bottom. It then pushes the
     * edge down if the box would be shorter than minSize: with top 100 and minSize 193, a bottom
     * dragged to 200 ends at 293.
     */
    private fun adjustBottom(view: View, positionY: Int) {
        boxBottom += positionY
        if (boxBottom > parentHeight + slop) {
            boxBottom = parentHeight + slop
        }
        if (boxBottom - boxTop - 2 * slop < minSize) {
            boxBottom = boxTop + 2 * slop + minSize
        }
    }

    /**
     * Shifts the whole frame by the offset while keeping its size, and slides it back inside the
     * parent on any side it would cross. Unlike the resize helpers, it lays out the view and
     * notifies the listener itself.
     */
    private fun moveBox(view: View, positionX: Int, positionY: Int) {
        var viewLeft = view.left + positionX
        var viewTop = view.top + positionY
        var viewRight = view.right + positionX
        var viewBottom = view.bottom + positionY
        if (viewLeft < -slop) {
            viewLeft = -slop
            viewRight = viewLeft + view.width
        }
        if (viewRight > parentWidth) {
            viewRight = parentWidth
            viewLeft = viewRight - view.width
        }
        if (viewTop < -slop) {
            viewTop = -slop
            viewBottom = viewTop + view.height
        }
        if (viewBottom > parentHeight) {
            viewBottom = parentHeight
            viewTop = viewBottom - view.height
        }
        Logger.d("raydrag", "$viewLeft  $viewTop  $viewRight  $viewBottom  $positionX")

        view.layout(viewLeft, viewTop, viewRight, viewBottom)
        boxLeft = viewLeft
        boxTop = viewTop
        boxRight = viewRight
        boxBottom = viewBottom
        val rectangleBoxPosition = getRectanglePointPosition()
        changeListener?.onBoxChanged(rectangleBoxPosition)
    }

    /**
     * Distance between pointers 0 and 1; the event must hold at least two pointers.
     */
    private fun spanDistance(event: MotionEvent): Float {
        val deltaX = event.getX(0) - event.getX(1)
        val deltaY = event.getY(0) - event.getY(1)
        return sqrt(deltaX * deltaX + deltaY * deltaY)
    }

    /**
     * Example: boxLeft 0 with boxPadding 10 gives a reported left of 20, so the width shrinks by
     * 2*(padding+10).
     */
    private fun getRectanglePointPosition(): RectF {
        val leftPosition = boxLeft + boxPadding + 10f
        val rightPosition = boxRight - boxPadding - 10f
        val topPosition = boxTop + boxPadding + 10f
        val bottomPosition = boxBottom - boxPadding - 10f
        boxRect.set(
            leftPosition,
            topPosition,
            rightPosition,
            bottomPosition
        )
        return boxRect
    }

    /**
     * The label sits near the bottom-left. Its box is the text size plus 15 px on each side, and
     * its bottom lies boxPadding+20 px above the view's bottom. With height 300, padding 10 and
     * text height 40, the box spans y 200 to 270.
     */
    private fun drawNameLabel(canvas: Canvas) {
        paint.color = 1294214180
        paint.textSize = spToPx(context, 14f).toFloat()

        val textBounds = Rect()
        paint.getTextBounds(boxName, 0, boxName.length, textBounds)

        val textH = textBounds.height()
        val bottomMargin = 20

        val notationLeft = boxPadding + 20f
        val textWidth = textBounds.width()
        val png_w = 15f
        val notationTop = height - boxPadding - png_w * 2 - textH - bottomMargin
        val notationRight = notationLeft + png_w * 2 + textWidth
        val notationBottom = notationTop + textH + png_w * 2

        val notationRectF = RectF(notationLeft, notationTop, notationRight, notationBottom)
        canvas.drawRoundRect(notationRectF, 6f, 6f, paint)

        // The baseline sits at the box centre plus half the text height, which places the glyphs
        // roughly centred vertically.
        paint.color = -1
        val textInset = 15
        canvas.drawText(
            boxName,
            notationLeft + textInset,
            (notationTop + notationBottom) / 2 + textH / 2,
            paint
        )
    }

    /**
     * The paint is shared with the label, so its color is set again here. Four radius-10 dots sit
     * boxPadding+5 px in from each corner, at 15 px for padding 10.
     */
    private fun drawCorners(canvas: Canvas) {
        paint.color = circleColor

        var start_x = (boxPadding + 5f).toInt()
        var start_y = (boxPadding + 5f).toInt()
        canvas.drawCircle(start_x.toFloat(), start_y.toFloat(), 10f, paint)
        canvas.drawCircle((width - start_x).toFloat(), start_y.toFloat(), 10f, paint)
        canvas.drawCircle(start_x.toFloat(), (height - start_y).toFloat(), 10f, paint)
        canvas.drawCircle((width - start_x).toFloat(), (height - start_y).toFloat(), 10f, paint)
    }

    /**
     * Same rule as adjustBottom, for the left edge: no further left than -slop, and the width
     * stays at least minSize.
     */
    private fun resizeLeft(view: View, positionX: Int) {
        boxLeft += positionX
        if (boxLeft < -slop) {
            boxLeft = -slop
        }

        if (boxRight - boxLeft - 2 * slop < minSize) {
            boxLeft = boxRight - 2 * slop - minSize
        }

    }

    /**
     * The right edge is capped at the parent's width and pushed right when the width would fall
     * under minSize.
     */
    private fun resizeRight(view: View, positionX: Int) {
        boxRight += positionX
        if (boxRight > parentWidth + slop) {
            boxRight = parentWidth + slop
        }
        if (boxRight - boxLeft - 2 * slop < minSize) {
            boxRight = boxLeft + 2 * slop + minSize
        }
    }

    /**
     * view.layout alone is undone by the parent's next layout pass; storing the current position
     * as margins keeps it. Assumes a RelativeLayout parent.
     */
    private fun updateLayoutParams() {
        val layoutParams = RelativeLayout.LayoutParams(width, height)
        layoutParams.topMargin = getTop()
        layoutParams.marginStart = getLeft()
        this.layoutParams = layoutParams
    }

    /**
     * The top edge stops at -slop and moves up when the height would fall under minSize.
     */
    private fun resizeTop(view: View, positionY: Int) {
        boxTop += positionY
        if (boxTop < -slop) {
            boxTop = -slop
        }

        if (boxBottom - boxTop - 2 * slop < minSize) {
            boxTop = boxBottom - 2 * slop - minSize
        }
    }

    fun dipToPx(context: Context, dip: Int): Int {
        val density: Float = context.resources.displayMetrics.density
        // Rounds half away from zero. At density 2.75, 70 dip gives 193.
        return (dip * density + (if (dip >= 0) +1 else -1) * 0.5f).toInt()
    }

    /**
     * MOVE applies the change since the last event. UP, POINTER_UP and CANCEL end the gesture; every other
     * action is ignored here.
     */
    protected fun handleTouchAction(view: View, event: MotionEvent, action: Int) {
        if (action != MotionEvent.ACTION_UP) {
            if (action == MotionEvent.ACTION_MOVE) {

                dragging = true
                // Raw screen coordinates are used because the view itself moves during the drag,
                // which would shift event.x and event.y along with it.
                val offsetX = event.rawX.toInt() - lastX
                val offsetY = event.rawY.toInt() - lastY
                // Edge modes change one side; corner modes call the two edge helpers for that
                // corner.
                if (dragMode == left) {
                    resizeLeft(view, offsetX)
                } else if (dragMode == right) {
                    resizeRight(view, offsetX)
                } else if (dragMode == bottom) {
                    adjustBottom(view, offsetY)
                } else if (dragMode == top) {
                    resizeTop(view, offsetY)
                } else if (dragMode == move) {
                    this.moveBox(view, offsetX, offsetY)
                } else if (dragMode == leftBottom) {
                    resizeLeft(view, offsetX)
                    adjustBottom(view, offsetY)
                } else if (dragMode == leftTop) {
                    resizeLeft(view, offsetX)
                    resizeTop(view, offsetY)
                } else if (dragMode == rightBottom) {
                    resizeRight(view, offsetX)
                    adjustBottom(view, offsetY)
                } else if (dragMode == rightTop) {
                    resizeRight(view, offsetX)
                    resizeTop(view, offsetY)
                } else if (dragMode == zoom) {
                    // grow or shrink every side by a fraction of the pinch change
                    val currentPinch = spanDistance(event)
                    // pinchScale stays the span from when the second finger landed, so each MOVE
                    // grows the box by the same ratio again while the fingers stay apart, damped
                    // by 1/70. With width 400, start span 200 and current span 300, offsetX1 is
                    // 200, so left moves -2 and right +2 on this event.
                    val offsetX1 = (currentPinch / pinchScale * (boxRight - boxLeft) - (boxRight - boxLeft)).toInt()
                    val offsetY1 = (currentPinch / pinchScale * (boxBottom - boxTop) - (boxBottom - boxTop)).toInt()
                    // Spans of 10 px or less leave the box unchanged.
                    if (currentPinch > 10f) {
                        resizeLeft(view, -(offsetX1 / 70))
                        resizeTop(view, -(offsetY1 / 70))
                        resizeRight(view, offsetX1 / 70)
                        adjustBottom(view, offsetY1 / 70)
                    }
                }

                // moveBox has already laid out and notified, so this block runs only for the other
                // modes.
                if (dragMode != move) {
                    view.layout(boxLeft, boxTop, boxRight, boxBottom)
                    val rectangleBoxPosition = getRectanglePointPosition()
                    changeListener?.onBoxChanged(rectangleBoxPosition)
                }

                // The next MOVE is measured from here, so offsets are per event, not per gesture.
                lastX = event.rawX.toInt()
                lastY = event.rawY.toInt()

                return
            }
            if (action != MotionEvent.ACTION_POINTER_UP && action != MotionEvent.ACTION_CANCEL) {
                return
            }
        }

        // Clearing the mode keeps single-finger MOVE events that follow a pinch from calling
        // spanDistance. The frame is then committed as layout params and the listener is told.
        dragging = false
        dragMode = 0
        invalidate()
        updateLayoutParams()
        changeListener?.onBoxReleased()
    }

    /**
     * positionX and positionY are view-local. Corners are tested first, so a touch within
     * handleSize of two edges picks the corner and a touch near one edge picks that edge; anything
     * else moves the box. In a 300x300 view, a touch at (270, 10) gives rightTop.
     */
    protected fun getTouchRegion(view: View, positionX: Int, positionY: Int): Int {
        val viewLeft = view.left
        val viewRight = view.right
        val viewBottom = view.bottom
        val viewTop = view.top
        if (positionX < handleSize && positionY < handleSize) {
            return leftTop
        } else if (positionY < handleSize && viewRight - viewLeft - positionX < handleSize) {
            return rightTop
        } else if (positionX < handleSize && viewBottom - viewTop - positionY < handleSize) {
            return leftBottom
        } else {
            return if (viewRight - viewLeft - positionX < handleSize && viewBottom - viewTop - positionY < handleSize) {
                rightBottom
            } else if (positionX < handleSize) {
                left
            } else if (positionY < handleSize) {
                top
            } else if (viewRight - viewLeft - positionX < handleSize) {
                right
            } else {
                if (viewBottom - viewTop - positionY < handleSize) bottom else move
            }
        }
    }

    /**
     * Adds 0.5 before truncating, which rounds non-negative values to the nearest integer; 14 sp
     * at scaled density 3 gives 42.
     */
    fun spToPx(context: Context, spValue: Float): Int {
        val scaledDensity = context.resources.displayMetrics.scaledDensity
        return (spValue * scaledDensity + 0.5f).toInt()
    }


    /**
     * Dots and label are drawn over the image content from super.onDraw.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (showStatus) {
            drawCorners(canvas)
        }
        if (boxName.isNotEmpty()) {
            drawNameLabel(canvas)
        }
    }

    /**
     * The parent size is reread on each layout so the clamps follow the parent's current size;
     * assumes the parent is a View.
     */
    override fun onLayout(somethingChanged: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(somethingChanged, left, top, right, bottom)
        parentWidth = (parent as View).width
        parentHeight = (parent as View).height
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Masking with 0xff strips the pointer index, so POINTER_DOWN and POINTER_UP match for any
        // finger.
        val action = event.action and 0xff
        Logger.d("SonGoKuBox", "${event.x} action: ${event.action}")
        // On down, the frame and raw position are recorded, then the mode is chosen by where
        // inside the view the finger landed.
        if (action == MotionEvent.ACTION_DOWN) {
            boxLeft = view.left
            boxRight = view.right
            boxTop = view.top
            boxBottom = view.bottom
            lastY = event.rawY.toInt()
            lastX = event.rawX.toInt()
            dragMode = getTouchRegion(view, event.x.toInt(), event.y.toInt())
        }

        // A second finger switches to zoom whatever the region and records the starting span.
        if (action == MotionEvent.ACTION_POINTER_DOWN) {
            boxLeft = view.left
            boxRight = view.right
            boxTop = view.top
            boxBottom = view.bottom
            lastY = event.rawY.toInt()
            lastX = event.rawX.toInt()
            dragMode = zoom
            pinchScale = spanDistance(event)
        }

        // On UP, the final rectangle is reported before handleTouchAction sends onBoxReleased.
        if (action == MotionEvent.ACTION_UP) {
            val rectangleBoxPosition = getRectanglePointPosition()
            changeListener?.onBoxChanged(rectangleBoxPosition)
        }

        // invalidate redraws after every event.
        this.handleTouchAction(view, event, action)
        invalidate()
        // Returning false lets the view's own onTouchEvent see the event too.
        return false
    }

    fun setOnRuleBoxChangeListener(onRuleBoxChangeListener: RuleBoxChangeListener) {
        this.changeListener = onRuleBoxChangeListener
    }

    private fun initMinSize() {
        minSize = dipToPx(context, 70)
    }

    /**
     * Nothing redraws here; the new padding shows on the next draw and in the next reported
     * rectangle.
     */
    fun setBoxPaddingSize(size: Int) {
        boxPadding = size
    }

    companion object
}
