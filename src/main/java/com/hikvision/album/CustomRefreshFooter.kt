/*
 * Supplies a pull-up footer for a SmartRefreshLayout that grows an icon while the user drags and
 * plays a frame animation once the pull is full or loading begins. The layout calls onMoving,
 * which sends dragging moves to onPullingUp and release moves to onPullReleasing. onStateChanged
 * swaps the icon for each state. onFinish stops whichever animation is running and clears
 * pullAnimationStarted, so the next pull can start it again.
 */
package com.hikvision.album

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

import app.dialog6.DrawableRes

@Suppress("UNUSED_PARAMETER")
class CustomRefreshFooter : LinearLayout, RefreshFooter {

    /**
     * Set once the full-pull animation has started, so the drawable is replaced and started only
     * once per pull. It is cleared when the pull drops below full or when onFinish runs.
     */
    private var pullAnimationStarted = false
    /**
     * Drawable started in onPullingUp when percent reaches 1, kept so that onFinish can stop it.
     */
    private var pullAnimation : AnimationDrawable? = null
    /**
     * Drawable started when the state becomes Loading, and also stopped in onFinish.
     */
    private var loadingAnimation : AnimationDrawable? = null
    private val refreshImageView: ImageView

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflating with this view as root attaches the footer layout here, so the image view can
        // be found inside it.
        val layout = View.inflate(context, album.LayoutIds.layout_refresh_footer, this)
        refreshImageView = layout.findViewById(album.ViewResIds.iv_refresh_header)
    }

    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        if (pullAnimation?.isRunning == true) {
            pullAnimation?.stop()
        }
        if (loadingAnimation?.isRunning == true) {
            loadingAnimation?.stop()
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
     * Turns off automatic loading at the bottom for the owning layout, so loading starts only
     * after a user pull.
     */
    override fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int) {
        // A null kernel, or a null result from getRefreshLayout(), skips the call.
        kernel.refreshLayout.setEnableAutoLoadMore(false)
    }

    override fun onStartAnimator(layout: RefreshLayout, footerHeight: Int, extendHeight: Int) {
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        "CURRENT STATE old $oldState new $newState"
        when (newState) {
            RefreshState.PullUpToLoad -> {
                refreshImageView.setImageResource(DrawableRes.pull_arrow)
            }
            // The cast requires loading_anim to be an animation-list drawable. Any other drawable
            // type throws ClassCastException here and in onPullingUp.
            RefreshState.Loading -> {
                refreshImageView.setImageResource(DrawableRes.loading_anim)
                val drawable = refreshImageView.drawable
                loadingAnimation = drawable as AnimationDrawable
                loadingAnimation?.start()

            }
            else -> {
            }
        }
    }

    fun onPullReleasing(percent: Float, offset: Int, footerHeight: Int, extendHeight: Int) {
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    fun onPullingUp(percent: Float, offset: Int, footerHeight: Int, extendHeight: Int) {
        "onPullingUp percent$percent offset $offset footerHeight $footerHeight extendHeight$extendHeight"
        // Scale the icon while pulling; start the animation once fully pulled
        if (percent < 1) {
            // A percent of 0.4 draws the icon at 40 percent of its size. Once percent reaches 1,
            // these scales are no longer updated and keep the last value set below 1.
            refreshImageView.scaleX = percent
            refreshImageView.scaleY = percent
            if (pullAnimationStarted) {
                pullAnimationStarted = false
            }
        }
        if (percent >= 1) {
            if (!pullAnimationStarted) {
                refreshImageView.setImageResource(DrawableRes.loading_anim)
                val drawable = refreshImageView.drawable
                pullAnimation = drawable as AnimationDrawable
                pullAnimation?.start()
                pullAnimationStarted = true
            }

        }

    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        // Routes by isDragging: finger-driven moves go to onPullingUp, while moves as the footer
        // springs back go to onPullReleasing, which does nothing here.
        if (isDragging) onPullingUp(percent, offset, height, maxDragHeight) else onPullReleasing(percent, offset, height, maxDragHeight)
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        // Returning false reports that this footer does not handle the no-more-data state.
        return false
    }

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        return false
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the footer move along with the content as it is pulled.
        return SpinnerStyle.Translate
    }

    override fun getView(): View {
        return this
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

}
