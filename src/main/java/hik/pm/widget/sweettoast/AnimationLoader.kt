package hik.pm.widget.sweettoast

import android.content.Context
import android.view.animation.Animation
import android.view.animation.AnimationUtils

/** Loads the toasts' icon animations from res/anim. */
object AnimationLoader {
    @JvmStatic
    fun loadAnimation(context: Context, animRes: Int): Animation = AnimationUtils.loadAnimation(context, animRes)
}
