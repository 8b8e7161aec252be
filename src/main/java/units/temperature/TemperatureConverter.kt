/*
 * Converts temperatures between Celsius, Fahrenheit and Kelvin, with convert turning Celsius text
 * into one-decimal text of a unit chosen by code.
 */
package units.temperature

import java.util.Locale

/**
 * 摄氏度 <> 开尔文 <> 华氏度
 */
object TemperatureConverter {

    /**
     * 华氏度
     */
    fun toFahrenheit(celsius: Float): Float {
        return 32 + 1.8f * celsius
    }

    /**
     * 开尔文
     */
    fun toKelvin(celsius: Float): Float {
        return 273.15f + celsius;
    }

    /**
     * 摄氏度
     */
    fun toCelsius(fahrenheit: Float): Float {
        return (fahrenheit - 32) / 1.8f
    }

    /**
     * 开尔文转摄氏度
     */
    fun fromKelvin(kelvin: Float): Float {
        return kelvin - 273.15f
    }

    /**
     * 摄氏度文本换算为设备单位（0 摄氏度，1 华氏度，2 开尔文），保留一位小数；非数字原样返回
     */
    fun convert(celsius: String, unit: Int): String {
        // Non-numeric text is returned unchanged; unit 0 or any unknown code keeps Celsius.
        val value = celsius.toFloatOrNull() ?: return celsius
        val converted = when (unit) {
            1 -> toFahrenheit(value)
            2 -> toKelvin(value)
            else -> value
        }
        // Locale.US keeps a dot as decimal separator: "25" with unit 1 gives "77.0".
        return String.format(Locale.US, "%.1f", converted)
    }
}
