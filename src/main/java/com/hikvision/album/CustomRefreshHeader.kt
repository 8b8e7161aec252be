/*
 * Header view for SmartRefreshLayout, which drives it through the RefreshHeader callbacks.
 * onStateChanged swaps one ImageView between an arrow while pulling and an animation drawable
 * while refreshing, onMoving scales that image with the drag, and onFinish stops the animation.
 * The running animation is kept in a field from the refreshing state until onFinish, and the
 * header moves along with the content.
 */
package com.hikvision.album

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import app.dialog6.DrawableRes
import com.hikvision.album.databinding.CustomRefreshItemBinding
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

/**
 * Pull-to-refresh header of the device album lists, the counterpart of CustomRefreshFooter: an
 * arrow that grows while pulled and the loading animation while refreshing.
 */
class CustomRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), RefreshHeader {

    /**
     * Inflated with attachToParent true, so the item layout becomes a child of this LinearLayout.
     */
    private val binding = CustomRefreshItemBinding.inflate(android.view.LayoutInflater.from(context), this, true)
    private var loadingAnimation: AnimationDrawable? = null

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.PullDownToRefresh -> {
                binding.ivRefreshHeader.setImageResource(DrawableRes.pull_arrow)
            }
            RefreshState.Refreshing -> {
                binding.ivRefreshHeader.setImageResource(DrawableRes.loading_anim)
                // as? yields null when the drawable is not an AnimationDrawable; then nothing
                // starts, and onFinish has nothing to stop.
                loadingAnimation = binding.ivRefreshHeader.drawable as? AnimationDrawable
                loadingAnimation?.start()
            }
            else -> {
            }
        }
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        // The arrow grows with the pull until the release point.
        if (isDragging) {
            // Values above 1 are capped, e.g. 0.4 scales the arrow to 0.4 and 1.3 to 1; scale is
            // set only while dragging, so the image keeps its last scale after release.
            val scale = percent.coerceAtMost(1f)
            binding.ivRefreshHeader.scaleX = scale
            binding.ivRefreshHeader.scaleY = scale
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        loadingAnimation?.stop()
        loadingAnimation = null
        // Returning 0 asks the layout to close the header with no extra delay.
        return 0
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun isSupportHorizontalDrag(): Boolean = false

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false

    /**
     * Translate makes the header slide in with the content instead of staying fixed behind it.
     */
    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    /**
     * The layout places this view itself as the header.
     */
    override fun getView() = this

    override fun setPrimaryColors(vararg colors: Int) {
    }
}
