package thermal2

import hik.common.yyrj.businesscommon.entry.TempColorDistribution
import hik.common.yyrj.businesscommon.entry.TempLevelType
import hik.common.yyrj.businesscommon.entry.ThermometryUnitType
import hik.common.yyrj.businesscommon.login.deviceability.IxsavelScene

/**
 * 测温绑定的配置
 */
data class ThermometryDevice2(
    //发射率
    var emissivity:Float = 0F,
    //距离
    var distance:Float = 0F,
    //环境温度
    var environmentTemperature:Int=0,
    //测温单位
    var thermometryUnit: ThermometryUnitType = ThermometryUnitType.IxsavelUnitTypeCelsius,
    //热成像中心点测温使能
    var enableCenterTem :Boolean=false,
    //热成像最高点测温使能
    var enableHighTem:Boolean=false,
    //热成像最低点测温使能
    var enableLowTem:Boolean=false,
    //测温规则/框/线/面信息
    val presetInfoArray:MutableList<ThermometryPresetInfo2> = arrayListOf(),
    //伪彩信息
    var palette:Palette = Palette.HotWhite,
    //伪彩信息列表
    val paletteArray:MutableList<Palette> = mutableListOf(),
    //融合模式
    var thermalMode: FusionMode = FusionMode.MODE_THERMAL,
    //热红外画面缩放后是否显示热成像模式
    var isShowThermalModel: Boolean = true,
    //热红外画面温度区域保持开关
    var isShowThermalRegionModel: Boolean = true,
    //可见光光强开关 -- 可见光占比添加
    val visiblePercent:Int=0,
    //融合画面融合开关
    var blendingEnable:Boolean=false,
    //融合开关和可见光占比的字符串拼接 生成一个唯一的key来判断是否发生改变
    var allString:String="",
    //测温等级
    var thermometryLevel: TempLevelType = TempLevelType.TEMP_LEVEL_FIRST,
    //图像模式设置
    var tempColorDistribution: TempColorDistribution= TempColorDistribution.TEMP_LEVEL_LINEAR,
    //亮度
    var brightnessLevel:Int = 0,
    //对比度
    var contrastLevel:Int = 0,
    //锐度
    var sharpnessLevel:Int = 0,
    //倍率
    var multipleLevel:Int = 1,
    //测温模式
    var handTempMode :Int = 1,
    //高温报警
    var upperTemp:Float = 20f,
    //低温报警
    var lowerTemp:Float = 0f,
    var isWifiModule:Boolean = false,  // 默认值为 false

    var themScene:IxsavelScene = IxsavelScene(),
    //------标记--------450热像仪Z系列测温范围

    //是否支持Z系列测温范围
    var is450TemperatureRange :Boolean =false,

    //------标记--------圆程共享模组
    var isSupportDistanceShareDistance:Boolean =false,
    //--------标记---是否切换了跟踪下面的单位
    var distanceUnit :Int = 0,
    //画中画是否支持
    var pipSupported: Boolean = false,
){
    /**
     * Replaces the generated toString, so any property added to the constructor must also be added
     * here or it will be missing from logs. The output is labelled IxsavelDevice, and each
     * entry of presetInfoArray prints through ThermometryPresetInfo2's own toString. equals,
     * hashCode and copy are still generated. copy is shallow, so presetInfoArray and
     * paletteArray stay shared between a copy and its source, and changing either list also
     * changes equality and hashCode.
     */
    override fun toString(): String =
        "IxsavelDevice(emissivity=$emissivity, distance=$distance, environmentTemperature=$environmentTemperature" +
            ", ixsavelUnit=$thermometryUnit, enableCenterTem=$enableCenterTem, enableHighTem=$enableHighTem" +
            ", enableLowTem=$enableLowTem, presetInfoArray=$presetInfoArray, valriRel=$palette" +
            ", valriRelArray=$paletteArray, thermalMode=$thermalMode, isShowThermalModel=$isShowThermalModel" +
            ", isShowThermalRegionModel=$isShowThermalRegionModel, visiblePercent=$visiblePercent" +
            ", blendingEnable=$blendingEnable, allString=$allString, ixsavelLevel=$thermometryLevel" +
            ", tempColorDistribution=$tempColorDistribution, brightnessLevel=$brightnessLevel" +
            ", contrastLevel=$contrastLevel, sharpnessLevel=$sharpnessLevel, multipleLevel=$multipleLevel" +
            ", handTempMode=$handTempMode, upperTemp=$upperTemp, lowerTemp=$lowerTemp, isWifiModule=$isWifiModule" +
            ", themScene=$themScene, is450TemperatureRange=$is450TemperatureRange" +
            ", isSupportDistanceShareDistance=$isSupportDistanceShareDistance, distanceUnit=$distanceUnit, pipSupported=$pipSupported)"
}
