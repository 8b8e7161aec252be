/*
 * RecyclerView that reports every touch event to an optional listener before normal dispatch; the
 * listener only observes and cannot consume events. Construction requires a non-null context.
 */
package com.hikvision.album

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class TouchEventRecyclerView(context: Context?, attrs: AttributeSet?) : RecyclerView(context!!, attrs) {

    var dispatchTouchEventListener: DispatchTouchEventListener? = null

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        dispatchTouchEventListener?.onDispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    interface DispatchTouchEventListener {

        fun onDispatchTouchEvent(ev: MotionEvent)
    }
}
