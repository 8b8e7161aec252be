package com.dalsabex.viewer.hikmob.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class MySwipeRefreshLayout : SwipeRefreshLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // When isRefreshing is true, the touch is consumed here and reaches neither the refresh
        // handling nor the children.
        if(isRefreshing) {
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

}
