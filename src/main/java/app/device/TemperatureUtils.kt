/*
 * Derives a range marker for a temperature reading, clamps the reading to the range set by its
 * level code and module type, and formats or converts it. Only level codes 2 and 3 have ranges:
 * level 2 spans [-30, 160], and level 3 tops out at 685 for F23, 420 for F2V2 and F0, and 370
 * otherwise. Other codes pass values through with marker '+'. getTempSymbol and clampTemperature
 * share thresholds, so on the same raw value a '<' or '>' marks a result cut to a bound.
 * Formatting rounds half up on the float's decimal text, so 2.25f becomes "2.3".
 */
package app.device

import hik.common.yyrj.uicommon.data.ModuleType
import hik.common.yyrj.uicommon.data.ModuleType.F2ModuleType
import java.math.BigDecimal
import java.math.RoundingMode

object TemperatureUtils {

    /**
     * 获取温度符号code值
     *
     * @param tmp 温度值
     * @param tmpLevelCode 温度等级
     * @param moduleType 模块类型
     * @return 温度符号 非高温状况下为 '+'
     */
    fun getTempSymbolCode(tmp: Float, tmpLevelCode: Int, moduleType: ModuleType): Byte = getTempSymbol(tmp, tmpLevelCode, moduleType).code.toByte()

    /**
     * 获取温度符号
     *
     * @param tmp 温度值
     * @param tmpLevelCode 温度级别
     * @param moduleType 模块类型
     * @return 温度符号  非高温状况下为 '+'
     */
    fun getTempSymbol(tmp: Float, tmpLevelCode: Int, moduleType: ModuleType): Char {
        // Module types other than these three, including F2 and F1, use the default level-3
        // thresholds.
        val f23 = moduleType == F2ModuleType.F23
        val f2v2 = moduleType == F2ModuleType.F2V2
        val f0 = moduleType == F2ModuleType.F0
        val symbol = when (tmpLevelCode) {
            // At level 2 the marker is '<' below -30, '>' above 160, and '~' in the warning bands
            // [-30, -25) and (153, 160]; everything else gets '+'. NaN fails every comparison and
            // so gets '+'.
            2 -> if (tmp < -25.0f && tmp >= -30.0f) {
                '~'
            } else if (tmp < -30.0f) {
                '<'
            } else if (tmp > 153.0f && tmp <= 160.0f) {
                '~'
            } else if (tmp > 160.0f) {
                '>'
            } else {
                '+'
            }

            // Level 3 on F23 gives '~' for [-30, 95) and (663, 685]: 50 gives '~', 500 gives '+',
            // and 700 gives '>'.
            3 -> if (f23) {
                if (tmp < 95.0f && tmp >= -30.0f) {
                    '~'
                } else if (tmp < -30.0f) {
                    '<'
                } else if (tmp > 663.0f && tmp <= 685.0f) {
                    '~'
                } else if (tmp > 685.0f) {
                    '>'
                } else {
                    '+'
                }
            } else if (f2v2 || f0) {
                if (tmp < 95.0f && tmp >= -30.0f) {
                    '~'
                } else if (tmp < -30.0f) {
                    '<'
                } else if (tmp > 408.0f && tmp <= 420.0f) {
                    '~'
                } else if (tmp > 420.0f) {
                    '>'
                } else {
                    '+'
                }
            } else if (tmp < 95.0f && tmp >= -30.0f) {
                '~'
            } else if (tmp < -30.0f) {
                '<'
            } else if (tmp > 357.0f && tmp <= 370.0f) {
                '~'
            } else if (tmp > 370.0f) {
                '>'
            } else {
                '+'
            }

            else -> '+'
        }

        return symbol
    }

    /**
     * 温度钳位
     *
     * @param tmp 原温度值
     * @return 按温度等级和模块类型钳位后的温度值
     */
    fun clampTemperature(tmp: Float, tmpLevelCode: Int, moduleType: ModuleType): Float {
        val f23 = moduleType == F2ModuleType.F23
        val f2v2 = moduleType == F2ModuleType.F2V2
        val f0 = moduleType == F2ModuleType.F0

        return when (tmpLevelCode) {
            2 -> {
                // At level 2 the net effect is that values below -30 become -30 and values above
                // 160 become 160. All others pass through unchanged, and the [-30, -25) band takes
                // the outer else.
                if (tmp >= -25.0f || tmp < -30.0f) {
                    if (tmp < -30.0f) {
                        -30f
                    } else if (tmp > 153.0f && tmp <= 160.0f || tmp <= 160.0f) {
                        // Reached for any tmp of at most 160, since the combined condition reduces
                        // to tmp <= 160.
                        tmp
                    } else {
                        160f
                    }
                } else {
                    tmp
                }
            }

            3 -> {
                if (f23) {
                    if (tmp >= 95.0f || tmp < -30.0f) {
                        if (tmp < -30.0f) {
                            -30f
                        } else if (tmp > 663.0f && tmp <= 685.0f || tmp <= 685.0f) {
                            tmp
                        } else {
                            685f
                        }
                    } else {
                        tmp
                    }
                } else if (f2v2 || f0) {
                    // F2V2 and F0 keep [-30, 420]: 450 gives 420, -40 gives -30, and 50 passes
                    // through the outer else unchanged.
                    if (tmp >= 95.0f || tmp < -30.0f) {
                        if (tmp < -30.0f) {
                            -30f
                        } else if (tmp > 408.0f && tmp <= 420.0f || tmp <= 420.0f) {
                            tmp
                        } else {
                            420f
                        }
                    } else {
                        tmp
                    }
                } else if (tmp >= 95.0f || tmp < -30.0f) {
                    if (tmp < -30.0f) {
                        -30f
                    } else if (tmp > 357.0f && tmp <= 370.0f || tmp <= 370.0f) {
                        tmp
                    } else {
                        370f
                    }
                } else {
                    tmp
                }
            }

            else -> tmp
        }
    }

    /**
     * 将温度值转换为字符串
     *
     * @param temp 温度值
     * @return 保留一位小数的温度字符串
     */
    fun formatTemperature(temp: Float): String =
        if (!temp.isFinite()) temp.toString() else BigDecimal(temp.toString()).setScale(1, RoundingMode.HALF_UP).toString()

    /**
     * 转换温度值
     *
     * @param tmp 温度值
     * @param tempUnit 温度单位
     * @return 转换后的温度值（默认摄氏度）
     */
    fun convertTemperature(tmp: Float, tempUnit: Int): Float = when (tempUnit) {
        // Code 2 adds 273.15 for Kelvin, so 0 gives 273.15.
        2 -> tmp + 273.15f
        // Code 1 gives Fahrenheit, so 100 gives 212; any other code, including 0, returns the
        // Celsius input unchanged.
        1 -> (tmp * 1.8f) + 32.0f
        else -> tmp
    }

}
