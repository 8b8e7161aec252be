/*
 * Glide target that, when the captured image lands in its ImageView, plays a shrink animation of
 * the capture and starts fetching the result from the device. The added image and the prompt view
 * are tagged SCALE_IMAGE_TAG and SCALE_TEXT_TAG. parentContainer.capture, set here, controls
 * whether the delayed prompt is added.
 */
package com.hikvision.thermal.ui.preview

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Handler
import android.widget.ImageView
import android.widget.RelativeLayout
import app.thermal2.ThermalSettings
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.guardExpert.thgStart.R
import hik.common.yyrj.businesscommon.login.deviceability.ThermalDeviceType
import logging.Logger
import thermal2.FusionMode

class ScaleAnimationTarget internal constructor(
    private val fragment: OnlineReFragment,
    target: ImageView
) : DrawableImageViewTarget(target) {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // The superclass puts the drawable on the target view before the animation work starts.
        super.onResourceReady(resource, transition)
        fragment.binding.parentContainer.capture = true
        // with returns the new ImageView, since its last expression is this, after the view has
        // been added and its animation started.
        val imageView = with(ImageView(fragment.context)) {
            setImageDrawable(fragment.binding.animationImage.drawable)
            tag = "SCALE_IMAGE_TAG"
            //当前拍照模式窗口的宽度
            val windowWidth = fragment.binding.animationImage.width
            //当前拍照模式窗口的高度
            val windowHeight = fragment.binding.animationImage.height
            // The copy matches animationImage's current size, for example 600x400 px. It is added
            // to rectangleContainer with no placement rules, so it sits at the top left.
            val rectanCycleLayoutParams: RelativeLayout.LayoutParams =
                RelativeLayout.LayoutParams(windowWidth, windowHeight)

            fragment.binding.rectangleContainer.addView(this, rectanCycleLayoutParams)

            //处理拍照动画
            val animationOut = AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(
                        this@with,
                        "scaleX",
                        1f, 0.5f
                    ),
                    ObjectAnimator.ofFloat(
                        this@with,
                        "scaleY",
                        1f, 0.5f
                    )
                )
                // Both axes scale from 1 to 0.5 together over 300 ms, so a 600x400 copy ends up
                // looking 300x200.
                duration = 300
            }
            animationOut.start()

            this
        }
        @SuppressLint("InflateParams") val inflate = fragment.layoutInflater.inflate(R.layout.dialog_capture, null)
        // The prompt is half the container in each dimension, for example 1080x720 gives 540x360,
        // and is centred by CENTER_IN_PARENT.
        val captureProcessViewLP: RelativeLayout.LayoutParams =
            RelativeLayout.LayoutParams(
                fragment.binding.rectangleContainer.width / 2,
                fragment.binding.rectangleContainer.height / 2
            ).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT)
            }
        inflate.apply {
            layoutParams = captureProcessViewLP
            tag = "SCALE_TEXT_TAG"
        }
        //动画结束后再添加拍照提示视图
        Handler().postDelayed(
            { if (fragment.binding.parentContainer.capture) fragment.binding.rectangleContainer.addView(inflate, captureProcessViewLP) }
            , 300
        )
        Logger.info("OnlineReFragment", "getOfflineFile call")
        if (ThermalSettings.getInstance().loginModel.deviceType == ThermalDeviceType.WIFI_MODEL_DEVICE) {
            // True in visible-light mode, so getThermalImage receives false for visible light and
            // true for every other mode.
            val bool =
                fragment.binding.secondMenu.getThermalMode() == FusionMode.MODE_VISIBLE_LIGHT
            fragment.onlineViewModel.getThermalImage(
                !bool,
                fragment.binding, ""
            )
        } else fragment.onlineViewModel.getAllDeviceInfo()
    }
}
