/*
 * Masks personal text for display by keeping a few characters and replacing the others with
 * asterisks, and returns an empty string for empty input.
 */
package hik.common.app.businesscommon.permision

import android.text.TextUtils

object DataMasker {
    /**
     * Keeps the first three and last four characters and stars the middle, so 12345678901 becomes
     * 123****8901.
     */
    fun maskMobile(mobile: String): String {
        if (TextUtils.isEmpty(mobile)) return ""
        val mobileLen = mobile.length
        val startStr = mobile.substring(0, 3)
        val endStr = mobile.substring(mobileLen - 4, mobileLen)
        val sb = StringBuilder()
        for (i in 0 until mobileLen - 7) {
            sb.append("*")
        }
        return startStr + sb.toString() + endStr
    }

    /**
     * Stars every character but the last, so abcd becomes ***d.
     */
    fun maskName(name: String): String {
        if (TextUtils.isEmpty(name)) return ""
        val length = name.length
        val endStr = name.substring(length - 1, length)
        val sb = StringBuilder()
        for (i in 0 until length - 1) {
            sb.append("*")
        }
        return sb.toString() + endStr
    }

    fun maskAddress(address: String): String {
        if (TextUtils.isEmpty(address)) return ""
        // Keeps the first half, rounded down, then adds three fixed stars, so a 9-character
        // address keeps 4 characters.
        val len = address.length / 2
        val start = address.substring(0, len)
        return "$start***"
    }

    /**
     * Keeps the first character before @ and stars the rest of that part; the text after @ is kept
     * only up to any second @.
     */
    fun maskEmail(mail: String): String {
        if (TextUtils.isEmpty(mail)) return ""
        val sb = StringBuilder()
        if (mail.contains("@")) {
            val before = mail.split("@").toTypedArray()[0]
            val after = mail.split("@").toTypedArray()[1]
            for (i in 1 until before.length) {
                sb.append("*")
            }
            return before.elementAt(0).toString() + sb.toString() + "@" + after
        } else {
            for (i in 1 until mail.length) {
                sb.append("*")
            }
            return mail.elementAt(0).toString() + sb.toString()
        }
    }
}
