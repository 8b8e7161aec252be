/*
 * Callback pair for reporting a rectangle's new position, with or without the id of the box it
 * belongs to.
 */
package hik.common.yyrj.uicommon.widget.songoku

import android.graphics.RectF

interface BoxChangeListener {
    fun onBoxPositionChanged(boxId: Int, rectangleBoxPosition: RectF)
    fun onRectangleChanged(rectangleBoxPosition: RectF)
}
