/*
 * Formats a Date as text with a new SimpleDateFormat on each call. With the defaults it formats
 * the current time in the default locale.
 */
package app.media

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * DateFormatter
 *
 * 日期格式化
 *
 */
object DateFormatter {
    /** 注意 Date 为可变对象 */
    fun format2(formatPattern: String = "yyyy-MM-dd HH:mm:ss", locale: Locale = Locale.getDefault(), date: Date = Date()):String{
        val dateFormat = SimpleDateFormat(formatPattern, locale)
        return dateFormat.format(date)
    }
}
