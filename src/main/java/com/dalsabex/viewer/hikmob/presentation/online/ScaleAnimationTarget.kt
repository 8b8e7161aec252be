/*
 * Glide target that plays a capture effect once the image is ready. A copy of the animation image
 * shrinks to half size over 300 ms inside the rectangle container, and a capture-progress overlay
 * appears after 300 ms. After 500 ms both views are removed and the image flies toward the picture
 * preview button. The temporary views are found again by their tags, and the parent container's
 * capture flag stays true from the start until that cleanup. When the fly animation ends,
 * ThumbnailPreviewLoader loads the path held in the shared Ref.
 */
package com.dalsabex.viewer.hikmob.presentation.online

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import app.ui.util.startFlyAnimation
import kotlin.jvm.internal.Ref
import logging.Logger
import app.resources.ids.LayoutIds

/**
 * 缩放动画目标
 */
class ScaleAnimationTarget(private val fragment: OnlineMobileFragment, private val thumbnailFilePath: Ref.ObjectRef<String>, view: ImageView) : DrawableImageViewTarget(view) {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        super.onResourceReady(resource, transition)
        // finishThumbnailCapture sets this back to false 500 ms later.
        getBinding(fragment).parentContainer.capture = true
        val scaledImageView = ImageView(fragment.context)
        scaledImageView.setImageDrawable(getBinding(fragment).animationImage.drawable)
        scaledImageView.tag = "SCALE_IMAGE_TAG"
        // The copy starts at the animation image's pixel size, so a 400x300 image scaled to 0.5
        // ends up looking 200x150.
        val imageLayoutParams = RelativeLayout.LayoutParams(getBinding(fragment).animationImage.width, getBinding(fragment).animationImage.height)
        getBinding(fragment).rectangleContainer.addView(scaledImageView, imageLayoutParams)
        val scaleAnimator = AnimatorSet()
        // Both axes go from 1.0 to 0.5 together, which halves the copy around its center, the
        // default View pivot.
        scaleAnimator.playTogether(ObjectAnimator.ofFloat(scaledImageView, "scaleX", 1.0f, 0.5f), ObjectAnimator.ofFloat(scaledImageView, "scaleY", 1.0f, 0.5f))
        scaleAnimator.duration = 300
        scaleAnimator.start()
        // Inflated without a parent, so its layout params have to be set explicitly before it is
        // added.
        val textView = fragment.layoutInflater.inflate(LayoutIds.captureProcess, null)
        // The overlay is half the container in each dimension and centered, so a 1000x600
        // container gives a 500x300 overlay.
        val textLayoutParams = RelativeLayout.LayoutParams(getBinding(fragment).rectangleContainer.width / 2, getBinding(fragment).rectangleContainer.height / 2)
        textLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        textView.layoutParams = textLayoutParams
        textView.tag = "SCALE_TEXT_TAG"
        // Adds the overlay just as the 300 ms shrink ends.
        Handler().postDelayed({ addCaptureView(fragment, textView, textLayoutParams) }, 300)
        Logger.i("OnlineMobileFragment","getOfflineFile call")
        // Cleanup runs 200 ms after the overlay appears, which is 500 ms after the resource was
        // ready.
        Handler().postDelayed({ finishThumbnailCapture(fragment, thumbnailFilePath) }, 500)
    }

    /**
     * Adds the overlay to the rectangle container, or logs and returns when the binding reports
     * that container missing.
     */
    private fun addCaptureView(fragment: OnlineMobileFragment, textView: View, textLayoutParams: RelativeLayout.LayoutParams) {
        if (getBinding(fragment).rectangleContainer == null) {
            Logger.e("OnlineMobileFragment", "rectangleContainer is null")
            return
        }
        getBinding(fragment).rectangleContainer.addView(textView, textLayoutParams)
    }

    /**
     * Ends the capture effect by clearing the capture flag, removing both tagged views, then
     * starting the fly animation and handing it to setFlyAnimator; it returns early if
     * parentContainer is null.
     */
    private fun finishThumbnailCapture(fragment: OnlineMobileFragment, thumbnailFilePath: Ref.ObjectRef<String>) {
        if (getBinding(fragment).parentContainer == null) {
            return
        }
        getBinding(fragment).parentContainer.capture = false
        // These lookups depend on the tags set in onResourceReady, so if one side changes without
        // the other, a temporary view stays on screen.
        getBinding(fragment).rectangleContainer.removeView(getBinding(fragment).rectangleContainer.findViewWithTag("SCALE_TEXT_TAG"))
        getBinding(fragment).rectangleContainer.removeView(getBinding(fragment).rectangleContainer.findViewWithTag("SCALE_IMAGE_TAG"))
        // ThumbnailPreviewLoader reads thumbnailFilePath.element only when the fly animation ends,
        // so a path stored after this call is still used.
        val flyAnimator = startFlyAnimation(getBinding(fragment).parentContainer, getBinding(fragment).animationImage, getBinding(fragment).picturePreviewBtn, animationEndListener = ThumbnailPreviewLoader(fragment, thumbnailFilePath))
        setFlyAnimator(fragment, flyAnimator)
    }
}
