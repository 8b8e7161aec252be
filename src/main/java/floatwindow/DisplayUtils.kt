/*
 * Converts dp values to pixels and reads the status bar height from the platform dimension
 * resource.
 */
package floatwindow

import android.content.Context
import android.view.View

internal object DisplayUtils {

    fun dpToPx(context: Context, dpVal: Float): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, density 2.75 ×
        // 10dp = 27.5, plus 0.5 is 28.0, which gives 28.
        return (context.resources.displayMetrics.density * dpVal + 0.5f).toInt()
    }

    fun getStatusBarHeight(context: Context): Int {
        var statusBarHeight = 0
        val resources = context.resources
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the resource does not exist, and in that case the height
        // stays 0.
        if (resourceId > 0) {
            // 获取status_bar_height资源的尺寸
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        }
        return statusBarHeight
    }

    fun getStatusBarHeightByView(view: View): Int {
        return getStatusBarHeight(view.context.applicationContext)
    }
}
