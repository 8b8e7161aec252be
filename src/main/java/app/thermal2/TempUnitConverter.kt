/*
 * Converts between the interface's scaled integer strings and display values for alarm
 * temperature, distance and emissivity, and between Celsius and the unit codes 0, 1 and 2. Every
 * method takes and returns strings and parses them with toFloat, so a non-numeric input throws
 * NumberFormatException. The unit-list and unit-name helpers read localized names through
 * AppContextHolder, so they need the application context to be set.
 */
package app.thermal2

import app.context2.AppContextHolder
import hik.common.yyrj.businesscommon.R
import hik.common.yyrj.businesscommon.itemselect.ItemSelectBean
import java.math.BigDecimal

/**
 * 温度/温度单位/距离/常用参数换算
 * 温度单位代码：0 摄氏度，1 华氏度，2 开尔文
 */
@Suppress("unused")
object TempUnitConverter {

    /**
     * 接口值 = (摄氏度 + 100) * 10
     * 功能侧使用摄氏度浮点值（保留一位小数）
     */
    fun fromF2AlarmTemp(f2AlarmTemp: String): String {
        // Example: "1365" becomes 136.5 - 100 = 36.5, which rounds half-up to one decimal and
        // returns "36.5".
        val alarmTemp = f2AlarmTemp.toFloat() / 10 - 100
        val dec: Float = alarmTemp.toBigDecimal()
            .setScale(1, BigDecimal.ROUND_HALF_UP)
            .toFloat()
        "f2AlarmTemp --> alarmTemp: $f2AlarmTemp 转成 ${dec}"
        return dec.toString()
    }

    fun toF2AlarmTemp(alarmTemp: String): String {
        val f2alarmTemp = (alarmTemp.toFloat() + 100) * 10
        "alarmTemp --> f2AlarmTemp: $alarmTemp 转成 $f2alarmTemp"
        // toInt truncates toward zero, so "36.5" gives "1365", but "36.57" also gives 1365 because
        // the fraction of 1365.7 is dropped.
        return f2alarmTemp.toInt().toString()
    }

    /**
     * 接口值为距离的100倍
     */
    fun toDistance(f2Distance: String): String {
        // Example: "150" gives "1.5". The result is not rounded.
        val distance = f2Distance.toFloat() / 100
        "f2Distance --> distance: $f2Distance 转成 $distance"
        return distance.toString()
    }

    fun toDistanceForApi(distance: String): String {
        val f2Distance = distance.toFloat() * 100
        "distance --> distanceForApi: $distance 转成 $f2Distance"
        // toInt truncates rather than rounds, so "1.257" gives "125".
        return f2Distance.toInt().toString()
    }

    /**
     * 接口值为发射率的100倍
     */
    fun toEmissivity(f2Emissivity: String): String {
        val emissivity = f2Emissivity.toFloat() / 100
        "f2Emissivity --> emissivity: $f2Emissivity 转成 $emissivity"
        return emissivity.toString()
    }

    fun toF2Emissivity(emissivity: String): String {
        val f2Emissivity = emissivity.toFloat() * 100
        "emissivity --> f2Emissivity: $emissivity 转成 $f2Emissivity"
        // toInt truncates any fraction left after multiplying by 100 instead of rounding it.
        return f2Emissivity.toInt().toString()
    }

    /**
     * 摄氏度值转为指定单位的值
     */
    fun fromCelsius(alarmTemp_C: String, tempUnitCode: Int): String {
        // Unknown codes fall through to else and return the value unchanged, as if it were
        // Celsius.
        val temp = when (tempUnitCode) {
            0 -> { // 摄氏度
                alarmTemp_C.toFloat()
            }

            2 -> { // 开尔文
                alarmTemp_C.toFloat() + 273.15f
            }

            1 -> { // 华氏度
                // Example: 36.5 × 1.8 + 32 = 97.7.
                alarmTemp_C.toFloat() * 1.8f + 32f

            }

            else -> {
                alarmTemp_C.toFloat()
            }
        }
        "getAlarmTemp: $alarmTemp_C ℃ 转成 $alarmTemp_C ${getTempUnitSymbol(tempUnitCode)}"
        // Float.toBigDecimal goes through the float's decimal string, so 0 °C in Kelvin gives
        // 273.15, which rounds half-up to "273.2".
        return temp.toBigDecimal()
            .setScale(1, BigDecimal.ROUND_HALF_UP)
            .toFloat()
            .toString()
    }

    /**
     * 指定单位的值转为摄氏度值
     */
    fun toCelsius(alarmTemp: String, tempUnitCode: Int): String {
        var num = alarmTemp.toFloat()
        // Unlike fromCelsius, this result is not rounded and keeps whatever digits the float
        // arithmetic produces.
        num = when (tempUnitCode) {
            0 -> { // 摄氏度
                num
            }

            2 -> { // 开尔文
                num - 273.15f
            }

            1 -> { // 华氏度
                (num - 32) / 1.8f
            }

            else -> {
                num
            }
        }
        return num.toString()
    }

    /**
     * Builds one item for each unit code from 0 to 2 and marks only the one whose code equals
     * selectedTempUnitCode. An unknown code leaves all three items unselected.
     */
    fun getTempUnitItems(selectedTempUnitCode: Int): ArrayList<ItemSelectBean> {
        return arrayListOf<ItemSelectBean>().apply {
            add(ItemSelectBean(0, TempUnitConverter.getTempUnitName(0)))
            add(ItemSelectBean(1, TempUnitConverter.getTempUnitName(1)))
            add(ItemSelectBean(2, TempUnitConverter.getTempUnitName(2)))
        }.also {
            it.forEach { itemSelectBean ->
                itemSelectBean.select = itemSelectBean.code == selectedTempUnitCode
            }
        }
    }

    /**
     * Codes outside 0 to 2 give an empty string.
     */
    fun getTempUnitName(tempUnitCode: Int): String {
        return when (tempUnitCode) {
            0 -> AppContextHolder.getAppContext()
                .getString(R.string.Celsius) + "℃"

            1 -> AppContextHolder.getAppContext()
                .getString(R.string.Fahrenheit) + "°F"

            2 -> AppContextHolder.getAppContext()
                .getString(R.string.Kelvin) + "K"
            else -> ""
        }
    }

    /**
     * Returns the same three symbols that getTempUnitName appends. Any other code gives an empty
     * string.
     */
    fun getTempUnitSymbol(tempUnitCode: Int): String {
        var tempUnitS = ""
        when (tempUnitCode) {
            0 -> {
                tempUnitS = "℃"
            }

            1 -> {
                tempUnitS = "°F"
            }

            2 -> {
                tempUnitS = "K"
            }
        }
        return tempUnitS
    }
}
