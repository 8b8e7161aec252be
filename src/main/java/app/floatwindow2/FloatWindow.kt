package app.floatwindow2

import android.view.View
import android.view.WindowManager
import com.lzf.easyfloat.data.FloatConfig

/**
 * One float window: its view, shown through the window manager with its layout parameters, and
 * its settings. tag is its key in FloatManager.
 */
class FloatWindow(
    val floatView: View,
    val layoutParams: WindowManager.LayoutParams,
    val windowManager: WindowManager,
    val config: FloatConfig,
    private val tag: String? = null
) {
    /** visibility is View.VISIBLE or View.GONE; needShow is kept in the config. */
    fun setVisible(visibility: Int, needShow: Boolean) {
        config.needShow = needShow
        floatView.visibility = visibility
    }

    fun dismiss() = remove(false)

    /** Takes the view off the screen (at once when force) and the window out of FloatManager. */
    fun remove(force: Boolean) {
        if (floatView.isAttachedToWindow) {
            if (force) windowManager.removeViewImmediate(floatView) else windowManager.removeView(floatView)
        }
        FloatManager.removeFloat(tag)
    }
}
