/*
 * Pairs a box id with its minimum and maximum point positions, both of which can be reassigned.
 */
package hik.common.yyrj.uicommon.widget.songoku

class BoxPositionInfo(
    val boxId: Int,
    var minPointPosition: ThermalPointPosition,
    var maxPointPosition: ThermalPointPosition
)
