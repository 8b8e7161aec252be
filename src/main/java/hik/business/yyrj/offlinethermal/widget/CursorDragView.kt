/*
 * A horizontal slider built from a ruler, start and end percentage labels, a rounded cursor drawn
 * over the ruler, and a value label that follows the cursor. Dragging moves cursorRect in pixels,
 * converts its position back to progress between minValue and maxValue, vibrates on reaching
 * either end, and reports to the listener while moving and on release. setProgress and
 * resetPosition go the other way, from progress to cursor position.
 */
package hik.business.yyrj.offlinethermal.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import hik.common.yyrj.uicommon.widget.RulerView

import kotlin.math.roundToInt

import kotlin.math.max
import kotlin.math.min

class CursorDragView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defAttrStyle: Int = 0
) : ConstraintLayout(context, attrs, defAttrStyle) {

    private lateinit var endText: TextView
    private lateinit var indexText: TextView
    private lateinit var rulerView: RulerView
    private lateinit var startText: TextView

    private var minValue: Int = 0
    private var progress: Int = 0
    private var lastTouchX: Float = 0.0f
    /**
     * Called with the current progress; the flag is true during a drag and false when the finger
     * lifts.
     */
    private var onProgressChangedListener: ((progress: Int, fromUser: Boolean) -> Unit)? = null
    private val paint: Paint = Paint()
    private val cursorRect: RectF = RectF()
    /**
     * Cursor width in pixels; the ruler's usable travel is its width minus this value.
     */
    private var cursorWidth: Int = dpToPx(3f)
    private val cornerRadius: Float = dpToPx(2f).toFloat()
    private var maxValue: Int = 100

    private fun updateProgress() {
        val rulerLeft = rulerView.left
        val cursorLeft = cursorRect.left
        // Fraction of the travel the cursor's left edge has covered; e.g. ruler left 100, width
        // 303, cursor 3 and cursor left 250 give 150/300 = 0.5.
        val progressPx = (cursorLeft - rulerLeft) / (rulerView.width - cursorWidth)
        // Maps the fraction onto the range and rounds: 0.5 with range 0..100 gives 50.
        val newProgress = (progressPx * (maxValue - minValue)).roundToInt() + minValue
        //限制进度只在0和最大值时候才震动
        if (newProgress != progress) {
            progress = newProgress
            if (newProgress == minValue || newProgress == maxValue) {
                val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                if (vibrator.hasVibrator()) {
                    // VibrationEffect needs API 26; older devices use the millisecond overload.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val vibrationEffect: VibrationEffect = VibrationEffect.createOneShot(20, -1)
                        vibrator.vibrate(vibrationEffect)
                    } else {
                        vibrator.vibrate(50)
                    }
                }
            }
        }
    }

    private fun dpToPx(pdValue: Float): Int {
        // Adds 0.5 before truncating to round to the nearest pixel: 3dp at density 2.75 is 8.25,
        // plus 0.5 is 8.75, truncated to 8.
        return (pdValue * this.context.resources.displayMetrics.density + 0.5f).toInt()
    }

    private fun addEndTextView() {
        val layoutParams = ConstraintLayout.LayoutParams(dpToPx(30f), -2)
        layoutParams.endToEnd = 0
        layoutParams.topToTop = rulerView.id
        layoutParams.bottomToBottom = rulerView.id
        addView(endText, layoutParams)
    }

    private fun addIndexTextView() {
        val layoutParams = ConstraintLayout.LayoutParams(dpToPx(30f), dpToPx(20f))
        layoutParams.startToStart = 0
        layoutParams.topToTop = 0
        // Sits above the ruler; its horizontal place comes from the marginStart set in
        // updateIndexText.
        layoutParams.bottomToTop = rulerView.id
        layoutParams.verticalChainStyle = 2
        addView(indexText, layoutParams)
    }

    private fun addRulerView() {
        val layoutParams = ConstraintLayout.LayoutParams(0, dpToPx(26f))
        layoutParams.topToBottom = indexText.id
        layoutParams.bottomToBottom = 0
        layoutParams.startToEnd = startText.id
        layoutParams.endToStart = endText.id
        addView(rulerView, layoutParams)
    }

    private fun addStartTextView() {
        val layoutParams = ConstraintLayout.LayoutParams(dpToPx(30f), -2)
        layoutParams.startToStart = 0
        layoutParams.topToTop = rulerView.id
        layoutParams.bottomToBottom = rulerView.id
        addView(startText, layoutParams)
    }

    /**
     * Creates all four children and gives each a generated id; the add methods constrain views
     * against these ids, so this must run first.
     */
    private fun createViews() {
        startText = TextView(context).apply {
            id = generateViewId()
            text = String.format("%d%%", minValue)
            textSize = 10f
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#80ffffff"))
        }
        endText = TextView(context).apply {
            id = generateViewId()
            text = String.format("%d%%", maxValue)
            textSize = 10f
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#80ffffff"))
        }
        indexText = TextView(context).apply {
            id = generateViewId()
            text = ""
            textSize = 12f
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#ffffff"))
        }
        rulerView = RulerView(context).apply {
            id = generateViewId()
            scaleBigWidth = dpToPx(1f).toFloat()
            scaleBigHeight = dpToPx(8f).toFloat()
            scaleBigRadius = dpToPx(0.5f).toFloat()
            scaleSmallWidth = dpToPx(1f).toFloat()
            scaleSmallHeight = dpToPx(6f).toFloat()
            scaleSmallRadius = dpToPx(0.5f).toFloat()
            // Sets the ruler's own cursorWidth, the apply receiver's Float property, not this
            // view's Int field.
            cursorWidth = dpToPx(3f).toFloat()
        }
    }

    /**
     * Moves the cursor by a horizontal pixel delta, clamped so it stays within the ruler's left
     * and right edges, then redraws and recomputes progress and the label.
     */
    private fun moveCursor(dy: Float) {
        val left = cursorRect.left
        val right = cursorRect.right
        if (dy < 0) {
            // 最多滑到起点
            cursorRect.left = max(rulerView.left.toFloat(), left + dy)
            cursorRect.right = cursorRect.left + cursorWidth
        } else {
            // 最多滑到的终点位置
            cursorRect.right = min(rulerView.right.toFloat(), right + dy)
            cursorRect.left = cursorRect.right - cursorWidth
        }
        invalidate()
        updateProgress()
        updateIndexText(false)
    }

    private fun updateCursorRect() {
        // Inverse of updateProgress: progress 25 in 0..100 gives 0.25, so with a travel of 300 the
        // cursor starts 75px right of the ruler's left.
        val fraction = (progress - minValue) * 1.0f / (maxValue - minValue)
        val startX = (rulerView.left + (rulerView.width - cursorWidth) * fraction)
        val topY = rulerView.top.toFloat()
        val endX = startX + cursorWidth
        val bottomY = rulerView.bottom.toFloat()
        cursorRect.apply {
            left = startX
            top = topY
            right = endX
            bottom = bottomY
        }
    }

    private fun updateIndexText(isFirst: Boolean) {
        // On the first placement the label keeps its text and only moves.
        if (!isFirst) {
            indexText.text = progress.toString()
        }
        val indexLeft = cursorRect.centerX()
        val layoutParams = indexText.layoutParams as ConstraintLayout.LayoutParams
        // Centres the label over the cursor; e.g. cursor centre 200 and label width 60 give
        // marginStart 170.
        layoutParams.marginStart = (indexLeft - indexText.width / 2f).toInt()
        indexText.layoutParams = layoutParams
    }

    private fun isTouchInCursor(x: Float, y: Float): Boolean {
        if (y < cursorRect.top) {
            return false
        }
        if (y > cursorRect.bottom) {
            return false
        }
        //为了扩张起点终点处的触摸范围，可以调整增加宽度
        if (x < cursorRect.left - 100) {
            return false
        }
        //为了扩张起点终点处的触摸范围，可以调整增加宽度
        if (x > cursorRect.right + 100) {
            return false
        }
        return true
    }

    fun getIndexText(): TextView = indexText

    /**
     * Called from the initializer; cursor placement is posted because the ruler's bounds are zero
     * until the first layout pass.
     */
    fun init() {
        createViews()
        addEndTextView()
        addStartTextView()
        addRulerView()
        addIndexTextView()
        // ConstraintLayout skips onDraw by default; this enables it so the cursor gets painted.
        setWillNotDraw(false)
        post {
            updateCursorRect()
            updateIndexText(true)
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        //游标的绘制
        paint.color = Color.GRAY
        paint.color = Color.RED
        canvas?.drawRoundRect(cursorRect, cornerRadius, cornerRadius, paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Returning false for touches away from the cursor means this view gets no MOVE or
                // UP for that gesture.
                if (!isTouchInCursor(event.x, event.y)) {
                    return false
                }
                lastTouchX = event.x
                return true
            }

            MotionEvent.ACTION_UP -> {
                onProgressChangedListener?.invoke(progress, false)
                lastTouchX = 0f
            }

            MotionEvent.ACTION_MOVE -> {
                // Uses the delta since the previous event, so the cursor follows the finger step
                // by step.
                moveCursor(event.x - lastTouchX)
                lastTouchX = event.x
                onProgressChangedListener?.invoke(progress, true)
            }
        }
        return super.onTouchEvent(event)
    }

    /** Puts the cursor and its label back over the current progress (once the ruler is laid out). */
    fun resetPosition() {
        updateCursorRect()
        updateIndexText(true)
        invalidate()
    }

    fun setOnProgressChangedListener(listener: (Int, Boolean) -> Unit) {
        onProgressChangedListener = listener
    }

    fun setProgress(progress: Int) {
        // Rejects values outside minValue..maxValue with IllegalArgumentException; the ends
        // themselves are allowed.
        require(progress <= maxValue && minValue <= progress) {
            "the progress: $progress is out of the range between minValue: $minValue and maxValue: $maxValue"
        }
        // Unlike a drag, this neither vibrates nor calls the listener.
        this.progress = progress
        updateCursorRect()
        updateIndexText(false)
        invalidate()
    }

    init {
        init()
    }

    companion object {

    }

}
