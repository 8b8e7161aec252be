package hik.common.yyrj.uicommon.widget

import android.animation.ValueAnimator

/**
 * Step of AgcControllerView.animateRotation (animated value 1 to 0): the controller fades out
 * while it turns towards newRotation and fades back in for the second half.
 */
internal class RotateUpdateListener(
    private val newRotation: Int,
    private val view: AgcControllerView
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        view.alpha = if (value > 0.5f) 2 * value - 1 else 1 - 2 * value
    }
}
