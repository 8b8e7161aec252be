/*
 * Callback contract through which box events are reported: creation, removal, movement, clearing
 * and description changes, keyed by integer box id.
 */
package hik.common.yyrj.uicommon.widget.songoku

import android.graphics.RectF
import java.util.LinkedList

interface BoxListener {

    fun onBoxCreated(
        boxId: Int,
        boxTempDescriptionIndex: Int,
        nameQueue: LinkedList<String>,
        rect: RectF
    )

    /**
     * Takes no ids, so all boxes are reported in one call.
     */
    fun onBoxesCleared()

    fun onBoxRemoved(boxId: Int)

    fun onBoxMoved(
        boxId: Int,
        index: Int,
        rect: RectF,
    )


    fun onBoxDescriptionChanged(
        boxId: Int,
        descriptionId: Int,
        index: Int
    )

}
