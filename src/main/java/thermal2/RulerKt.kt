/*
 * Rewrites temperature text and limit values from a Celsius template into the selected
 * ThermometryUnitType. Tip and ruler strings are expected to contain the default bounds -20 and
 * 550 with the ℃ sign. Each formatter swaps those substrings either for the supplied range, passed
 * through fromCelsiusInt for Kelvin and Fahrenheit, or for fixed defaults when no range is given.
 * normalizeRange, getLowerLimit and getUpperLimit apply the same unit mapping to numeric bounds.
 * The extension functions at the end forward to the top-level versions.
 */
package thermal2

import android.util.Range
import hik.common.yyrj.businesscommon.entry.ThermometryUnitType
import app.thermal3.fromCelsiusInt

/**
 * 将提示文字中的默认报警范围及温度单位替换为当前单位下的值
 *
 * @param tipStr
 * @param temperatureUnitType
 * @param alarmRange
 * @return
 */
fun formatTip(
    tipStr: String,
    temperatureUnitType: ThermometryUnitType,
    alarmRange: Pair<Int, Int>?
): String {
    // Each when here covers every ThermometryUnitType and is used as the return value, so adding a
    // unit to that enum stops this file compiling until each switch gets a new branch.
    return when (temperatureUnitType) {
        ThermometryUnitType.IxsavelUnitTypeCelsius -> {
            // The Celsius branch inserts the range values unchanged, so callers pass bounds in
            // Celsius. String.replace swaps every occurrence of the literal: range (0, 150) turns
            // "-20℃~550℃" into "0℃~150℃".
            if (alarmRange != null) {
                tipStr
                    .replace(
                        "-20",
                        alarmRange.first.toString()
                    )
                    .replace(
                        "550",
                        alarmRange.second.toString()
                    )
            } else {
                // With no range, the template already shows the Celsius defaults, so it is
                // returned as is.
                tipStr
            }
        }

        ThermometryUnitType.IxsavelUnitTypeKelvin -> {
            if (alarmRange != null) {
                // Both bounds go through fromCelsiusInt for this unit before substitution, and
                // only then is the ℃ sign switched to K, so the numbers and the unit sign change
                // together.
                tipStr
                    .replace(
                        "-20",
                        fromCelsiusInt(
                            temperatureUnitType,
                            alarmRange.first
                        ).toString()
                    )
                    .replace(
                        "550",
                        fromCelsiusInt(
                            temperatureUnitType,
                            alarmRange.second
                        ).toString()
                    )
                    .replace("℃", "K")
            } else {
                // Without a range, the defaults are hard-coded: 253 and 823 are -20 and 550
                // Celsius in Kelvin, dropping the .15 of 253.15 and 823.15.
                tipStr
                    .replace(
                        "-20",
                        "253"
                    )
                    .replace(
                        "550",
                        "823"
                    )
                    .replace("℃", "K")
            }
        }

        ThermometryUnitType.IxsavelUnitTypeFahrenheit -> {
            if (alarmRange != null) {
                tipStr
                    .replace(
                        "-20",
                        fromCelsiusInt(
                            temperatureUnitType,
                            alarmRange.first
                        ).toString()
                    )
                    .replace(
                        "550",
                        fromCelsiusInt(
                            temperatureUnitType, alarmRange.second
                        ).toString()
                    )
                    .replace("℃", "℉")
            } else {
                // -4 and 1022 are exactly -20 and 550 Celsius in Fahrenheit: -20 × 9/5 + 32 = -4
                // and 550 × 9/5 + 32 = 1022.
                tipStr
                    .replace(
                        "-20",
                        "-4"
                    )
                    .replace(
                        "550",
                        "1022"
                    )
                    .replace("℃", "℉")
            }
        }
    }
}

/**
 * Returns a bounded android.util.Range in the target unit and fills in the defaults when range is
 * null. A non-null Celsius range is returned as the same object. Kelvin and Fahrenheit build a new
 * Range, whose constructor throws if the converted lower bound exceeds the upper one.
 */
fun normalizeRange(unit: ThermometryUnitType, range: Range<Int>?):Range<Int>{
    return  when (unit) {
        ThermometryUnitType.IxsavelUnitTypeCelsius -> {
            range ?: Range(-20,550)
        }
        ThermometryUnitType.IxsavelUnitTypeKelvin -> {
          if(range!=null){
              Range(
                  fromCelsiusInt(
                      unit,
                      range.lower
                  ),
                  fromCelsiusInt(
                      unit, range.upper
                  )
              )
          }else{
              // These are the same defaults as formatTip's Kelvin branch, so the text and the
              // numeric bounds agree.
              Range(253, 823)
          }
        }
        ThermometryUnitType.IxsavelUnitTypeFahrenheit -> {
            if(range!=null){
                Range(
                    fromCelsiusInt(
                        unit,
                        range.lower
                    ),
                    fromCelsiusInt(
                        unit, range.upper
                    )
                    )
            }else{
                Range(-4, 1022)
            }
        }
    }
}

/**
 * Performs the same substitution as formatTip. The Kelvin and Fahrenheit branches also replace the
 * Arabic word for Celsius with the Arabic word for Kelvin or for degrees Fahrenheit, so localized
 * text that spells the unit out is converted too.
 */
fun formatRulerText(
    tipStr: String,
    temperatureUnitType: ThermometryUnitType,
    rulerRange: Pair<Int, Int>?
): String {
    return when (temperatureUnitType) {
        ThermometryUnitType.IxsavelUnitTypeCelsius -> {
            if (rulerRange != null) {
                tipStr
                    .replace(
                        "-20",
                        rulerRange.first.toString()
                    )
                    .replace(
                        "550",
                        rulerRange.second.toString()
                    )
            } else {
                tipStr
            }
        }

        ThermometryUnitType.IxsavelUnitTypeKelvin -> {
            if (rulerRange != null) {
                tipStr
                    .replace(
                        "-20",
                        fromCelsiusInt(
                            temperatureUnitType,
                            rulerRange.first
                        ).toString()
                    )
                    .replace(
                        "550",
                        fromCelsiusInt(
                            temperatureUnitType,
                            rulerRange.second
                        ).toString()
                    )
                    .replace("℃", "K")
                    .replace("درجة مئوية", "كلفن")
            } else {
                // The ℃ swap runs before the Arabic one. Both are plain substring replacements, so
                // a string containing neither form keeps its unit text and only its numbers
                // change.
                tipStr
                    .replace(
                        "-20",
                        "253"
                    )
                    .replace(
                        "550",
                        "823"
                    )
                    .replace("℃", "K")
                    .replace("درجة مئوية", "كلفن")
            }
        }

        ThermometryUnitType.IxsavelUnitTypeFahrenheit -> {
            if (rulerRange != null) {
                tipStr
                    .replace(
                        "-20",
                        fromCelsiusInt(
                            temperatureUnitType,
                            rulerRange.first
                        ).toString()
                    )
                    .replace(
                        "550",
                        fromCelsiusInt(
                            temperatureUnitType,
                            rulerRange.second
                        ).toString()
                    )
                    .replace("℃", "℉")
                    .replace("درجة مئوية", "درجات فهرنهايت")
            } else {
                tipStr
                    .replace(
                        "-20",
                        "-4"
                    )
                    .replace(
                        "550",
                        "1022"
                    )
                    .replace("℃", "℉")
                    .replace("درجة مئوية", "درجات فهرنهايت")
            }
        }

    }

}
/**
 * 获取 下限
 *
 * @param temperatureUnitType
 * @param rulerRange
 * @return
 */
fun getLowerLimit(
        temperatureUnitType: ThermometryUnitType,
        rulerRange: Pair<Int, Int>?
): Int{
    // Gives the ruler's lower bound as a number in the display unit. It is the pair's first
    // element converted through fromCelsiusInt, or -20 ℃, 253 K or -4 ℉ when no range is set,
    // matching what formatRulerText writes.
    return when (temperatureUnitType) {
        ThermometryUnitType.IxsavelUnitTypeCelsius -> {
            if (rulerRange != null) {
                rulerRange.first
            } else {
               -20
            }
        }

        ThermometryUnitType.IxsavelUnitTypeKelvin -> {
            if (rulerRange != null) {
                fromCelsiusInt(
                    temperatureUnitType,
                    rulerRange.first
                )
            } else {
                253
            }
        }

        ThermometryUnitType.IxsavelUnitTypeFahrenheit -> {
            if (rulerRange != null) {
                fromCelsiusInt(
                    temperatureUnitType,
                    rulerRange.first
                ) 
            } else {
               -4
            }
        }

    }
}
/**
 * 获取 上限
 *
 * @param temperatureUnitType
 * @param rulerRange
 * @return
 */
fun getUpperLimit(
        temperatureUnitType: ThermometryUnitType,
        rulerRange: Pair<Int, Int>?
): Int {
    // This is the upper-bound counterpart of getLowerLimit. It reads the pair's second element and
    // defaults to 550 ℃, 823 K or 1022 ℉.
    return when (temperatureUnitType) {
        ThermometryUnitType.IxsavelUnitTypeCelsius -> {
            if (rulerRange != null) {
                rulerRange.second
            } else {
                550
            }
        }

        ThermometryUnitType.IxsavelUnitTypeKelvin -> {
            if (rulerRange != null) {
                fromCelsiusInt(
                    temperatureUnitType,
                    rulerRange.second
                )
            } else {
                823
            }
        }

        ThermometryUnitType.IxsavelUnitTypeFahrenheit -> {
            if (rulerRange != null) {
                fromCelsiusInt(
                    temperatureUnitType,
                    rulerRange.second
                )
            } else {
                1022
            }
        }

    }
}

/**
 * Matches the raw int against each unit's value field. Anything that is neither the Celsius value
 * nor the Fahrenheit value, unknown codes included, becomes Kelvin;
 * ValueConverter.toThermometryUnit falls back to Celsius instead.
 */
fun toUnitType(tempUnit:Int):ThermometryUnitType{
    return when(tempUnit){
        ThermometryUnitType.IxsavelUnitTypeCelsius.value -> ThermometryUnitType.IxsavelUnitTypeCelsius
        ThermometryUnitType.IxsavelUnitTypeFahrenheit.value -> ThermometryUnitType.IxsavelUnitTypeFahrenheit
        else -> ThermometryUnitType.IxsavelUnitTypeKelvin
    }
}

/**
 * The JvmName gives this extension its own JVM name, because a static
 * getLowerLimit(ThermometryUnitType, Pair) with the same parameter list already exists in this
 * file's class.
 */
@JvmName("lowerLimitOf")
fun ThermometryUnitType.getLowerLimit(rulerRange: Pair<Int, Int>?): Int = getLowerLimit(this, rulerRange)

@JvmName("upperLimitOf")
fun ThermometryUnitType.getUpperLimit(rulerRange: Pair<Int, Int>?): Int = getUpperLimit(this, rulerRange)

/**
 * Lets callers write tip.formatTip(unit, range), while the JvmName avoids a JVM signature clash
 * with the top-level formatTip(String, ThermometryUnitType, Pair).
 */
@JvmName("formatTipOf")
fun String.formatTip(temperatureUnitType: ThermometryUnitType, alarmRange: Pair<Int, Int>?): String =
    formatTip(this, temperatureUnitType, alarmRange)
