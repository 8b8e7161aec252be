/*
 * Converts dp to pixels using the system display metrics. toInt truncates, so 3 dp at density
 * 2.625 gives 7.875, returned as 7.
 */
package app.media

import android.content.res.Resources
import android.util.TypedValue

/**
 * DensityUtil
 *
 * 屏幕密度相关处理
 */
object DensityUtil {
    fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
    }
}
