/*
 * Notifies when a description is removed or moved, with the new rectangle.
 */
package hik.common.yyrj.uicommon.widget.songoku

import android.graphics.RectF

interface DescriptionCallback {
    fun onDescriptionRemoved()
    fun onDescriptionMoved(rectangleBoxPosition: RectF)
}
