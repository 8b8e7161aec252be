/*
 * Collects shared string keys and the fuse-model values as compile-time constants.
 */
package com.dalsabex.thermallib

object LibConst {
    const val fuseModel = "fuseModel"
    const val TemperatureUnit = "TemperatureUnit"
    const val f2_temperatureUnit = "f2_temperatureUnit"
    const val fuseing = "fuseing"
    const val fuseSetting = "fuseSetting"
    const val isJumpToLogFragment = "isJumpToLogFragment"
    /**
     * Fuse-model values are strings, so compare them as strings.
     */
    const val fuseModel_Thermal="0"
    const val fuseModel_Fusion="1"
    const val alarmkey="alarmkey"
}
