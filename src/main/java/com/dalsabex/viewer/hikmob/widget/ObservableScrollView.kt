/*
 * A HorizontalScrollView that records in the private flag flung whether fling has been called.
 */
package com.dalsabex.viewer.hikmob.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

class ObservableScrollView : HorizontalScrollView {
    /**
     * 监听接口
     *
     */
    interface ScrollViewListener {
    }

    fun setScrollViewListener(scrollViewListener: ScrollViewListener) {

    }

    /**
     * 是否有惯性
     */
    private var flung = false
    override fun fling(velocityX: Int) {
        super.fling(velocityX)
        // Set only after super.fling has run, so the flag marks a fling that has already started.
        // Nothing in this class resets it.
        flung = true
    }

    constructor(context: Context?) : super(context) {}
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    companion object {
    }
}
