/*
 * A range-selection widget built as a ConstraintLayout: a ruler strip sits between two fixed end
 * labels that show the lower and upper limits, with one or two draggable cursors drawn over it and
 * value labels above them. Values map linearly onto the ruler's pixel width through valueToX and
 * xToValue, and cursor rectangles are the working state; every refresh writes the value back from
 * the rectangle, so lowerValue and upperValue follow pixel positions. Attributes are read in init
 * before the child views exist, so cursor geometry is computed later through post, once the ruler
 * has a width. Touch events move the selected cursor by the delta since the last event and report
 * the values to an OnSeekBarChangedListener.
 */
package com.zaltalio.offline.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Range
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import hik.common.yyrj.uicommon.widget.RulerView
import kotlin.math.roundToInt
import res.R

class OfflineAgcView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defAttrStyle: Int = 0
) : ConstraintLayout(context, attrs, defAttrStyle) {

    companion object {

    }

    /**
     * Minimum separation between the two cursor values, in value units; it is converted to pixels
     * in cursorGap.
     */
    private var difference = 5f
    /**
     * Changing this only redraws; label visibility is set when the labels are created or when the
     * view first becomes visible.
     */
    var doubleCursor: Boolean = false
        set(value) {
            field = value
            invalidate()
        }
    private var initialized: Boolean = false
    private lateinit var rulerView: RulerView
    var onSeekBarChangedListener: OnSeekBarChangedListener? = null
    private var lowerCursorRect: RectF = RectF()
    private var upperCursorRect: RectF = RectF()
    /**
     * Starting values match the default limits, so before any cursor value is applied the cursors
     * sit at the ruler ends.
     */
    private var lowerValue: Float = -5.368709E8f
    private var upperValue: Float = 5.368709E8f
    private var lowerLimit = -5.368709E8f
    private var upperLimit = 5.368709E8f
    private lateinit var lowerValueText: TextView
    private lateinit var upperValueText: TextView
    private lateinit var minValueText: TextView
    private lateinit var maxValueText: TextView
    /**
     * Pixel width equivalent of difference, computed by updateCursorGap; it stays 0 until the
     * ruler has been laid out.
     */
    private var cursorGap = 0
    private var cursorWidth = dpToPx(3f)
    private val cursorRadius = dpToPx(2f).toFloat()
    private var touchX = 0f
    /**
     * 0 means no cursor is being dragged, 1 the lower cursor and 2 the upper one, matching
     * getTouchedCursor's result.
     */
    private var dragMode = 0
    private val paint: Paint = Paint()
    /**
     * Recomputes both cursor rectangles and labels from the current values; posted so that it runs
     * after layout has given the ruler its size.
     */
    private val updateRunnable = Runnable {
        this@OfflineAgcView.updateLowerCursor()
        this@OfflineAgcView.updateUpperCursor()
    }

    init {
        setWillNotDraw(false)
        applyAttributes(attrs)
        setupViews()
    }

    /**
     * Cursor positions depend on the ruler's width, so the refresh is posted rather than run now.
     */
    fun setLimitValue(lowerLimit: Float, upperLimit: Float) {
        this.lowerLimit = lowerLimit
        this.upperLimit = upperLimit

        post {
            refreshCursors()
        }
    }

    fun setCursorValue(minValue: Float, maxValue: Float) {
        // An unspecified maxValue is replaced by the current upperValue, so applyCursorValues sees
        // both values as given and takes its clamping branch.
        if (maxValue == 2.14748365E9f) {
            // 直接更新minValue, maxValue保留旧值
            applyCursorValues(minValue, this.upperValue)
        } else {
            // 更新minValue 和 maxValue
            applyCursorValues(minValue, maxValue)
        }
        refreshCursors()
    }

    // 2.14748365E9f 表示未指定该值
    private fun applyCursorValues(
        minValue: Float,
        maxValue: Float
    ) {
        // In double-cursor mode, each given value is stored first and then checked or clamped
        // below; the sentinel leaves the matching field unchanged.
        if (this.doubleCursor) {
            if (minValue != 2.14748365E9f) this.lowerValue = minValue
            if (maxValue != 2.14748365E9f) this.upperValue = maxValue
            when {
                minValue != 2.14748365E9f && maxValue == 2.14748365E9f -> {
                    // A lone minValue must leave room for difference below the upper limit,
                    // otherwise require throws IllegalArgumentException.
                    require(Range(this.lowerLimit, this.upperLimit - this.difference).contains(minValue)) {
                        "minValue must be between ${this.lowerLimit} and ${this.upperLimit - this.difference}"
                    }
                    this.lowerValue = minValue
                }

                minValue == 2.14748365E9f && maxValue != 2.14748365E9f -> {
                    require(Range(this.lowerLimit + this.difference, this.upperLimit).contains(maxValue)) {
                        "maxValue must be between ${this.lowerLimit + this.difference} and ${this.upperLimit}"
                    }
                    this.upperValue = maxValue
                }

                // With both values given nothing throws; out-of-range values are clamped. Example
                // with limits 0 to 100 and difference 5: minValue -10 becomes 0, minValue 130
                // becomes 95, maxValue 120 becomes 100.
                minValue != 2.14748365E9f && maxValue != 2.14748365E9f -> {
                    if (!Range(this.lowerLimit, this.upperLimit).contains(minValue)) {
                        if (minValue < this.lowerLimit) {
                            this.lowerValue = this.lowerLimit
                        }
                        if (minValue > this.upperLimit) {
                            this.lowerValue = this.upperLimit - this.difference
                        }
                    }
                    if (!Range(this.lowerLimit, this.upperLimit).contains(maxValue)) {
                        if (maxValue < this.lowerLimit) {
                            this.upperValue = this.lowerLimit + this.difference
                        }
                        if (maxValue > this.upperLimit) {
                            this.upperValue = this.upperLimit
                        }
                    }
                }
            }
        } else {
            // Single-cursor mode ignores maxValue; with no minValue the cursor goes to the middle
            // of the range, e.g. limits 0 and 100 give 50.
            val validMinValue = if (minValue == 2.14748365E9f) {
                (this.lowerLimit + this.upperLimit) / 2.0f
            } else {
                require(Range(this.lowerLimit, this.upperLimit).contains(minValue)) {
                    "minValue($minValue) must be between lower(${this.lowerLimit}) and upper(${this.upperLimit})"
                }
                minValue
            }
            this.lowerValue = validMinValue
        }
    }

    /**
     * Both cursor updates read rulerView's position and size, so this gives meaningful results
     * only after layout.
     */
    private fun refreshCursors() {
        this.updateLowerCursor()
        this.updateUpperCursor()
        this.updateCursorGap()
    }


    private fun updateCursorGap() {
        // Example: difference 5, limits 0 to 100 and a 200 px wide ruler give 5 / 100 * 200 = 10
        // px.
        cursorGap = ((1.0f * difference / (this.upperLimit - this.lowerLimit)) * this.rulerView.width).roundToInt()
    }

    /**
     * Re-deriving the cursor labels here also rewrites lowerValue and upperValue from the
     * rectangles moved by a drag.
     */
    private fun updateValueTexts() {
        this.updateMinCursorLabel()
        this.updateMaxCursorLabel()
        this.lowerValueText.setText(this.lowerLimit.roundToInt().toString())
        this.upperValueText.setText(this.upperLimit.roundToInt().toString())

    }

    private fun updateUpperCursor() {
        // The rectangle spans the ruler's full height and is cursorWidth pixels wide, starting at
        // the value's x position.
        val startX = this.valueToX(this.upperValue)
        val startY = this.rulerView.top.toFloat()
        val endX = startX + cursorWidth
        val endY = this.rulerView.bottom.toFloat()

        this.upperCursorRect.left = startX
        this.upperCursorRect.top = startY
        this.upperCursorRect.right = endX
        this.upperCursorRect.bottom = endY

        // This call converts the rectangle back to a value, so upperValue ends up at the value of
        // the pixel position it was placed at.
        this.updateMaxCursorLabel()

        invalidate()

        this.upperValueText.setText(this.upperLimit.roundToInt().toString())
    }

    private fun updateMaxCursorLabel() {
        val centerX = this.upperCursorRect.centerX()
        val labelLayoutParams = this.maxValueText.getLayoutParams() as ConstraintLayout.LayoutParams
        // Centres the label over the cursor using its current width, which is 0 before the label
        // has been measured.
        labelLayoutParams.setMarginStart((centerX - this.maxValueText.getWidth() / 2.0f).toInt())
        this.maxValueText.setLayoutParams(labelLayoutParams)
        // Reading the value from the rectangle keeps the label consistent with what is drawn,
        // including the clamping done in valueToX.
        val maxCursorValue = this.xToValue(this.upperCursorRect)
        this.upperValue = maxCursorValue
        this.maxValueText.setText(maxCursorValue.roundToInt().toString())
    }

    /**
     * Same steps as updateUpperCursor, applied to the lower cursor and its label.
     */
    private fun updateLowerCursor() {
        val startX = this.valueToX(this.lowerValue)
        val startY = this.rulerView.top.toFloat()
        val endX = startX + cursorWidth
        val endY = this.rulerView.bottom.toFloat()
        this.lowerCursorRect.left = startX
        this.lowerCursorRect.top = startY
        this.lowerCursorRect.right = endX
        this.lowerCursorRect.bottom = endY

        this.updateMinCursorLabel()
        invalidate()
        this.lowerValueText.setText(this.lowerLimit.roundToInt().toString())
    }

    private fun updateMinCursorLabel() {
        val centerX = this.lowerCursorRect.centerX()
        val labelLayoutParams = this.minValueText.getLayoutParams() as ConstraintLayout.LayoutParams
        labelLayoutParams.setMarginStart((centerX - this.minValueText.getWidth() / 2.0f).toInt())
        this.minValueText.setLayoutParams(labelLayoutParams)
        val minCursorValue = this.xToValue(this.lowerCursorRect)
        this.lowerValue = minCursorValue
        minValueText.setText(minCursorValue.roundToInt().toString())
    }

    private fun addLowerValueText() {
        // The lower limit label is pinned to the parent's start and centred vertically on the
        // ruler.
        val layoutParams: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(this.dpToPx(30f), -2).apply {
            startToStart = 0
            topToTop = rulerView.getId()
            bottomToBottom = rulerView.getId()
        }
        addView(this.lowerValueText, layoutParams)
    }

    private fun addMaxValueText() {
        val layoutParams: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(-2, this.dpToPx(20f)).apply {
            startToStart = 0
            bottomToTop = rulerView.getId()
            // Both value labels are chained above the ruler and positioned horizontally only
            // through their start margin, set by the label update methods.
            verticalChainStyle = 2
        }
        addView(this.maxValueText, layoutParams)
    }

    private fun addMinValueText() {
        val layoutParams: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(-2, this.dpToPx(20f)).apply {
            startToStart = 0
            bottomToTop = rulerView.getId()
            topToTop = 0
            verticalChainStyle = 2
        }
        addView(this.minValueText, layoutParams)
    }

    private fun addRulerView() {
        // Width 0 lets the ruler stretch between the two limit labels, so those views must already
        // have ids when this runs.
        val layoutParams: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(0, this.dpToPx(26f)).apply {
            topToBottom = minValueText.getId()
            bottomToBottom = 0
            startToEnd = lowerValueText.getId()
            endToStart = upperValueText.getId()
        }
        addView(this.rulerView, layoutParams)
    }

    private fun addUpperValueText() {
        val layoutParams: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(this.dpToPx(30f), -2).apply {
            endToEnd = 0
            topToTop = rulerView.getId()
            bottomToBottom = rulerView.getId()
        }
        addView(this.upperValueText, layoutParams)
    }

    private fun getTouchedCursor(x: Float, y: Float): Int {
        // The lower cursor is tested first, so where the hit areas overlap it wins. Each hit area
        // spans the ruler's height and extends 80 px outward and 40 px toward the other cursor.
        return if (y > lowerCursorRect.top && y < lowerCursorRect.bottom && x > lowerCursorRect.left - 80 && x < lowerCursorRect.right + 40) {
            1
        } else {
            if (y > upperCursorRect.top && y < upperCursorRect.bottom && x > upperCursorRect.left - 40 && x < upperCursorRect.right + 80) {
                2
            }else{
                0
            }
        }
    }

    private fun dpToPx(pdValue: Float): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel; at density 2.0, 3 dp gives
        // 6.5, truncated to 6.
        return (pdValue * this.context.resources.displayMetrics.density + 0.5f).toInt()
    }

    private fun createChildViews() {
        this.lowerValueText = TextView(context).apply {
            // Generated ids let the constraints in the add methods reference these views.
            id = View.generateViewId()
            text = String.format("%d", this@OfflineAgcView.lowerLimit.toInt())
            setTextSize(10.0f)
            setGravity(17)
            setTextColor(Color.parseColor("#80ffffff"))
        }
        this.upperValueText = TextView(context).apply {
            id = View.generateViewId()
            text = String.format("%d", this@OfflineAgcView.upperLimit.toInt())
            setTextSize(10.0f)
            setGravity(17)
            setTextColor(Color.parseColor("#80ffffff"))
        }
        this.minValueText = TextView(context).apply {
            id = View.generateViewId()
            // The lower value label stays hidden until setVisibility makes it visible.
            visibility = View.GONE
            text = String.format("%d", this@OfflineAgcView.lowerValue.toInt())
            setTextSize(12.0f)
            setGravity(17)
            setTextColor(Color.parseColor("#ffffff"))
        }
        this.maxValueText = TextView(context).apply {
            id = View.generateViewId()
            visibility = if (this@OfflineAgcView.doubleCursor) View.VISIBLE else View.GONE
            text = String.format("%d", this@OfflineAgcView.upperValue.toInt())
            setTextSize(12.0f)
            setGravity(17)
            setTextColor(Color.parseColor("#ffffff"))
        }
        // Ruler dimensions are converted from dp here; its own cursorWidth is set to the same 3 dp
        // as this view's field.
        this.rulerView = RulerView(context).apply {
            id = View.generateViewId()
            scaleBigWidth = dpToPx(1f).toFloat()
            scaleBigHeight = dpToPx(8f).toFloat()
            scaleBigRadius = dpToPx(0.5f).toFloat()
            scaleSmallWidth = dpToPx(1f).toFloat()
            scaleSmallHeight = dpToPx(6f).toFloat()
            scaleSmallRadius = dpToPx(0.5f).toFloat()
            cursorWidth = dpToPx(3f).toFloat()
        }
    }


    private fun valueToX(value: Float): Float {
        // Values outside the limits are clamped to the ends, then turned into a fraction of the
        // range.
        val clampedValue = (if (value < this.lowerLimit) 0.0f else if (value > this.upperLimit) this.upperLimit - this.lowerLimit else value - this.lowerLimit) * 1.0f / (this.upperLimit - this.lowerLimit)
        // Subtracting cursorWidth keeps the whole cursor inside the ruler. Example: limits 0 to
        // 100, ruler left 10 and width 203, cursor 3 px: value 50 gives 0.5 * 200 + 10 = 110.
        return (this.rulerView.width - cursorWidth) * clampedValue + this.rulerView.left.toFloat()
    }

    private fun xToValue(cursorRect: RectF): Float {
        // Inverse of valueToX using the rectangle's left edge: with the same numbers, left 110
        // gives (110 - 10) / 200 * 100 + 0 = 50.
        return ((cursorRect.left - this.rulerView.left.toFloat()) / (this.rulerView.width - cursorWidth)) * (this.upperLimit - this.lowerLimit) + this.lowerLimit
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.OfflineAgcView)
        // doubleCursor is read first because setDifference ignores its argument in single-cursor
        // mode, and applyCursorValues branches on it.
        doubleCursor = array.getBoolean(R.styleable.OfflineAgcView_doubleCursor, false)
        setLimitValue(array.getFloat(R.styleable.OfflineAgcView_lowerLimit, -5.368709E8f), array.getFloat(R.styleable.OfflineAgcView_upperLimit, 5.368709E8f))
        // In init the ruler does not exist yet, so setDifference stores the value without
        // computing the gap.
        setDifference(array.getFloat(R.styleable.OfflineAgcView_difference, 1.0f))
        // Limits must be set before this call because the given values are validated or clamped
        // against them.
        applyCursorValues(array.getFloat(R.styleable.OfflineAgcView_minValue, 2.14748365E9f), array.getFloat(R.styleable.OfflineAgcView_maxValue, 2.14748365E9f))

        array.recycle()
    }

    fun setDifference(difference: Float) {
        if (!this.doubleCursor) return
        // Rejects zero and negative values, which would make cursorGap zero or negative.
        if (difference <= 0f) throw IllegalArgumentException("difference must be a positive integer")
        this.difference = difference
        if (this::rulerView.isInitialized) updateCursorGap()
    }

    private fun setupViews() {
        this.createChildViews()
        this.addLowerValueText()
        this.addUpperValueText()
        this.addMinValueText()
        this.addMaxValueText()
        this.addRulerView()
        // Child views have no size yet during construction; posting defers the first cursor layout
        // until after a layout pass.
        this.post {
            this@OfflineAgcView.refreshCursors()
        }
    }

    private fun notifyListener(userEvent: Boolean) {
        // In single-cursor mode the second entry is left at 0.
        val values = FloatArray(2)
        values[0] = this.lowerValue
        if (doubleCursor) {
            values[1] = this.upperValue
        }

        // Move events report through onTrackingChanged; release and cancel report through
        // onTrackingStop.
        if (userEvent) {
            onSeekBarChangedListener?.onTrackingChanged(doubleCursor, values)
        } else {
            onSeekBarChangedListener?.onTrackingStop(doubleCursor, values)
        }
    }

    private fun moveSelectedCursor(movement: Float) {
        // With dragMode 0 no cursor moves, but the caller still refreshes labels and notifies.
        if (this.dragMode == 1) {
            this.moveLowerCursor(movement)
        } else if(this.dragMode == 2){
            this.moveUpperCursor(movement)
        }
    }

    private fun moveUpperCursor(movement: Float) {
        // The upper cursor cannot move in single-cursor mode even if a touch selected it.
        if (!this.doubleCursor) {
            return
        }

        var newLeft = this.upperCursorRect.left
        var newRight = this.upperCursorRect.right

        if (movement < 0.0f) {
            newLeft += movement
            // The upper cursor may not come closer than cursorGap pixels to the lower one. When it
            // hits that bound, upperValue is set to exactly lowerValue plus difference.
            val minLeft = this.lowerCursorRect.left + this.cursorGap
            if (newLeft < minLeft) {
                this.upperValue = this.lowerValue + this.difference
                this.maxValueText.text = this.upperValue.toInt().toString()
                newLeft = minLeft
            }
            this.upperCursorRect.left = newLeft
            this.upperCursorRect.right = this.upperCursorRect.left + cursorWidth
        } else {
            newRight += movement
            // Moving right is capped at the ruler's right edge, and the left edge is rebuilt from
            // the right so the width stays cursorWidth.
            if (newRight > this.rulerView.right) {
                newRight = this.rulerView.right.toFloat()
            }
            this.upperCursorRect.right = newRight
            this.upperCursorRect.left = this.upperCursorRect.right - cursorWidth
        }
    }

    private fun moveLowerCursor(movement: Float) {
        var newLeft = this.lowerCursorRect.left
        var newRight = this.lowerCursorRect.right

        if (movement < 0.0f) {
            newLeft += movement
            // The lower cursor stops at the ruler's left edge.
            if (newLeft < this.rulerView.left) {
                newLeft = this.rulerView.left.toFloat()
            }
            this.lowerCursorRect.left = newLeft
            this.lowerCursorRect.right = this.lowerCursorRect.left + cursorWidth
        } else {
            newRight += movement
            // With two cursors, the lower one must stay cursorGap pixels left of the upper
            // cursor's right edge; with one, it is limited only by the ruler.
            val maxRight = if (this.doubleCursor) {
                this.upperCursorRect.right - this.cursorGap
            } else {
                this.rulerView.right.toFloat()
            }
            if (newRight > maxRight) {
                this.lowerValue = this.upperValue - this.difference
                this.minValueText.text = this.lowerValue.toInt().toString()
                // A negative bound keeps the current right edge instead of moving the cursor off
                // the view.
                newRight = if (maxRight >= 0.0f) maxRight else this.lowerCursorRect.right
            }
            this.lowerCursorRect.right = newRight
            this.lowerCursorRect.left = this.lowerCursorRect.right - cursorWidth
        }
    }

    private fun postAfterLayout(action: () -> Unit) {
        // The runnable is queued to run later, but the action itself runs immediately in the
        // caller's frame.
        post(updateRunnable)
        action()
    }

    private fun moveAndRefresh(movement: Float) {
        this.moveSelectedCursor(movement)
        // The values are derived from the moved rectangles here, before the listener is notified.
        this.updateValueTexts()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (this.doubleCursor) {
            // The fill band joins the two cursor centres and covers two thirds of the cursor
            // height, centred vertically.
            this.paint.color = this.context.resources.getColor(R.color.rangeFill)
            canvas.drawRect(
                this.lowerCursorRect.centerX(),
                this.lowerCursorRect.centerY() - this.lowerCursorRect.height() / 3.0f,
                this.upperCursorRect.centerX(),
                this.lowerCursorRect.centerY() + this.lowerCursorRect.height() / 3.0f,
                this.paint
            )
            this.paint.color = -65536
            canvas.drawRoundRect(
                this.upperCursorRect,
                this.cursorRadius,
                this.cursorRadius,
                this.paint
            )
        }

        // The lower cursor is drawn last, so it sits on top of the band and of the upper cursor
        // where they overlap.
        this.paint.color = -65536
        canvas.drawRoundRect(
            this.lowerCursorRect,
            this.cursorRadius,
            this.cursorRadius,
            this.paint
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Returning true on down ensures the move and up events of this gesture are delivered
            // here.
            MotionEvent.ACTION_DOWN -> {
                val touchedCursor = getTouchedCursor(event.x, event.y)

                when (touchedCursor) {
                    1 -> {
                        dragMode = 1
                        touchX = event.x
                    }
                    2 -> {
                        dragMode = 2
                        touchX = event.x
                    }
                }

                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // touchX is updated after each move, so movement is the delta since the previous
                // event, not since the initial down.
                val movement = event.x - touchX
                moveAndRefresh(movement)
                touchX = event.x
                notifyListener(true)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Resetting dragMode ends the drag, so later moves have no effect until a new down
                // lands on a cursor.
                touchX = 0f
                dragMode = 0
                notifyListener(false)
            }
        }

        return super.onTouchEvent(event)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // On becoming visible while initialized is false, the value labels are shown and a cursor
        // refresh is queued.
        if (visibility == View.VISIBLE && !initialized) {
            postAfterLayout {
                minValueText.visibility = View.VISIBLE
                maxValueText.visibility = if (!doubleCursor) View.GONE else View.VISIBLE
                post(updateRunnable)
            }
        }
    }

    /**
     * Both callbacks receive the mode and a two-element array: the lower value, then the upper
     * value or 0. Only onTrackingChanged must be implemented.
     */
    interface OnSeekBarChangedListener {
        fun onTrackingChanged(doubleCursor: Boolean, values: FloatArray)

        fun onTrackingStop(doubleCursor: Boolean, values: FloatArray) {}
    }

}
