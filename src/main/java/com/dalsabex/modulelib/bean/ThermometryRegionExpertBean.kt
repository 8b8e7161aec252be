package com.dalsabex.modulelib.bean

import android.graphics.Point
import java.io.Serializable

/**
 *@description:专家测温区域
 */
data class ThermometryRegionExpertBean(
    var regionId: Int = 0,

    var enable: Boolean = false,

    var name: String = "",

    var emissivity: String = "0.00",

    var distance: String = "0.00",

    var reflectiveEnable: Boolean = false,

    var reflectiveTemp: String = "0.00",

    var type: Int = 0,

    var alarmEnable: Boolean = false,

    var rule: Int = 0,

    var alert: String = "0.00",

    var alarm: String = "0.00",

    var pointNum: Int = 0,

    var pointList: List<Point> = ArrayList(),

    var enableHighTmp: Boolean = false,

    var enableLowTmp: Boolean = false,

    var enableAvgTmp: Boolean = false

):Serializable
