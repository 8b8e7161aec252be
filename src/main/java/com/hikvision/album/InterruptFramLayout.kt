/*
 * Frame layout that feeds every touch event to a gesture detector first, turning downward flings
 * into a quick-down callback and confirmed taps into a single-click callback.
 */
package com.hikvision.album

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.abs

class InterruptFramLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * A fling whose downward travel exceeds its sideways travel fires the quick-down listener and
     * returns true. For example, (100,100) to (110,300) gives deltaY 200 against deltaX 10. A
     * mostly sideways fling such as (100,100) to (300,150) falls through to the default false.
     */
    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            onOnQuickDownListener?.let { listener ->
                e1?.let {
                    val deltaX = e2.x - e1.x
                    val deltaY = e2.y - e1.y

                    if (deltaY > 0 && abs(deltaY) > abs(deltaX)) {
                        listener()
                        // 一旦检测到快速下拉，则标记触点不再回传
                        parent.requestDisallowInterceptTouchEvent(true)
                        return true
                    }
                }
            }
            return super.onFling(e1, e2, velocityX, velocityY)
        }

        // This is reported only after the detector rules out a double tap, and it returns the
        // default, so taps never mark an event consumed.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            onSingleClickListener?.let {
                it.invoke(e)
            }
            return super.onSingleTapConfirmed(e)
        }
    }

    private val gestureDetector: GestureDetector = GestureDetector(context, gestureListener)

    /**
     * Holds the detector's result for the most recent event, written before that event is
     * dispatched.
     */
    private var detectorConsumed = false

    var onOnQuickDownListener: (() -> Unit)? = null

    var onSingleClickListener: ((MotionEvent) -> Unit)? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Feeds every event to the detector; a consumed event skips the children.
        // onInterceptTouchEvent reuses that result.
        detectorConsumed = gestureDetector.onTouchEvent(ev)
        // The detector reports true on the ACTION_UP that completes a qualifying fling, so that
        // release is withheld from the children.
        val consume = detectorConsumed
        if (consume) {
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 先拦截处理快速下拉手势
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Exceptions are swallowed and the event is left for the children.
        return try {
            val consume = detectorConsumed
            if (consume) {
                return true
            } else {
                super.onInterceptTouchEvent(ev)
            }
        } catch (e: Exception) {
            // ignore
            false
        }
    }

    /**
     * Same as assigning onOnQuickDownListener; while no listener is set, flings are never
     * consumed.
     */
    fun setOnQuickDownListener(quickDownListener: () -> Unit) {
        onOnQuickDownListener = quickDownListener
    }

    fun setSingleTabConfirmListener(onSingleClick: (MotionEvent) -> Unit) {
        onSingleClickListener = onSingleClick
    }

}
