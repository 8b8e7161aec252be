/*
 * A FrameLayout that the user drags across the screen by changing its translation on each finger
 * move. When the finger lifts, it reports the end of the gesture through onPointDragged. lastX and
 * lastY carry the previous raw screen point from one event to the next, so each MOVE adds only the
 * change since the event before it.
 */
package com.dalsabex.viewer.hikmob.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import hik.common.yyrj.uicommon.widget.songoku.ThermalPointPosition

class MobliePointView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var lastX = 0
    private var lastY = 0
    var triggerOffset = 0
    var customPoint = false
    var onPointDragged: ((id: Int, position: ThermalPointPosition, isDrag: Boolean) -> Unit)? = null
    private var deltaX = 0
    private var deltaY = 0
    var deleteBtnVisible = false


    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)
        val rawX: Int = event.rawX.toInt()
        val rawY: Int = event.rawY.toInt()

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                deltaX = 0
                deltaY = 0
            }
            MotionEvent.ACTION_MOVE -> {
                // Raw screen coordinates are used because the view itself moves under the finger.
                // For example, a raw x going from 100 to 112 gives deltaX 12, which is added to
                // the current translationX.
                deltaX = rawX - lastX
                deltaY = rawY - lastY
                val l = translationX.toInt() + deltaX
                val t = translationY.toInt() + deltaY
                translationX = l.toFloat()
                translationY = t.toFloat()
            }
            MotionEvent.ACTION_UP -> {
                // This is false only when the most recent MOVE moved zero pixels on both axes. The
                // deltas are reset when each gesture starts.
                val isDrag: Boolean = !(deltaX == 0 && deltaY == 0)
                // lastX and lastY still hold the previous event's raw screen point here, because
                // they are updated only after the when block. They are screen coordinates, not the
                // view's translation.
                onPointDragged?.invoke(id, ThermalPointPosition(lastX.toFloat(), lastY.toFloat()), isDrag)
            }
        }
        // Stored after every action, including DOWN, so the first MOVE measures from the
        // touch-down point.
        lastX = rawX
        lastY = rawY
        return true
    }

    companion object {
    }
}
