/*
 * Fades an ImageView's drawable to transparent over 400 ms, then hides the view. fadeOut sets the
 * duration, interpolator and listener on this animation and starts it on the view.
 * applyTransformation sets the alpha on each frame. The end callback clears the animation, sets
 * the view to GONE and runs the optional callback.
 */
package app.view

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView

class FadeOutAnimation(private val imageView: ImageView) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        super.applyTransformation(interpolatedTime, t)
        //透明度的变化
        val drawable = imageView.drawable?.mutate()
        // At interpolatedTime 0.5 the alpha is (255 × 0.5).toInt() = 127.
        drawable?.alpha = (255 * (1 - interpolatedTime)).toInt()
    }

    fun fadeOut(onFinished: (() -> Unit)?) {
        imageView.visibility = View.VISIBLE
        duration = 400
        interpolator = AccelerateDecelerateInterpolator()
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                imageView.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                imageView.clearAnimation()
                imageView.visibility = View.GONE
                onFinished?.invoke()
            }
        })
        imageView.startAnimation(this)
    }
}
