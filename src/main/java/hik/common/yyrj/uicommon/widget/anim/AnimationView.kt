/*
 * Lottie animation view for XML layouts; its pause and resume overrides only delegate to the base
 * class, adding no behaviour.
 */
package hik.common.yyrj.uicommon.widget.anim

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

class AnimationView(context: Context, attrs: AttributeSet) : LottieAnimationView(context, attrs) {

    override fun resumeAnimation() {
        super.resumeAnimation()
    }

    override fun pauseAnimation() {
        super.pauseAnimation()
    }
}
