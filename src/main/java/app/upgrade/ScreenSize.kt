/*
 * Captures the system display's pixel width and height once, on first access; later rotation or
 * resize is not reflected.
 */
package app.upgrade

import android.content.res.Resources
import android.util.DisplayMetrics

object ScreenSize {
    val screenWidth: Int
    val screenHeight: Int
    init {
        val metrics: DisplayMetrics = Resources.getSystem().displayMetrics
        screenWidth = metrics.widthPixels
        screenHeight = metrics.heightPixels
    }
}
