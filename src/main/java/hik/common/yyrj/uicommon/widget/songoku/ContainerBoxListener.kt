/*
 * Connects one RuleBox's drag callbacks to its SonGoKuBoxContainer. While the box moves, it places
 * the delete button, shows only the matching delete button, and stops clicks on the other boxes.
 * It also refreshes every box's stored normalized rectangle, highlights only the moving box and
 * passes the move to the container's boxListener. When the gesture ends, it fixes the view's
 * current position in RelativeLayout params, turns clicks back on for each box and reports the
 * removal.
 */
package hik.common.yyrj.uicommon.widget.songoku

import android.graphics.RectF
import android.view.View
import android.widget.RelativeLayout
import logging.Logger

class ContainerBoxListener(
    val view: View,
    val container: SonGoKuBoxContainer,
    val box: RuleBox,
) : DescriptionCallback {

    override fun onDescriptionMoved(rectangleBoxPosition: RectF) {
        Logger.log(
            "SonGoKuBoxContainer",
            "onViewChanging() called with: left = [ " + rectangleBoxPosition.left + " ], right = [ " + rectangleBoxPosition.right + " ], top = [ " + rectangleBoxPosition.top + " ], bottom = [ " + rectangleBoxPosition.bottom + " ]"
        )
        container.layoutDeleteButton(box, view)
        for (deleteBoxId in container.boxDelBtnDescriptionMap.keys) {
            val display = container.findViewById<View>(deleteBoxId) ?: continue
            // Only the delete button whose id equals this listener's view id stays visible; the
            // others are hidden but keep their layout space.
            display.visibility = if (view.id == display.id) View.VISIBLE else View.INVISIBLE
        }
        for (id in container.tempBoxMap.keys) {
            val childBox = container.findViewById<RuleBox>(
                id
            ) ?: continue
            // Other boxes stop taking clicks while this one is dragged; onDescriptionRemoved turns
            // them back on.
            if (id != box.id) {
                childBox.isClickable = false
            }
            // Every box in tempBoxMap gets its position recomputed, not just the moved one, so
            // each entry matches its view after this pass.
            container.tempBoxMap[id]?.position = container.computeNormalizedRect(childBox)
            childBox.setShowStatus(id == box.id)
        }
        val boxListener = container.boxListener
        // The second argument is the index of the box name in boxNames, or -1 if that name is
        // absent.
        boxListener?.onBoxMoved(box.id, container.boxNames.indexOf(box.boxName), rectangleBoxPosition)
        for (id in container.thermalPointMap.keys) {
            val thermalPoint = container.findViewById<OfflinePointView>(id)
        }
        for ((_, value) in container.lineDeleteMap) {
            value.visibility = View.GONE
        }
        for ((_, value) in container.lineLabelMap) {
            value.visibility = View.VISIBLE
        }
    }

    override fun onDescriptionRemoved() {
        val params =
            RelativeLayout.LayoutParams(view.width, view.height)
        params.topMargin = view.top
        // In right-to-left layout the start margin is measured from the container's right edge: a
        // view with right 900 in a 1080-wide container gets a margin of 180.
        params.marginStart =
            if (container.layoutDirection == View.LAYOUT_DIRECTION_RTL) container.width - view.right else view.left
        view.layoutParams = params
        for (boxId in container.tempBoxMap.keys) {
            val box = container.findViewById<RuleBox>(
                boxId
                )
                ?: continue
            box.isClickable = true
        }
        val boxListener = container.boxListener

        boxListener?.onBoxRemoved(box.id)
    }

}
