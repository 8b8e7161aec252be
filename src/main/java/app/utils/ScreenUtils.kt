/*
 * Reads the full display size in pixels from the window manager and returns -1 when no context is
 * given.
 */
package app.utils

import android.content.Context
import android.graphics.Point
import android.view.WindowManager

/**
 * 获取屏幕高度
 */
fun getScreenHeight(context: Context?): Int {
    if (context == null) {
        return -1
    }

    val windowManager =  context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val size = Point();
    // getRealSize includes system decoration areas, and width and height follow the current
    // orientation.
    windowManager.defaultDisplay.getRealSize(size)
    return size.y
}

/**
 * 获取屏幕宽度
 */
fun getScreenWidth(context: Context?): Int {
    if (context == null) {
        return -1
    }

    val windowManager =  context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val size = Point();
    windowManager.defaultDisplay.getRealSize(size)
    return size.x
}
