/*
 * Mutable record of a view id, a line id and the line's two endpoints.
 */
package hik.common.yyrj.uicommon.widget.songoku

import android.graphics.Point

data class LineViewRepaintEntity(
    var viewId: Int,
    var lineId: Int,
    var point1: Point,
    var point2: Point
)
