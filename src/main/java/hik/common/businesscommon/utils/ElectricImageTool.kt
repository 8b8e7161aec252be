/*
 * Maps a battery percentage to one of six battery icons, and checks whether a model name is one of
 * three fixed names.
 */
package hik.common.businesscommon.utils

import app.thermal2.DimenResources

/**
 * 1、描述：电量图片变换
 */
object ElectricImageTool {

    private val TAG = "ElectricImageTool"

    fun getElectricImage(electricStates: Int): Int {
        "changeElectricImage  $electricStates"
        // Values outside 0..100, such as -1 or 120, reach the else branch and show the full icon.
        return when (electricStates) {
            in 75..100 -> DimenResources.batteryFull
            in 50..74 -> DimenResources.batteryHigh
            in 25..49 -> DimenResources.batteryMedium
            in 20..24 -> DimenResources.batteryLow
            in 15..19 -> DimenResources.batteryLower
            in 0..14 -> DimenResources.batteryEmpty
            else -> DimenResources.batteryFull
        }
    }

    /**
     * 1、描述：若三个特定型号之一返回true
     */
    fun isSpecialDevice(deviceModelName: String): Boolean {
        return deviceModelName == "HM-TJ52-3AQF/W"
                || deviceModelName == "P20Max/W"
                || deviceModelName == "MiniX"

    }


}
