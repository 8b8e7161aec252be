/*
 * Shows a high or low temperature alarm toast just below an anchor view, and cancels it; the
 * layout and gravity are set on Toaster before each show.
 */
package app.toast

import android.view.Gravity
import android.view.View
import app.media.DensityUtil
import app.media.ScreenInfo
import app.resources.ids.LayoutIds
import com.dalsabex.viewer.R
import com.hjq.toast.Toaster

object TemperatureToast {
    fun cancelToast() {
        // Cancel failures are logged and swallowed.
        try {
            Toaster.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showAlarm(anchor: View, isLow: Boolean = false) {
        //设置显示的具体位置
        val location = IntArray(2)
        anchor.getLocationInWindow(location)

        // Get statusBarHeight
        val statusBarHeight: Int = ScreenInfo.getStatusBarHeight()

        // Calculate the Y position to position the toast below the anchor view, excluding the status bar height
        val yPos = location[1] + anchor.height - statusBarHeight - DensityUtil.dpToPx(36)

        if (isLow) {
            Toaster.setView(LayoutIds.lowTemperatureToast)
        } else {
            Toaster.setView(LayoutIds.highTemperatureToast)
        }

        Toaster.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, yPos)
        if (isLow) {
            Toaster.show(R.string.LowTemperatureAlarm)
        } else {
            Toaster.show(R.string.HighTemperatureAlarm)
        }
    }
}
