/*
 * Holds process-wide settings and status flags in one singleton, whose fields any caller can read
 * or write with no required order. It also reads two system properties on each call and formats
 * the current time as a text stamp.
 */
package app.valsavel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AppConfig {
    var lastUpdate: Long = 0
    var maxSize: Long = 0
    var minSize: Long = 0
    var averageSize: Long = 0

    var startTime: Long = 0
    var endTime: Long = 0
    var duration: Long = 0
    var isFrozen: Boolean = false
    var isWarning: Boolean = false
    var isCalibrated: Boolean = false
    var isRecording: Boolean = false
    var frameCount: Long = 0
    var isMeasuring: Boolean = false
    var isSaved: Boolean = false
    var isConnected: Boolean = false
    var isAlarmEnabled: Boolean = false
    var isReady: Boolean = false
    var modelName: String = ""
    val serialNumber: String = ""

    val savePath: String? = ""
    val deviceName: String = ""
    /**
     * These list references are fixed, but any caller can add to or remove from their contents.
     */
    val history: MutableList<String?> = mutableListOf()
    val pendingFiles: MutableList<String?> = mutableListOf()
    val failedFiles: MutableList<String?> = mutableListOf()


    var fileName: String = ""

    /** Automated runs of the viewer after a capture: open the analysis, or go back, by themselves (system properties thermal.autotest.edit / thermal.autotest.back). */
    fun isAutoEditTest(): Boolean = System.getProperty("thermal.autotest.edit") == "true"

    fun isAutoBackTest(): Boolean = System.getProperty("thermal.autotest.back") == "true"
    var baseUrl: String = ""

    /**
     * A new SimpleDateFormat is made on each call, so no formatter instance is shared between
     * callers. The time part uses hyphens rather than colons. For example, 09:05:03.007 becomes
     * 09-05-03-007.
     */
    fun createTimestamp(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH-mm-ss-SSS", Locale.getDefault())
        return sdf.format(Date())
    }
}
