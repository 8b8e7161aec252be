/*
 * Builds a slider panel in code: a seek bar between min and max labels, with a large value label
 * above it that fades out after interaction ends or the view becomes visible. The constructor
 * calls createViews, which creates the four children and links them with ConstraintLayout
 * constraints. The seek bar's change callback keeps value and the big label in sync and forwards
 * events to one registered OnSeekBarChangedListener, while setValue pushes a value the other way.
 * A progress change or touch start stops a running fade, and fadeIndexText posts a new delayed
 * one.
 */
package hik.common.yyrj.uicommon.widget

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.anim.sightRotate
import app.dialog6.ColorRes
import app.dialog6.DrawableRes

class ZaltaLioSeekBar : ConstraintLayout {

    /**
     * Every method has an empty default body, so implementers override only the events they need.
     */
    interface OnSeekBarChangedListener {
        fun onProgressChanged2(progress: Int, fromUser: Boolean) {}
        fun onStartTracking(progress: Int) {}
        fun onStopTracking(progress: Int) {}
    }

    /**
     * Holds at most one listener: registering replaces the previous one and clearListener removes
     * it.
     */
    private var listener: OnSeekBarChangedListener? = null

    private var minValue: Int = 0
    private var maxValue: Int = 100
    /**
     * Mirrors the seek bar's progress; updated by the change callback and by setValue, and the
     * value passed to onStartTracking and onStopTracking.
     */
    private var value: Int = 50

    private lateinit var minText: TextView
    private lateinit var maxText: TextView
    /**
     * Assigned in createViews after the seek bar exists; the change callbacks that use it only
     * fire once construction has finished.
     */
    lateinit var indexText: TextView

    val attrs: AttributeSet?
    val defStyleAttr: Int

    fun setOnSeekBarChangedListener(listener: OnSeekBarChangedListener) {
        this.listener = listener
    }

    private fun init() {

    }


    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        this.attrs = attrs
        this.defStyleAttr = defStyleAttr
        init()
        createViews()
    }

    private fun dpToPx(dpValue: Int): Int {
        val scale = context.resources.displayMetrics.density
        // Rounds to the nearest pixel: 5 dp at density 2.75 gives 13.75 + 0.5 = 14.25, truncated
        // to 14 px.
        return (dpValue * scale + 0.5f).toInt()
    }

    private lateinit var seekBar: AppCompatSeekBar
    var tag: String? = null

    private fun createViews() {
        // 创建最小值文本视图
        minText = TextView(context).apply {
            id = generateViewId()
            gravity = android.view.Gravity.CENTER
            setPadding(0, dpToPx(5), 0, dpToPx(5))
            setTextColor(Color.WHITE)
            text = minValue.toString()
            textSize = 14f
        }

        // 创建最大值文本视图
        maxText = TextView(context).apply {
            id = generateViewId()
            gravity = android.view.Gravity.CENTER
            setPadding(0, dpToPx(5), 0, dpToPx(5))
            setTextColor(Color.WHITE)
            text = maxValue.toString()
            textSize = 14f
        }

        // 创建SeekBar
        seekBar = AppCompatSeekBar(context).apply {
            id = generateViewId()

            // 设置SeekBar的最小、最大值和进度
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                min = minValue
            }
            max = maxValue
            // Progress is set before the change listener is attached below, so this does not reach
            // the callbacks that use indexText, which is created later.
            progress = value

            val baseDrawable =
                ResourcesCompat.getDrawable(
                    resources,
                    DrawableRes.seekbarThumb,
                    null
                )
            thumb = baseDrawable

            // BlendModeColorFilter exists only from API 29, so on older versions the track's
            // filter is set to null instead.
            progressDrawable.apply {
                colorFilter =if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) BlendModeColorFilter(
                    Color.parseColor("#828282"),
                    BlendMode.SRC_IN
                ) else null
            }
            indeterminateDrawable.apply {
                colorFilter =if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) BlendModeColorFilter(
                    Color.parseColor("#3388FF"),
                    BlendMode.SRC_IN
                ) else null
            }

            // Keeps the track drawn continuously under the thumb instead of leaving a gap around
            // it.
            splitTrack = false
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, p: Int, fromUser: Boolean) {
                    "onProgressChanged: $p"
                    // Clearing also drops the fillAfter state of a finished fade, so a label left
                    // at zero opacity becomes visible again with the new value.
                    indexText.clearAnimation()
                    value = p
                    indexText.text = p.toString()
                    listener?.onProgressChanged2(p, fromUser)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    "onStartTrackingTouch: $value"
                    indexText.clearAnimation()
                    listener?.onStartTracking(value)
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    "onStopTrackingTouch: $value"
                    // Starts the one-second countdown to the fade once the finger lifts.
                    fadeIndexText(0)
                    listener?.onStopTracking(value)
                }
            })
        }

        indexText = TextView(context).apply {
            id = generateViewId()
            // 居中
            gravity = android.view.Gravity.CENTER
            setTextColor(Color.WHITE)
            text = value.toString()
            textSize = 48f
        }



        // 添加视图到布局
        val minTextParams = LayoutParams(dpToPx(30), ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            startToStart = LayoutParams.PARENT_ID
            topToTop = seekBar.id
            endToStart = seekBar.id
            bottomToBottom = seekBar.id
        }

        // Width 0 lets the bar stretch over the horizontal space between the two labels;
        // vertically it sits below indexText and is anchored to the parent bottom.
        val seekBarParams = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            startToEnd = minText.id
            topToBottom = indexText.id
            endToStart = maxText.id
            bottomToBottom = LayoutParams.PARENT_ID
            verticalChainStyle = LayoutParams.CHAIN_PACKED
        }

        val maxTextParams = LayoutParams(dpToPx(30), ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            startToEnd = seekBar.id
            topToTop = seekBar.id
            endToEnd = LayoutParams.PARENT_ID
            bottomToBottom = seekBar.id
        }

        // The large value label is a 90 dp square centred horizontally above the bar.
        val topTextParams = LayoutParams(dpToPx(90), dpToPx(90)).apply {
            startToStart = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            bottomToTop = seekBar.id
        }


        // Constraints refer to view ids, so this order only affects drawing: indexText is added
        // last and drawn on top.
        addView(minText, minTextParams)
        addView(seekBar, seekBarParams)
        addView(maxText, maxTextParams)
        addView(indexText, topTextParams)
    }

    fun fadeIndexText(from:Int) {
        "fadeIndexText: $tag $from"

        // Stops a running fade, removes any pending one and posts a fresh one, so repeated calls
        // leave only the latest one-second delay.
        indexText.clearAnimation()
        indexText.removeCallbacks(fadeRunnable)
        indexText.postDelayed(fadeRunnable, 1000)

    }

    /**
     * Fades from full to zero opacity over one second; fillAfter keeps the label hidden until
     * clearAnimation runs on the next progress change or touch.
     */
    private val fadeRunnable = Runnable {
        "fade $tag"

        val animation = AlphaAnimation(1f, 0f).apply {
            duration = 1000
            fillAfter = true
        }
        indexText.startAnimation(animation)
    }

    /**
     * Rotates the three labels by degree through sightRotate. The bar itself is not rotated.
     */
    fun setTextSize(degree: Int) {

        minText.run {
            sightRotate(degree)
        }

        maxText.run {
            sightRotate(degree)
        }

        indexText.run {
            sightRotate(degree)
        }

    }


    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // This callback also fires when an ancestor changes visibility, so the fade is scheduled
        // whenever this view or a parent becomes visible.
        if (visibility == View.VISIBLE) {
            // 显示时，渐变消失
            fadeIndexText(1)
        }
    }

    fun setSeekbarColor(@ColorInt colorInt: Int) {
        seekBar.progressDrawable.apply {
            colorFilter =if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) BlendModeColorFilter(
                context
                    .getColor(ColorRes.seekbarProgress),
                BlendMode.SRC_IN
            ) else null
        }
    }


    /**
     * Field and label are updated first; assigning seekBar.progress then fires onProgressChanged
     * with fromUser false when the progress actually changes, which overwrites value and the label
     * with the seek bar's range-clamped progress and notifies the listener.
     */
    fun setValue(value: Int) {
        this.value = value
        indexText.text = value.toString()
        seekBar.progress = value
    }

    fun clearListener() {
        listener = null
    }

    companion object

}
