/*
 * Five ordered grades from LOW_OVER to HIGH_OVER with IN_RANGE in the middle, and ordinal follows
 * that order.
 */
package hik.common.yyrj.uicommon.widget.songoku

enum class TemperatureLevel {
    LOW_OVER,
    LOW,
    IN_RANGE,
    HIGH,
    HIGH_OVER,
}
