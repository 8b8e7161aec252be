/*
 * Temperature conversions between Celsius, Fahrenheit and Kelvin, feet–metre conversions, a
 * Chinese-language check and failure-text lookup. The Float versions compute in Double and narrow
 * the result back to Float.
 */
package app.thermal3

import android.content.Context
import hik.common.yyrj.businesscommon.R

//****************************************************************************
// 通用使用
//****************************************************************************
/** 是否是中文语言 */
fun isChineseLocale(context: Context): Boolean {
    val currentLocale = context.resources.configuration.locale.language;
    // Matches any language code starting with "zh", whatever the region.
    val result = currentLocale.startsWith("zh");
    return result;
}

//****************************************************************************
// 温度单位换算，配置转换
//****************************************************************************
/** 摄氏度-华氏度 */
fun celsiusToFahrenheit(celsius: Float): Float {
    // 37 °C gives 37 × 1.8 + 32 = 98.6, stored as the nearest Float.
    val result = (celsius * 1.8 + 32.0).toFloat();
    return result;
}

/** 华氏度-摄氏度 */
fun fahrenheitToCelsius(fahrenheit: Float): Float {
    val result = ((fahrenheit - 32.0) / 1.8).toFloat();
    return result;
}

/** 摄氏度-华氏度 */
fun celsiusToFahrenheitInt(celsius: Int): Int {
    // Integer division truncates toward zero: 37 gives 333 / 5 = 66, then 98 instead of 98.6, and
    // -1 gives 31 instead of 30.2.
    val result = celsius * 9 / 5 + 32;
    return result;
}

/** 摄氏度-开氏 */
fun celsiusToKelvin(value: Float): Float {
    return (value + 273.15).toFloat();
}

fun celsiusToKelvinInt(value: Int): Int {
    // Adds 273 rather than 273.15, so 25 becomes 298 while celsiusToKelvin(25f) gives about
    // 298.15.
    return value + 273;
}

/** 开氏-摄氏度  */
fun kelvinToCelsius(value: Float): Float {
    return (value - 273.15).toFloat();
}


/** 英尺-米 */
fun feetToMeters(value: Float): Float {
    // Uses 0.3048 metres per foot, so 10 ft becomes 3.048 m.
    val result = (value * 0.3048).toFloat();
    return result;
}

fun metersToFeet(value: Float): Float {
    val result = (value / 0.3048).toFloat();
    return result;
}


//****************************************************************************
// 界面文本更新
//****************************************************************************
/** 获取 失败处理提示文本 */
fun Context.getFailureHint(tempTag:Int):String{
    return getString(R.string.ToDealWithFailure);
}

/** 获取 失败处理Toast */
fun Context.getFailureTip(tempTag:Int):String{

    return getString(R.string.ToDealWithFailure);
}
