/*
 * Thermometry helpers: one-decimal strings, timestamps, UTC rendering of a millisecond count, and
 * unit handling driven by ThermometryUnitType. getCelsiusValue converts a value in the given unit
 * into Celsius. getFahrenheitValue and getFahrenheitValueInt do the reverse, turning a Celsius
 * value into the given unit. Each when expression has no else branch, so adding a unit constant
 * forces every one of them to be extended before the code compiles.
 */
package app.thermal3

import hik.common.yyrj.businesscommon.entry.ThermometryUnitType
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 保留1位小数
 */
fun formatOneDecimal(value: Float): String {
    val pattern = "0.0";
    val decimalFormat = DecimalFormat(pattern);
    val decimalFormatSymbols = DecimalFormatSymbols(Locale.US); // 使用点作为小数点分隔符
    decimalFormatSymbols.decimalSeparator = '.';
    // HALF_UP with pattern "0.0" turns 2.25 into "2.3" and 0.04 into "0.0". A US dot separator is
    // used in every locale.
    decimalFormat.roundingMode = RoundingMode.HALF_UP;
    decimalFormat.decimalFormatSymbols = decimalFormatSymbols;
    val format = decimalFormat.format(value);
    return format;
}

fun currentDateTime(): String {
    // Uses the device's default locale and time zone.
    val sdf = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    return sdf.format(java.util.Date())
}

/** 当前日期时间 */
fun currentCompactDateTime(): String {
    // The same clock without separators gives 14 digits, with the year first.
    val sdf = java.text.SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
    return sdf.format(java.util.Date())
}

/**
 * 按 UTC 格式化时长
 *
 * timeMillis 时长(毫秒)
 */
fun formatUtcTime(timeMillis: Long): String {
    // Treats the duration as an instant from the epoch in UTC, so 90 000 ms gives a time part of
    // 00:01:30 on the epoch date. Durations of 24 hours or more move the date forward instead of
    // growing the hours.
    val simp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    simp.timeZone = TimeZone.getTimeZone("UTC")
    val format = simp.format(Date(timeMillis))
    return format
}

/** 华氏度转摄氏度  #0.1 */
fun getCelsiusValue(temperatureUnit:ThermometryUnitType, value: Float):Float{
    val result = when(temperatureUnit){
        ThermometryUnitType.IxsavelUnitTypeCelsius ->{ value }
        ThermometryUnitType.IxsavelUnitTypeFahrenheit ->{ fahrenheitToCelsius(value) }
        ThermometryUnitType.IxsavelUnitTypeKelvin -> { kelvinToCelsius(value);}
    }
    return result;
}

/** 摄氏度转华氏度 #0.1 */
fun getFahrenheitValue(temperatureUnit:ThermometryUnitType, value: Float):Float{
    val result = when(temperatureUnit){
        ThermometryUnitType.IxsavelUnitTypeCelsius ->{ value }
        ThermometryUnitType.IxsavelUnitTypeFahrenheit ->{ celsiusToFahrenheit(value) }
        ThermometryUnitType.IxsavelUnitTypeKelvin -> { celsiusToKelvin(value);}
    }
    return result;
}

/** 摄氏度转华氏度 #0.1 */
fun getFahrenheitValueInt(temperatureUnit:ThermometryUnitType, value: Int):Int{
    val result = when(temperatureUnit){
        ThermometryUnitType.IxsavelUnitTypeCelsius ->{ value }
        ThermometryUnitType.IxsavelUnitTypeFahrenheit ->{ celsiusToFahrenheitInt(value) }
        ThermometryUnitType.IxsavelUnitTypeKelvin -> { celsiusToKelvinInt(value);}
    }
    return result;
}

/** 根据不同单位精度 */
fun getPrecision(temperatureUnit:ThermometryUnitType):Float{
    val result = when(temperatureUnit){
        ThermometryUnitType.IxsavelUnitTypeCelsius ->{ 2f }
        // Returns 4 for Fahrenheit and 2 for Celsius and Kelvin.
        ThermometryUnitType.IxsavelUnitTypeFahrenheit ->{ 4f }
        ThermometryUnitType.IxsavelUnitTypeKelvin ->{ 2f }
    }
    return result;
}

/** 格式化为 ℃/℉/K  */
fun getUnitSymbol(index: Int): String {
    // Any index other than 0 or 1, including negatives, gives "K".
    val str = when (index) {
        0 -> "℃";
        1 -> "℉";
        else -> "K";
    }
    return str;
}
