/*
 * Callback interface reporting point view updates, with the position and whether it changed, and
 * point view selection.
 */
package ui.touch2

import hik.common.yyrj.uicommon.widget.songoku.ThermalPointPosition

/**
 * 点View监听
 **/
interface PointViewListener {
    fun onPointViewUpdated(
        pointViewId: Int,
        pointViewPosition: ThermalPointPosition,
        isPositionChanged: Boolean
    )

    fun onPointViewSelected(pointViewId: Int)
}
