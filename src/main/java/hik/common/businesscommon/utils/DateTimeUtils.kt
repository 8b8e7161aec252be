/*
 * Builds offset strings such as "GMT+08:00" and formats a millisecond timestamp as a date in the
 * device's current offset. getCurrentTimeZoneOffset supplies formatGmtOffset's output.
 * formatTimeEndDay turns that same string back into a TimeZone, so the printed date and its suffix
 * use one offset.
 */
package hik.common.businesscommon.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateTimeUtils {

    /**
     * Left-pads with zeros up to width. A value already that wide or wider is appended whole,
     * because repeat does nothing for a count of zero or less.
     */
    private fun appendPadded(sb: StringBuilder, width: Int, value: Int) {
        val str = value.toString()
        repeat(width - str.length) { sb.append('0') }
        sb.append(str)
    }

    fun formatGmtOffset(includeGmt: Boolean, includeMinuteSeparator: Boolean, offsetMillis: Int): String {
        // Whole minutes, truncated toward zero. For example, -19,800,000 ms gives -330, then sign
        // '-', 5 hours and 30 minutes: "GMT-05:30".
        var offsetTemp = offsetMillis / 60000
        val sign = if (offsetTemp < 0) {
            offsetTemp = -offsetTemp
            '-'
        } else '+'
        val sb = StringBuilder(9)
        if (includeGmt) {
            sb.append("GMT")
        }
        sb.append(sign)
        appendPadded(sb, 2, offsetTemp / 60)
        if (includeMinuteSeparator) {
            sb.append(':')
        }
        appendPadded(sb, 2, offsetTemp % 60)
        return sb.toString()
    }

    @JvmStatic
    fun getCurrentTimeZoneOffset(): String {
        val tz: TimeZone = TimeZone.getDefault()
        val currentDate = Date()
        // The offset that applies now, including any daylight saving in effect at this moment
        // rather than at the timestamp being formatted.
        val offset: Int = tz.getOffset(currentDate.time)
        return formatGmtOffset(true, true, offset)
    }

    /**
     * @param time 毫秒时间戳
     * @return 返回类似2025-11-02 GMT+08:00时间
     */
    fun formatTimeEndDay(time: String): String {
        return try {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val currentTimeZoneOffset = getCurrentTimeZoneOffset()
            // The "GMT+hh:mm" string becomes a fixed-offset zone, so the date follows the offset
            // taken above and not named zone rules.
            format.timeZone = TimeZone.getTimeZone(currentTimeZoneOffset)
            // toLong throws for non-numeric text; the catch below then returns an empty string.
            val format1 = format.format(Date(time.toLong()))
            "$format1 $currentTimeZoneOffset" //去掉时间

        } catch (e: Exception) {
            "getFormatTimeEndDay: $e"
            ""
        }
    }
}
