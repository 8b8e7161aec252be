/*
 * Holds one thermometry device's settings as a mutable Serializable data class. Every field has a
 * default, so an instance can be built with no arguments and then filled field by field.
 */
package hik.common.yyrj.businesscommon.entry

import java.io.Serializable

/**
 * Since this is a data class, equals and hashCode use all fifteen fields. Two settings objects
 * match only when every value and the presetInfoArray contents agree.
 */
data class ThermometryDevice(
        /**发射率 */
        var emissivity : Float = 0.98f,
        /**距离 */
        var distance: Float = 1.0f,
        /**预警报警 开关 */
        var alarmkey: Boolean = false,
        /**温度预警值 */
        var alarm: Float = 37.5f,
        /**环境温度 */
        var environmentTemperature: Int = 0,
        /**温度单位 */
        var ixsavelUnit:ThermometryUnitType = ThermometryUnitType.IxsavelUnitTypeCelsius,
        /**中心温度是否开启 */
        var enableCenterTem : Boolean = false,
        /**高温点是否开启 */
        var enableHighTem : Boolean = true,
        /**低温点是否开启 */
        var enableLowTem : Boolean = false,
        /**自定义温度是否开启 */
        var enableCustomPointTem : Boolean = false,
        /**温度补偿开关 */
        var enableTemperatureCompensate : Boolean = true,
        /** 规则温度 */
        var presetInfoArray: List<ThermometryPresetInfo> = arrayListOf(),
        /** 伪彩 */
        var valriRel: Palette = Palette.IronRed2,
        /** 图像模式 */
        var thermalMode: ThermalMode = ThermalMode.MODE_THERMAL,
        /** 反射温度 */
        var reflectTemp: Float = 25f
): Serializable
