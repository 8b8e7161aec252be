/*
 * Callbacks for deleting a view by id, and for the start and the end of repainting a line between
 * two points.
 */
package hik.common.yyrj.uicommon.widget.songoku

import android.graphics.Point

interface LineViewRepaintListener {
    fun onViewDeleted(id: Int)
    fun onLineRepaintStarted(viewId: Int, lineId: Int, point1: Point, point2: Point)
    fun onLineRepainted(viewId: Int, lineId: Int, point1: Point, point2: Point)
}
