/*
 * Stacks a value label above a SeekBar in a vertical layout. Assigning progress from code rewrites
 * the label and moves the bar without firing callbacks. User drags rewrite the label and fire
 * either the integer or the float callback, as chosen by setFloatMode. In float mode the raw
 * position is divided by multiple before offset is added.
 */
package com.zaltalio.offline.widget

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import app.jalvoria.DrawableIds

class BlendSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.appcompat.widget.LinearLayoutCompat(context, attrs, defStyleAttr) {
    private lateinit var seekBar: SeekBar

    lateinit var indexText: TextView
        private set

    /**
     * Receives the value plus offset with flags (true, false) on each user drag step and (false,
     * true) when the touch is released; only used while float mode is off.
     */
    var onBlendChanged: ((Int, Boolean, Boolean) -> Unit)? = null
    var onBlendFloatChanged: ((Float, Boolean, Boolean) -> Unit)? = null

    /**
     * These are set only through setFloatMode, and changing them does not refresh the label until
     * progress is assigned or the user drags.
     */
    private var isFloat: Boolean = false
    private var multiple: Int = 1
    private var offset: Int = 0
    private var upperText: Boolean = false

    /**
     * The initializer stores 50 without running this setter, and later assignments never invoke
     * onBlendChanged or onBlendFloatChanged.
     */
    var progress = 50
        set(value) {
            field = value
            if (isFloat) {
                // Float text here divides by multiple, e.g. progress 25 with multiple 10 and offset 0
                // shows "2.5"; the seek bar gets the raw value.
                indexText.text = "${field.scaled() + offset}${getTextUpper()}"
                seekBar.progress = field
            } else {
                indexText.text = "${field + offset}${getTextUpper()}"
                seekBar.progress = field
            }
        }

    var min = 0
        set(value) {
            field = value
            // SeekBar.setMin exists only from API 26, so on older devices the value is stored but
            // the bar keeps its default minimum.
            if (Build.VERSION.SDK_INT > 25) {
                seekBar.min = value
            }
        }

    var max = 0
        set(value) {
            field = value
            seekBar.max = value
        }

    init {
        this.orientation = VERTICAL
        this.gravity = Gravity.CENTER

        createIndexText()

        createSeekBar()
    }

    private fun createIndexText() {
        indexText = TextView(context).apply {
            text = "${progress}${getTextUpper()}"
            // upperText is still false while init runs, so the label starts at 20 sp here.
            textSize = if (upperText) {
                50f
            } else {
                20f
            }
            setTextColor(Color.WHITE)
            layoutParams =
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
                )
        }
        addView(indexText)
    }

    private fun createSeekBar() {
        seekBar = SeekBar(context).apply {
            if (Build.VERSION.SDK_INT > 25) {
                min = this@BlendSeekBar.min
            }
            max = this@BlendSeekBar.max
            progressDrawable =
                ResourcesCompat.getDrawable(resources, DrawableIds.seekBarProgress, null)
            thumb = ResourcesCompat.getDrawable(
                resources, DrawableIds.seekBarThumb, null
            )
            // setMaxHeight is public only from API 29; the reflection below sets the same limit on
            // every version.
            if (Build.VERSION.SDK_INT >= 29) {
                maxHeight = dpToPx(2)
            }
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(40))

            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    if (fromUser) {
                        if (isFloat) {
                            indexText.text = "${(progress.scaled() + offset)}${getTextUpper()}"
                            // Example: raw 37, multiple 10 and offset 5 give 8.7, so offset counts
                            // in displayed units rather than bar steps.
                            onBlendFloatChanged?.invoke(progress.scaled() + offset, true, false)
                        } else {
                            indexText.text = "${(this@BlendSeekBar.offset + progress)}${getTextUpper()}"
                            onBlendChanged?.invoke(progress + offset, true, false)
                        }
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    if (isFloat) {
                        // progress here is the seek bar's own position at release, not
                        // BlendSeekBar.progress, which drags never update.
                        onBlendFloatChanged?.invoke(progress.scaled() + offset, false, true)
                    } else {
                        onBlendChanged?.invoke(progress + offset, false, true)
                    }
                }
            })
        }

        // Set ProgressBar's private mMaxHeight by reflection so the track stays thin
        try {
            // Two superclass hops go from SeekBar through AbsSeekBar to ProgressBar, where
            // mMaxHeight is declared; a failure is only logged and the bar is still added.
            val superclass = seekBar.javaClass.superclass.superclass
            val mMaxHeight = superclass.getDeclaredField("mMaxHeight")
            mMaxHeight.isAccessible = true
            mMaxHeight.set(seekBar, dpToPx(2))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        addView(seekBar)
    }

    private fun  Int.scaled(): Float {
        // This is float division, so a multiple of 0 yields infinity or NaN instead of throwing.
        return this.toFloat() / this@BlendSeekBar.multiple
    }

    fun setFloatMode(isFloat: Boolean, multiple: Int, offset: Int) {
        this.isFloat = isFloat
        this.multiple = multiple
        this.offset = offset
    }

    fun setTextUpper(upper: Boolean) {
        upperText = upper
        // The size becomes 40 whatever upper is, and the X suffix only appears on the next label
        // update.
        indexText.textSize = 40f
    }

    private fun dpToPx(dp: Int): Int {
        val density = context.resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel: 2 dp at density 2.75 gives 5.5 + 0.5 = 6 px.
        return (dp * density + 0.5f).toInt()
    }

    fun getTextUpper(): String {
        return if (upperText) {
            "X"
        } else {
            ""
        }
    }

    fun removeIndexText() {
        // indexText stays referenced, so later progress assignments keep updating the detached
        // label.
        removeView(indexText)
    }

    companion object
}
