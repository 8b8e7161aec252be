package hik.pm.widget.sweettoast

import android.view.animation.AnimationSet

/** Makes an icon animation set replay from its start each time the toast shows. */
object AnimationSetHelper {
    @JvmStatic
    fun configure(animation: AnimationSet) {
        animation.fillAfter = true
        for (child in animation.animations) {
            child.fillAfter = true
        }
    }
}
