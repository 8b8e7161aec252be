/*
 * Settings for a temperature point view: id, size, trigger offset, optional position, temperature
 * text, Short vca coordinates defaulting to -1, tag type and delete-button flag.
 */
package hik.common.yyrj.uicommon.widget.songoku

class ThermalPoint2(
    val thermalPointViewId: Int,
    val width: Int,
    val height: Int,
    val triggerOffset: Int = 1,
    var thermalPointPosition: ThermalPointPosition? = null,
    val temperature: String = "",
    var vcaPointX: Short = -1,
    var vcaPointY: Short = -1,
    var thermalPointType: TemperatureTag = TemperatureTag.Custom,
    val isDeleteBtnVisible: Boolean = false,
) {
    val id: Int get() = thermalPointViewId
    /**
     * position reads and writes thermalPointPosition directly, so both names share one value.
     */
    var position: ThermalPointPosition?
        get() = thermalPointPosition
        set(value) { thermalPointPosition = value }
    val type: TemperatureTag get() = thermalPointType
}
