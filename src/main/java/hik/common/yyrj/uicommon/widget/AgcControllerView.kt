/*
 * Vertical two-handle temperature range control: a palette bar sits inside a track view, and the
 * bar's top and bottom margins stand for the upper and lower AGC limits between the current
 * minimum and maximum environment temperatures. Limits and the range are stored in the unit chosen
 * by tempUnit; toInternalTemp converts caller values into that unit, and toDisplayTemp converts
 * them back. pixelsPerDegree, derived by updateScale from the measured track height, maps between
 * degrees and pixels. Drags change the margins first and then read temperatures back from them,
 * while the public setters change temperatures first and let updateBarPosition redraw the margins.
 * The mode value, toggled by the two lock views, decides which limits may move and which labels
 * show, and notifyStatus reports mode and limits to the single listener after a gesture ends or a
 * mode change. The locks and env labels stay hidden until setEnvTemps runs, and pixel mapping uses
 * a real height only after a measure pass.
 */
package hik.common.yyrj.uicommon.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Size
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat

import app.device.TemperatureUtils
import app.dialog6.ColorRes
import app.dialog6.DrawableRes
import app.dialog6.StyleableRes
import app.media.DensityUtil

import hik.common.yyrj.uicommon.data.ModuleType

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Built in code only: every child view is created and constrained in init, and the only XML
 * attributes read are the environment range and the minimum gap.
 */
class AgcControllerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Track that the palette bar is inset into; its measured height minus 2 dp is the pixel span
     * of the full environment range.
     */
    private lateinit var progressBackground: View
    private lateinit var paletteBar: View
    /**
     * Shown in every nonzero mode; it is constrained to the bar's vertical extent and the track's
     * width, so it follows the bar as the margins change.
     */
    private lateinit var maskView: View
    /**
     * Triangle markers above and below the mask; every branch of setMode hides them.
     */
    private lateinit var upperIndexView: View
    private lateinit var lowerIndexView: View
    /**
     * isSelected is true for a limit that cannot move in the current mode; setMode sets both lock
     * states for each mode it handles.
     */
    private lateinit var upperAgcTempLock: TextView
    private lateinit var lowerAgcTempLock: TextView
    private lateinit var maxEnvTempLabel: TextView
    private lateinit var minEnvTempLabel: TextView
    /**
     * Each limit has a horizontal label and a copy rotated 90 degrees (the V suffix); which copy
     * shows depends on rotation, and every text update writes both.
     */
    private lateinit var upperAgcTempLabel: TextView
    private lateinit var upperAgcTempLabelV: TextView
    private lateinit var lowerAgcTempLabel: TextView
    private lateinit var lowerAgcTempLabelV: TextView

    private lateinit var typeface: Typeface

    /**
     * Current pixel margins of the bar inside the track, each including a 1 dp inset; they are
     * copied into the bar's layout params whenever they change.
     */
    private var barTopMargin: Int = 0
    private var barBottomMargin: Int = 0

    private var dragTarget: Int = 0 // 0=none, 1=lower, 2=upper, 3=bar
    /**
     * 0 = neither limit adjustable, 1 = both, 2 = upper only, 3 = lower only, as the canMove
     * checks and the label visibility rules read it.
     */
    private var mode: Int = 0
    /**
     * Label orientation in degrees, one of 0, 90, 180 or 270, set by animateRotation; 0 and 180
     * select the horizontal labels.
     */
    private var rotation: Int = 0
    /**
     * Environment range in the current unit; the bar's top edge maps to maxEnvTemp and its bottom
     * edge to minEnvTemp.
     */
    private var maxEnvTemp: Float = 0f
    private var minEnvTemp: Float = 0f
    /**
     * Smallest allowed gap between the upper and lower limit, in the current unit. setEnvTemps
     * resets it through updateMinTempDiff, which replaces a value set by the attribute or by
     * setMinTempDiff.
     */
    private var minTempDiff: Float = 2f
    /**
     * Bar width in degrees, held fixed while the whole bar is dragged. It is captured on
     * ACTION_DOWN in the bar zone and refreshed by both limit setters.
     */
    private var tempDiff: Float = 0f
    /**
     * 1 and 2 select the two conversions in toInternalTemp and toDisplayTemp; any other value
     * leaves temperatures unconverted.
     */
    private var tempUnit: Int = 1
    /**
     * Limits in the current unit. If they lie outside the environment range, updateBarPosition
     * clamps the bar to the track ends.
     */
    private var upperAgcTemp: Float = 300f
    private var lowerAgcTemp: Float = -300f

    /**
     * Track pixels per degree; the bar position and every drag-to-temperature conversion go
     * through this value.
     */
    private var pixelsPerDegree: Float = 0f
    /**
     * Track height in pixels without the two 1 dp insets. It stays 0 until onMeasure or
     * onSizeChanged sets it.
     */
    private var seekBarHeight: Int = 0

    /**
     * True only while the whole bar is being dragged; setEnvTemps ignores updates during that time
     * so the range does not shift under the finger.
     */
    private var isDragging: Boolean = false
    /**
     * Cleared by hideEnvLabels. It only stops setEnvTemps from showing the env labels and does not
     * hide labels that are already visible.
     */
    private var showEnvLabels: Boolean = true

    /**
     * Receives the mode, whether the change came from the user, then max env, min env, upper limit
     * and lower limit, all four converted by toDisplayTemp.
     */
    private var statusListener: ((Int, Boolean, Float, Float, Float, Float) -> Unit)? = null

    /**
     * Touch handling on the bar itself: a press near either end drags that limit, and a press in
     * the middle drags the whole bar, in mode 1 only.
     */
    private val paletteTouchListener = object : View.OnTouchListener {
        // 2 = upper, 1 = lower, 3 = whole bar, 0 = no gesture; it is chosen on ACTION_DOWN and
        // used by every following move.
        private var touchZone: Int = 0
        // Raw screen Y of the previous event; moves are applied as deltas from it, truncated to
        // whole pixels.
        private var lastRawY: Float = -1f

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastRawY = event.rawY
                    val location = IntArray(2)
                    v.getLocationOnScreen(location)
                    val top = location[1]
                    val height = v.height
                    val bottom = top + height
                    // The 40 px end zones are raw pixels, not dp. Example: with the bar at screen
                    // Y 500 and 300 px tall, a press at 530 picks the upper zone, 770 the lower
                    // zone and 650 the middle.
                    if (event.rawY - top <= 40) {
                        touchZone = 2 // upper
                    } else if (bottom - event.rawY <= 40) {
                        touchZone = 1 // lower
                    } else if (mode == 1) {
                        // Middle press in mode 1: the current gap is kept in tempDiff so that
                        // moveBar can rebuild the lower limit from the upper one.
                        touchZone = 3 // bar
                        isDragging = true
                        val tempDiffCalc = upperAgcTemp - lowerAgcTemp
                        tempDiff = tempDiffCalc
                        "currentTempDiff: " + tempDiffCalc
                        return true
                    } else {
                        // A middle press in any other mode is not consumed, so this listener gets
                        // no further events of the gesture.
                        return false
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    // Positive dy means the finger moved down the screen.
                    val dy = (event.rawY - lastRawY).toInt()
                    when (touchZone) {
                        // A zone is picked whatever the mode; the move methods refuse motion for a
                        // limit that the mode does not allow.
                        1 -> moveLowerLimit(dy)
                        2 -> moveUpperLimit(dy)
                        else -> moveBar(dy)
                    }
                    lastRawY = event.rawY
                }
                // Ends every consumed gesture, including the end-zone ones, by reporting the
                // limits as a manual change.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    lastRawY = -1f
                    touchZone = 0
                    isDragging = false
                    notifyStatus(true)
                }
            }
            return true
        }
    }

    /**
     * Dragging the upper label moves the upper limit just like the top zone of the bar. Unlike the
     * bar listener, it reacts to ACTION_UP but not to ACTION_CANCEL.
     */
    private val upperLabelTouchListener = object : View.OnTouchListener {
        private var lastRawY: Float = -1f

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastRawY = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    val dy = (event.rawY - lastRawY).toInt()
                    moveUpperLimit(dy)
                    lastRawY = event.rawY
                }
                MotionEvent.ACTION_UP -> {
                    lastRawY = -1f
                    notifyStatus(true)
                }
            }
            return true
        }
    }

    /**
     * Mirror of the upper label listener for the lower limit.
     */
    private val lowerLabelTouchListener = object : View.OnTouchListener {
        private var lastRawY: Float = -1f

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastRawY = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    val dy = (event.rawY - lastRawY).toInt()
                    moveLowerLimit(dy)
                    lastRawY = event.rawY
                }
                MotionEvent.ACTION_UP -> {
                    lastRawY = -1f
                    notifyStatus(true)
                }
            }
            return true
        }
    }

    /**
     * Order matters: constraints refer to the ids of views already created. The locks and env
     * labels are therefore placed before the track, the track before the bar, and the bar before
     * the labels, mask and index views that anchor to it.
     */
    init {
        // Loads the font from the app's assets; if the file is missing, createFromAsset throws and
        // the view cannot be built.
        this.typeface = Typeface.createFromAsset(context.assets, "NotoSans-Regular.ttf")
        // Runs before any child exists, so its updateScale call sees seekBarHeight 0.
        readAttributes(attrs)
        createBarViews()
        layoutUpperLock()
        layoutLowerLock()
        layoutMaxEnvLabel()
        layoutMinEnvLabel()
        layoutProgressBackground()
        layoutPaletteBar()
        createUpperLabels()
        createLowerLabels()
        createMaskAndIndexViews()
    }

    /**
     * Shifts both margins by the same dy so the bar keeps its length. A move that would push the
     * shrinking margin below 1 dp is dropped as a whole.
     */
    private fun moveBar(dy: Int) {
        if (dy == 0) return
        dragTarget = 3
        val lp = paletteBar.layoutParams as LayoutParams
        // Example with a 2 px inset: margins 42 and 158 with dy 10 give 52 and 148. With dy -50
        // the top margin would be -8, which fails the check below, so the bar stays where it is.
        val topMargin = barTopMargin + dy
        val bottomMargin = barBottomMargin - dy
        "marginBottom: $barBottomMargin  ->  $bottomMargin"
        "marginTop: $barTopMargin  ->  $topMargin"
        if (dy > 0 && bottomMargin >= dpToPx(1)) {
            "整体向下移动 $dy"
            barBottomMargin = bottomMargin
            barTopMargin = topMargin
            lp.bottomMargin = bottomMargin
            lp.topMargin = topMargin
        }
        if (dy < 0 && topMargin >= dpToPx(1)) {
            "整体向上移动 $dy"
            barBottomMargin = bottomMargin
            barTopMargin = topMargin
            lp.bottomMargin = bottomMargin
            lp.topMargin = topMargin
        }
        paletteBar.layoutParams = lp
        // Both limits are read back from the new margins. The lower limit is then rebuilt from the
        // upper limit and tempDiff, so rounding in the read-back cannot change the gap, and
        // setLowerAgcTemp repositions the bar from the temperatures.
        updateLowerLabelText()
        updateUpperLabelText()
        // The toDisplayTemp call undoes the toInternalTemp conversion inside setLowerAgcTemp,
        // which takes a value in the caller's unit.
        setLowerAgcTemp(toDisplayTemp(upperAgcTemp - tempDiff))
    }

    /**
     * dy > 0 lowers the upper limit by enlarging the top margin. The direction is first checked
     * against the mode and gap rules, then the new margin is clamped into getLegalTop.
     */
    private fun moveUpperLimit(dy: Int) {
        "UpperMove: $dy"
        if (dy == 0) return
        if (dy > 0) {
            if (!canMoveUpperDown()) return
        } else {
            if (!canMoveUpperUp()) return
        }
        dragTarget = 2
        var margin = barTopMargin + dy
        val legalRangeValue = getLegalTop()
        val first = legalRangeValue.first
        // Clamps to the range ends. Example: with a legal range of 2..158, a margin of 170 becomes
        // 158 and a margin of -4 becomes 2.
        if (!(margin <= legalRangeValue.last && first <= margin)) {
            margin = if (margin < legalRangeValue.first) {
                legalRangeValue.first
            } else {
                legalRangeValue.last
            }
        }
        barTopMargin = margin
        val lp = paletteBar.layoutParams as LayoutParams
        lp.topMargin = barTopMargin
        paletteBar.layoutParams = lp
        // Only the upper limit is read back; the lower margin and the lower limit are left
        // unchanged.
        updateUpperLabelText()
    }

    /**
     * Rounds half away from zero. Example: at density 2.75, dp 1 gives 0.5 + 2.75 = 3.25, so 3 px;
     * dp -1 gives -3.25, so -3 px.
     */
    private fun dpToPx(dp: Int): Int {
        val density = context.resources.displayMetrics.density
        val value = (if (dp > 0) 1.0f else -1.0f) * 0.5f + dp * density
        return value.toInt()
    }

    /**
     * Reads the env range and the minimum gap from XML, with defaults 0, 0 and 2. With both env
     * values at 0 the range is 0, so updateScale yields a non-finite scale until setEnvTemps
     * supplies a range.
     */
    private fun readAttributes(attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, StyleableRes.AgcControllerView)
        maxEnvTemp = ta.getFloat(StyleableRes.AgcControllerView_maxEnvTemp, 0.0f)
        minEnvTemp = ta.getFloat(StyleableRes.AgcControllerView_minEnvTemp, 0.0f)
        minTempDiff = ta.getFloat(StyleableRes.AgcControllerView_minTempDiff, 2.0f)
        updateScale()
        ta.recycle()
    }

    /**
     * Creates the locks, env labels, track and bar without adding any of them to the layout. The
     * locks and env labels start hidden; the track and bar are visible from the start.
     */
    private fun createBarViews() {
        val lockTv = TextView(context).apply {
            id = View.generateViewId()
            // Starts in the locked state, which matches mode 0.
            isSelected = true
            visibility = INVISIBLE
            setBackgroundResource(DrawableRes.agcTempLock)
            setOnClickListener(this@AgcControllerView::onUpperLockClick)
        }
        upperAgcTempLock = lockTv

        val maxTempTv = TextView(context).apply {
            id = View.generateViewId()
            text = formatTemp(maxEnvTemp)
            textSize = 14f
            maxLines = 1
            gravity = Gravity.CENTER
            visibility = INVISIBLE
            setBackgroundResource(DrawableRes.envTempLabelBackground)
            setTextColor(Color.WHITE)
            setTypeface(this@AgcControllerView.typeface)
            includeFontPadding = false
            // Auto-size shrinks the text from 14 down to 8 in steps of 1; the last argument, 2, is
            // TypedValue.COMPLEX_UNIT_SP.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 8, 14, 1, 2)
        }
        maxEnvTempLabel = maxTempTv

        val background = View(context).apply {
            id = View.generateViewId()
            setBackgroundResource(DrawableRes.progressBackground)
        }
        progressBackground = background

        val bar = View(context).apply {
            id = View.generateViewId()
            // Default fill, used until setPaletteResource or setPaletteDrawable replaces
            // the background.
            val gradientDrawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColors(
                    intArrayOf(
                        Color.parseColor("#FFFFF9"),
                        Color.parseColor("#FFF5A8"),
                        Color.parseColor("#F0790C"),
                        Color.parseColor("#CB1974"),
                        Color.parseColor("#150074"),
                        Color.parseColor("#000000")
                    )
                )
                gradientType = GradientDrawable.LINEAR_GRADIENT
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
            }
            setBackground(gradientDrawable)
            // Within the track, the bar is the only view that takes touches.
            setOnTouchListener(paletteTouchListener)
        }
        paletteBar = bar

        val minTempTv = TextView(context).apply {
            id = View.generateViewId()
            text = formatTemp(minEnvTemp)
            textSize = 14f
            maxLines = 1
            gravity = Gravity.CENTER
            visibility = INVISIBLE
            setBackgroundResource(DrawableRes.envTempLabelBackground)
            setTextColor(Color.WHITE)
            setTypeface(this@AgcControllerView.typeface)
            includeFontPadding = false
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 8, 14, 1, 2)
        }
        minEnvTempLabel = minTempTv

        val lowerLockTv = TextView(context).apply {
            id = View.generateViewId()
            isSelected = true
            visibility = INVISIBLE
            setBackgroundResource(DrawableRes.agcTempLock)
            setOnClickListener(this@AgcControllerView::onLowerLockClick)
        }
        lowerAgcTempLock = lowerLockTv
    }

    /**
     * Flips the upper-limit part of the mode: 0 and 2 swap, and 1 and 3 swap; an unknown mode
     * becomes 2. setMode then sets the selection for the new mode again, so the toggle above does
     * not decide the final state.
     */
    private fun onUpperLockClick(view: View) {
        view.isSelected = !view.isSelected
        val newMode = when (mode) {
            0 -> 2
            1 -> 3
            2 -> 0
            3 -> 1
            else -> 2
        }
        setMode(newMode, true)
    }

    /**
     * Flips the lower-limit part of the mode: 0 and 3 swap, and 1 and 2 swap; an unknown mode
     * becomes 3.
     */
    private fun onLowerLockClick(view: View) {
        view.isSelected = !view.isSelected
        val newMode = when (mode) {
            0 -> 3
            1 -> 2
            2 -> 1
            3 -> 0
            else -> 3
        }
        setMode(newMode, true)
    }

    /**
     * The lower labels hang below the bar's bottom edge on the track's start side, so they move
     * with the lower limit.
     */
    private fun createLowerLabels() {
        val horizontalLabel = TextView(context).apply {
            text = formatTemp(lowerAgcTemp)
            visibility = INVISIBLE
            textSize = 16f
            maxLines = 1
            gravity = Gravity.CENTER
            elevation = dpToPx(5).toFloat()
            setTextColor(ContextCompat.getColor(context, ColorRes.agcTempLabelText))
            setBackgroundResource(DrawableRes.lowerAgcTempLabelBackground)
            setOnTouchListener(lowerLabelTouchListener)
            setPadding(dpToPx(4), 0, dpToPx(6), dpToPx(3))
            setTypeface(this@AgcControllerView.typeface)
            includeFontPadding = false
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 10, 16, 1, 2)
        }
        lowerAgcTempLabel = horizontalLabel
        val lp = LayoutParams(dpToPx(50), dpToPx(30)).apply {
            endToStart = paletteBar.id
            topToBottom = paletteBar.id
            marginEnd = dpToPx(5)
        }
        addView(lowerAgcTempLabel, lp)

        val verticalLabel = TextView(context).apply {
            text = formatTemp(lowerAgcTemp)
            visibility = INVISIBLE
            textSize = 16f
            maxLines = 1
            // Rotated copy used when rotation is 90 or 270. It keeps the same 50x30 dp box and is
            // offset 10 dp down instead of 5 dp to the side.
            this.rotation = 90f
            gravity = Gravity.CENTER
            elevation = dpToPx(5).toFloat()
            setTextColor(ContextCompat.getColor(context, ColorRes.agcTempLabelText))
            setBackgroundResource(DrawableRes.lowerAgcTempLabelVBackground)
            setOnTouchListener(lowerLabelTouchListener)
            setTypeface(this@AgcControllerView.typeface)
            includeFontPadding = false
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 10, 16, 1, 2)
        }
        lowerAgcTempLabelV = verticalLabel
        val vLp = LayoutParams(dpToPx(50), dpToPx(30)).apply {
            endToStart = paletteBar.id
            topToBottom = paletteBar.id
            setMargins(0, dpToPx(10), 0, 0)
        }
        addView(lowerAgcTempLabelV, vLp)
    }

    /**
     * The bottom lock sits at the parent's bottom, centred under the top lock; 0 in a constraint
     * is ConstraintLayout.LayoutParams.PARENT_ID.
     */
    private fun layoutLowerLock() {
        val lp = LayoutParams(dpToPx(36), dpToPx(36)).apply {
            startToStart = upperAgcTempLock.id
            endToEnd = upperAgcTempLock.id
            bottomToBottom = 0
        }
        addView(lowerAgcTempLock, lp)
    }

    /**
     * The mask covers the bar area, 1 dp taller at each end through negative margins, and spans
     * the track's width; the index triangles sit just outside its top and bottom.
     */
    private fun createMaskAndIndexViews() {
        val mask = View(context).apply {
            id = View.generateViewId()
            visibility = GONE
            setBackgroundResource(DrawableRes.agcMask)
        }
        maskView = mask
        val maskLp = LayoutParams(0, 0).apply {
            startToStart = progressBackground.id
            endToEnd = progressBackground.id
            topToTop = paletteBar.id
            bottomToBottom = paletteBar.id
            // dpToPx(-1) rounds away from zero, which gives a whole negative pixel count.
            val verticalMargin = dpToPx(-1)
            setMargins(0, verticalMargin, 0, verticalMargin)
        }
        addView(maskView, maskLp)

        val width = dpToPx(10)
        val height = dpToPx(5)
        val color = ContextCompat.getColor(context, ColorRes.agcIndexTriangle)

        // The index views have no id, so no other view can anchor to them.
        val upperIndex = View(context).apply {
            visibility = GONE
            background = TriangleDrawable(false, color)
        }
        upperIndexView = upperIndex
        val upperLp = LayoutParams(width, height).apply {
            startToStart = progressBackground.id
            endToEnd = progressBackground.id
            bottomToTop = maskView.id
        }
        addView(upperIndexView, upperLp)

        val lowerIndex = View(context).apply {
            visibility = GONE
            background = TriangleDrawable(true, color)
        }
        lowerIndexView = lowerIndex
        val lowerLp = LayoutParams(width, height).apply {
            startToStart = progressBackground.id
            endToEnd = progressBackground.id
            topToBottom = maskView.id
        }
        addView(lowerIndexView, lowerLp)
    }

    /**
     * The max env label sits under the upper lock and the min env label above the lower lock; the
     * track fills the space between them.
     */
    private fun layoutMaxEnvLabel() {
        val lp = LayoutParams(dpToPx(40), dpToPx(20)).apply {
            startToStart = upperAgcTempLock.id
            endToEnd = upperAgcTempLock.id
            topToBottom = upperAgcTempLock.id
            topMargin = dpToPx(5)
        }
        addView(maxEnvTempLabel, lp)
    }

    private fun layoutMinEnvLabel() {
        val lp = LayoutParams(dpToPx(40), dpToPx(20)).apply {
            startToStart = lowerAgcTempLock.id
            endToEnd = lowerAgcTempLock.id
            bottomToTop = lowerAgcTempLock.id
            bottomMargin = dpToPx(5)
        }
        addView(minEnvTempLabel, lp)
    }

    /**
     * Height 0 with top and bottom constraints lets the track stretch between the two env labels,
     * 5 dp from each.
     */
    private fun layoutProgressBackground() {
        val width = dpToPx(18)
        val lp = LayoutParams(width, 0).apply {
            startToStart = maxEnvTempLabel.id
            endToEnd = maxEnvTempLabel.id
            topToBottom = maxEnvTempLabel.id
            bottomToTop = minEnvTempLabel.id
            topMargin = dpToPx(5)
            bottomMargin = dpToPx(5)
        }
        addView(progressBackground, lp)
    }

    /**
     * The bar starts with 1 dp margins at both ends, covering the full range, until
     * updateBarPosition moves them.
     */
    private fun layoutPaletteBar() {
        val width = dpToPx(16)
        barTopMargin = dpToPx(1)
        barBottomMargin = dpToPx(1)
        "valriRelBarMarginBottom1: $barBottomMargin"
        val lp = LayoutParams(width, 0).apply {
            startToStart = progressBackground.id
            topToTop = progressBackground.id
            endToEnd = progressBackground.id
            bottomToBottom = progressBackground.id
            topMargin = barTopMargin
            bottomMargin = barBottomMargin
        }
        addView(paletteBar, lp)
    }

    /**
     * The upper labels sit above the bar's top edge so that they follow the upper limit.
     */
    private fun createUpperLabels() {
        val horizontalLabel = TextView(context).apply {
            text = formatTemp(upperAgcTemp)
            visibility = INVISIBLE
            textSize = 16f
            gravity = Gravity.CENTER
            maxLines = 1
            elevation = dpToPx(5).toFloat()
            setTextColor(ContextCompat.getColor(context, ColorRes.agcTempLabelText))
            setBackgroundResource(DrawableRes.upperAgcTempLabelBackground)
            setOnTouchListener(upperLabelTouchListener)
            setPadding(dpToPx(4), dpToPx(3), dpToPx(6), 0)
            setTypeface(this@AgcControllerView.typeface)
            includeFontPadding = false
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 10, 16, 1, 2)
        }
        upperAgcTempLabel = horizontalLabel
        val lp = LayoutParams(dpToPx(50), dpToPx(30)).apply {
            endToStart = paletteBar.id
            bottomToTop = paletteBar.id
            marginEnd = dpToPx(5)
        }
        addView(upperAgcTempLabel, lp)

        // The rotated upper label gets no text here; it stays empty until some path writes both
        // upper labels.
        val verticalLabel = TextView(context).apply {
            visibility = INVISIBLE
            textSize = 16f
            gravity = Gravity.CENTER
            maxLines = 1
            this.rotation = 90f
            elevation = dpToPx(5).toFloat()
            setTextColor(ContextCompat.getColor(context, ColorRes.agcTempLabelText))
            setBackgroundResource(DrawableRes.upperAgcTempLabelVBackground)
            setOnTouchListener(upperLabelTouchListener)
            setTypeface(this@AgcControllerView.typeface)
            includeFontPadding = false
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 10, 16, 1, 2)
        }
        upperAgcTempLabelV = verticalLabel
        val vLp = LayoutParams(dpToPx(50), dpToPx(30)).apply {
            endToStart = paletteBar.id
            bottomToTop = paletteBar.id
            setMargins(0, 0, 0, dpToPx(10))
        }
        addView(upperAgcTempLabelV, vLp)
    }

    /**
     * The upper lock sits in the parent's top-end corner; the rest of the stack hangs from it.
     */
    private fun layoutUpperLock() {
        val lp = LayoutParams(dpToPx(36), dpToPx(36)).apply {
            topToTop = 0
            endToEnd = 0
        }
        addView(upperAgcTempLock, lp)
    }

    /**
     * manual is passed through unchanged: touch gestures and lock clicks report true, and direct
     * setMode callers choose the value.
     */
    private fun notifyStatus(manual: Boolean) {
        val maxTemp = toDisplayTemp(maxEnvTemp)
        val minTemp = toDisplayTemp(minEnvTemp)
        val upperTemp = toDisplayTemp(upperAgcTemp)
        val lowerTemp = toDisplayTemp(lowerAgcTemp)
        statusListener?.invoke(mode, manual, maxTemp, minTemp, upperTemp, lowerTemp)
    }

    /**
     * Full recompute after a size change: new track height, new scale, and bar margins derived
     * again from the stored temperatures.
     */
    private fun refreshUiData() {
        val height = progressBackground.measuredHeight
        "refreshUIData:height $height"
        // Subtracts the two 1 dp insets, so the bar travels the track height minus its end gaps.
        seekBarHeight = height - dpToPx(2)
        "refreshUIData:seekBarHeight $seekBarHeight"
        updateScale()
        updateBarPosition()
    }

    /**
     * Example: a range of 100 - 0 and a seekBarHeight of 200 give 2 px per degree. Equal env
     * temperatures give a zero range and a non-finite result.
     */
    private fun updateScale() {
        val range = maxEnvTemp - minEnvTemp
        pixelsPerDegree = seekBarHeight / range
    }

    /**
     * The lower label shows in modes 1 and 3, the horizontal copy for rotation 0 or 180 and the
     * rotated copy otherwise; other modes hide both.
     */
    private fun updateLowerLabelVisibility() {
        if (mode == 1 || mode == 3) {
            if (rotation == 0 || rotation == 180) {
                lowerAgcTempLabel.visibility = VISIBLE
                lowerAgcTempLabelV.visibility = INVISIBLE
            } else {
                lowerAgcTempLabel.visibility = INVISIBLE
                lowerAgcTempLabelV.visibility = VISIBLE
            }
        } else {
            lowerAgcTempLabel.visibility = INVISIBLE
            lowerAgcTempLabelV.visibility = INVISIBLE
        }
    }

    /**
     * Inverse of updateBarPosition for the bottom edge. Example: a bottom margin of 42 with a 2 px
     * inset and 2 px per degree gives 40 / 2 = 20 degrees above minEnvTemp.
     */
    private fun updateLowerLabelText() {
        val lp = paletteBar.layoutParams as LayoutParams
        val bottomMargin = lp.bottomMargin - dpToPx(1)
        val newTemp = minEnvTemp + (bottomMargin / pixelsPerDegree)
        val formattedTemp = formatTemp(newTemp)
        // A read-back that rounds to the text already shown leaves the stored limit unchanged;
        // otherwise the limit becomes the rounded value.
        if (formattedTemp == lowerAgcTempLabel.text) return
        if (formattedTemp == lowerAgcTempLabelV.text) return
        lowerAgcTemp = formattedTemp.toFloat()
        lowerAgcTempLabel.text = formattedTemp
        lowerAgcTempLabelV.text = formattedTemp
    }

    /**
     * Maps the stored limits to margins: the top margin measures down from maxEnvTemp and the
     * bottom margin up from minEnvTemp, each clamped to 0..seekBarHeight and then offset by the 1
     * dp inset. A limit that the mode does not allow sits at its track end.
     */
    private fun updateBarPosition() {
        val lp = paletteBar.layoutParams as LayoutParams
        if (mode == 1 || mode == 2) {
            // Example: max 100, upper 80 and 2 px per degree give 40 px, so the top margin is 42
            // with a 2 px inset. An upper limit above max gives a negative value, which is clamped
            // to 0.
            val topMargin = ((maxEnvTemp - upperAgcTemp) * pixelsPerDegree).let {
                when {
                    it <= 0.0f -> 0.0f
                    it >= seekBarHeight -> seekBarHeight.toFloat()
                    else -> it
                }
            }
            barTopMargin = topMargin.toInt() + dpToPx(1)
        } else {
            barTopMargin = dpToPx(1)
        }
        lp.topMargin = barTopMargin
        if (mode == 1 || mode == 3) {
            val bottomMargin = ((lowerAgcTemp - minEnvTemp) * pixelsPerDegree).let {
                when {
                    it <= 0.0f -> 0.0f
                    it >= seekBarHeight -> seekBarHeight.toFloat()
                    else -> it
                }
            }
            barBottomMargin = bottomMargin.toInt() + dpToPx(1)
        } else {
            barBottomMargin = dpToPx(1)
        }
        lp.bottomMargin = barBottomMargin
        // Setting the params requests a new layout, which moves the bar and every view anchored to
        // it.
        paletteBar.layoutParams = lp
    }

    /**
     * The upper label shows in modes 1 and 2, with the copy chosen by rotation as for the lower
     * label.
     */
    private fun updateUpperLabelVisibility() {
        if (mode == 1 || mode == 2) {
            if (rotation == 0 || rotation == 180) {
                upperAgcTempLabel.visibility = VISIBLE
                upperAgcTempLabelV.visibility = INVISIBLE
            } else {
                upperAgcTempLabel.visibility = INVISIBLE
                upperAgcTempLabelV.visibility = VISIBLE
            }
        } else {
            upperAgcTempLabel.visibility = INVISIBLE
            upperAgcTempLabelV.visibility = INVISIBLE
        }
    }

    /**
     * Inverse of the top-margin mapping. Example: a top margin of 42, a 2 px inset, 2 px per
     * degree and a max of 100 give 100 - 20 = 80.0.
     */
    private fun updateUpperLabelText() {
        val lp = paletteBar.layoutParams as LayoutParams
        val topMargin = lp.topMargin - dpToPx(1)
        val newTemp = maxEnvTemp - (topMargin / pixelsPerDegree)
        val formattedTemp = formatTemp(newTemp)
        if (formattedTemp == upperAgcTempLabel.text) return
        if (formattedTemp == upperAgcTempLabelV.text) return
        upperAgcTemp = formattedTemp.toFloat()
        upperAgcTempLabel.text = formattedTemp
        upperAgcTempLabelV.text = formattedTemp
    }

    /**
     * Legal bottom-margin range while the lower limit is dragged: from the 1 dp inset up to the
     * point where the bar would be shorter than diff degrees. diff is minTempDiff when the upper
     * limit leaves room for it above minEnvTemp, 0 when it does not, and only the missing part
     * when the upper limit sits less than minTempDiff above maxEnvTemp.
     */
    private fun getLegalBottom(): IntRange {
        var diff = 0f
        if (upperAgcTemp > maxEnvTemp) {
            if (upperAgcTemp - maxEnvTemp > minTempDiff) {
                diff = 0f
            } else {
                diff = minTempDiff - (upperAgcTemp - maxEnvTemp)
            }
        } else if (upperAgcTemp < minEnvTemp + minTempDiff) {
            diff = 0f
        } else {
            diff = minTempDiff
        }
        // Example: seekBarHeight 200, 2 dp = 4 px, diff 2 and 2 px per degree give 204 - 4 = 200;
        // a top margin of 42 then allows bottom margins up to 158.
        val top = (seekBarHeight + dpToPx(2)) - (diff * pixelsPerDegree)
        val lp = paletteBar.layoutParams as LayoutParams
        return IntRange(dpToPx(1), (top - lp.topMargin).toInt())
    }

    /**
     * Legal top-margin range while the upper limit is dragged, built the same way from the lower
     * limit's distance to minEnvTemp and maxEnvTemp.
     */
    private fun getLegalTop(): IntRange {
        var diff = 0f
        if (lowerAgcTemp < minEnvTemp) {
            if (minEnvTemp - lowerAgcTemp > minTempDiff) {
                diff = 0f
            } else {
                diff = minTempDiff - (minEnvTemp - lowerAgcTemp)
            }
        } else if (lowerAgcTemp > maxEnvTemp - minTempDiff) {
            diff = 0f
        } else {
            diff = minTempDiff
        }
        // Same arithmetic as getLegalBottom, with the bottom margin taken off instead.
        val bottom = (seekBarHeight + dpToPx(2)) - (diff * pixelsPerDegree)
        val lp = paletteBar.layoutParams as LayoutParams
        return IntRange(dpToPx(1), (bottom - lp.bottomMargin).toInt())
    }

    /**
     * The env setters only refresh the scale; the bar is not repositioned until updateBarPosition
     * runs.
     */
    private fun setMaxEnvTemp(newMaxEnvTemp: Float) {
        maxEnvTemp = newMaxEnvTemp
        updateScale()
    }

    private fun setMinEnvTemp(newMinEnvTemp: Float) {
        minEnvTemp = newMinEnvTemp
        updateScale()
    }

    /**
     * Lowering the lower limit needs mode 1 or 3 and a limit that is still above minEnvTemp.
     */
    private fun canMoveLowerDown(): Boolean {
        return (mode == 1 || mode == 3) && lowerAgcTemp > minEnvTemp
    }

    /**
     * Raising the lower limit needs more than minTempDiff of room below maxEnvTemp. In mode 1, the
     * gap to the upper limit and the upper limit's height above minEnvTemp must also exceed
     * minTempDiff.
     */
    private fun canMoveLowerUp(): Boolean {
        return when (mode) {
            1 -> (maxEnvTemp - lowerAgcTemp > minTempDiff) && (upperAgcTemp - lowerAgcTemp > minTempDiff) && (upperAgcTemp - minEnvTemp > minTempDiff)
            3 -> maxEnvTemp - lowerAgcTemp > minTempDiff
            else -> false
        }
    }

    /**
     * Lowering the upper limit in mode 2 needs the limit more than minTempDiff above minEnvTemp.
     * Mode 1 also needs the gap to the lower limit, and the lower limit's distance below
     * maxEnvTemp, to exceed minTempDiff. Other modes refuse.
     */
    private fun canMoveUpperDown(): Boolean {
        return when (mode) {
            1 -> {
                "${upperAgcTemp - lowerAgcTemp > minTempDiff}: ${upperAgcTemp - minEnvTemp > minTempDiff}"
                (upperAgcTemp - lowerAgcTemp > minTempDiff) && (upperAgcTemp - minEnvTemp > minTempDiff) && (maxEnvTemp - lowerAgcTemp > minTempDiff)
            }
            2 -> upperAgcTemp - minEnvTemp > minTempDiff
            else -> false
        }
    }

    /**
     * Raising the upper limit needs mode 1 or 2 and a limit that is still below maxEnvTemp.
     */
    private fun canMoveUpperUp(): Boolean {
        return (mode == 1 || mode == 2) && upperAgcTemp < maxEnvTemp
    }

    /**
     * The rounded outline provider is installed in both cases; needRound only decides whether the
     * bar is clipped to it.
     */
    private fun applyBarOutline(view: View, needRound: Boolean) {
        view.outlineProvider = RoundedOutlineProvider()
        view.clipToOutline = needRound
    }

    /**
     * Replaces both limits with values converted into the current unit and rewrites the labels of
     * each limit that changed; the bar is not moved here.
     */
    private fun applyTempRange(maxTemp: Float, minTemp: Float) {
        val newUpperTemp = toInternalTemp(maxTemp)
        if (upperAgcTemp != newUpperTemp) {
            upperAgcTemp = newUpperTemp
            upperAgcTempLabel.text = formatTemp(upperAgcTemp)
            upperAgcTempLabelV.text = formatTemp(upperAgcTemp)
        }
        val newLowerTemp = toInternalTemp(minTemp)
        if (lowerAgcTemp == newLowerTemp) return
        lowerAgcTemp = newLowerTemp
        lowerAgcTempLabel.text = formatTemp(lowerAgcTemp)
        lowerAgcTempLabelV.text = formatTemp(lowerAgcTemp)
    }

    /**
     * Mirror of moveUpperLimit for the bottom edge: dy > 0 lowers the limit by shrinking the
     * bottom margin, and the result is clamped into getLegalBottom.
     */
    private fun moveLowerLimit(dy: Int) {
        "LowerMove: $dy"
        if (dy == 0) return
        if (dy > 0) {
            if (!canMoveLowerDown()) return
        } else {
            if (!canMoveLowerUp()) return
        }
        dragTarget = 1
        var margin = barBottomMargin - dy
        val legalRangeValue = getLegalBottom()
        val first = legalRangeValue.first
        // Same clamp as in moveUpperLimit, written as the negated test.
        if (margin > legalRangeValue.last || first > margin) {
            margin = if (margin < legalRangeValue.first) {
                legalRangeValue.first
            } else {
                legalRangeValue.last
            }
        }
        barBottomMargin = margin
        "valriRelBarMarginBottom4: $barBottomMargin"
        val lp = paletteBar.layoutParams as LayoutParams
        lp.bottomMargin = barBottomMargin
        paletteBar.layoutParams = lp
        updateLowerLabelText()
    }

    /**
     * Main data entry: takes the env extremes in the caller's unit, clamps them with
     * TemperatureUtils for the palette level and module type, and stores them in the current unit.
     * It then writes the env labels and repositions the bar. A '+' symbol is left out of the
     * label; any other character is prefixed to the number.
     */
    fun setEnvTemps(
        maxTemp: Float,
        minTemp: Float,
        maxSymbol: Char,
        minSymbol: Char,
        newUnit: Int,
        paletteLevel: Int,
        moduleType: ModuleType
    ) {
        // The whole call is ignored while the bar is dragged, including any unit change.
        if (isDragging) return
        // On a unit change, the limits are read out with the old unit, the unit is switched, and
        // applyTempRange stores them again in the new unit, so they keep the same temperature.
        if (tempUnit != newUnit) {
            val upper = getUpperAgcTemp()
            val lower = getLowerAgcTemp()
            tempUnit = newUnit
            "lower: $lower   upper: $upper"
            applyTempRange(upper, lower)
        }
        val clampedMax = TemperatureUtils.clampTemperature(maxTemp, paletteLevel, moduleType)
        val clampedMin = TemperatureUtils.clampTemperature(minTemp, paletteLevel, moduleType)
        val internalMax = toInternalTemp(clampedMax)
        val internalMin = toInternalTemp(clampedMin)
        updateMinTempDiff()
        setMaxEnvTemp(internalMax)
        setMinEnvTemp(internalMin)
        maxEnvTempLabel.text = if (maxSymbol == '+') {
            formatTemp(maxEnvTemp)
        } else {
            maxSymbol.toString() + formatTemp(maxEnvTemp)
        }
        // hideEnvLabels only blocks this step; the lock views are shown on every call that gets
        // past the drag check.
        if (showEnvLabels) {
            maxEnvTempLabel.visibility = VISIBLE
        }
        upperAgcTempLock.visibility = VISIBLE
        minEnvTempLabel.text = if (minSymbol == '+') {
            formatTemp(minEnvTemp)
        } else {
            minSymbol.toString() + formatTemp(minEnvTemp)
        }
        if (showEnvLabels) {
            minEnvTempLabel.visibility = VISIBLE
        }
        lowerAgcTempLock.visibility = VISIBLE
        // Redraws the bar from the stored limits against the new range and scale.
        updateBarPosition()
    }

    /**
     * Disabled means mode 0, both locks disabled and the bar drawn with the disabled palette.
     * Neither branch sends a status.
     */
    fun setHandleState(enabled: Boolean, mode: Int, paletteBarResId: Int, needRound: Boolean) {
        if (enabled) {
            upperAgcTempLock.isEnabled = true
            lowerAgcTempLock.isEnabled = true
            setMode(mode, false, true)
            setPaletteResource(paletteBarResId, needRound)
        } else {
            upperAgcTempLock.isEnabled = false
            lowerAgcTempLock.isEnabled = false
            setMode(0, false, true)
            setPaletteResource(DrawableRes.disabledPaletteBar, needRound)
        }
    }

    /**
     * Switches which limits can move, updates the locks, mask and labels, repositions the bar and,
     * unless isNotListener is set, notifies the listener. A call with the current mode does
     * nothing and sends nothing. Values other than 0 to 3 skip the view changes but are still
     * stored.
     */
    fun setMode(mode: Int, manual: Boolean, isNotListener: Boolean = false) {
        if (this.mode == mode) return
        when (mode) {
            0 -> {
                maskView.visibility = GONE
                lowerIndexView.visibility = GONE
                upperIndexView.visibility = GONE
                lowerAgcTempLock.isSelected = true
                upperAgcTempLock.isSelected = true
                upperAgcTempLabel.visibility = INVISIBLE
                upperAgcTempLabelV.visibility = INVISIBLE
                lowerAgcTempLabel.visibility = INVISIBLE
                lowerAgcTempLabelV.visibility = INVISIBLE
            }
            1 -> {
                maskView.visibility = VISIBLE
                lowerIndexView.visibility = GONE
                upperIndexView.visibility = GONE
                val lockSelected = false
                upperAgcTempLock.isSelected = lockSelected
                lowerAgcTempLock.isSelected = lockSelected
                // Entering mode 1 from a single-limit mode restores the minimum gap by moving the
                // limit that was locked. Example: from mode 2 with upper 30, lower 29 and a gap of
                // 2, the lower limit becomes 28.
                if (this.mode == 2 && upperAgcTemp - lowerAgcTemp < minTempDiff) {
                    lowerAgcTemp = upperAgcTemp - minTempDiff
                    lowerAgcTempLabel.text = formatTemp(lowerAgcTemp)
                    lowerAgcTempLabelV.text = formatTemp(lowerAgcTemp)
                }
                if (this.mode == 3 && upperAgcTemp - lowerAgcTemp < minTempDiff) {
                    upperAgcTemp = lowerAgcTemp + minTempDiff
                    upperAgcTempLabel.text = formatTemp(upperAgcTemp)
                    upperAgcTempLabelV.text = formatTemp(upperAgcTemp)
                }
            }
            2 -> {
                maskView.visibility = VISIBLE
                lowerIndexView.visibility = GONE
                upperIndexView.visibility = GONE
                upperAgcTempLock.isSelected = false
                lowerAgcTempLock.isSelected = true
                lowerAgcTempLabel.visibility = INVISIBLE
                lowerAgcTempLabelV.visibility = INVISIBLE
            }
            3 -> {
                maskView.visibility = VISIBLE
                lowerIndexView.visibility = GONE
                upperIndexView.visibility = GONE
                upperAgcTempLock.isSelected = true
                lowerAgcTempLock.isSelected = false
                upperAgcTempLabel.visibility = INVISIBLE
                upperAgcTempLabelV.visibility = INVISIBLE
            }
        }
        // The mode is stored before the visibility and position helpers run, because all three
        // read it.
        this.mode = mode
        updateUpperLabelVisibility()
        updateLowerLabelVisibility()
        updateBarPosition()
        if (!isNotListener) {
            notifyStatus(manual)
        }
    }

    fun setPaletteResource(resId: Int, needRound: Boolean) {
        if (resId <= 0) return
        val background = ResourcesCompat.getDrawable(resources, resId, null)
        paletteBar.background = background
        applyBarOutline(paletteBar, needRound)
    }

    fun setPaletteDrawable(drawable: Drawable, needRound: Boolean) {
        paletteBar.background = drawable
        applyBarOutline(paletteBar, needRound)
    }

    fun animateRotation(screenRotation: Int) {
        // Maps screen rotation to label rotation: 90 and 270 swap, 0 and 180 stay, and any other
        // value is treated like 270 and gives 90.
        val newRotation = when (screenRotation) {
            0 -> 0
            90 -> 270
            180 -> 180
            else -> 90
        }
        // Runs from 1 to 0 over 300 ms; each frame goes to RotateUpdateListener with the target
        // angle and this view.
        val animator = ValueAnimator.ofFloat(1.0f, 0.0f).apply {
            duration = 300
            interpolator = LinearInterpolator()
            addUpdateListener(RotateUpdateListener(newRotation, this@AgcControllerView))
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    // When switching between horizontal and vertical orientation, both copies of
                    // each adjustable label are made visible for the animation. For 0 or 180 to 0
                    // or 180, the horizontal copies are chosen at once. rotation still holds the
                    // previous orientation when this callback runs inside start().
                    if (rotation == 0 || rotation == 180) {
                        if (newRotation == 90 || newRotation == 270) {
                            if (mode == 1 || mode == 2) {
                                upperAgcTempLabel.visibility = VISIBLE
                                upperAgcTempLabelV.visibility = VISIBLE
                            } else {
                                upperAgcTempLabel.visibility = INVISIBLE
                                upperAgcTempLabelV.visibility = INVISIBLE
                            }
                            if (mode == 1 || mode == 3) {
                                lowerAgcTempLabel.visibility = VISIBLE
                                lowerAgcTempLabelV.visibility = VISIBLE
                            } else {
                                lowerAgcTempLabel.visibility = INVISIBLE
                                lowerAgcTempLabelV.visibility = INVISIBLE
                            }
                        } else {
                            if (mode == 1 || mode == 2) {
                                upperAgcTempLabel.visibility = VISIBLE
                                upperAgcTempLabelV.visibility = INVISIBLE
                            } else {
                                upperAgcTempLabel.visibility = INVISIBLE
                                upperAgcTempLabelV.visibility = INVISIBLE
                            }
                            if (mode == 1 || mode == 3) {
                                lowerAgcTempLabel.visibility = VISIBLE
                                lowerAgcTempLabelV.visibility = INVISIBLE
                            } else {
                                lowerAgcTempLabel.visibility = INVISIBLE
                                lowerAgcTempLabelV.visibility = INVISIBLE
                            }
                        }
                    } else if (rotation == 90 || rotation == 270) {
                        if (newRotation == 0 || newRotation == 180) {
                            if (mode == 1 || mode == 2) {
                                upperAgcTempLabel.visibility = VISIBLE
                                upperAgcTempLabelV.visibility = VISIBLE
                            } else {
                                upperAgcTempLabel.visibility = INVISIBLE
                                upperAgcTempLabelV.visibility = INVISIBLE
                            }
                            if (mode == 1 || mode == 3) {
                                lowerAgcTempLabel.visibility = VISIBLE
                                lowerAgcTempLabelV.visibility = VISIBLE
                            } else {
                                lowerAgcTempLabel.visibility = INVISIBLE
                                lowerAgcTempLabelV.visibility = INVISIBLE
                            }
                        } else {
                            if (mode == 1 || mode == 2) {
                                upperAgcTempLabelV.visibility = VISIBLE
                            } else {
                                upperAgcTempLabelV.visibility = INVISIBLE
                            }
                        }
                    }
                }

                // After the animation, the usual rules pick one copy per label from the new
                // rotation.
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    updateUpperLabelVisibility()
                    updateLowerLabelVisibility()
                }
            })
        }
        animator.start()
        // Stored right after start(), so the end callback sees the new orientation.
        rotation = newRotation
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Runs whenever the track's measured height changes, including the first measure; size
        // changes of this view also go through onSizeChanged and refreshUiData.
        val trackHeight = progressBackground.measuredHeight - dpToPx(2)
        // Skipped when the height is unchanged, because assigning the bar's layout params in
        // updateBarPosition requests another layout.
        if (seekBarHeight != trackHeight) {
            seekBarHeight = trackHeight
            updateScale()
            updateBarPosition()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw || h != oldh) {
            refreshUiData()
        }
    }

    /**
     * Sizes the track in proportion to another view's current size and anchors both locks just
     * outside the track's ends. That view must already be laid out; otherwise its 0 size collapses
     * the track to 1 dp. Example: a 400 px tall view gives a track 212 px plus 1 dp high, 90 px
     * from the top, with the locks 33 px away.
     */
    fun setAdaptSize(statusBarView: View) {
        val width = dpToPx(18)
        val statusHeight = (statusBarView.height * 0.531).toInt() + dpToPx(1)
        val lp = LayoutParams(width, statusHeight).apply {
            endToEnd = 0
            topToTop = 0
            topMargin = (statusBarView.height * 0.226).toInt()
            marginEnd = (statusBarView.width * 0.087).toInt() - dpToPx(2)
        }
        progressBackground.layoutParams = lp

        val upperLp = LayoutParams(dpToPx(36), dpToPx(36)).apply {
            bottomToTop = progressBackground.id
            endToEnd = progressBackground.id
            startToStart = progressBackground.id
            bottomMargin = (statusBarView.height * 0.083).toInt()
        }
        // These params replace the ones from layoutUpperLock and layoutLowerLock, so the locks now
        // hang off the track instead of the parent's edges.
        upperAgcTempLock.layoutParams = upperLp

        val lowerLp = LayoutParams(dpToPx(36), dpToPx(36)).apply {
            topToBottom = progressBackground.id
            endToEnd = progressBackground.id
            startToStart = progressBackground.id
            topMargin = (statusBarView.height * 0.083).toInt()
        }
        lowerAgcTempLock.layoutParams = lowerLp
    }

    /**
     * Writes into the existing layout params in place; no layout is requested here, so the new
     * sizes take effect with the next layout pass.
     */
    fun setAgcTempLockSize(size: Size) {
        upperAgcTempLock.layoutParams.width = size.width
        upperAgcTempLock.layoutParams.height = size.height
        lowerAgcTempLock.layoutParams.width = size.width
        lowerAgcTempLock.layoutParams.height = size.height
    }

    /**
     * Same in-place change of layout params as setAgcTempLockSize, for both env labels.
     */
    fun setEnvTempBtnSize(size: Size) {
        maxEnvTempLabel.layoutParams.width = size.width
        maxEnvTempLabel.layoutParams.height = size.height
        minEnvTempLabel.layoutParams.width = size.width
        minEnvTempLabel.layoutParams.height = size.height
    }

    /**
     * The auto-size range runs from sizeSp - 6 up to sizeSp, both truncated to whole sp. Example:
     * 14.5 gives 8..14; a size of 6 or less uses the same value for both ends.
     */
    fun setEnvTempTextSize(sizeSp: Float) {
        val newTextSize = if (sizeSp.toInt() > 6) {
            sizeSp.toInt() - 6
        } else {
            sizeSp.toInt()
        }
        maxEnvTempLabel.textSize = sizeSp
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(maxEnvTempLabel, newTextSize, sizeSp.toInt(), 1, 2)
        minEnvTempLabel.textSize = sizeSp
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(minEnvTempLabel, newTextSize, sizeSp.toInt(), 1, 2)
    }

    /**
     * Takes a value in the caller's unit. If it leaves less than minTempDiff below the upper
     * limit, the lower limit is set to exactly upper minus minTempDiff. Example, unit 0: upper 30,
     * request 29 and gap 2 give 28.
     */
    fun setLowerAgcTemp(newTemp: Float) {
        val internalTemp = toInternalTemp(newTemp)
        if (lowerAgcTemp == internalTemp) return
        if (upperAgcTemp - internalTemp >= minTempDiff) {
            lowerAgcTemp = internalTemp
        } else {
            lowerAgcTemp = upperAgcTemp - minTempDiff
            "setLowerAgcTemp: Fail : $lowerAgcTemp"
        }
        // tempDiff is refreshed here, so moveBar, which calls this method, keeps the width it
        // rebuilds.
        tempDiff = upperAgcTemp - lowerAgcTemp
        "currentTempDiff: $tempDiff"
        lowerAgcTempLabel.text = formatTemp(lowerAgcTemp)
        lowerAgcTempLabelV.text = formatTemp(lowerAgcTemp)
        updateBarPosition()
    }

    fun setNeedShadow(needShadow: Boolean) {
        if (needShadow) {
            maxEnvTempLabel.setShadowLayer(1.0f, 0.0f, DensityUtil.dpToPx(1).toFloat(), Color.parseColor("#80000000"))
            minEnvTempLabel.setShadowLayer(1.0f, 0.0f, DensityUtil.dpToPx(1).toFloat(), Color.parseColor("#80000000"))
        } else {
            maxEnvTempLabel.setShadowLayer(0.0f, 0.0f, 0.0f, Color.parseColor("#00000000"))
            minEnvTempLabel.setShadowLayer(0.0f, 0.0f, 0.0f, Color.parseColor("#00000000"))
        }
    }

    /**
     * Same in-place change of layout params as the other size setters, here for the track.
     */
    fun setPaletteBarBgSize(size: Size) {
        progressBackground.layoutParams.width = size.width
        progressBackground.layoutParams.height = size.height
    }

    fun setPaletteBarSize(size: Size) {
        paletteBar.layoutParams.width = size.width
        paletteBar.layoutParams.height = size.height
    }

    /**
     * Mirror of setLowerAgcTemp: a value too close to the lower limit is raised to the lower limit
     * plus minTempDiff.
     */
    fun setUpperAgcTemp(newTemp: Float) {
        val internalTemp = toInternalTemp(newTemp)
        if (upperAgcTemp == internalTemp) return
        if (internalTemp - lowerAgcTemp >= minTempDiff) {
            upperAgcTemp = internalTemp
        } else {
            upperAgcTemp = lowerAgcTemp + minTempDiff
        }
        tempDiff = upperAgcTemp - lowerAgcTemp
        "currentTempDiff: $tempDiff"
        upperAgcTempLabel.text = formatTemp(upperAgcTemp)
        upperAgcTempLabelV.text = formatTemp(upperAgcTemp)
        updateBarPosition()
    }

    /**
     * Goes through Float.toString, so the digits printed for the float are what gets rounded half
     * up to one decimal. Example: 25.35f becomes 25.4. A NaN or infinite value makes the
     * BigDecimal constructor throw NumberFormatException.
     */
    private fun formatTemp(value: Float): String {
        val decimal = BigDecimal(value.toString())
        return decimal.setScale(1, RoundingMode.HALF_UP).toString()
    }

    /**
     * Converts a caller value into the stored unit: unit 1 uses the Celsius-to-Fahrenheit formula
     * (100 gives 212), unit 2 adds 273.15 (Kelvin), and other units pass through.
     */
    private fun toInternalTemp(value: Float): Float {
        return when (tempUnit) {
            1 -> value * 1.8f + 32f
            2 -> value + 273.15f
            else -> value
        }
    }

    /**
     * Inverse of toInternalTemp. Example, unit 1: 212 gives (212 - 32) / 1.8 = 100.
     */
    private fun toDisplayTemp(value: Float): Float {
        return when (tempUnit) {
            1 -> (value - 32) / 1.8f
            2 -> value - 273.15f
            else -> value
        }
    }

    private fun updateMinTempDiff() {
        // 3.6 is 2 × 1.8, the same gap as 2 degrees in the other units, measured in unit 1's
        // degrees.
        minTempDiff = if (tempUnit == 1) 3.6f else 2.0f
    }

    fun getAGCLowerLockView(): View {
        return lowerAgcTempLock
    }

    fun getAGCUpperLockView(): View {
        return upperAgcTempLock
    }

    fun getBackgroundView(): View {
        return progressBackground
    }

    /**
     * Like the other temperature getters, returns the stored value converted back with
     * toDisplayTemp.
     */
    fun getLowerAgcTemp(): Float {
        return toDisplayTemp(lowerAgcTemp)
    }

    fun getLowerTempView(): View {
        return minEnvTempLabel
    }

    fun getMaxEnvTemp(): Float {
        return toDisplayTemp(maxEnvTemp)
    }

    fun getMinEnvTemp(): Float {
        return toDisplayTemp(minEnvTemp)
    }

    /**
     * Returned in the current unit, unlike the temperature getters, which convert back.
     */
    fun getMinTempDiff(): Float {
        return minTempDiff
    }

    fun getMode(): Int {
        return mode
    }

    fun getUpperAgcTemp(): Float {
        return toDisplayTemp(upperAgcTemp)
    }

    fun hideEnvLabels() {
        showEnvLabels = false
    }

    /**
     * Taken in the current unit; the next setEnvTemps replaces it.
     */
    fun setMinTempDiff(value: Float) {
        minTempDiff = value
    }

    fun setOnStatusChangedListener(listener: ((Int, Boolean, Float, Float, Float, Float) -> Unit)?) {
        statusListener = listener
    }

    /**
     * Changes only the unit; the stored limits and env temperatures are not converted, unlike
     * during the unit change inside setEnvTemps.
     */
    fun setTempUnit(unit: Int) {
        tempUnit = unit
    }
}
