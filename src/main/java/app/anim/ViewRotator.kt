/*
 * Turns a view to one of four fixed rotations in a 300 ms animation, choosing end values that keep
 * the turn short, then snapping the rotation to the plain target when it ends.
 */
package app.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

fun View.sightRotate(
    degree: Int
) {
    // Maps the requested degree to the applied rotation: 90 gives 270, 0 and 180 stay, and
    // anything else gives 90.
    val _m = when(degree) {
        0 -> 0
        90 -> 270
        180 -> 180
        else -> 90
    }

    val fromD = this.rotation

    // Example: at 0 with target 270 it animates to -90, a 90° turn instead of 270°; from 270 to 0
    // it ends at 360.
    val toD = when {
        fromD == 0f && _m == 270 -> (-90).toFloat()
        fromD == 270f -> {
            if (_m == 0) {
                360.toFloat()
            } else if (_m == 90) {
                450.toFloat()
            } else _m.toFloat()
        }

        fromD == 180f && _m == 0 -> 360.toFloat()
        else -> _m.toFloat()
    }

    val behavior = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // Snaps 360 or -90 back to 0 or 270 so that later calls match the branches above.
            this@sightRotate.rotation = _m.toFloat()
        }
    }

    ValueAnimator.ofFloat(fromD, toD)
        .apply {
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                val value = it.animatedValue as Float
                this@sightRotate.rotation = value // 旋转角度
            }
            addListener(behavior)
            start()
        }
}
