/*
 * Holds a thermometry device's settings as one serializable value object, mapped to JSON through
 * Gson with the short keys "e" to "q"; only enableTemperatureCompensate keeps its full property
 * name as key. Every property has a default, so a settings object can be built without arguments
 * and then adjusted field by field.
 */
package hik.common.yyrj.businesscommon.entry

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Defaults: emissivity 0.98, distance 1.0, alarm on with threshold 37.5, Celsius units,
 * high-temperature measurement on, center, low and custom-point measurement off, no rules,
 * IronRed2 palette and thermal mode.
 */
data class ThermometryDevice_1_6 constructor(
        /**
         * 预设参数,默认0.98
         */
        @SerializedName("e") var emissivity: Float = 0.98f,

        /**
         * 预设参数,默认1.00
         */
        @SerializedName("f") var distance: Float = 1.0f,


        @SerializedName("g") var alarmkey:Boolean = true,
        @SerializedName("h") var alarm:Float = 37.5f,


        /**
         * 预设参数,int，默认0
         */
        @SerializedName("i") var environmentTemperature: Int = 0,

        /**
         * 温度单位,枚举
         */
        @SerializedName("j") var thermometryUnit: ThermometryUnitType_1_6 = ThermometryUnitType_1_6.IxsavelUnitTypeCelsius,


        /**
         * 是否使能中心点测温
         */
        @SerializedName("k") var enableCenterTem: Boolean = false,

        /**
         * 是否使能高温测温
         */
        @SerializedName("l") var enableHighTem: Boolean = true,
        /**
         * 是否使能低温测温
         */
        @SerializedName("m") var enableLowTem: Boolean = false,
        /**
         * 是否使能自定义点测温
         */
        @SerializedName("n") var enableCustomPointTem: Boolean = false,
        @SerializedName("enableTemperatureCompensate") var enableTemperatureCompensate: Boolean = true,
        //测温规则
        @SerializedName("o") var presetInfoArray: List<ThermometryPresetInfo_1_6> = ArrayList(),
        /**
         * 伪彩
         */
        @SerializedName("p") var palette: Palette_1_6 = Palette_1_6.IronRed2,
        @SerializedName("q") var thermalMode: ThermalMode_1_6 = ThermalMode_1_6.MODE_THERMAL


) : Serializable
