/*
 * Hosts three stacked seek bars for brightness, contrast and sharpness, and showSeekBar leaves
 * exactly one of them visible. Each bar has its own anonymous listener that forwards throttled
 * drag progress to the matching public callback. When the drag ends, that listener stores the
 * final value in the cached field and sends it once more. Outside code sets values through the
 * brightness, contrast and sharpness properties, which update both the cache and the bar. release
 * drops every public callback and clears each bar's listener.
 */
package com.dalsabex.viewer.preview.menu.secondMenu

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import hik.common.yyrj.uicommon.widget.ZaltaLioSeekBar

class SeekBarMenuView @JvmOverloads constructor(
    context: Context, val attrs: AttributeSet? = null, val defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned in initSeekBars from the init block, so they exist once construction ends and
     * before any property setter or public method can be called.
     */
    private lateinit var brightnessSeekBar: ZaltaLioSeekBar
    private lateinit var contrastSeekBar: ZaltaLioSeekBar
    private lateinit var sharpnessSeekBar: ZaltaLioSeekBar

    /**
     * Selects which bar showSeekBar leaves visible.
     */
    enum class SeekBarType {
        BRIGHTNESS, CONTRAST, SHARPNESS
    }

    // 公开的回调
    var brightnessListener: ((Int) -> Unit)? = null
    /**
     * Each callback receives the raw progress value; while one is null its events are dropped, not
     * queued.
     */
    var contrastListener: ((Int) -> Unit)? = null
    var sharpnessListener: ((Int) -> Unit)? = null

    // Values last set by code or by the user finishing a drag
    private var brightnessValue: Int = 50
    /**
     * The getters read these caches, which start at 50, so during a drag they keep the previous
     * value until onStopTracking runs.
     */
    private var contrastValue: Int = 50
    private var sharpnessValue: Int = 50

    // 公开的属性访问
    var brightness: Int
        get() = brightnessValue
        set(value) {
            // Both the cache and the bar are written, and the value is passed on unchecked, so any
            // range limit is left to ZaltaLioSeekBar.
            brightnessValue = value
            brightnessSeekBar.setValue(value)
        }

    var contrast: Int
        get() = contrastValue
        set(value) {
            contrastValue = value
            contrastSeekBar.setValue(value)
        }

    var sharpness: Int
        get() = sharpnessValue
        set(value) {
            sharpnessValue = value
            sharpnessSeekBar.setValue(value)
        }


    /**
     * Runs after the value fields above are initialized.
     */
    init {
        initSeekBars()
    }


    private fun dpToPx(dpValue: Int): Int {
        val density = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values: 20 dp at
        // density 2.625 gives 52.5 + 0.5 = 53 px.
        return (dpValue * density + 0.5f).toInt()
    }


    private fun initSeekBars() {
        // Init brightness SeekBar
        brightnessSeekBar = ZaltaLioSeekBar(context).apply {
            tag = "brightnessSeekBar"
            setPadding(dpToPx(20), 0, dpToPx(20), 0)
            // All three bars fill the parent and overlap in the FrameLayout. Until showSeekBar
            // runs, all three are visible, and the sharpness bar, added last, is drawn on top.
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setOnSeekBarChangedListener(object : ZaltaLioSeekBar.OnSeekBarChangedListener {
                // Per-listener throttle timestamp; starting at 0 lets the first drag event through
                // at once.
                private var lastUpdateTime: Long = 0
                override fun onProgressChanged2(progress: Int, fromUser: Boolean) {
                    super.onProgressChanged2(progress, fromUser)
                    // Throttle live updates while dragging
                    if (fromUser) {
                        val currentTime = System.currentTimeMillis()
                        // Sends at most about one update per 300 ms while dragging. If the last
                        // send was at 1000 ms, an event at 1200 ms (gap 200) is skipped and one at
                        // 1350 ms (gap 350) is sent. Skipped values are not resent, and changes
                        // not made by the user are never forwarded.
                        if (currentTime - lastUpdateTime > 300) {
                            brightnessListener?.invoke(progress)
                            lastUpdateTime = System.currentTimeMillis()
                        }
                    }
                }

                override fun onStopTracking(progress: Int) {
                    super.onStopTracking(progress)
                    // Only the end of a drag updates the cache, and the callback fires here even
                    // if the throttle just sent the same value.
                    brightnessValue = progress
                    brightnessListener?.invoke(progress)
                }
            })
        }

        // Init contrast SeekBar
        contrastSeekBar = ZaltaLioSeekBar(context).apply {
            tag = "contrastSeekBar"
            setPadding(dpToPx(20), 0, dpToPx(20), 0)
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setOnSeekBarChangedListener(object : ZaltaLioSeekBar.OnSeekBarChangedListener {
                private var lastUpdateTime: Long = 0

                override fun onProgressChanged2(progress: Int, fromUser: Boolean) {
                    super.onProgressChanged2(progress, fromUser)
                    // Throttle live updates while dragging
                    if (fromUser) {
                        val currentTime = System.currentTimeMillis()
                        // Same 300 ms throttle as the brightness bar, with its own timestamp.
                        if (currentTime - lastUpdateTime > 300) {
                            contrastListener?.invoke(progress)
                            lastUpdateTime = System.currentTimeMillis()
                        }
                    }
                }

                override fun onStopTracking(progress: Int) {
                    super.onStopTracking(progress)
                    contrastValue = progress
                    contrastListener?.invoke(progress)
                }
            })
        }

        // Init sharpness SeekBar
        sharpnessSeekBar = ZaltaLioSeekBar(context).apply {
            tag = "sharpnessSeekBar"
            setPadding(dpToPx(20), 0, dpToPx(20), 0)
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setOnSeekBarChangedListener(object : ZaltaLioSeekBar.OnSeekBarChangedListener {
                private var lastUpdateTime: Long = 0
                override fun onProgressChanged2(progress: Int, fromUser: Boolean) {
                    super.onProgressChanged2(progress, fromUser)
                    // Throttle live updates while dragging
                    if (fromUser) {
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - lastUpdateTime > 300) {
                            sharpnessListener?.invoke(progress)
                            lastUpdateTime = System.currentTimeMillis()
                        }
                    }
                }

                override fun onStopTracking(progress: Int) {
                    super.onStopTracking(progress)
                    sharpnessValue = progress
                    sharpnessListener?.invoke(progress)
                }
            })
        }

        // Add all SeekBars to the layout
        addView(brightnessSeekBar)
        addView(contrastSeekBar)
        addView(sharpnessSeekBar)
    }


    /**
     * Nulls each public callback and calls clearListener on each bar; the bars stay in the layout
     * and the property setters still update them.
     */
    fun release() {
        brightnessListener = null
        brightnessSeekBar.clearListener()
        contrastListener = null
        contrastSeekBar.clearListener()
        sharpnessListener = null
        sharpnessSeekBar.clearListener()
    }

    fun showSeekBar(type: SeekBarType) {
        // Also makes this container visible, so a single call both opens the menu and picks the
        // bar.
        this.visibility = View.VISIBLE
        when (type) {
            SeekBarType.BRIGHTNESS -> {
                brightnessSeekBar.visibility = View.VISIBLE
                contrastSeekBar.visibility = View.GONE
                sharpnessSeekBar.visibility = View.GONE
            }

            SeekBarType.CONTRAST -> {
                brightnessSeekBar.visibility = View.GONE
                contrastSeekBar.visibility = View.VISIBLE
                sharpnessSeekBar.visibility = View.GONE
            }

            SeekBarType.SHARPNESS -> {
                brightnessSeekBar.visibility = View.GONE
                contrastSeekBar.visibility = View.GONE
                sharpnessSeekBar.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Passes the same degree to setTextSize on all three bars, so they match whichever one is
     * shown.
     */
    fun setDegree(degree: Int) {
        brightnessSeekBar.setTextSize(degree)
        contrastSeekBar.setTextSize(degree)
        sharpnessSeekBar.setTextSize(degree)
    }

    companion object
}
