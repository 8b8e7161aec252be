/*
 * Horizontal scroll view that sets a private flag whenever fling is called, after the base fling
 * has run.
 */
package hik.business.yyrj.offlinethermal.widget

import android.widget.HorizontalScrollView

class ObservableScrollView protected constructor() : HorizontalScrollView(null) {
    private var isFlinging = false

    override fun fling(velocityX: Int) {
        super.fling(velocityX)
        isFlinging = true
    }

    fun setScrollViewListener(scrollViewListener: ScrollViewListener) {

    }

    interface ScrollViewListener {

    }

    companion object {

    }
}
