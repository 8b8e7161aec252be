/*
 * Callback interface with four box events: description changes, rect updates, a description set
 * with a queue of names, and clearing all boxes.
 */
package ui.touch2

import android.graphics.RectF
import java.util.LinkedList

interface BoxListener {
    /**
     * @param boxId 框ID
     * @param boxIndex 框index
     */
    fun onBoxDescriptionChanged(boxId: Int, descriptionId: Int, index: Int, boxIndex: Int)

    fun onBoxRectUpdated(boxId: Int, index: Int, rect: RectF)

    fun onBoxDescriptionSet(boxId: Int, boxTempDescriptionIndex: Int, nameQueue: LinkedList<String>, rect: RectF)

    fun onBoxesCleared()
}
