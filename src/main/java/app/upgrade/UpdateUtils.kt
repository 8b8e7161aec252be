/*
 * Formatting and comparison helpers for upgrades: human-readable file sizes, the last nine
 * characters of a serial number, version-string comparison and a remote firmware size lookup.
 * isNewerVersion uses parseVersionCode for the numeric part and compares build dates only when the
 * version codes tie. Parsing failures in both return a neutral value, 0 or false, instead of
 * throwing.
 */
package app.upgrade

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

object UpdateUtils {

    /**
     * 将文件大小转化为对应的字符串
     *
     * @param fileSizeByte    文件大小
     * @param decimalDigits 保留小数点位数
     * @return 对应的字符串
     */
    fun formatFileSize(fileSizeByte: Int, decimalDigits: Int = 2): String {
        // Integer divisions pick the unit while the float divisions carry the fraction shown:
        // 1,572,864 bytes gives kbSize 1536, mbSize 1 and gbSize 0, so the unit is M and the value
        // 1.5.
        val kbSize: Int = (fileSizeByte / 1024)
        val fileSize = fileSizeByte * 1.0f / 1024.0f
        val mbSize: Int = kbSize / 1024
        var mbFileSize: Float = (fileSize / 1024.0f)
        val gbSize: Int = mbSize / 1024
        var gbFileSize: Float = (mbFileSize / 1024.0f)
        StringBuilder().append("getFormatFileSize: ").append(kbSize).append(" ").append(mbSize)
            .append(" ").append(gbSize)
        StringBuilder().append("getFormatFileSize:F ").append(fileSize).append(" ")
            .append(mbFileSize).append(" ").append(gbFileSize)
        var unit: String
        if (gbSize > 0) {
            unit = "G"
            mbFileSize = gbFileSize
        } else if (mbSize > 0) {
            unit = "M"
            mbFileSize = mbFileSize
        } else if (kbSize > 0) {
            unit = "K"
            mbFileSize = fileSize
        } else {
            unit = "B"
            mbFileSize = fileSizeByte.toFloat()
        }
        StringBuilder().append("getFormatFileSize:size ").append(mbFileSize).append(" unit ")
            .append(unit)
        val mbFileSizeStringBuilder: String
        // A value of 1 or 2 gives that many decimals, and any other value gives none; Locale.US
        // keeps the decimal point a dot, so the example becomes 1.50M with the default.
        when (decimalDigits) {
            1 -> {
                mbFileSizeStringBuilder =
                    String.format(Locale.US, "%.1f", java.lang.Float.valueOf(mbFileSize))
            }
            2 -> {
                mbFileSizeStringBuilder =
                    String.format(Locale.US, "%.2f", java.lang.Float.valueOf(mbFileSize))
            }
            else -> {
                mbFileSizeStringBuilder =
                    String.format(Locale.US, "%.0f", java.lang.Float.valueOf(mbFileSize))
            }
        }
        return mbFileSizeStringBuilder + unit
    }

    /**
     * Keeps only the last nine characters, e.g. ABCDEFGHIJKL becomes DEFGHIJKL; shorter strings
     * pass through unchanged and null becomes empty.
     */
    fun trimSerialNumber(serialNum: String?): String {
        return if (serialNum == null) {
            ""
        } else {
            var newStr = serialNum
            if (serialNum.length >= 9) {
                newStr = serialNum.substring(serialNum.length - 9)
            }
            newStr
        }
    }

    fun parseVersionCode(versionCodeString: String): Int {
        return try {
            val numbers = versionCodeString.split(".")
            // Weights major, minor and patch by 100, 10 and 1, so 3.2.0 gives 320; fewer than
            // three parts or a non-numeric part falls to the catch and gives 0.
            numbers.get(0).toInt() * 100 + numbers.get(1).toInt() * 10 + numbers.get(2).toInt()
        } catch (e: Exception) {
            StringBuilder().append("getVersionCode exception ").append(e)
            0
        }
    }

    fun isNewerVersion(currentDeviceVersion: String, serverVersion: String): Boolean {
        StringBuilder().append("currentDeviceVersion: ").append(currentDeviceVersion)
            .append(" serverVersion:").append(serverVersion)

        return try {
            // Expected format: V3.2.0 build 230802
            val serverList = serverVersion.replace(" ", "").split("V", "build", "_")

            val currentDeviceList = currentDeviceVersion.replace(" ", "").split("V", "build", "_")
            StringBuilder().append("currentDeviceList: ").append(currentDeviceList).append(" serverList:").append(serverList)

            val serverVersionCode: Int = parseVersionCode(serverList.get(1))
            val currentVersionCode: Int = parseVersionCode(currentDeviceList.get(1))
            StringBuilder().append("currentVersionCode ").append(currentVersionCode)
                .append(" serverVersionCode ").append(serverVersionCode)
            if (serverVersionCode > currentVersionCode) {
                return true
            }
            // Only equal version codes reach the build-date comparison.
            if (serverVersionCode != currentVersionCode) {
                return false
            }
            var serverVersionBuildDate = serverList.get(2)
            var currentDeviceBuildDate = currentDeviceList.get(2)
            // An 8-digit date loses its first two characters, so 20230802 and 230802 compare as
            // the same number.
            if (serverVersionBuildDate.length == 8) {
                serverVersionBuildDate =
                    serverVersionBuildDate.substring(2, serverVersionBuildDate.length)
            }
            if (currentDeviceBuildDate.length == 8) {
                currentDeviceBuildDate =
                    currentDeviceBuildDate.substring(2, currentDeviceBuildDate.length)
            }
            val serverDate = serverVersionBuildDate.toInt()
            val currentDate = currentDeviceBuildDate.toInt()
            StringBuilder().append("currentDeviceBuildDate ").append(currentDate)
                .append(" serverVersionBuildDate ").append(serverDate)
            currentDate < serverDate
        } catch (e2: Exception) {
            false
        }
    }

    suspend fun getNetFirmwareSize(url: String): Int {
        return withContext(Dispatchers.IO) {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                try {
                    // Asking for identity encoding asks the server not to compress the body, so
                    // Content-Length describes the raw file size.
                    connection.setRequestProperty("Accept-Encoding", "identity")
                    connection.setReadTimeout(5000)
                    connection.connect()
                    // getContentLength returns -1 when the header is missing; connection or I/O
                    // failures fall to the catch and give 0.
                    val fileSize = connection.getContentLength()
                    fileSize.toString()
                    fileSize
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                e.toString()
                0
            }
        }
    }

}
