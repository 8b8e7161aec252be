package hik.common.yyrj.businesscommon.entry

import com.google.gson.annotations.SerializedName
import java.io.Serializable

//健康物接口预置点信息定义
data class ThermometryPresetInfo_1_6(
        //索引值
        @SerializedName("a")
        var presetIndex: Int = -1,
        //是否使能预置点无人值守功能
        @SerializedName("b")
        var isEnable: Boolean = false,
        //预置点类型
        @SerializedName("c")
        var presetType: ThermometryPresetInfoType_1_6,
        // 新增、删除 预置点动作类型
        @SerializedName("d")
        var presetInfoActionType: PresetInfoActionType_1_6? = PresetInfoActionType_1_6.MODIFY,
        //如果预置点类型为"测温点"，则point字段不为空
        @SerializedName("e")
        var point: ThermalPoint_1_6?,
        //如果预置点类型为"测温框"，则range字段不为空
        @SerializedName("f")
        var thermalRange: List<ThermalPoint_1_6> = ArrayList()
) : Serializable
