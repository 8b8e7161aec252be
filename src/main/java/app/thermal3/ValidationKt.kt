/*
 * Input checks: IP characters, whole-string Patterns.IP_ADDRESS matching, and length 8–16
 * inclusive.
 */
package app.thermal3

import android.util.Patterns

val Char.isIpChar: Boolean get() = when (this) {
    in '0'..'9', '.', '-' -> true // 数字 0-9 或者 "."、"-" 字符
    else -> false // 其他字符
}

fun String.isIpAddress(): Boolean {
    return Patterns.IP_ADDRESS.toRegex().matches(this)
}

fun String.isLengthValid(): Boolean {
    val length = this.length;
    val result = length in 8..16;
    return result;
}
