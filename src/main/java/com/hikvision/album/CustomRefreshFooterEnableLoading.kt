/*
 * Supplies a pull-up footer for a SmartRefreshLayout that shows only the inflated
 * layout_refresh_footer_enable_loading, with no code-driven image changes. The layout routes
 * movement through onMoving to onPullingUp, which only clears pullAnimationStarted when the pull
 * falls below full. onFinish stops pullAnimation if it is running and clears the same flag. On
 * initialization the footer turns off automatic loading at the bottom.
 */
package com.hikvision.album

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

import album.LayoutIds

@Suppress("UNUSED_PARAMETER")
class CustomRefreshFooterEnableLoading : LinearLayout, RefreshFooter {

    private var pullAnimationStarted = false
    private var pullAnimation : AnimationDrawable? = null

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The layout is attached to this view as root and no child is looked up, so its static
        // content is all the footer shows.
        View.inflate(context, LayoutIds.layout_refresh_footer_enable_loading, this)
    }

    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        if (pullAnimation?.isRunning == true) {
            pullAnimation?.stop()
        }
        if (pullAnimation?.isRunning == true) {
            pullAnimation?.stop()
        }
        pullAnimationStarted = false
        // Returning 0 asks for no extra delay before the footer closes.
        return 0
    }

    override fun onReleased(layout: RefreshLayout, height: Int, extendHeight: Int) {
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    /**
     * Disables auto load-more on the owning layout, so loading begins only after a user pull.
     */
    override fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int) {
        // A null kernel, or a null result from getRefreshLayout(), skips the call.
        kernel.refreshLayout.setEnableAutoLoadMore(false)
    }

    override fun onStartAnimator(layout: RefreshLayout, footerHeight: Int, extendHeight: Int) {
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        "CURRENT STATE old $oldState new $newState"
    }

    fun onPullReleasing(percent: Float, offset: Int, footerHeight: Int, extendHeight: Int) {
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    fun onPullingUp(percent: Float, offset: Int, footerHeight: Int, extendHeight: Int) {
        "onPullingUp percent$percent offset $offset footerHeight $footerHeight extendHeight$extendHeight"
        // A percent below 1 means the footer is not yet fully pulled, for example at 0.7 of its
        // height.
        if (percent < 1 && pullAnimationStarted) {
            pullAnimationStarted = false
        }

    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        // Dragging moves go to onPullingUp, while moves as the footer settles go to
        // onPullReleasing, which is empty.
        if (isDragging) onPullingUp(percent, offset, height, maxDragHeight) else onPullReleasing(percent, offset, height, maxDragHeight)
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        return false
    }

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        return false
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate moves the footer together with the content.
        return SpinnerStyle.Translate
    }

    override fun getView(): View {
        return this
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

}
