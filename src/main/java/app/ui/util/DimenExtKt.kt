package app.ui.util

import android.content.res.Resources
import android.util.TypedValue

/**
 * dp转成像素
 */
val Int.dpToPx: Int
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics).toInt()
