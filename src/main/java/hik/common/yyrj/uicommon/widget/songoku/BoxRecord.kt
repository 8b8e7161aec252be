/*
 * Mutable record pairing a box view id with its current index and rectangle.
 */
package hik.common.yyrj.uicommon.widget.songoku

import android.graphics.RectF

class BoxRecord(
    val boxViewId: Int,
    var boxIndex: Int,
    var boxRect: RectF
)
