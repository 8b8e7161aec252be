/*
 * Resets state when the capture animation ends by clearing the view model's animationRunning flag
 * and restoring the take-picture icon on the capture button.
 */
package com.dalsabex.viewer.hikmob.presentation.online

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.core.content.ContextCompat
import app.resources.ids.DrawableIds

/**
 * 抓图动画结束监听器
 */
class CaptureAnimationEndListener(private val fragment: OnlineMobileFragment) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        getViewModelOf(fragment).animationRunning.set(false)
        // The flag is cleared even after the fragment detaches, but the icon is restored only
        // while it is added, since requireContext throws otherwise.
        if (fragment.isAdded) {
            getBinding(fragment).takePictureOrVideoBtn.setImageDrawable(ContextCompat.getDrawable(
                fragment.requireContext(), DrawableIds.takePictureIcon))
        }
    }
}
