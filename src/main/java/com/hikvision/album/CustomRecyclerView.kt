/*
 * Decides, from how far a finger has moved since it went down, whether this list takes a touch
 * gesture away from its children. A down event records the start point and then falls through to
 * the stock RecyclerView logic. Move and up events compare horizontal and vertical travel from
 * that point and answer directly.
 */
package com.hikvision.album

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class CustomRecyclerView : RecyclerView {
    protected constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Start point of the current gesture, written on each down event and read by the later move
     * and up events.
     */
    var downX = 0f
    var downY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        try {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x
                    downY = ev.y
                }
                MotionEvent.ACTION_MOVE -> {
                    val moveX = ev.x
                    val moveY = ev.y
                    val dx = moveX - downX
                    val dy = moveY - downY
                    // Intercept mainly horizontal moves
                    return if (Math.abs(dx) > Math.abs(dy)) {
                        true
                    } else {
                        false
                    }
                }
                MotionEvent.ACTION_UP -> {
                    val moveX = ev.x
                    val moveY = ev.y
                    val dx = moveX - downX
                    val dy = moveY - downY
                    // On release, a vertical travel over 200 px is intercepted only when it is at
                    // most five times the horizontal travel. For example, dy 300 with dx 100 gives
                    // a ratio of 3 and is taken, while dx 50 gives 6 and is left to the children.
                    return if (Math.abs(dy) > 200) {
                        // A zero horizontal travel returns here, before the ratio below would
                        // divide by zero.
                        if (dx == 0f) {
                            return false
                        }
                        val dx = Math.abs(dy) / Math.abs(dx)
                        if (dx > 5) {
                            return false
                        } else {
                            return true
                        }
                    } else {
                        // Shorter vertical travel is intercepted from 20 px on, so a 10 px jitter
                        // still reaches the children.
                        val distance = 20
                        if (Math.abs(dy) >= distance) {
                            return true
                        } else {
                            return false
                        }
                    }
                }
            }
            return super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            return false
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }
}
