package com.hikvision.album

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.scwang.smart.refresh.layout.api.RefreshFooter as d_2
import com.scwang.smart.refresh.layout.api.RefreshKernel as g_2
import com.scwang.smart.refresh.layout.api.RefreshLayout as h_2

import com.scwang.smart.refresh.layout.constant.RefreshState as b_2
import com.scwang.smart.refresh.layout.constant.SpinnerStyle as c_2

import app.dialog6.DrawableRes

@Suppress("UNUSED_PARAMETER")
class CustomRefreshFooter : LinearLayout, d_2 {

    /**
     * Set once the full-pull animation has started, so the drawable is replaced and started only
     * once per pull. It is cleared when the pull drops below full or when l runs.
     */
    private var pullAnimationStarted = false
    private var pullAnimation : AnimationDrawable? = null
    private var loadingAnimation : AnimationDrawable? = null
    private val refreshImageView: ImageView

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val layout = View.inflate(context, album.LayoutIds.layout_refresh_footer, this)
        refreshImageView = layout.findViewById(album.ViewResIds.iv_refresh_header)
    }

    /**
     * Stops the pull animation and clears the flag, so the next full pull restarts it. Always
     * returns 0.
     */
    override fun onFinish(layout: h_2, success: Boolean): Int {
        if (pullAnimation?.isRunning == true) {
            pullAnimation?.stop()
        }
        if (loadingAnimation?.isRunning == true) {
            loadingAnimation?.stop()
        }
        pullAnimationStarted = false
        return 0
    }

    override fun onReleased(layout: h_2, height: Int, extendHeight: Int) {
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onInitialized(kernel: g_2, height: Int, extendHeight: Int) {
        // A null kernel, or a null result from d(), skips the call.
        kernel.refreshLayout.setEnableAutoLoadMore(false)
    }

    override fun onStartAnimator(layout: h_2, footerHeight: Int, extendHeight: Int) {
    }

    override fun onStateChanged(refreshLayout: h_2, oldState: b_2, newState: b_2) {
        "CURRENT STATE old $oldState new $newState"
        when (newState) {
            b_2.PullUpToLoad -> {
                // The static arrow replaces whatever drawable was showing, including a running
                // animation.
                refreshImageView.setImageResource(DrawableRes.pull_arrow)
            }
            b_2.Loading -> {
                refreshImageView.setImageResource(DrawableRes.loading_anim)
                val drawable = refreshImageView.drawable
                // The cast assumes loading_anim inflates to an AnimationDrawable; otherwise it
                // throws ClassCastException. The drawable is read back from the view, so it is the
                // instance just set.
                loadingAnimation = drawable as AnimationDrawable
                loadingAnimation?.start()

            }
            else -> {
            }
        }
    }

    fun j(percent: Float, offset: Int, footerHeight: Int, extendHeight: Int) {
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    fun b(percent: Float, offset: Int, footerHeight: Int, extendHeight: Int) {
        "onPullingUp percent$percent offset $offset footerHeight $footerHeight extendHeight$extendHeight"
        // Scale the icon while pulling; start the animation once fully pulled
        if (percent < 1) {
            // Icon scale follows the pull. For example, percent 0.4 draws it at 40% size.
            refreshImageView.scaleX = percent
            refreshImageView.scaleY = percent
            if (pullAnimationStarted) {
                pullAnimationStarted = false
            }
        }
        // A full pull swaps in loading_anim and starts it. Further calls at or above 1 do nothing
        // until the flag is cleared.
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
        if (isDragging) b(percent, offset, height, maxDragHeight) else j(percent, offset, height, maxDragHeight)
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        return false
    }

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        return false
    }

    override fun getSpinnerStyle(): c_2 {
        return c_2.Translate
    }

    override fun getView(): View {
        return this
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

}
