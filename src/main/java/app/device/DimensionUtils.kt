/*
 * Converts dp to whole pixels with the system display density.
 */
package app.device

import android.content.res.Resources
import android.util.TypedValue

object DimensionUtils {
    fun dpToPx(dp: Float): Int =
        (TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            Resources.getSystem().displayMetrics
        ) + 0.5f).toInt()

    fun intDpToPx(dp: Int): Int {
        val density = Resources.getSystem().displayMetrics.density
        // ±0.5 before truncating rounds half away from zero: 3 dp at density 2.5 gives 7.5, which
        // becomes 8.
        return (dp * density + if (dp >= 0) 0.5f else -0.5f).toInt()
    }
}
