/*
 * Rounds to one decimal by formatting with a dot, then reparsing.
 */
package app.thermal3

import java.util.Locale

// 保留 1 位小数
fun Float.roundOneDecimal(): Float{
    return String.format(Locale.US, "%.1f", this).toFloat();
}
