package com.dalsabex.viewercommon.data.bean

/**
 * Global temperatures of one frame as shown (max, min, centre, with their accuracy sign), the grey
 * values behind them, the module's diagnostic values (CAV, shutter CAV, TEC, sensor and
 * environment temperature) and the name the raw frame is saved under.
 */
data class TempCallbackBean(
    var max: String = "",
    var min: String = "",
    var cen: String = "",
    var maxGrey: Int = 0,
    var cenGrey: Int = 0,
    var cav: Int = 0,
    var shutterCav: Int = 0,
    var tec: Int = 0,
    var sens: Int = 0,
    var env: Int = 0,
    var rawWithAppendData: String = ""
)
