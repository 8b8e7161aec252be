/*
 * A horizontal ruler view with two thumbs that the user drags to pick a sub-range between
 * startNumber and endNumber. onMeasure turns floatStartValue and floatEndValue into the thumb x
 * positions and sets the cell width. Touch handling then moves those positions in pixels. Each
 * onDraw turns the positions back into values while dragging and passes them to the listeners.
 * onMeasure must run before any touch or draw, and both setters call requestLayout so the
 * positions are rebuilt.
 */
package hik.business.yyrj.offlinethermal.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt
import logging.Logger
import app.ixsavel.setting.spToPx
import app.ixsavel.setting.ButtonPosition

class ThermalRuler : View {

    companion object{
        private const val THUMB_OFFSET = 0
        private const val TAG = "ThermalRuler"
    }

    /**
     * Width of one scale cell; ticks sit at cell centres, and half of it is both the thumb hit
     * radius and the outer drag limit.
     */
    var singleScaleWidth = 0f
    /**
     * Pixel span from the first tick centre to the last, used as the full value range.
     */
    var actuallyWidth = 0f

    /**
     * Pixel x of the left thumb, set from the value in onMeasure or directly from touch.
     */
    var leftThumbX = 0f
    var leftThumbStartY = 0f
    var leftThumbEndY = 0f

    var rightThumbStartY = 0f
    var rightThumbEndY = 0f
    var rightThumbX = 0f

    /**
     * Change listener fires on every draw while not dragging; dragging listener fires on every
     * draw.
     */
    var onValueChangeListener: ((Float, Float) -> Unit)? = null
    var onValueDraggingListener: ((Float, Float) -> Unit)? = null

    /**
     * True from an ACTION_DOWN that hits a thumb until ACTION_UP; while true, values are derived
     * from thumb positions.
     */
    private var dragging = false
    private var thumbColor = 0xfff4362f.toInt()
    /**
     * Same RGB as thumbColor but with partial alpha, so ticks under the range stay visible.
     */
    private var rangeColor = 0x29f4362f

    var floatStartValue: Float = -20f
    var floatEndValue: Float = 150f

    /**
     * Scale ends; if they are equal, the float division in onMeasure yields non-finite thumb
     * positions.
     */
    var startNumber: Int = -20
    var endNumber: Int = 150

    var scaleNumber = 18

    private var touchedThumb = ButtonPosition.NONE
    /**
     * Minimum pixel distance kept between the two thumbs while dragging.
     */
    private val minThumbGap = 16f

    private val paint: Paint

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        // The only place paint is created; every draw method reuses it and resets color first.
        paint = Paint()
    }

    constructor(context: Context, set: AttributeSet?): this(context, set, 0)

    /**
     * 绘制滑块的移动坐标值。
     */
    private fun drawValueLabels(canvas: Canvas) {
        paint.color = Color.WHITE
        paint.textSize = spToPx(context, 10f).toFloat()
        // Inverse of onMeasure: with width 360 and 18 cells, x=180 gives (180-10)/340*170-20 = 65.
        if (dragging) {
            floatStartValue =
                (leftThumbX - width.toFloat().div(scaleNumber).div(2)).div(width.toFloat().div(scaleNumber).times(17)).times(endNumber - startNumber) + startNumber
            floatEndValue =
                (rightThumbX - width.toFloat().div(scaleNumber).div(2)).div(width.toFloat().div(scaleNumber).times(17)).times(endNumber - startNumber) + startNumber
        }
        // Rounded only for display; listeners receive the unrounded floats.
        val text = floatStartValue.roundToInt().toString()
        val textWidth = paint.measureText(text)
        canvas.drawText(text, leftThumbX - textWidth / 2, height.toFloat().div(12).times(2), paint)

        val text1 = floatEndValue.roundToInt().toString()
        val textWidth1 = paint.measureText(text1)
        canvas.drawText(text1, rightThumbX - textWidth1 / 2, height.toFloat().div(12).times(2), paint)

        // After ACTION_UP invalidates, this fires with the final values, and again on any later
        // redraw.
        if (dragging.not()) {
            onValueChangeListener?.invoke(floatStartValue, floatEndValue)
        }
        onValueDraggingListener?.invoke(floatStartValue, floatEndValue)
    }

    /**
     * 绘制刻度。
     */
    private fun drawScales(canvas: Canvas) {
        paint.color = Color.WHITE
        for (i in 0 until scaleNumber) {
            // Even indices get long ticks, so the first and labelled ticks are long.
            drawScale(canvas, i % 2 == 0, i)
        }
    }

    private fun drawScale(canvas: Canvas, isLong: Boolean, index: Int) {
        paint.color = Color.WHITE
        if (isLong) {
            // Long ticks span 3/8 to 5/8 of the height, short ones 5/12 to 7/12.
            canvas.drawLine(singleScaleWidth/2 + singleScaleWidth * index,
                height.toFloat() / 8 * 3,
                singleScaleWidth/2 + singleScaleWidth * index,
                height.toFloat() / 8 * 5,
                paint)
        } else {
            canvas.drawLine(singleScaleWidth/2 + singleScaleWidth * index,
                height.toFloat() / 12 * 5,
                singleScaleWidth/2 + singleScaleWidth * index,
                height.toFloat() / 12 * 7,
                paint)
        }
    }

    /**
     * 绘制滑块之间的范围。
     */
    private fun drawRange(canvas: Canvas) {
        paint.color = rangeColor
        val l = leftThumbX
        val r = rightThumbX
        // Extends one twelfth of the height beyond the long ticks, truncated to whole pixels.
        val rect = Rect(
            (l).toInt(),
            (height.toFloat() / 8 * 3 - height.toFloat() / 12).toInt(),
            r.toInt(),
            (height.toFloat() / 8 * 5 + height.toFloat() / 12).toInt()
        )
        canvas.drawRect(rect, paint)
    }

    /**
     * 绘制两端的标签。
     */
    private fun drawEndpointLabels(canvas: Canvas) {
        paint.color = Color.WHITE
        paint.textSize = spToPx(context, 10f).toFloat()
        val stringWidth = paint.measureText("$startNumber")
        // Centred under the first tick; the baseline uses integer division of height.
        canvas.drawText(
            "$startNumber",
            singleScaleWidth/2 - stringWidth / 2,
            (height - height / 12).toFloat(),
            paint
        )

        val stringWidth2 = paint.measureText("$endNumber")
        canvas.drawText(
            "$endNumber",
            width - width / scaleNumber / 2 - stringWidth2 / 2,
            (height - height / 12).toFloat(),
            paint
        )
    }

    /**
     * 绘制小点的滑块（拖动）。
     */
    private fun drawPithyThumbs(canvas: Canvas) {
        paint.color = thumbColor
        // Thumb Y extents are recomputed on every draw, so they follow height changes.
        leftThumbStartY = height.toFloat().div(4)
        leftThumbEndY = height.toFloat().div(4) * 3

        rightThumbStartY = height.toFloat().div(4)
        rightThumbEndY = height.toFloat().div(4) * 3

        canvas.drawLine(leftThumbX, leftThumbStartY, leftThumbX, leftThumbEndY, paint)
        canvas.drawLine(rightThumbX, rightThumbStartY, rightThumbX, rightThumbEndY, paint)
    }

    /**
     * 寻找被触摸的滑块。
     */
    private fun findTouchedThumb(event: MotionEvent): ButtonPosition {
        val d1 = Math.abs(event.x - leftThumbX)
        val d2 = Math.abs(event.x - rightThumbX)
        val res: ButtonPosition
        // A thumb is hit within half a cell; when both are, the nearer wins and ties go to the
        // right.
        if (d1 < singleScaleWidth/2 && d2 < singleScaleWidth/2) {
            res = if (d1 < d2) {
                ButtonPosition.LEFT
            } else {
                ButtonPosition.RIGHT
            }
        } else if (d1 < singleScaleWidth/2) {
            res = ButtonPosition.LEFT
        } else if (d2 < singleScaleWidth/2) {
            res = ButtonPosition.RIGHT
        } else {
            res = ButtonPosition.NONE
        }
        return res
    }

    fun setValueRange(left: Float, right: Float) {
        Logger.log(TAG, "left $left right $right")
        // Only the outer bounds are clamped. Thumb positions are recalculated from these values
        // in onMeasure, which the layout request runs again.
        floatStartValue = if (left < startNumber) startNumber.toFloat() else left
        // Left is only clamped from below and right only from above.
        floatEndValue = if (right > endNumber) endNumber.toFloat() else right
        requestLayout()
        invalidate()
    }

    /**
     * Selected values are kept; only their pixel mapping changes when onMeasure reruns.
     */
    fun setNumberRange(left: Int, right: Int) {
        startNumber = left
        endNumber = right
        requestLayout()
        invalidate()
    }

    /**
     * Range is drawn over thumbs and ticks, and value labels come last so values are computed and
     * reported after the frame is painted.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawScales(canvas)
        drawPithyThumbs(canvas)
        drawRange(canvas)
        drawEndpointLabels(canvas)
        drawValueLabels(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        actuallyWidth = measuredWidth.toFloat().div(scaleNumber).times(17)
        // Example: width 360, 18 cells, range -20..150, value 65 gives 85/170*340+10 = 180; the
        // offset term uses integer division.
        leftThumbX = (floatStartValue - startNumber) / (endNumber - startNumber) * actuallyWidth + measuredWidth/scaleNumber/2
        rightThumbX = (floatEndValue - startNumber) / (endNumber - startNumber) * actuallyWidth + measuredWidth/scaleNumber/2
        singleScaleWidth = measuredWidth.toFloat() / scaleNumber
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        event.toString()
        onTouchEventPithy(event)
        // Returns true for every event, so touches away from the thumbs are consumed too.
        return true
    }

    /**
     * 点的触摸事件。
     */
    private fun onTouchEventPithy(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchedThumb = findTouchedThumb(event)
                if (touchedThumb == ButtonPosition.LEFT || touchedThumb == ButtonPosition.RIGHT) {
                    dragging = true
                }
            }
            MotionEvent.ACTION_MOVE -> {
                when (touchedThumb) {
                    ButtonPosition.LEFT -> {
                        leftThumbX = event.x + THUMB_OFFSET
                        // Keeps the thumb at or right of the first tick centre, then at least
                        // minThumbGap left of the other thumb.
                        if (leftThumbX < singleScaleWidth/2) {
                            leftThumbX = singleScaleWidth/2
                        }
                        if (leftThumbX > rightThumbX - minThumbGap) {
                            leftThumbX = rightThumbX - minThumbGap
                        }
                        invalidate()
                    }
                    ButtonPosition.RIGHT -> {
                        rightThumbX = event.x + THUMB_OFFSET
                        // Mirror of the left case: at most the last tick centre, and at least
                        // minThumbGap right of the left thumb.
                        if (rightThumbX > width - singleScaleWidth/2) {
                            rightThumbX = width.toFloat() - singleScaleWidth/2
                        }
                        if (rightThumbX < leftThumbX + minThumbGap) {
                            rightThumbX = leftThumbX + minThumbGap
                        }
                        invalidate()
                    }
                    else -> {}
                }
            }
            MotionEvent.ACTION_UP -> {
                // Cleared before invalidating so the next draw reports through
                // onValueChangeListener.
                dragging = false
                if (touchedThumb == ButtonPosition.LEFT || touchedThumb == ButtonPosition.RIGHT) {
                    invalidate()
                }
                touchedThumb = ButtonPosition.NONE
            }
        }
    }
}
