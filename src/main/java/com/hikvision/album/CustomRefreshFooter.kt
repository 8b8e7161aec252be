package com.hikvision.album

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import app.refresh.d_2
import app.refresh.g_2
import app.refresh.h_2

import ca.b_2
import ca.c_2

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
    override fun l(layout: h_2?, success: Boolean): Int {
        if (pullAnimation?.isRunning == true) {
            pullAnimation?.stop()
        }
        if (pullAnimation?.isRunning == true) {
            pullAnimation?.stop()
        }
        pullAnimationStarted = false
        return 0
    }

    override fun a(layout: h_2?, height: Int, extendHeight: Int) {
    }

    override fun i(): Boolean {
        return false
    }

    override fun e(kernel: g_2?, height: Int, extendHeight: Int) {
        // A null kernel, or a null result from d(), skips the call.
        kernel?.d()?.c(false)
    }

    override fun g(layout: h_2?, footerHeight: Int, extendHeight: Int) {
    }

    override fun c(
        refreshLayout: h_2?, oldState: b_2?, newState: b_2?
    ) {
        "CURRENT STATE old $oldState new $newState"
        when (newState) {
            b_2.PullToUpLoad -> {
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

    override fun j(percent: Float, offset: Int, footerHeight: Int, extendHeight: Int) {
    }

    override fun h(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun b(percent: Float, offset: Int, footerHeight: Int, extendHeight: Int) {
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

    override fun getSpinnerStyle(): c_2 {
        return c_2.Translate
    }

    override fun getView(): View {
        return this
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

}
