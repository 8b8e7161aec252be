/*
 * Temperature units, each with a numeric code and a display string resource; Jackson deserializes
 * the code through from.
 */
package com.dalsabex.viewer.hikconfig.data.entity

import androidx.annotation.StringRes
import com.fasterxml.jackson.annotation.JsonCreator
import com.dalsabex.viewer.R

/**
 * 温度单位枚举。
 * Celsius: 摄氏度, Fahrenheit: 华氏度, Kelvin: 开氏度。
 */
enum class TemperatureUnitEnum(
    val value: Int,
    @StringRes val description: Int
) {
    DEGREE(0, R.string.Celsius),
    FAHRENHEIT(1, R.string.Fahrenheit),
    KELVIN(2, R.string.Kelvin);

    companion object {
        @JvmStatic
        @JsonCreator
        fun from(value: Int): TemperatureUnitEnum? {
            // Matches on value, not ordinal; an unknown code such as 3 returns null.
            return entries.find { it.value == value }
        }
    }
}
