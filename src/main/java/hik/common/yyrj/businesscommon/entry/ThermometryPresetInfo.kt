/*
 * Holds one thermometry rule: presetType picks point or frame, point holds a single location and
 * thermalRange a list of points, with flags for high, low and average readings.
 */
package hik.common.yyrj.businesscommon.entry

import java.io.Serializable

/**
 * presetIndex defaults to -1, while presetType and point have no defaults and must always be
 * passed.
 */
data class ThermometryPresetInfo constructor(
        var presetIndex: Int = -1,
        //是否使能
        var isEnable:Boolean = false,
        //测温类型,0--点，1--框
        var presetType: ThermometryPresetInfoType,
        //测温规则标记
        var presetInfoActionType: PresetInfoActionType? = PresetInfoActionType.MODIFY,
        //点测温信息
        var point: ThermalPoint?,
        //框测温信息
        var thermalRange: List<ThermalPoint> = ArrayList<ThermalPoint>(),
        var enableHighTmp: Boolean = false,
        var enableLowTmp: Boolean = false,
        var enableAvgTmp: Boolean = false) : Serializable
