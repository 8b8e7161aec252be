/*
 * Holds one box's max, min and average temperatures with the positions of its extreme points. Only
 * the two positions can be reassigned.
 */
package hik.common.yyrj.uicommon.widget.songoku

data class BoxChangeNotifyInfo(
    val boxId: Int,
    val boxTempDescriptionIndex: Int,
    var minPointPosition: ThermalPointPosition,
    var maxPointPosition: ThermalPointPosition,
    val maxTemperature: Float,
    val minTemperature: Float,
    val avgTemperature: Float
)
