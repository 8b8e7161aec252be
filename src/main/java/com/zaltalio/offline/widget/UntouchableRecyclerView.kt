package com.zaltalio.offline.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows the active measurement rows. Touches are not consumed here, so they pass on to parent
 * views.
 */
internal class UntouchableRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defAttrStyle: Int = 0
) : RecyclerView(context, attrs, defAttrStyle) {

    // touch events are never handled, so the list cannot be scrolled by the user
    override fun onTouchEvent(e: MotionEvent): Boolean {
        return false
    }
}
