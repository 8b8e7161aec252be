/*
 * Callback contract reporting a marker's removal and its position changes, both keyed by view id.
 */
package hik.common.yyrj.uicommon.widget.songoku

interface MarkerListener {

    fun onMarkerRemoved(pointViewId: Int)

    fun onMarkerPositionChanged(
        pointViewId: Int, pointViewPosition: ThermalPointPosition, isPositionChanged: Boolean
    )


}
