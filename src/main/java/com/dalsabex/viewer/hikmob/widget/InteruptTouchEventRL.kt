/*
 * A RelativeLayout whose touch handling can be switched off by setting capture.
 */
package com.dalsabex.viewer.hikmob.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout

class InteruptTouchEventRL @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    var capture = false

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // While capture is true, every touch is reported as handled and none reaches the children.
        return if (capture) {
            true
        } else {
            super.dispatchTouchEvent(ev)
        }
    }
}
