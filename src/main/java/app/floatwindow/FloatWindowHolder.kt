/*
 * Keeps a floating window's view, layout params and window manager together with its FloatConfig.
 * createAnimator hands them to the configured floatAnimator and returns null if none is set.
 */
package app.floatwindow

import android.view.View
import android.view.WindowManager

import com.lzf.easyfloat.data.FloatConfig

internal class FloatWindowHolder(
    private val view: View,
    private val layoutParams: WindowManager.LayoutParams,
    private val windowManager: WindowManager,
    private val config: FloatConfig
) {
    fun createAnimator() =
        config.floatAnimator?.createAnimator(view, layoutParams, windowManager, config.sidePattern)
}
