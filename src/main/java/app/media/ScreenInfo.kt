/*
 * Gives the screen size and status bar height in pixels from the system Resources.
 */
package app.media

import android.content.res.Resources

/**
 * ScreenInfo
 *
 * 屏幕信息相关处理
 */
object ScreenInfo {
    /** 当前设备屏幕宽度(像素值) */
    val width = Resources.getSystem().displayMetrics.widthPixels
    /**
     * Like width, this value is read once when the object is first initialized and does not change
     * later, even if the screen rotates.
     */
    val height = Resources.getSystem().displayMetrics.heightPixels

    /** 获取状态栏高度(像素值) */
    fun getStatusBarHeight(): Int {
        val resources = Resources.getSystem()
        // getIdentifier returns 0 when the platform has no such resource, so the result is checked
        // and 0 is returned instead.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }
}
